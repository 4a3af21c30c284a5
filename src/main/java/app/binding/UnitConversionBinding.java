/*
 * Binds the unit conversion layout to UnitConversionBaseBinding. Two ids map to slots 1 and 2,
 * mapBindings builds a three-slot array, and the constructor passes the back image and
 * RecyclerView up and keeps slot 0 as the LinearLayout root. executeBindings and
 * hasPendingBindings share dirtyFlags under the binding's monitor.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.UnitConversionActivity;

import sheng.liu.network.R;

public class UnitConversionBinding extends UnitConversionBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.iv_unit_conversion_back, 1);
        viewIdMap.put(R.id.rv_unit_conversion, 2);
    }

    public long dirtyFlags = -1L;

    public UnitConversionBinding(DataBindingComponent bindingComponent, View rootView) {
        // Three is the highest slot, 2, plus one.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, viewIdMap));
    }

    private UnitConversionBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0,
                (ImageView) bindings[1],
                (RecyclerView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        // requestRebind asks the base class to schedule a binding pass, which ends in
        // executeBindings clearing dirtyFlags. Until then, hasPendingBindings returns true.
        requestRebind();
    }

    // 执行绑定：没有绑定表达式，只清除脏标记
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    // 仅处理此布局的变量 ID，类型不符时抛出异常
    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean result;
        if (25 == variableId) {
            UnitConversionActivity activity = (UnitConversionActivity) obj;
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
