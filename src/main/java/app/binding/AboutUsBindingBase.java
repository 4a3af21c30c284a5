/*
 * Holds final references to the about screen's back image and version text for the subclass. The
 * constructor takes them in that order, so AboutUsBinding passes slot 1 and then slot 2.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AboutUsBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView versionText;

    public AboutUsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAboutAppBack, TextView tvAboutAppVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = ivAboutAppBack;
        this.versionText = tvAboutAppVersion;
    }
}
