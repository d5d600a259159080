/*
 * Draws a row of indicator dots in a RecyclerView, one per count. Each item layout holds two pairs
 * of images, and the adapter shows one image of a pair for each dot. dotType 1 switches between a
 * small dot and a big dot for the selected position; any other type switches between separate
 * selected and unselected images. setSelectPosition records the new selection and rebinds every
 * dot.
 */
package com.misaza.time.home.ui.viewpager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;

public class MailDotAdapter extends RecyclerView.Adapter {

    public Context context;
    public int count;

    /**
     * Defaults to 0, so the first dot starts selected.
     */
    private int selectPosition;

    private int dotType;

    public MailDotAdapter(Context context, int count, int type){
        this.context = context;
        this.count = count;
        this.dotType = type;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    /**
     * A value outside 0 to count - 1 draws every dot as unselected.
     */
    public void setSelectPosition(int selectPosition){
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MailDotViewHolder) {
            MailDotViewHolder dotViewHolder = (MailDotViewHolder) holder;
            // Only the pair for the current type is touched; the other pair keeps the visibility
            // it has in the inflated layout.
            if(dotType == 1){
                if(position == selectPosition){
                    dotViewHolder.dotImage.setVisibility(View.GONE);
                    dotViewHolder.bigDotImage.setVisibility(View.VISIBLE);
                } else {
                    dotViewHolder.dotImage.setVisibility(View.VISIBLE);
                    dotViewHolder.bigDotImage.setVisibility(View.GONE);
                }
            } else {
                if(position == selectPosition){
                    dotViewHolder.selectedImage.setVisibility(View.VISIBLE);
                    dotViewHolder.unselectedImage.setVisibility(View.GONE);
                } else {
                    dotViewHolder.selectedImage.setVisibility(View.GONE);
                    dotViewHolder.unselectedImage.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MailDotAdapter.MailDotViewHolder(View.inflate(parent.getContext(), R.layout.horistonal_dot_item, null));
    }


    /**
     * Looks up all four images once: ids iv and ivBig form the type 1 pair, and ivSelect and
     * ivUnSelect form the other.
     */
    class MailDotViewHolder extends RecyclerView.ViewHolder{
        ImageView dotImage;
        ImageView bigDotImage;

        ImageView unselectedImage;

        ImageView selectedImage;

        public MailDotViewHolder(View itemView) {
            super(itemView);
            dotImage = itemView.findViewById(R.id.iv);
            bigDotImage = itemView.findViewById(R.id.ivBig);
            unselectedImage = itemView.findViewById(R.id.ivUnSelect);
            selectedImage = itemView.findViewById(R.id.ivSelect);

        }
    }

}
