/*
 * Holds the views of one picker cell and sizes its image as a square: a quarter of the screen
 * width, less a 23 dp margin. The number badge, GIF icon and duration label are looked up only for
 * non-camera cells.
 */
package com.misaza.imagepicker.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.imagepicker.R;
import com.misaza.librarycommon.utils.CommonUtils;

/**
 * 相册选择列表的 ViewHolder
 *
 */
public class PickerViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView checkText;
    public RelativeLayout checkLayout;
    public ImageView gifIcon;
    public TextView durationText;
    /**
     * Computed for each holder when it is built. For example, a 1080 px screen where 23 dp is 69
     * px gives (1080 - 69) / 4 = 252 px, using integer division.
     */
    public int itemSize = (CommonUtils.getScreenWidth() - CommonUtils.dipToPx(23f)) / 4;

    public PickerViewHolder(@NonNull View itemView, boolean isCamera, boolean video) {
        super(itemView);

        checkLayout = itemView.findViewById(R.id.rl_check);

        image = itemView.findViewById(R.id.iv_image);
        //设置ImageView宽高
        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
        layoutParams.width = itemSize;
        layoutParams.height = itemSize;
        image.setLayoutParams(layoutParams);

        // Camera cells leave checkText, gifIcon and durationText null, so code that uses them must
        // skip position 0.
        if (!isCamera) {
            //选中事件
            checkText = itemView.findViewById(R.id.tv_check);
            gifIcon = itemView.findViewById(R.id.ivGif);
            // video chooses between the number badge and the duration label, and only one of them
            // is shown.
            checkText.setVisibility(video ? View.GONE : View.VISIBLE);
            durationText = itemView.findViewById(R.id.tv_duration);
            durationText.setVisibility(video ? View.VISIBLE : View.GONE);
        }
    }
}
