/*
 * Keeps final references to the six views of the create-mark screen: the content input, the back,
 * confirm and top images, and the delete and time texts.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the create-mark screen. DateSelectListener writes the picked date into
 * timeText.
 */
public abstract class CreateMarkBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView confirmImage;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final EditText contentEdit;

    /**
     * Arguments are positional and differ from field order: the EditText comes first.
     */
    public CreateMarkBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText contentEdit, ImageView backImage, ImageView confirmImage, ImageView topImage, TextView deleteText, TextView timeText) {
        // Each argument is stored by parameter name, not by position, so the EditText-first order
        // does not shift the fields; callers must still match the parameter order, and swapping
        // two ImageViews or the two TextViews would compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = contentEdit;
        this.backImage = backImage;
        this.confirmImage = confirmImage;
        this.topImage = topImage;
        this.deleteText = deleteText;
        this.timeText = timeText;
    }
}
