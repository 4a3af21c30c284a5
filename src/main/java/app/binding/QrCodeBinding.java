/*
 * Binds the QR code screen layout to thirteen views: images, logo choice texts, content and label
 * texts, and three linear layouts. mapBindings fills a fourteen-slot array from the id table, with
 * the root relative layout in slot 0. The private constructor casts slots 1 to 13 into
 * QrCodeBindingBase, keeps the root, tags it with this binding and requests a rebind.
 * executeBindings only clears the dirty flags, and setVariable recognises one id.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.QRCodeActivity;

import sheng.liu.network.R;

import stark.common.basic.view.AdaptionSizeTextView;
import stark.common.basic.view.RoundImageView;

public class QrCodeBinding extends QrCodeBindingBase {
  /**
   * Assigns slots 1 to 13 in layout order; a view's slot number is what the constructor reads from
   * bindings, not its position in the base constructor.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.iv_qr_cord_back, 1);
      sViewsWithIds.put(R.id.iv_qr_cord_confirm, 2);
      sViewsWithIds.put(R.id.ll_view, 3);
      sViewsWithIds.put(R.id.ivQRCode, 4);
      sViewsWithIds.put(R.id.iv_qr_cord_icon, 5);
      sViewsWithIds.put(R.id.tv_qr_code_content, 6);
      sViewsWithIds.put(R.id.ll_show_logo, 7);
      sViewsWithIds.put(R.id.tv_logo_custom, 8);
      sViewsWithIds.put(R.id.tv_logo_weixin, 9);
      sViewsWithIds.put(R.id.tv_logo_zhifubao, 10);
      sViewsWithIds.put(R.id.ll_show, 11);
      sViewsWithIds.put(R.id.tv_qr_code_text, 12);
      sViewsWithIds.put(R.id.tv_qr_code_logo, 13);
  }
  public long mDirtyFlags = -1L;
  @NonNull
  public final RelativeLayout rootLayout;

  public QrCodeBinding(DataBindingComponent bindingComponent, View root) {
      // Fourteen slots are root slot 0 plus the thirteen table entries.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sViewsWithIds));
  }
  private QrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow QrCodeBindingBase's parameter order, not slot order. Slot 4, the QR
      // image, comes first, then slots 1 and 2, and later slot 11 before slots 7 and 3. Moving one
      // out of place hands the wrong view to a field or throws ClassCastException when the cast
      // type differs.
      super(bindingComponent, root, 0
          , (ImageView) bindings[4]
          , (ImageView) bindings[1]
          , (ImageView) bindings[2]
          , (RoundImageView) bindings[5]
          , (LinearLayout) bindings[11]
          , (LinearLayout) bindings[7]
          , (LinearLayout) bindings[3]
          , (TextView) bindings[8]
          , (TextView) bindings[9]
          , (TextView) bindings[10]
          , (AdaptionSizeTextView) bindings[6]
          , (TextView) bindings[13]
          , (TextView) bindings[12]
      );
      this.rootLayout = (RelativeLayout) bindings[0];
      // Clears the tag that mapBindings read to locate the root, before the root is re-tagged with
      // this binding below.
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
      // Only id 21 is accepted; every other id returns false.
      if (21 == variableId) {
          // the value is only type-checked, nothing is stored
          QRCodeActivity activity = (QRCodeActivity) variable;
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }
}
