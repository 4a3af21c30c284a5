/*
 * Binds a linear-rooted mark-day layout to its views. Six view ids map to slots 1–6, and the
 * collected views are cast in the private constructor and passed to the holder. One rebind is
 * requested afterwards. No expressions are bound, so executeBindings only clears the dirty flags,
 * and setVariable only reports whether the id matched.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.MarkDayActivity;

import sheng.liu.network.R;

public class MarkDayBinding extends MarkDayBaseBinding {

  /**
   * Maps each view id to its slot in the binding array. It is filled once by the static block and
   * shared by all instances.
   */
  public static final SparseIntArray sMarkDayViewIds = new SparseIntArray();



  public final LinearLayout rootLayout;

  /**
   * Replaced with 0x2 in the constructor, which keeps hasPendingBindings true until the first
   * pass.
   */
  public long dirtyFlags = -1L;

  static {
    sMarkDayViewIds.put(R.id.iv_mark_day_back, 1);

    sMarkDayViewIds.put(R.id.iv_mark_day_add, 2);

    sMarkDayViewIds.put(R.id.tv_mark_day_show_time, 3);

    sMarkDayViewIds.put(R.id.tv_mark_day_show_content, 4);

    sMarkDayViewIds.put(R.id.tv_mark_day_show_data, 5);

    sMarkDayViewIds.put(R.id.rv_mark_day, 6);

  }

  public MarkDayBinding(DataBindingComponent bindingComponent, View root) {
    // 7 is the root at slot 0 plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sMarkDayViewIds));
  }

  private MarkDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (add) comes before slot 1 (back), and the texts go in slot order 4, 5, 3. This way
    // content, data and time reach the matching holder parameters.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1], (RecyclerView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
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
    // Nothing here reads the flags, so a pass just resets them to zero.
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
      // Only id 13 is accepted and returns true. A value of another class throws
      // ClassCastException at the cast.
      if (13 == variableId) {
          MarkDayActivity activity = (MarkDayActivity) variable;
      }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
