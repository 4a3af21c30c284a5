/*
 * Binds the hand barrage layout, whose controls are one EditText, four ImageViews, two SeekBars, a
 * RoundTextView and nine TextViews under a LinearLayout root. viewIdMap assigns seventeen views to
 * slots 1 to 17, mapBindings fills an eighteen-slot array, and the private constructor casts each
 * slot for the parent. No expressions are bound, so the work is limited to setting and clearing
 * dirtyFlags.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.activity.HandBarrageActivity;
import flc.ast.view.RoundTextView;

import sheng.liu.network.R;

public class HandBarrageBinding extends HandBarrageBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.iv_hand_barrage_back, 1);
        viewIdMap.put(R.id.tv_exhibition_content, 2);
        viewIdMap.put(R.id.iv_hand_barrage_confirm, 3);
        viewIdMap.put(R.id.et_hand_barrage_content, 4);
        viewIdMap.put(R.id.tv_hand_barrage_size, 5);
        viewIdMap.put(R.id.tv_display_mode_stop, 6);
        viewIdMap.put(R.id.tv_display_mode_start, 7);
        viewIdMap.put(R.id.tv_speed_quick, 8);
        viewIdMap.put(R.id.tv_speed_center, 9);
        viewIdMap.put(R.id.tv_speed_slow, 10);
        viewIdMap.put(R.id.tv_text_small, 11);
        viewIdMap.put(R.id.tv_text_center, 12);
        viewIdMap.put(R.id.tv_text_big, 13);
        viewIdMap.put(R.id.sb_bg_color, 14);
        viewIdMap.put(R.id.iv_bg_color_reset, 15);
        viewIdMap.put(R.id.sb_text_color, 16);
        viewIdMap.put(R.id.iv_text_color_reset, 17);
    }

    public long dirtyFlags = -1L;

    public HandBarrageBinding(DataBindingComponent bindingComponent, View rootView) {
        // 18 is the highest slot, 17, plus one, so adding a view means both a new slot in
        // viewIdMap and a larger count here.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 18, viewIdMap));
    }

    private HandBarrageBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The casts follow the parent's parameter types, not slot order. For example,
        // iv_text_color_reset at slot 17 comes right after iv_hand_barrage_confirm at slot 3. Slot
        // 2 is cast to RoundTextView, so the view with that id must be of that class or
        // construction throws ClassCastException.
        super(bindingComponent, rootView, 0,
                (EditText) bindings[4],
                (ImageView) bindings[15],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[17],
                (SeekBar) bindings[14],
                (SeekBar) bindings[16],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (RoundTextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[10],
                (TextView) bindings[13],
                (TextView) bindings[12],
                (TextView) bindings[11]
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
        // Only variable id 10 is accepted. With that id, a null obj passes the cast and the method
        // returns true.
        if (10 == variableId) {
            HandBarrageActivity activity = (HandBarrageActivity) obj;
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
