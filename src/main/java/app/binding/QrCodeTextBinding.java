/*
 * Binds the QR text editing screen layout to an edit field, a back image, a colour reset image, a
 * colour seek bar and a confirm text. mapBindings fills a six-slot array from the id table, with
 * the root linear layout in slot 0. The constructor casts the other five slots into
 * QrCodeTextBindingBase, keeps and tags the root, and schedules a rebind that only clears the
 * dirty flags.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.QRCodeTextActivity;

import sheng.liu.network.R;

public class QrCodeTextBinding extends QrCodeTextBindingBase {
  /**
   * Slots 1 to 5 follow the layout order: back image, edit field, seek bar, reset image, then
   * confirm text.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.iv_qr_cord_text_back, 1);
      sViewsWithIds.put(R.id.et_qr_cord_text_content, 2);
      sViewsWithIds.put(R.id.sb_text_color, 3);
      sViewsWithIds.put(R.id.iv_text_color_reset, 4);
      sViewsWithIds.put(R.id.tv_qr_code_text_confirm, 5);
  }
  public long mDirtyFlags = -1L;
  @NonNull
  public final LinearLayout rootLayout;

  public QrCodeTextBinding(DataBindingComponent bindingComponent, View root) {
      // Six slots are the root plus the five table entries.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sViewsWithIds));
  }
  private QrCodeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The order matches QrCodeTextBindingBase's parameters rather than the slots: edit field
      // slot 2 first, then slots 1, 4, 3 and 5.
      super(bindingComponent, root, 0
          , (EditText) bindings[2]
          , (ImageView) bindings[1]
          , (ImageView) bindings[4]
          , (SeekBar) bindings[3]
          , (TextView) bindings[5]
      );
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized(this) {
              mDirtyFlags = 0x2L;
      }
      // Runs after the flags are set to 0x2, so a pending rebind is already recorded when
      // requestRebind schedules executeBindings.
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
      // Reports pending work while any flag bit is set. executeBindings() clears it to 0.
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
      // Accepts only id 22; a matching id with a value of another type throws ClassCastException
      // at the cast.
      if (22 == variableId) {
          // the value is only type-checked, nothing is stored
          QRCodeTextActivity activity = (QRCodeTextActivity) variable;
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }
}
