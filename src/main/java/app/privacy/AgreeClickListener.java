/*
 * Dialog button listener that reports agreement by calling onResult(true) on the host. The dialog
 * argument is not kept, and the host must be a FirstRunListener or the cast throws.
 */
package app.privacy;

import android.content.DialogInterface;

import app.home.FirstRunListener;

/**
 * 同意点击listener.
 */
public class AgreeClickListener implements DialogInterface.OnClickListener {

    public final PolicyDialogHost callback;

    public AgreeClickListener(PolicyDialog dialog, PolicyDialogHost host) {
        callback = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((FirstRunListener) callback).onResult(true);
    }

}
