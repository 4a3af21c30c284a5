/*
 * Holds final references to the barrage screen's back image, content layout and marquee text, each
 * assigned once from the constructor arguments in that order. BarrageBinding fills the content
 * layout from root slot 0, so the same view is both the binding root and contentLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.MarqueeTextView;

public abstract class BarrageBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final MarqueeTextView contentText;

    public BarrageBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBarrageBack, RelativeLayout rlContentLayout, MarqueeTextView tvBarrageContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = ivBarrageBack;
        this.contentLayout = rlContentLayout;
        this.contentText = tvBarrageContent;
    }
}
