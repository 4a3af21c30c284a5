/*
 * Draws a four-bar battery gauge. Every one of the four rows inflates item_electricity_quantity.
 * onBindViewHolder colours each row's bar from the level given at construction and the row's
 * position, so higher levels fill more bars, starting at position 0.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.BatteryActivity;

import sheng.liu.network.R;

public class ElectricityQuantityAdapter extends RecyclerView.Adapter {
    public Context mContext;
    /**
     * Battery level that picks the fill band; onBindViewHolder compares it against the thresholds
     * 25, 50, 75 and 95.
     */
    public int mNum;

    public ElectricityQuantityAdapter(BatteryActivity batteryActivity, int num) {
        mContext = batteryActivity;
        mNum = num;
    }

    @Override
    public int getItemCount() {
        // Always four bars, whatever mNum is.
        return 4;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_electricity_quantity, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // Colour the bars according to the battery level
        if (mNum <= 95) {
            if (mNum >= 75 && mNum <= 95) {
                if (position < 3) {
                    viewHolder.mTvElectricityQuantity.setBackgroundColor(mContext.getResources().getColor(R.color.device_text_color));
                }
            } else if (mNum >= 50 && mNum < 75) {
                if (position < 2) {
                    viewHolder.mTvElectricityQuantity.setBackgroundColor(mContext.getResources().getColor(R.color.device_text_color));
                }
            } else if (mNum >= 25 && mNum < 50) {
                if (position < 1) {
                    viewHolder.mTvElectricityQuantity.setBackgroundColor(mContext.getResources().getColor(R.color.device_text_color));
                }
            } else {
                viewHolder.mTvElectricityQuantity.setBackgroundColor(mContext.getResources().getColor(R.color.main_bg_color));
            }
        } else {
            viewHolder.mTvElectricityQuantity.setBackgroundColor(mContext.getResources().getColor(R.color.device_text_color));
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvElectricityQuantity;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvElectricityQuantity = itemView.findViewById(R.id.tv_electricity_quantity);
        }
    }
}
