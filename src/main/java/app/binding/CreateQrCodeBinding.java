/*
 * Binds the QR code creation layout onto the shared business card fields. mapBindings collects
 * fourteen slots, and the private constructor hands slots 1 to 13 to BusinessCardBaseBinding and
 * keeps the LinearLayout at slot 0 as rootLayout. The layout covers both a plain text input and
 * the seven business card inputs, with their tabs and confirm label. Binding itself only toggles
 * dirtyFlags.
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

import flc.ast.activity.CreateQRCodeActivity;

import sheng.liu.network.R;

public class CreateQrCodeBinding extends BusinessCardBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.iv_create_qr_cord_back, 1);
        viewIdMap.put(R.id.tv_create_qr_code_text, 2);
        viewIdMap.put(R.id.tv_create_qr_code_business_card, 3);
        viewIdMap.put(R.id.et_text_content, 4);
        viewIdMap.put(R.id.ll_business_card, 5);
        viewIdMap.put(R.id.et_business_card_name, 6);
        viewIdMap.put(R.id.et_business_card_phone, 7);
        viewIdMap.put(R.id.et_business_card_post, 8);
        viewIdMap.put(R.id.et_business_card_company, 9);
        viewIdMap.put(R.id.et_business_card_address, 10);
        viewIdMap.put(R.id.et_business_card_email, 11);
        viewIdMap.put(R.id.et_business_card_website, 12);
        viewIdMap.put(R.id.tv_create_qr_code_confirm, 13);
    }

    public long dirtyFlags = -1L;

    public CreateQrCodeBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 14, viewIdMap));
    }

    private CreateQrCodeBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Positions decide the parent's fields. Address (slot 10), company (9), email (11), name
        // (6), phone (7), post (8), website (12) and et_text_content (4) become the eight EditText
        // fields. The back image (1), card layout (5), business card tab (3), confirm label (13)
        // and text tab (2) follow. Swapping two EditText slots would still compile but bind the
        // wrong inputs.
        super(bindingComponent, rootView, 0,
                (EditText) bindings[10],
                (EditText) bindings[9],
                (EditText) bindings[11],
                (EditText) bindings[6],
                (EditText) bindings[7],
                (EditText) bindings[8],
                (EditText) bindings[12],
                (EditText) bindings[4],
                (ImageView) bindings[1],
                (LinearLayout) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[13],
                (TextView) bindings[2]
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
        // Only variable id 6 is accepted. Any other id returns false without reading obj, and a
        // null obj with id 6 passes the cast and returns true.
        if (6 == variableId) {
            CreateQRCodeActivity activity = (CreateQRCodeActivity) obj;
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
