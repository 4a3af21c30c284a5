/*
 * Closes the record activity's dialog on click and does nothing else.
 */
package app.listener;

import android.view.View;

import flc.ast.activity.NetRecordActivity;

public class DismissClickListener implements View.OnClickListener {
    public final NetRecordActivity activity;

    public DismissClickListener(NetRecordActivity recordActivity) {
        activity = recordActivity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
