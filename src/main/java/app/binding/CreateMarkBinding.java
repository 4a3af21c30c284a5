/*
 * Binds the create-mark layout, whose views are an EditText, three ImageViews and two TextViews
 * under a LinearLayout root. mapBindings fills a seven-slot array from viewIdMap, and the private
 * constructor casts the slots into the parent's parameter order. The dirtyFlags handshake between
 * requestRebind and executeBindings is the only binding work done.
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

import flc.ast.activity.CreateMarkActivity;

import sheng.liu.network.R;

public class CreateMarkBinding extends CreateMarkBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.iv_create_mark_back, 1);
        viewIdMap.put(R.id.iv_create_mark_confirm, 2);
        viewIdMap.put(R.id.et_create_mark_content, 3);
        viewIdMap.put(R.id.tv_create_mark_time, 4);
        viewIdMap.put(R.id.iv_create_mark_top, 5);
        viewIdMap.put(R.id.tv_create_mark_delete, 6);
    }

    public long dirtyFlags = -1L;

    public CreateMarkBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 7, viewIdMap));
    }

    private CreateMarkBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slots are passed out of id order: the content EditText at slot 3 comes first, and the
        // two TextViews at slots 6 and then 4 come last. A view whose actual class differs from
        // its cast throws ClassCastException here. An id absent from the layout leaves its slot
        // null, and the cast still succeeds.
        super(bindingComponent, rootView, 0,
                (EditText) bindings[3],
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[4]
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
        // Returning false means a change reported by an observable never marks this binding dirty.
        // The super call registered zero local fields, so none are watched.
        return false;
    }

    // 仅处理此布局的变量 ID，类型不符时抛出异常
    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean result;
        if (5 == variableId) {
            CreateMarkActivity activity = (CreateMarkActivity) obj;
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
