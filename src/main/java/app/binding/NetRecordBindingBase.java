package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the record dialog. DateSelectListener writes the picked date into
 * confirmText.
 */
public abstract class NetRecordBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView clearImage;
    @NonNull
    public final ImageView pasterImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final EditText nameEdit;

    /**
     * Arguments are positional and differ from field order: the EditText comes first and becomes
     * nameEdit, and confmText becomes confirmText.
     */
    public NetRecordBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, ImageView clearImage, ImageView pasterImage, ImageView closeImage, TextView cancelText, TextView confmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEdit = etName;
        this.clearImage = clearImage;
        this.pasterImage = pasterImage;
        this.closeImage = closeImage;
        this.cancelText = cancelText;
        this.confirmText = confmText;
    }
}
