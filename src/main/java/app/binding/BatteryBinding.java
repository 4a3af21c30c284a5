/*
 * Binds the battery screen layout to a back image, a RecyclerView and two text views. The static
 * table puts those four views in slots 1 to 4 of a five-slot array from mapBindings, with the root
 * linear layout in slot 0. The private constructor casts slots 1 to 4 into BatteryBindingBase and
 * keeps the root itself. It then marks the binding dirty and requests a rebind; executeBindings
 * only clears the flags.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.BatteryActivity;

import sheng.liu.network.R;

public class BatteryBinding extends BatteryBindingBase {
  public static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.iv_battery_back, 1);
      sViewsWithIds.put(R.id.rv_battery, 2);
      sViewsWithIds.put(R.id.tv_battery_electricity_quantity, 3);
      sViewsWithIds.put(R.id.tv_battery_used_time, 4);
  }
  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout rootLayout;

  public BatteryBinding(DataBindingComponent bindingComponent, View root) {
      // Five slots cover the root plus the four ids in the table, so this count must grow with the
      // table.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sViewsWithIds));
  }
  private BatteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (ImageView) bindings[1]
          , (RecyclerView) bindings[2]
          , (TextView) bindings[3]
          , (TextView) bindings[4]
      );
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized(this) {
              mDirtyFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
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
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
      // Any other id returns false, telling the caller this binding has no such variable. A value
      // of the wrong type passed with id 3 throws ClassCastException at the cast.
      if (3 == variableId) {
          // the value is only type-checked, nothing is stored
          BatteryActivity activity = (BatteryActivity) variable;
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }
}
