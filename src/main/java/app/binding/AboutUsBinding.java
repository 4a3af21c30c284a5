/*
 * Binds the about screen layout to its views. A static id-to-slot table lets mapBindings gather
 * the root and two tagged views into a three-slot array. The private constructor casts those slots
 * into AboutUsBindingBase, marks the binding dirty and calls requestRebind. There are no
 * expressions to evaluate, so executeBindings only clears the flags. setVariable accepts one
 * variable id and keeps nothing.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.AboutUsActivity;

import sheng.liu.network.R;

public class AboutUsBinding extends AboutUsBindingBase {
    /**
     * Maps each layout view id to its slot in the array built by mapBindings. Slot 0 is reserved
     * for the root, so the back image lands in slot 1 and the version text in slot 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_about_app_back, 1);
        sViewsWithIds.put(R.id.tv_about_app_version, 2);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public AboutUsBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 covers root slot 0 plus the two table entries, so adding a table entry means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private AboutUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Reports pending work while any flag bit is set. executeBindings() clears it to 0.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // the value is only type-checked, nothing is stored
            AboutUsActivity activity = (AboutUsActivity) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
