/*
 * Adapts a list of image strings into RecyclerView rows and loads each with Glide. The row at
 * selectPosition is drawn at 32dp and the others at 24dp. setSelectPosition redraws every row, and
 * taps report the holder's current position to the listener set through setOnItemClickListener.
 */
package com.misaza.time.profile.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.misaza.time.R;

import java.util.ArrayList;

public class HorizontalAdapter extends RecyclerView.Adapter {

    /**
     * Holds the caller's list itself, not a copy. If the caller changes it, getItemCount sees the
     * change.
     */
    ArrayList<String> images;

    public Context context;
    /**
     * Defaults to 0, so the first image is enlarged before any selection is made.
     */
    private int selectPosition;

    public HorizontalAdapter(FragmentActivity mainActivity, ArrayList<String> imageViews) {
        this.images = imageViews;
        this.context = mainActivity;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }


    /**
     * Converts dp to pixels by screen density, with +0.5 rounding to the nearest pixel. For
     * example, at density 1.5, 24dp gives 36.5, which truncates to 36.
     */
    public int dp2px(int dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }


    public void setSelectPosition(int position) {
        selectPosition = position;
        // A full refresh is needed because both the old and the new selected rows change size.
        notifyDataSetChanged();
    }

    @Override

    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            final ImageViewHolder imageHolder = (ImageViewHolder) holder;
            ViewGroup.LayoutParams l = imageHolder.imageView.getLayoutParams();
            // The size is set again on every bind, because recycled holders keep the size from
            // their previous row.
            if (position == selectPosition) {
                l.height = dp2px(32);
                l.width = dp2px(32);
            } else {
                l.height = dp2px(24);
                l.width = dp2px(24);
            }
            imageHolder.imageView.setLayoutParams(l);
            Glide.with(context).load(images.get(position)).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageHolder.imageView);

            // 增加点击事件，观察者模式
            imageHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives the holder's current index rather than the position
                    // captured when it was bound.
                    listener.onItemClick(view, imageHolder.getAdapterPosition());
                }
            });
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = View.inflate(context, R.layout.horistonal_item, null);
        return new ImageViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    OnItemClickListener listener;

    class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv);
        }
    }
}
