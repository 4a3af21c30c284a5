/*
 * Holds the back image and RecyclerView of the unit conversion screen in public final fields, each
 * set once from the views a subclass passes to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UnitConversionBaseBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final RecyclerView recyclerView;

    public UnitConversionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, RecyclerView recyclerV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backBtn;
        this.recyclerView = recyclerV;
    }
}
