/*
 * Binds the device information layout to DeviceInformationBaseBinding. Three ids map to slots 1 to
 * 3, mapBindings builds a four-slot array, and the constructor forwards the back image, TabLayout
 * and ViewPager in that order while keeping the LinearLayout root from slot 0. dirtyFlags is the
 * only binding state.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import flc.ast.activity.DeviceInformationActivity;

import sheng.liu.network.R;

public class DeviceInformationBinding extends DeviceInformationBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.iv_device_information_back, 1);
        viewIdMap.put(R.id.tab_layout, 2);
        viewIdMap.put(R.id.view_pager, 3);
    }

    public long dirtyFlags = -1L;

    public DeviceInformationBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 4, viewIdMap));
    }

    private DeviceInformationBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot order matches the parent's parameters one to one: slot 1 becomes backButton, slot 2
        // becomes tabLayout and slot 3 becomes viewPager.
        super(bindingComponent, rootView, 0,
                (ImageView) bindings[1],
                (TabLayout) bindings[2],
                (ViewPager) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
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
            // Any nonzero value counts as pending. Both the -1 from the declaration and the mask
            // set in the constructor therefore report true.
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The layout watches no observables, so a reported field change never requests a rebind.
        return false;
    }

    // 仅处理此布局的变量 ID，类型不符时抛出异常
    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean result;
        if (8 == variableId) {
            DeviceInformationActivity activity = (DeviceInformationActivity) obj;
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
