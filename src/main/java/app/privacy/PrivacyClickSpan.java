/*
 * Clickable span that, on tap, passes the host's activity and the bundled privacy.html asset URL
 * to BaseWebviewActivity.w, and draws its text without an underline. The host must be a
 * FirstRunListener or the cast in onClick throws.
 */
package app.privacy;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.home.FirstRunListener;

import stark.common.basic.base.BaseWebviewActivity;

/**
 * 隐私协议点击span.
 */
public class PrivacyClickSpan extends ClickableSpan {

    public final PolicyDialogHost callback;

    public PrivacyClickSpan(PolicyDialog dialog, PolicyDialogHost host) {
        callback = host;
    }

    @Override
    public void onClick(View widget) {
        BaseWebviewActivity.w(((FirstRunListener) callback).activity, "file:///android_asset/privacy.html");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        //去掉下划线
        ds.setUnderlineText(false);
    }

}
