/*
 * Connects the CPU information layout to typed fields. The static viewIdMap tells mapBindings
 * which slot of an Object array each view goes into, and the private constructor passes those
 * views to the parent and keeps the ScrollView at slot 0. With no binding expressions, the only
 * state is dirtyFlags: the constructor makes it nonzero and calls requestRebind, executeBindings
 * resets it to zero, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.security.CpuInfoFragment;

import sheng.liu.network.R;

public class CpuInfoBinding extends CpuInfoBaseBinding {
    /**
     * Keys are view ids and values are slots 1 to 12. No entry uses 0, so slot 0 stays free for
     * the root view.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ScrollView rootScrollView;

    static {
        viewIdMap.put(R.id.tv_cpu_name, 1);
        viewIdMap.put(R.id.tv_cpu_number, 2);
        viewIdMap.put(R.id.tv_cpu_frequency, 3);
        viewIdMap.put(R.id.tv_cpu_cache, 4);
        viewIdMap.put(R.id.tv_cpu_l11_cache, 5);
        viewIdMap.put(R.id.tv_cpu_l1d_cache, 6);
        viewIdMap.put(R.id.tv_cpu_l2_cache, 7);
        viewIdMap.put(R.id.tv_cpu_l3_cache, 8);
        viewIdMap.put(R.id.tv_cpu_type, 9);
        viewIdMap.put(R.id.tv_cpu_physical_core_number, 10);
        viewIdMap.put(R.id.tv_cpu_logical_core_number, 11);
        viewIdMap.put(R.id.tv_cpu_physical_core_number_max, 12);
    }

    public long dirtyFlags = -1L;

    public CpuInfoBinding(DataBindingComponent bindingComponent, View rootView) {
        // 13 is the highest slot, 12, plus one. A view added at slot 13 would need this count
        // raised to 14 so that it fits in the array.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 13, viewIdMap));
    }

    private CpuInfoBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0,
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[11],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[10],
                (TextView) bindings[12],
                (TextView) bindings[9]
        );
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Instance initializers run only after super(...) returns, so dirtyFlags holds -1 at this
        // point. The nonzero mask written under the monitor keeps hasPendingBindings true until
        // executeBindings runs.
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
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
        if (4 == variableId) {
            CpuInfoFragment fragment = (CpuInfoFragment) obj;
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
