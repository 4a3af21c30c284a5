package app.view;

import android.app.Dialog;
import android.content.Context;

/**
 * 基Dialog类.
 */
public class BaseDialog extends Dialog {

    /**
     * Protected, so only subclasses and this package construct it, with the context whose theme
     * the dialog takes.
     */
    protected BaseDialog(Context context) {
        super(context);
    }

}
