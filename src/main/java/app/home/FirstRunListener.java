/*
 * Handles the answer from the policy dialog. Agreeing writes isFirst as false into the private
 * sp_config preferences through an asynchronous apply. Declining finishes the home activity.
 */
package app.home;

import app.privacy.PolicyDialogHost;

import flc.ast.HomeActivity;

public class FirstRunListener implements PolicyDialogHost {

    public final HomeActivity activity;

    public FirstRunListener(HomeActivity homeActivity) {
        activity = homeActivity;
    }

    @Override
    public void onResult(boolean agreed) {
        if (agreed) {
            activity.getSharedPreferences("sp_config", 0).edit()
                    .putBoolean("isFirst", false).apply();
        } else {
            activity.finish();
        }
    }
}
