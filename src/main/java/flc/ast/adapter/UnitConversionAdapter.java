/*
 * Builds a menu of unit-conversion categories from UnitConversionBean items, each row showing an
 * image and a title inside a clickable layout. onBindViewHolder looks the bean up by position. A
 * tap on the row hands that position plus the whole bean list to the ViewClickListener registered
 * with setViewClickListener.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.UnitConversionActivity;
import flc.ast.bean.UnitConversionBean;

import java.util.List;

import sheng.liu.network.R;

public class UnitConversionAdapter extends RecyclerView.Adapter {

    public Context mContext;

    public List<UnitConversionBean> mUnitConversionBeans;

    /**
     * Accepts only a UnitConversionActivity, which is kept as the Context used to inflate rows.
     */
    public UnitConversionAdapter(UnitConversionActivity context, List<UnitConversionBean> unitConversionBeans) {
        mContext = context;
        mUnitConversionBeans = unitConversionBeans;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding never reads it.
        if (mUnitConversionBeans != null)
            return mUnitConversionBeans.size();
        else
            return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_unit_conversion, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // getImage must return a drawable resource id, because setImageResource looks it up as
        // one.
        viewHolder.mIvUnitConversionImage.setImageResource(mUnitConversionBeans.get(position).getImage());
        viewHolder.mTvUnitConversionTitle.setText(mUnitConversionBeans.get(position).getTitle());
        // The click listener is replaced on every bind, so a recycled row reports its current
        // position. onClick calls mViewClickListener directly, so it has to be set before the
        // first tap.
        viewHolder.mLlUnitConversion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewClickListener.onViewClick(position, mUnitConversionBeans);
            }
        });
    }

    /**
     * Looks up the three row views once per inflated layout so that binding does not repeat
     * findViewById.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout mLlUnitConversion;
        public ImageView mIvUnitConversionImage;
        public TextView mTvUnitConversionTitle;

        public MyViewHolder(View itemView) {
            super(itemView);
            mLlUnitConversion = itemView.findViewById(R.id.ll_unit_conversion);
            mIvUnitConversionImage = itemView.findViewById(R.id.iv_unit_conversion_image);
            mTvUnitConversionTitle = itemView.findViewById(R.id.tv_unit_conversion_title);
        }
    }

    public interface ViewClickListener {
        void onViewClick(int position, List<UnitConversionBean> mUnitConversionBeans);
    }

    public ViewClickListener mViewClickListener;

    public void setViewClickListener(ViewClickListener viewClickListener) {
        mViewClickListener = viewClickListener;
    }
}
