/*
 * Shows a list of unit labels and makes the image visible on the label whose name matches the one
 * given to setName. Taps on a label go to the registered ViewClickListener with the bound position
 * and the full list.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sheng.liu.network.R;

public class SelectUnitAdapter extends RecyclerView.Adapter {

    public Context mContext;
    /**
     * Name compared against the part of each label before its first "("; while it is null, equals
     * is false and no row shows the image.
     */
    public String oneName;
    public List<String> mList;

    public SelectUnitAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getItemCount() {
        if (mList != null)
            return mList.size();
        else
            return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_select_unit, parent, false);
        return new MyViewHolder(view);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvSelectUnitResult;
        public ImageView mIvSelectUnitImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvSelectUnitResult = itemView.findViewById(R.id.tv_select_unit_result);
            mIvSelectUnitImage = itemView.findViewById(R.id.iv_select_unit_image);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        MyViewHolder holder = (MyViewHolder) holder1;
        holder.mTvSelectUnitResult.setText(mList.get(position));
        // Each label must contain "(", because otherwise indexOf returns -1 and substring(0, -1)
        // throws. For "Meter(m)" the name part is "Meter", so the image shows only when oneName
        // equals "Meter". The else branch hides the image again on recycled rows.
        if (mList.get(position).substring(0, mList.get(position).indexOf("(")).equals(oneName)) {
            holder.mIvSelectUnitImage.setVisibility(View.VISIBLE);
        } else {
            holder.mIvSelectUnitImage.setVisibility(View.GONE);
        }
        // Only the text view is clickable. The listener is called without a null check, so
        // setViewClickListener must be called before a label can be tapped.
        holder.mTvSelectUnitResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewClickListener.onViewClick(position, mList);
            }
        });
    }

    public interface ViewClickListener {
        void onViewClick(int position, List<String> mList);
    }

    public ViewClickListener mViewClickListener;

    public void setViewClickListener(ViewClickListener viewClickListener) {
        mViewClickListener = viewClickListener;
    }

    public void setName(String oneName) {
        this.oneName = oneName;
    }

}
