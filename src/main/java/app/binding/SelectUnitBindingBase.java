/*
 * Holds final references to the unit screen's back image and unit list for SelectUnitBinding, each
 * assigned once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectUnitBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RecyclerView unitList;

    /**
     * Parameter order is back image, list, then title text, matching the cast order in
     * SelectUnitBinding's super call.
     */
    public SelectUnitBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelectUnitBack, RecyclerView rvSelectUnit, TextView tvUnitTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = ivSelectUnitBack;
        this.unitList = rvSelectUnit;
    }
}
