/*
 * Binding for the message item layout. mapBindings collects two views: the root LinearLayout at
 * slot 0, and the view with id tv_msg at slot 1 through sViewsWithIds. The constructor stores
 * them, tags the root with this binding and schedules a rebind. No variables or observed fields
 * are kept, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import sheng.liu.network.R;

import androidx.databinding.DataBindingComponent;

public class ItemMsgBinding extends BaseItemBinding {

    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ItemMsgBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    private ItemMsgBinding(DataBindingComponent bindingComponent, View root, Object[] values) {
        super(bindingComponent, root, 0, (TextView) values[1]);

        rootLayout = (LinearLayout) values[0];
        // Clears the layout tag that mapBindings used to find this view.
        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (ItemMsgBinding.this) {
            // Starts dirty so that hasPendingBindings() reports pending work until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and the value is dropped, so a caller such as
        // DataBindingAdapter gets true with no effect on the views.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object key, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_msg, 1);
    }

}
