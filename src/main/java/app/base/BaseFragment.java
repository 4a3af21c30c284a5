package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * fragment一次基类.
 */
public abstract class BaseFragment<DB extends ViewDataBinding> extends Fragment {

    //获取context
    public Context context;
    //布局绑定对象
    public DB binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for subclasses to use in initView and initListener.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化绑定
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initView and initListener read binding, so onCreateView must already have set it when this runs.
        //初始化控件
        initView();
        //初始化监听
        initListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        //清空Binding中的view，防止内存泄露
        if (binding != null) {
            // binding stays null if onCreateView never ran, and then nothing is released. Null slots are
            // skipped.
            for (ViewDataBinding.WeakListener listener : binding.mLocalFieldObservers) {
                if (listener != null) {
                    listener.unregister();
                }
            }
        }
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
