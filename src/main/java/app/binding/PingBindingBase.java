/*
 * Abstract data-binding base that holds the PingBean variable for its generated subclass and
 * passes constructor arguments straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import flc.ast.bean.PingBean;

public abstract class PingBindingBase extends ViewDataBinding {
    public PingBean pingBean;

    public PingBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
