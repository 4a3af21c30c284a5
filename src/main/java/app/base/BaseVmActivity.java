/*
 * Builds on BaseActivity so that, right after the layout is bound in onCreate, the subclass view
 * model is fetched and its dismiss-dialog and message events are observed with this activity as
 * lifecycle owner. initView therefore already sees viewModel. If getViewModel returns null, no
 * observers are added.
 */
package app.base;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.BaseViewModel;

/**
 * baseActivity二次基类.
 */
public abstract class BaseVmActivity<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends BaseActivity<DB> {

    public VM viewModel;

    @Override
    public DB initBinding(int layoutResID) {
        DB binding = super.initBinding(layoutResID);
        viewModel = getViewModel();
        if (viewModel != null) {
            //关闭loading弹窗回调
            viewModel.dismissDialogEvent.observe(this, new DialogDismissObserver(this));
            //消息回调
            viewModel.messageEvent.observe(this, new MessageObserver(this));
        }
        return binding;
    }

    public abstract VM getViewModel();

    public abstract void onMessage(Object obj);

}
