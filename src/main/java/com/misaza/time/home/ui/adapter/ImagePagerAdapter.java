/*
 * Pages through a list of ImageInfo as image items of one fixed height, showing an error view for
 * abnormal entries, and opens a preview at the tapped page. The list is kept by reference from the
 * constructor, and the context is captured in onCreateViewHolder for the later binds. Tapping an
 * image builds three lists with one slot per image and hands them to PreView.
 */
package com.misaza.time.home.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.imagepicker.view.preView.PreView;
import com.misaza.librarycommon.preview.ImageInfo;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.GlideImageLoader;

/**
 * 图片滑动页
 */
public class ImagePagerAdapter extends RecyclerView.Adapter<ImagePagerAdapter.ImageViewHolder> {

    private final List<ImageInfo> imageList;
    private final int imageHeight;
    /**
     * Null until the first onCreateViewHolder; a holder is always created before it is bound, so
     * the Glide call in onBindViewHolder sees it set.
     */
    private Context context;

    public ImagePagerAdapter(List<ImageInfo> bigImageList, int imageHeight) {
        this.imageList = bigImageList;
        this.imageHeight = imageHeight;
    }

    /**
     * The three lists grow in step, one slot per entry of imageList in order, so index
     * coverPosition refers to the tapped image in each. Every slot of pictureImages holds the
     * tapped holder's ImageView, not each page's own view.
     */
    private void previewImages(ImageViewHolder holder, int coverPosition, View view) {
        List<Object> previewImages = new ArrayList<>();
        List<ImageView> pictureImages = new ArrayList<>();
        List<Boolean> preImages = new ArrayList<>();
        for (ImageInfo image : this.imageList) {
            if (image.isAbnormal()) {
                // Abnormal images get an empty URL and a true flag, which keeps the indexes
                // aligned.
                previewImages.add("");
                preImages.add(true);
            } else {
                // Example: on a screen 1080 px wide, an image 2200 px wide is flagged, since 2200
                // > 2160.
                previewImages.add(image.getUrl());
                //图片大小超过2倍维度
                preImages.add(image.getImageWidth() > (2 * CommonUtils.getScreenWidth()) || image.getImageHeight() > 2 * CommonUtils.getScreenHeight());
            }
            pictureImages.add(holder.image);
        }
        PreView.getInstance().ImagePreviewDownload(coverPosition, pictureImages, previewImages, preImages);
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ImageInfo bigImage = imageList.get(position);

        String imageUrl = bigImage.getUrl();

        if (bigImage.isAbnormal()) {
            //异常图显示错误图
            ViewGroup.LayoutParams layoutParams3 = holder.errorImage.getLayoutParams();
            // Both branches size both views, because a recycled holder can move between abnormal
            // and normal entries. The same LayoutParams object is shared by the two views.
            layoutParams3.height = imageHeight;
            holder.image.setLayoutParams(layoutParams3);
            holder.errorImage.setLayoutParams(layoutParams3);
            holder.image.setVisibility(View.GONE);
            holder.errorImage.setVisibility(View.VISIBLE);
        } else {

            ViewGroup.LayoutParams layoutParams3 = holder.image.getLayoutParams();
            layoutParams3.height = imageHeight;
            holder.image.setLayoutParams(layoutParams3);
            holder.errorImage.setLayoutParams(layoutParams3);
            holder.image.setVisibility(View.VISIBLE);
            holder.errorImage.setVisibility(View.GONE);
            GlideImageLoader.getInstance().loadImageWithFallback(this.context, imageUrl, holder.image, false, R.drawable.error_ver, R.drawable.image_default_ver);
        }
        // Only the main image gets a listener, and it is GONE for abnormal entries, so a tap opens
        // the preview only on a normal page.
        holder.image.setOnClickListener(view -> previewImages(holder, position, view));
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false);
        return new ImageViewHolder(view);
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView errorImage;

        ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv);
            errorImage = itemView.findViewById(R.id.ivError);
        }
    }
}
