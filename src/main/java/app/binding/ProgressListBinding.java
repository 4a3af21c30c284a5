package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.CircularProgressView;

/**
 * Abstract holder. A subclass supplies every view through the constructor, which keeps each one in
 * a final field.
 */
public abstract class ProgressListBinding extends ViewDataBinding {
    public final CircularProgressView progressView;
    public final ImageView backButton;
    public final ImageView confirmButton;
    public final LinearLayout listLayout;
    public final RelativeLayout listContainer;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView firstValueView;
    public final TextView secondValueView;

    /**
     * Each parameter shadows its field, so every assignment needs this. on the left. Dropping it
     * leaves the final field unassigned, which does not compile.
     */
    public ProgressListBinding(Object obj, View view, int i, CircularProgressView progressView, ImageView backButton, ImageView confirmButton, LinearLayout listLayout, RelativeLayout listContainer, RecyclerView recyclerView, TextView titleView, TextView subtitleView, TextView firstValueView, TextView secondValueView) {
        super(obj, view, i);
        this.progressView = progressView;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.listLayout = listLayout;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.firstValueView = firstValueView;
        this.secondValueView = secondValueView;
    }
}
