/*
 * Draws a row of indicator dots in a RecyclerView, one per count, giving the dot at selectPosition
 * the selected background and every other dot the unselected one. The two-argument constructor
 * uses the default home dot shapes, while the four-argument one takes drawables supplied by the
 * caller.
 */
package com.misaza.time.home.ui.viewpager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;

public class HorizontalDotAdapter extends RecyclerView.Adapter {

    public Context context;
    public int count;

    /**
     * Starts at 0, so the first dot shows as selected until setSelectPosition is called.
     */
    private int selectPosition;
    private int selectedDotRes;
    private int unselectDotRes;

    public HorizontalDotAdapter(Context context, int count){
        this.context = context;
        this.count = count;
        this.selectedDotRes = R.drawable.home_shape_select_dot;
        this.unselectDotRes = R.drawable.home_shape_unselect_dot;
    }

    public HorizontalDotAdapter(Context context, int count, int selectedDot, int unselectDot){
        this.context = context;
        this.count = count;
        this.selectedDotRes = selectedDot;
        this.unselectDotRes = unselectDot;
    }


    @Override
    public int getItemCount() {
        return count;
    }

    /**
     * Rebinds every dot, so both the previous and the new selected dot are redrawn; a value
     * outside 0 to count - 1 leaves all dots unselected.
     */
    public void setSelectPosition(int selectPosition){
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders come only from onCreateViewHolder, which always builds a DotViewHolder.
        if (holder instanceof DotViewHolder) {
            DotViewHolder dotViewHolder = (DotViewHolder) holder;
            ViewGroup.LayoutParams layoutParams = dotViewHolder.dotImage.getLayoutParams();
            if(position == selectPosition){
                dotViewHolder.dotImage.setBackground(AppCompatResources.getDrawable(context, selectedDotRes));
            } else {
                dotViewHolder.dotImage.setBackground(AppCompatResources.getDrawable(context, unselectDotRes));
            }
            dotViewHolder.dotImage.setLayoutParams(layoutParams);


        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The dot layout is inflated with no parent, and the holder looks up its ImageView with id
        // iv once.
        return new HorizontalDotAdapter.DotViewHolder(View.inflate(context, R.layout.banner_dot_item, null));
    }


    class DotViewHolder extends RecyclerView.ViewHolder{
        ImageView dotImage;

        public DotViewHolder(View itemView) {
            super(itemView);
            dotImage = itemView.findViewById(R.id.iv);

        }
    }

}
