package app.base;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.BaseViewModel;

/**
 * baseFragment二次基类.
 */
public abstract class BaseVmFragment<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends BaseFragment<DB> {

}
