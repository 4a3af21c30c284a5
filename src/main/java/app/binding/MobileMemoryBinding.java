/*
 * Binds a linear-rooted memory layout to four text views. The static table maps their ids to slots
 * 1–4, and the private constructor casts the array entries and passes them to the holder. It then
 * sets the initial dirty bit and requests a rebind. No expressions are bound, so executeBindings
 * only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.security.MobileMemoryFragment;

import sheng.liu.network.R;

public class MobileMemoryBinding extends MobileMemoryBaseBinding {

  /**
   * Maps view id to binding slot. It is filled once by the static block.
   */
  public static final SparseIntArray sMobileMemoryViewIds = new SparseIntArray();



  public final LinearLayout rootLayout;

  /**
   * Set to 0x2 in the constructor; any non-zero value keeps hasPendingBindings true.
   */
  public long dirtyFlags = -1L;

  static {
    sMobileMemoryViewIds.put(R.id.tv_mobile_memory_total, 1);

    sMobileMemoryViewIds.put(R.id.tv_mobile_memory_available, 2);

    sMobileMemoryViewIds.put(R.id.tv_mobile_memory_disk_total, 3);

    sMobileMemoryViewIds.put(R.id.tv_mobile_memory_disk_available, 4);

  }

  public MobileMemoryBinding(DataBindingComponent bindingComponent, View root) {
    // 5 slots: the root at slot 0 plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sMobileMemoryViewIds));
  }

  private MobileMemoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (memory available), slot 4 (disk available), slot 3 (disk total) and slot 1 (memory
    // total) match the holder's parameter order, so the ids and casts must change together.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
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
    synchronized (this) {
        // No view content is bound, so the only work is resetting the flags.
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
      // Only id 15 is accepted and returns true. A value of another class throws
      // ClassCastException at the cast.
      if (15 == variableId) {
          MobileMemoryFragment fragment = (MobileMemoryFragment) variable;
      }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
