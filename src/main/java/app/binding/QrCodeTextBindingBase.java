/*
 * Holds final references to the QR text screen's edit field, back image, reset image, colour seek
 * bar and confirm text. Each is assigned once from a constructor argument of the same position.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class QrCodeTextBindingBase extends ViewDataBinding {
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView resetImage;
    @NonNull
    public final SeekBar colorSeekBar;
    @NonNull
    public final TextView confirmText;

    public QrCodeTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EditText etQrCordTextContent, ImageView ivQrCordTextBack, ImageView ivTextColorReset, SeekBar sbTextColor, TextView tvQrCodeTextConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = etQrCordTextContent;
        this.backImage = ivQrCordTextBack;
        this.resetImage = ivTextColorReset;
        // Receives the sb_text_color view, which QrCodeTextBinding reads from slot 3 and passes
        // fourth.
        this.colorSeekBar = sbTextColor;
        this.confirmText = tvQrCodeTextConfirm;
    }
}
