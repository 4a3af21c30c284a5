/*
 * Binds the ping test screen layout without any data values. A static table maps the back icon,
 * input field, confirm text and list view to slots 1 to 4, the root layout takes slot 0, and the
 * constructor hands slots 1 to 4 to SearchBaseBinding. executeBindings only clears the pending
 * flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import flc.ast.activity.PingTestActivity;

import sheng.liu.network.R;

public class PingTestBinding extends SearchBaseBinding {
    /**
     * Maps view ids to positions in the array that mapBindings fills; the size 5 passed to
     * mapBindings leaves slot 0 for the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_ping_test_back, 1);
        sViewsWithIds.put(R.id.et_ping_test_content, 2);
        sViewsWithIds.put(R.id.tv_ping_test_confirm, 3);
        sViewsWithIds.put(R.id.rv_ping_test, 4);
    }

    public PingTestBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private PingTestBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Casts by slot as the static table assigns them: 2 is the EditText, 1 the ImageView, 4
        // the RecyclerView and 3 the TextView.
        super(dataBindingComponent, view, 0, (EditText) bindings[2], (ImageView) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks the initial bind as pending, so hasPendingBindings reports true until
            // executeBindings clears it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z;
        // Only variable id 19 returns true, and it does so without setting dirty flags or
        // requesting a rebind.
        if (19 == i) {
            PingTestActivity activity = (PingTestActivity) obj;
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
