/*
 * Binds the unit layout to UnitBaseBinding. viewIdMap assigns eight views to slots 1 to 8,
 * mapBindings fills a nine-slot array, and the private constructor passes the slots in the
 * parent's parameter order while keeping the RelativeLayout root from slot 0. Apart from setup,
 * binding only sets dirtyFlags nonzero and lets executeBindings clear it.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.UnitActivity;

import sheng.liu.network.R;

public class UnitBinding extends UnitBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final RelativeLayout rootLayout;

    static {
        viewIdMap.put(R.id.iv_unit_back, 1);
        viewIdMap.put(R.id.tv_unit_title, 2);
        viewIdMap.put(R.id.rl_one, 3);
        viewIdMap.put(R.id.tv_unit_one_start, 4);
        viewIdMap.put(R.id.tv_unit_one_result, 5);
        viewIdMap.put(R.id.tv_unit_two_start, 6);
        viewIdMap.put(R.id.tv_unit_two_result, 7);
        viewIdMap.put(R.id.rv_unit, 8);
    }

    public long dirtyFlags = -1L;

    public UnitBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 9, viewIdMap));
    }

    /**
     * The remaining slots map as follows: tv_unit_two_result at slot 7 becomes resultView and
     * tv_unit_two_start at slot 6 becomes unitTwoView. rl_one at slot 3 fills the RelativeLayout
     * parameter, and rv_unit at slot 8 fills the RecyclerView.
     */
    private UnitBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Order follows the base constructor, not the ids. tv_unit_one_result at slot 5 becomes
        // numberView, tv_unit_one_start at 4 becomes unitOneView, and tv_unit_title at 2 becomes
        // unitTitleView.
        super(bindingComponent, rootView, 0,
                (ImageView) bindings[1],
                (RelativeLayout) bindings[3],
                (RecyclerView) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[6]
        );
        // The root here is a RelativeLayout, so the layout's root element must be one, or this
        // cast throws ClassCastException.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Id 24 is the only variable id accepted; every other id returns false.
        if (24 == variableId) {
            UnitActivity activity = (UnitActivity) obj;
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
