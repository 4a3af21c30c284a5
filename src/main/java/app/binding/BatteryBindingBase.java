/*
 * Holds final references to the battery screen's back image, usage list, quantity text and
 * used-time text. The constructor assigns them in parameter order, so BatteryBinding must pass
 * slots 1, 2, 3 and 4 in exactly that sequence for each field to get the matching view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BatteryBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RecyclerView usageList;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView usedTimeText;

    public BatteryBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, RecyclerView usageList, TextView quantityText, TextView usedTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.usageList = usageList;
        this.quantityText = quantityText;
        this.usedTimeText = usedTimeText;
    }
}
