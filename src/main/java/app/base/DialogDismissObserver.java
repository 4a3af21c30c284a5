package app.base;

import android.app.Dialog;

import app.model.EmptyModel;

import b.o.q;

/**
 * 关闭loading弹窗.
 */
public class DialogDismissObserver implements q<EmptyModel> {

    public final BaseVmActivity owner;

    public DialogDismissObserver(BaseVmActivity owner) {
        this.owner = owner;
    }

    /**
     * The event value is ignored. The field is cleared only when a showing dialog is dismissed, so
     * a hidden one stays referenced.
     */
    @Override
    public void c(EmptyModel emptyModel) {
        Dialog loadingDialog = owner.loadingDialog;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            owner.loadingDialog = null;
        }
    }

}
