/*
 * Shows a row of image tiles from a list of drawable ids and forwards tile clicks to one listener
 * that is set from outside. onCreateViewHolder inflates the item layout into a MyViewHolder.
 * onBindViewHolder sets the image and attaches a click handler that calls the listener given to
 * setViewClickListener.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sheng.liu.network.R;

/**
 * Horizontal tool tiles on the home page. Each tile shows one drawable id, and a click reports
 * its position together with the whole list.
 */
public class HomeAdapter extends RecyclerView.Adapter {

    public Context mContext;
    public List<Integer> mDrawableIds;

    public HomeAdapter(Context context, List<Integer> drawableIds) {
        mContext = context;
        mDrawableIds = drawableIds;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        if (mDrawableIds != null)
            return mDrawableIds.size();
        else
            return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // Each list entry is a drawable resource id, passed straight to setImageResource.
        viewHolder.mIvHomeItem.setImageResource(mDrawableIds.get(position));
        // The whole tile is clickable. The listener must be set before any click.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this holder was bound, and the listener
                // receives the adapter's own list object.
                mViewClickListener.onStickerClick(position, mDrawableIds);
            }
        });
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIvHomeItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            mIvHomeItem = itemView.findViewById(R.id.iv_home_item);
        }
    }

    /**
     * Called with the tapped position and the same list the adapter shows, so list.get(position)
     * is the tapped drawable id.
     */
    public interface ViewClickListener {
        void onStickerClick(int position, List<Integer> list);
    }

    public ViewClickListener mViewClickListener;

    public void setViewClickListener(ViewClickListener viewClickListener) {
        mViewClickListener = viewClickListener;
    }
}
