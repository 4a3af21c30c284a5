/*
 * Dialog button listener that reports refusal by calling onResult(false) on the host. The dialog
 * argument is not kept, and the host must be a FirstRunListener or the cast throws.
 */
package app.privacy;

import android.content.DialogInterface;

import app.home.FirstRunListener;

/**
 * 不同意点击listener.
 */
public class DisagreeClickListener implements DialogInterface.OnClickListener {

    public final PolicyDialogHost callback;

    public DisagreeClickListener(PolicyDialog dialog, PolicyDialogHost host) {
        callback = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((FirstRunListener) callback).onResult(false);
    }

}
