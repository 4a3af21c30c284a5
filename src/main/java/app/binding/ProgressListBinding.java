/*
 * Declares typed fields for a screen with a circular progress view, two test buttons, a device
 * information layout, a battery layout, a RecyclerView and four text views. A subclass looks up
 * the views and passes them to the constructor, which forwards the binding arguments to
 * ViewDataBinding and assigns each view to its field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.CircularProgressView;

public abstract class ProgressListBinding extends ViewDataBinding {
    public final CircularProgressView progressView;
    public final ImageView networkTestButton;
    public final ImageView pingTestButton;
    public final LinearLayout deviceInformationLayout;
    public final RelativeLayout batteryLayout;
    public final RecyclerView recyclerView;
    public final TextView percentageView;
    public final TextView memoryView;
    public final TextView modelView;
    public final TextView systemView;

    /**
     * Views are matched by position. The four TextViews share a type, so passing them in a
     * different order compiles but puts the percentage, memory, model and system text into the
     * wrong views.
     */
    public ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularProgressView progressView, ImageView networkTestButton, ImageView pingTestButton, LinearLayout deviceInformationLayout, RelativeLayout batteryLayout, RecyclerView recyclerView, TextView percentageView, TextView memoryView, TextView modelView, TextView systemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.networkTestButton = networkTestButton;
        this.pingTestButton = pingTestButton;
        this.deviceInformationLayout = deviceInformationLayout;
        this.batteryLayout = batteryLayout;
        this.recyclerView = recyclerView;
        this.percentageView = percentageView;
        this.memoryView = memoryView;
        this.modelView = modelView;
        this.systemView = systemView;
    }
}
