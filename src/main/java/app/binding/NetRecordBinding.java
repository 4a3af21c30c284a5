/*
 * Binds a linear-rooted record layout to a back button, a delete button and a list. Their ids map
 * to slots 1–3, the private constructor casts and forwards the views, and one rebind is then
 * requested. No expressions are bound, so executeBindings only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.NetRecordActivity;

import sheng.liu.network.R;

public class NetRecordBinding extends NetRecordBaseBinding {

  /**
   * Maps view id to slot. It is shared by every instance and filled once by the static block.
   */
  public static final SparseIntArray sNetRecordViewIds = new SparseIntArray();



  public final LinearLayout rootLayout;

  /**
   * Overwritten with 0x2 in the constructor, so the first pass is pending.
   */
  public long dirtyFlags = -1L;

  static {
    sNetRecordViewIds.put(R.id.iv_net_record_back, 1);

    sNetRecordViewIds.put(R.id.iv_net_reocrd_delete, 2);

    sNetRecordViewIds.put(R.id.rv_net_record, 3);

  }

  public NetRecordBinding(DataBindingComponent bindingComponent, View root) {
    // 4 slots: the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sNetRecordViewIds));
  }

  private NetRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here slot order matches the holder's parameter order: back, delete, list.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[3]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        this.dirtyFlags = 0x2l;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // Only resets the flags; nothing in this class sets them again.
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
      // Only id 16 is accepted and returns true. A value of the wrong type throws
      // ClassCastException.
      if (16 == variableId) {
          NetRecordActivity activity = (NetRecordActivity) variable;
      }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
