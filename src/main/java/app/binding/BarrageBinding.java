/*
 * Binds the barrage screen layout to a back image and a marquee text view. Its root relative
 * layout also serves as the content container. mapBindings fills three slots from the id table,
 * and the constructor casts them into BarrageBindingBase, tags the root with this binding and
 * schedules a rebind. executeBindings only clears the dirty flags, and setVariable takes one
 * variable id without storing it.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import flc.ast.activity.BarrageActivity;

import sheng.liu.network.R;

import stark.common.basic.view.MarqueeTextView;

public class BarrageBinding extends BarrageBindingBase {
  public static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.iv_barrage_back, 1);
      sViewsWithIds.put(R.id.tv_barrage_content, 2);
  }
  /**
   * Starts with every bit set; the constructor narrows it to 0x2 before requesting a rebind.
   */
  public long mDirtyFlags = -1L;

  public BarrageBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
  }
  private BarrageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Root slot 0 is passed as contentLayout, so this binding keeps no separate root field.
      super(bindingComponent, root, 0
          , (ImageView) bindings[1]
          , (RelativeLayout) bindings[0]
          , (MarqueeTextView) bindings[2]
      );
      // The root is contentLayout, so its tag is the one cleared here.
      this.contentLayout.setTag(null);
      // Stores this binding on the root view under the data-binding tag, so the library can find
      // it again from the view.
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
          // Stays true from construction until executeBindings first runs and zeroes the flags.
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
      if (2 == variableId) {
          // the value is only type-checked, nothing is stored
          BarrageActivity activity = (BarrageActivity) variable;
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }
}
