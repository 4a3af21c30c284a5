/*
 * Receives the one choice a PolicyDialog reports when a button is pressed.
 */
package app.privacy;

/**
 * 隐私弹窗结果回调. agreed is true for 同意 and false for 不同意.
 */
public interface PolicyDialogHost {

    void onResult(boolean agreed);

}
