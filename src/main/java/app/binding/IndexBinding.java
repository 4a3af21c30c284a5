/*
 * Binds a frame-rooted index layout to its views. Four view ids map to slots 1–4, and the
 * collected views are cast and passed to the abstract holder. One rebind is then scheduled. No
 * expressions are bound, so executeBindings only clears the flags, and setVariable changes no
 * state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.HomeActivity;
import flc.ast.view.MyViewPager;

import sheng.liu.network.R;

public class IndexBinding extends IndexBaseBinding {

  public static final SparseIntArray sIndexViewIds = new SparseIntArray();



  public final FrameLayout rootLayout;

  /**
   * Overwritten with 0x2 in the constructor; it stays non-zero, so hasPendingBindings returns
   * true, until the first executeBindings.
   */
  public long dirtyFlags = -1L;

  static {
    sIndexViewIds.put(R.id.index_vp_fragment_list_top, 1);

    sIndexViewIds.put(R.id.index_bottom_home, 2);

    sIndexViewIds.put(R.id.index_bottom_network_security, 3);

    sIndexViewIds.put(R.id.index_bottom_mine, 4);

  }

  public IndexBinding(DataBindingComponent bindingComponent, View root) {
    // Size 5 covers the root at slot 0 plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIndexViewIds));
  }

  private IndexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (home) is the first image, slot 4 (mine) the second and slot 3 the third, so the
    // views follow the holder's parameter order rather than the id order.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[3], (MyViewPager) bindings[1]);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tagging the root lets data binding look this instance up again from its root view.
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
      // Only id 11 is accepted and returns true. The value is cast, so a value of the wrong type
      // throws ClassCastException.
      if (11 == variableId) {
          HomeActivity activity = (HomeActivity) variable;
      }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
