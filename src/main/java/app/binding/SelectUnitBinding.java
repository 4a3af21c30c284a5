/*
 * Binds the unit selection screen layout to a back image, a title text and a RecyclerView. The
 * static table puts them in slots 1 to 3 of a four-slot array from mapBindings, with the root
 * linear layout in slot 0. The private constructor casts the views into SelectUnitBindingBase,
 * keeps and tags the root, and marks the binding dirty before requestRebind. executeBindings only
 * resets the flags, and setVariable accepts a single id.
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

import flc.ast.activity.SelectUnitActivity;

import sheng.liu.network.R;

public class SelectUnitBinding extends SelectUnitBindingBase {
  public static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.iv_select_unit_back, 1);
      sViewsWithIds.put(R.id.tv_unit_title, 2);
      sViewsWithIds.put(R.id.rv_select_unit, 3);
  }
  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout rootLayout;

  public SelectUnitBinding(DataBindingComponent bindingComponent, View root) {
      // Four slots are the root plus the three ids in the table.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
  }
  private SelectUnitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The list from slot 3 is passed before the title text from slot 2, to match the base
      // constructor's parameter order.
      super(bindingComponent, root, 0
          , (ImageView) bindings[1]
          , (RecyclerView) bindings[3]
          , (TextView) bindings[2]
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
          // Remains true from construction, because of the 0x2 flag, until executeBindings zeroes
          // it.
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
      // Only id 23 is recognised; other ids return false without touching the value.
      if (23 == variableId) {
          // the value is only type-checked, nothing is stored
          SelectUnitActivity activity = (SelectUnitActivity) variable;
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }
}
