package app.view;

import android.app.Dialog;

/**
 * 基Dialog类.
 */
public class BaseDialog extends Dialog {

    /**
     * Protected, so only subclasses and this package construct it. It passes a null context.
     */
    protected BaseDialog() {
        super(null);
    }

}
