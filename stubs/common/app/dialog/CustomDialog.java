// Stand-in for a custom-view dialog of an app framework library (not served by any registry): a Dialog with the given style showing the given view.
package common.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class CustomDialog extends Dialog {
    public CustomDialog(Context context, View view, int style) {
        super(context, style);
        setContentView(view);
    }
}
