package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
    public void K(Context context) {
        super.K(context);
        // Stored for subclasses to use in initView and initListener.
        this.context = context;
    }

    @Override
    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化绑定
        binding = b.k.e_2.d(inflater, getLayoutId(), container, false);
        return binding.e;
    }

    @Override
    public void H(Bundle savedInstanceState) {
        this.D = true;

        // initView and initListener read binding, so Q must already have set it when this runs.
        m();
        //初始化控件
        initView();
        //初始化监听
        initListener();
    }

    @Override
    public void R() {
        this.D = true;

        //清空Binding中的view，防止内存泄露
        if (binding != null) {
            // binding stays null if Q never ran, and then nothing is released. Null slots are
            // skipped.
            for (ViewDataBinding.h listener : binding.d) {
                if (listener != null) {
                    listener.a();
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
