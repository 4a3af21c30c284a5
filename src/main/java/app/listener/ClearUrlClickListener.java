/*
 * Clears every entry in the private url preferences, then hides the record list and dismisses the
 * activity's dialog.
 */
package app.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;


import flc.ast.activity.NetRecordActivity;

public class ClearUrlClickListener implements View.OnClickListener {
    public final NetRecordActivity activity;

    public ClearUrlClickListener(NetRecordActivity recordActivity) {
        activity = recordActivity;
    }

    @Override
    public void onClick(View v) {
        // commit writes synchronously before returning, so the list is hidden only after the
        // entries are gone.
        SharedPreferences.Editor editor = activity.getSharedPreferences("url", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
        NetRecordActivity.getBinding(activity).recordList.setVisibility(View.GONE);
        activity.dialog.dismiss();
    }
}
