/*
 * Lists MarkDayBean entries as rows showing content, date text and a signed time count, with an
 * arrow image chosen by the sign of that count. Row taps go to the ViewClickListener set through
 * setViewClickListener. The listener receives the bound position and the whole backing list, not a
 * single bean.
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

import flc.ast.bean.MarkDayBean;

import java.util.List;

import sheng.liu.network.R;

public class MarkDayAdapter extends RecyclerView.Adapter {

    public Context mContext;

    public List<MarkDayBean> mMarkDayBeans;

    public MarkDayAdapter(Context context, List<MarkDayBean> markDayBeans) {
        mContext = context;
        mMarkDayBeans = markDayBeans;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked to read it.
        if (mMarkDayBeans != null)
            return mMarkDayBeans.size();
        else
            return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mark_day, parent, false);
        return new MyViewHolder(view);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvMarkDayContent;
        public TextView mTvMarkDayTime;
        public TextView mTvMarkDayData;
        public ImageView mIvMarkDayDirection;
        public LinearLayout mLlMarkDay;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvMarkDayContent = itemView.findViewById(R.id.tv_mark_day_content);
            mTvMarkDayTime = itemView.findViewById(R.id.tv_mark_day_time);
            mTvMarkDayData = itemView.findViewById(R.id.tv_mark_day_data);
            mIvMarkDayDirection = itemView.findViewById(R.id.iv_mark_day_direction);
            mLlMarkDay = itemView.findViewById(R.id.ll_mark_day);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.mTvMarkDayContent.setText(mMarkDayBeans.get(position).getContent());
        viewHolder.mTvMarkDayData.setText(mMarkDayBeans.get(position).getData());
        // Concatenating with an empty string turns the numeric time into text for setText.
        viewHolder.mTvMarkDayTime.setText("" + mMarkDayBeans.get(position).getTime());

        // Zero and positive times get the aashang image and negative times get the aazmnbzmh
        // image; for example, 3 and 0 share one arrow while -2 gets the other.
        if (mMarkDayBeans.get(position).getTime() >= 0)
            viewHolder.mIvMarkDayDirection.setImageResource(R.drawable.aashang);
        else
            viewHolder.mIvMarkDayDirection.setImageResource(R.drawable.aazmnbzmh);


        // The position is captured when the row is bound. onClick calls mViewClickListener without
        // a null check, so setViewClickListener must have been called before any row is tapped.
        viewHolder.mLlMarkDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewClickListener.onViewClick(position, mMarkDayBeans);
            }
        });
    }

    public interface ViewClickListener {
        void onViewClick(int position, List<MarkDayBean> mMarkDayBeans);
    }

    public ViewClickListener mViewClickListener;

    public void setViewClickListener(ViewClickListener viewClickListener) {
        mViewClickListener = viewClickListener;
    }
}
