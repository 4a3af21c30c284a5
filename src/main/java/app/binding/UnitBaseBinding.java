/*
 * Declares typed fields for a unit screen: a back image, a RecyclerView and five text views for
 * the title, two units, a number and a result. A subclass fills them once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UnitBaseBinding extends ViewDataBinding {
    // 返回按钮
    public final ImageView backIcon;
    public final RecyclerView recyclerView;
    public final TextView numberView;
    public final TextView unitOneView;
    public final TextView unitTitleView;
    public final TextView resultView;
    public final TextView unitTwoView;

    /**
     * The five TextViews arrive in the order number, unit one, title, result, unit two. A subclass
     * must follow this order exactly, since types alone cannot catch a swap.
     */
    public UnitBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, RelativeLayout unitOneLayout, RecyclerView recyclerView, TextView numberView, TextView unitOneView, TextView unitTitleView, TextView resultView, TextView unitTwoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.recyclerView = recyclerView;
        this.numberView = numberView;
        this.unitOneView = unitOneView;
        this.unitTitleView = unitTitleView;
        this.resultView = resultView;
        this.unitTwoView = unitTwoView;
    }
}
