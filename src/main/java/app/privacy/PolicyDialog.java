/*
 * Builds a privacy consent AlertDialog whose message carries two clickable spans. Each of its two
 * buttons hands the dialog and the host to its own listener, and those listeners report the user's
 * choice back to the host.
 */
package app.privacy;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * 隐私政策弹窗. The message links 《隐私政策》 and 《用户协议》; 同意 and 不同意 report to the host.
 * It cannot be cancelled, so one of the two buttons must be pressed.
 */
public class PolicyDialog extends AlertDialog {

    public PolicyDialog(Context context, PolicyDialogHost host) {
        super(context);
        String text = "欢迎使用！在使用前请仔细阅读《隐私政策》和《用户协议》，点击同意即表示您已阅读并同意上述内容。";
        SpannableString message = new SpannableString(text);
        // Span offsets come from the fixed text: 《隐私政策》 starts at index 14, so its span covers 14
        // to 20, and 《用户协议》 starts at 21, covering 21 to 27. 6 is the length of each bracketed
        // title, so changing either title means changing that length.
        int privacyStart = text.indexOf("《隐私政策》");
        int termsStart = text.indexOf("《用户协议》");
        message.setSpan(new PrivacyClickSpan(this, host), privacyStart, privacyStart + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.setSpan(new TermsClickSpan(this, host), termsStart, termsStart + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTitle("隐私政策");
        setMessage(message);
        setButton(BUTTON_POSITIVE, "同意", new AgreeClickListener(this, host));
        setButton(BUTTON_NEGATIVE, "不同意", new DisagreeClickListener(this, host));
        setCancelable(false);
    }

    /**
     * The message view exists only after super.onCreate; LinkMovementMethod makes the spans click.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView messageView = findViewById(android.R.id.message);
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
