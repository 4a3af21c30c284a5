/*
 * On each dismissDialogEvent, dismisses the owner's loading dialog if it is showing and then
 * clears the owner's reference. A dialog that exists but is not showing is left alone and kept.
 */
package app.base;

import android.app.Dialog;

import app.model.EmptyModel;

import androidx.lifecycle.Observer;

/**
 * 关闭loading弹窗.
 */
public class DialogDismissObserver implements Observer<EmptyModel> {

    public final BaseVmActivity owner;

    public DialogDismissObserver(BaseVmActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(EmptyModel emptyModel) {
        Dialog loadingDialog = owner.loadingDialog;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            owner.loadingDialog = null;
        }
    }

}
