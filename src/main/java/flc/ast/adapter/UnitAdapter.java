/*
 * Shows a list of strings, one per item_unit row, and reports taps on a row's layout to a
 * ViewClickListener. The listener gets the position and the whole list, so the caller looks up the
 * chosen entry itself.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sheng.liu.network.R;

public class UnitAdapter extends RecyclerView.Adapter {

    public Context mContext;
    public List<String> mNumbers;

    public UnitAdapter(Context context, List<String> numbers) {
        mContext = context;
        mNumbers = numbers;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound.
        if (mNumbers != null)
            return mNumbers.size();
        else
            return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_unit, parent, false);
        return new MyViewHolder(view);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvUnitContent;
        public LinearLayout mLlUnit;

        public MyViewHolder(View itemView) {
            super(itemView);
            mLlUnit = itemView.findViewById(R.id.ll_unit);
            mTvUnitContent = itemView.findViewById(R.id.tv_unit_content);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // Entries are shown exactly as given, with no formatting.
        viewHolder.mTvUnitContent.setText(mNumbers.get(position));
        // The whole row layout, not just the text, takes the tap. The position is captured when
        // the row is bound, and onClick calls the listener without a null check, so it must be set
        // before a tap.
        viewHolder.mLlUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewClickListener.onViewClick(position, mNumbers);
            }
        });
    }

    public interface ViewClickListener {
        void onViewClick(int uPosition, List<String> mNumbers);
    }

    public ViewClickListener mViewClickListener;

    public void setViewClickListener(ViewClickListener viewClickListener) {
        mViewClickListener = viewClickListener;
    }
}
