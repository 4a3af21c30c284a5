/*
 * Base binding for an item layout with one message TextView, which it keeps as tvMsg; the
 * component, root and local field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {

    public final TextView tvMsg;

    public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           TextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMsg = tvMsg;
    }

}
