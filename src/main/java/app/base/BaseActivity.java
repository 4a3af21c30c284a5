/*
 * Base activity that, in onCreate, adds itself to the shared ActivityStack, binds the subclass
 * layout, then calls initView and initListener in that order, so both hooks can already use
 * binding and context. onDestroy undoes this: it unregisters the binding's local field observers
 * and removes the activity from the stack. Subclasses supply getLayoutId and the two hooks, and
 * BaseVmActivity overrides initBinding to attach its view model at the same point.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.util.ActivityStack;
import app.view.BaseDialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/**
 * baseActivity一次基类.
 */
public abstract class BaseActivity<DB extends ViewDataBinding> extends AppCompatActivity {

    //获取context
    public Context context;
    //布局绑定对象
    public DB binding;
    //loading弹窗
    public BaseDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        //添加到页面堆栈
        synchronized (ActivityStack.getInstance()) {
            // Calling getInstance() inside the lock also creates the static stack on first use, so
            // activities is non-null before add.
            ActivityStack.activities.add(this);
        }

        //初始化绑定
        binding = initBinding(getLayoutId());
        //初始化控件
        initView();
        //初始化监听
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //清空Binding中的view，防止内存泄露
        if (binding != null) {
            for (ViewDataBinding.WeakListener listener : binding.mLocalFieldObservers) {
                if (listener != null) {
                    listener.unregister();
                }
            }
        }

        //从页面堆栈移除
        synchronized (ActivityStack.getInstance()) {
            ActivityStack.activities.remove(this);
        }
    }

    /**
     * 初始化绑定.
     */
    public DB initBinding(int layoutResID) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        setContentView(layoutResID);
        // setContentView must run first: it makes the layout root the first child (index 0) of the
        // content frame, which bindToAddedViews then binds.
        return DataBindingUtil.bindToAddedViews(bindingComponent, (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), 0, layoutResID);
    }

    public abstract int getLayoutId();

    /**
     * 初始化控件.
     */
    public abstract void initView();

    /**
     * 初始化监听.
     */
    public abstract void initListener();

}
