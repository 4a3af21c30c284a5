/*
 * Binds the date calculation layout. viewIdMap assigns eight views to slots 1 to 8, mapBindings
 * fills a nine-slot array, and the private constructor passes the slots to the parent and keeps
 * slot 0 as the LinearLayout root. The constructor, executeBindings and hasPendingBindings share
 * dirtyFlags, and each access made here is under the binding's own monitor.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.activity.DateCalculationActivity;

import sheng.liu.network.R;

public class DateCalculationBinding extends DateCalculationBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.iv_date_calculation_back, 1);
        viewIdMap.put(R.id.tv_date_calculation_result, 2);
        viewIdMap.put(R.id.tv_date_calculation_start_time, 3);
        viewIdMap.put(R.id.tv_date_calculation_end_time, 4);
        viewIdMap.put(R.id.et_date_calculation_time, 5);
        viewIdMap.put(R.id.tv_date_calculation_interval, 6);
        viewIdMap.put(R.id.tv_date_calculation_future, 7);
        viewIdMap.put(R.id.tv_date_calculation_old, 8);
    }

    public long dirtyFlags = -1L;

    public DateCalculationBinding(DataBindingComponent bindingComponent, View rootView) {
        // Nine is the largest slot, 8, plus one, because mapBindings sizes its array from this
        // count.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 9, viewIdMap));
    }

    private DateCalculationBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0,
                (EditText) bindings[5],
                (ImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[2],
                (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root view's plain tag after mapping; the binding itself is then kept under a
        // separate tag key.
        this.rootLayout.setTag(null);
        // Storing the binding on rootView under the library's dataBinding key lets it be fetched
        // back from the view later, for example through DataBindingUtil.getBinding.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // 执行绑定：没有绑定表达式，只清除脏标记
    @Override
    public void executeBindings() {
        // After this runs, hasPendingBindings returns false. Nothing in this class sets a nonzero
        // value again after the constructor, so later rebind passes find nothing to do.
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
        if (7 == variableId) {
            DateCalculationActivity activity = (DateCalculationActivity) obj;
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
