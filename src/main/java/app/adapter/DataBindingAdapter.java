package app.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * DataBinding基类适配器.
 *
 * @param <Data> 数据类型
 * @param <DB>   DataBinding类型
 */
public class DataBindingAdapter<Data, DB extends ViewDataBinding> extends BaseQuickAdapter<Data, BaseDataBindingHolder<DB>> implements LoadMoreModule {

    /**
     * Variable id under which each item is handed to the row binding in convert.
     */
    public int mVariable;

    public DataBindingAdapter(int layoutRes, int variable) {
        super(layoutRes);
        mVariable = variable;
    }

    /**
     * Holders without a binding are skipped. Otherwise the item is set under mVariable and executePendingBindings()
     * runs on every bind.
     */
    @Override
    public void convert(BaseDataBindingHolder<DB> holder, Data item) {
        DB dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setVariable(mVariable, item);
            dataBinding.executePendingBindings();
        }
    }

}
