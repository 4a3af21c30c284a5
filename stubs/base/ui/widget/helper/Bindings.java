// Stand-in for a data-binding adapter helper (not served by any registry): sets a TextView's text only when it changed.
package base.ui.widget.helper;

import android.text.TextUtils;
import android.widget.TextView;

public class Bindings {
    /** Null and empty count as equal, so rebinding the same value does not reset the view. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (TextUtils.isEmpty(old) && TextUtils.isEmpty(text)) {
            return;
        }
        if (TextUtils.equals(old, text)) {
            return;
        }
        view.setText(text);
    }
}
