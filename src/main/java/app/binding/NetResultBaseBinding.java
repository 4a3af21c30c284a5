/*
 * Abstract base that carries the netResult bean read by its subclass's bindings. The field starts
 * null and has no setter here; it is assigned through the subclass's setVariable.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import flc.ast.bean.NetResultBean;

public abstract class NetResultBaseBinding extends ViewDataBinding {

  public NetResultBean netResult;

  public NetResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
