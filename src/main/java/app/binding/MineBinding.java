/*
 * Binds a linear-rooted "mine" layout to four text views. The static table maps their ids to slots
 * 1–4, mapBindings fills the array, and the private constructor casts and forwards the views. One
 * rebind is then scheduled. No expressions are bound, so executeBindings only resets the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.security.MineFragment;

import sheng.liu.network.R;

public class MineBinding extends MineBaseBinding {

  /**
   * Maps view id to slot. It is filled once in the static block and shared across instances.
   */
  public static final SparseIntArray sMineViewIds = new SparseIntArray();



  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  static {
    sMineViewIds.put(R.id.tv_mine_about_us, 1);

    sMineViewIds.put(R.id.tv_mine_share, 2);

    sMineViewIds.put(R.id.tv_mine_praise, 3);

    sMineViewIds.put(R.id.tv_mine_feedback, 4);

  }

  public MineBinding(DataBindingComponent bindingComponent, View root) {
    // 5 slots: the root plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sMineViewIds));
  }

  private MineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (about us), slot 4 (feedback), slot 3 (praise) and slot 2 (share) follow the holder's
    // parameter order, not the id order.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Storing this binding as a tag on the root lets it be found again from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        this.dirtyFlags = 0x2l;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0L) {
          return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Only id 14 is accepted and returns true. A value of the wrong type throws
      // ClassCastException.
      if (14 == variableId) {
          MineFragment fragment = (MineFragment) variable;
      }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
