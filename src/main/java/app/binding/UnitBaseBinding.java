package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the unit screen. Subclasses pass views in this constructor's parameter order;
 * swapping two TextView arguments still compiles but points each field at another view.
 */
public abstract class UnitBaseBinding extends ViewDataBinding {
    // 返回按钮
    public final ImageView backIcon;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView actionView;
    public final TextView footerView;

    public UnitBaseBinding(Object obj, View view, int i, ImageView backI, RelativeLayout relativeL, RecyclerView recV, TextView titleV, TextView subtitleV, TextView valueV, TextView actiV, TextView footerV) {
        super(obj, view, i);
        this.backIcon = backI;
        this.recyclerView = recV;
        this.titleView = titleV;
        this.subtitleView = subtitleV;
        this.valueView = valueV;
        this.actionView = actiV;
        this.footerView = footerV;
    }
}
