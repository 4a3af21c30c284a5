package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ViewIds;

import b.k.d_2;

public class ItemMsgBinding extends BaseItemBinding {

    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ItemMsgBinding(d_2 bindingComponent, View root) {
        // Two slots are bound. Index 0 is the root layout and index 1 is the view mapped in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.g(bindingComponent, root, 2, sViewsWithIds));
    }

    private ItemMsgBinding(d_2 bindingComponent, View root, Object[] values) {
        super(bindingComponent, root, 0, (TextView) values[1]);

        rootLayout = (LinearLayout) values[0];
        rootLayout.setTag(null);

        root.setTag(b.k.i.a_2.dataBinding, this);
        synchronized (ItemMsgBinding.this) {
            // Starts dirty so that d() reports pending work until a() clears it.
            mDirtyFlags = 0x1L;
        }
        k();
    }

    @Override
    public void a() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts every variable id and value without storing them, and always returns true.
     */
    @Override
    public boolean m(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean h(int index, Object key, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 must match the values[1] TextView cast in the constructor.
        sViewsWithIds.put(ViewIds.tv_msg, 1);
    }

}
