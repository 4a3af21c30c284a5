/*
 * Binds the essential information layout, which has seven TextViews and a LinearLayout root, to
 * EssentialInfoBinding. mapBindings fills an eight-slot array using viewIdMap. The private
 * constructor passes the seven text views up in the parent's parameter order and tags the root
 * with this binding, and the dirtyFlags pair of executeBindings and hasPendingBindings does the
 * rest.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.security.EssentialInfoFragment;

import sheng.liu.network.R;

public class EssentialInformationBinding extends EssentialInfoBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.tv_essential_information_phone_model, 1);
        viewIdMap.put(R.id.tv_essential_information_phone_name, 2);
        viewIdMap.put(R.id.tv_essential_information_screen_resolution, 3);
        viewIdMap.put(R.id.tv_essential_information_screen_size, 4);
        viewIdMap.put(R.id.tv_essential_information_pixel_density, 5);
        viewIdMap.put(R.id.tv_essential_information_aspect_ratio, 6);
        viewIdMap.put(R.id.tv_essential_information_system_version, 7);
    }

    public long dirtyFlags = -1L;

    public EssentialInformationBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 8, viewIdMap));
    }

    private EssentialInformationBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The aspect ratio text at slot 6 is passed first and the system version at slot 7 last.
        // Reordering these arguments would still compile, since all are TextView, but would put
        // text into the wrong views.
        super(bindingComponent, rootView, 0,
                (TextView) bindings[6],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[7]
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
        // For example, setVariable(9, fragment) returns true, while setVariable(8, fragment)
        // returns false and leaves the binding unchanged.
        if (9 == variableId) {
            EssentialInfoFragment fragment = (EssentialInfoFragment) obj;
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
