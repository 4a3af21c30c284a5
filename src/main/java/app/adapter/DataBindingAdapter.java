package app.adapter;

import a.a.a.a.a.b.f_2;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * DataBinding基类适配器.
 *
 * @param <Data> 数据类型
 * @param <DB>   DataBinding类型
 */
public class DataBindingAdapter<Data, DB extends ViewDataBinding> extends a.a.a.a.a.a_2<Data, BaseDataBindingHolder<DB>> implements f_2 {

    /**
     * Variable id under which each item is handed to the row binding in convert.
     */
    public int mVariable;

    public DataBindingAdapter(int layoutRes, int variable) {
        super(layoutRes);
        mVariable = variable;
    }

    /**
     * Holders without a binding are skipped. Otherwise the item is set under mVariable and b()
     * runs on every bind.
     */
    @Override
    public void convert(BaseDataBindingHolder<DB> holder, Data item) {
        DB dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.m(mVariable, item);
            dataBinding.b();
        }
    }

}
