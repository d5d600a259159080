/*
 * Shows the images of one post as a list with exactly one row, and the post's type id chooses the
 * layout: two images side by side, three thumbnails with a "+N" counter, or one image in a
 * landscape or portrait frame. getItemViewType returns bean.getTypeId(), onCreateViewHolder maps
 * that id to a layout and holder class, and onBindViewHolder dispatches by holder class. The
 * holders are inner classes so they can read the adapter's bean directly. Each image is loaded
 * through GlideImageLoader with the entity's abnormal flag plus error and placeholder drawables.
 */
package com.misaza.time.trend.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.home.entity.ImgContentEntity;
import com.misaza.time.trend.entity.TrendAttentionVerticalBean;

import java.util.List;

import unnamed.AppContextHolder;
import unnamed.GlideImageLoader;

public class TrendAttentionVerticalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final TrendAttentionVerticalBean bean;
    public TrendAttentionVerticalAdapter(Context mContext, TrendAttentionVerticalBean trendAttentionVerticalBean){
        this.context=mContext;
        this.bean=trendAttentionVerticalBean;
    }
    /**
     * Uses the position itself as the id, so the only row gets id 0.
     */
    @Override
    public long getItemId(int position) {
        return Long.parseLong(""+position);
    }

    /**
     * The view type comes from the bean rather than the position; with a single row, that id alone
     * chooses the layout.
     */
    @Override
    public int getItemViewType(int position) {
        return bean.getTypeId();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 2 uses the two-image layout and type 3 the multi-image layout. Any other id falls
        // back to the single-image layout.
        if(viewType==2){
            return new TwoImagesHolder(LayoutInflater.from(context).inflate(R.layout.item_trend_attention_two_img, parent, false));

        }else if(viewType==3){
            return new MoreImagesHolder(LayoutInflater.from(context).inflate(R.layout.item_trend_attention_more_img, parent, false));
        }else {
            return new SingleImageHolder(LayoutInflater.from(context).inflate(R.layout.item_trend_attention_one_hor_or_ver, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class rather than view type, which follows the same mapping as
        // onCreateViewHolder.
        if(holder instanceof TwoImagesHolder){
            ((TwoImagesHolder) holder).bindTwoImages();
        }else if(holder instanceof MoreImagesHolder){
            ((MoreImagesHolder) holder).bindImages();
        }else {
            ((SingleImageHolder) holder).bindSingleImage();
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class TwoImagesHolder extends RecyclerView.ViewHolder{
        @SuppressLint("DefaultLocale")
        public TwoImagesHolder(@NonNull View itemView) {
            super(itemView);
        }
        /**
         * Looks up both image views on every bind and needs at least two entries in the bean's
         * image list.
         */
        public void bindTwoImages() {
            RoundedImageView startView=itemView.findViewById(R.id.round_start_iv);
            RoundedImageView endView=itemView.findViewById(R.id.round_end_iv);
            ImgContentEntity data0=bean.getImgContent().get(0);
            ImgContentEntity data1=bean.getImgContent().get(1);
            GlideImageLoader.getInstance().loadImageWithFallback(AppContextHolder.getContext(), data0.getUrl(),
                    startView, data0.isAbnormal(), R.drawable.error_two, R.drawable.image_default_two);
            GlideImageLoader.getInstance().loadImageWithFallback(AppContextHolder.getContext(), data1.getUrl(),
                    endView, data1.isAbnormal(), R.drawable.error_two, R.drawable.image_default_two);

        }
    }
    class SingleImageHolder extends RecyclerView.ViewHolder {

        public SingleImageHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Chooses the frame by aspect ratio. An image wider than it is tall uses the horizontal
         * view, and square or taller images use the vertical one: 1080x720 goes horizontal and
         * 720x720 vertical. The unused frame is hidden, and the play icon on the visible frame
         * appears only for video entries.
         */
        public void bindSingleImage() {
            ImageView horView=itemView.findViewById(R.id.round_hor_iv);
            ImageView verView=itemView.findViewById(R.id.round_ver_iv);
            ImageView horPlayView = itemView.findViewById(R.id.round_hor_iv_play);
            ImageView verPlayView = itemView.findViewById(R.id.round_ver_iv_play);
            ImgContentEntity data0=bean.getImgContent().get(0);

            // Both dimensions are unboxed when compared, so neither may be null.
            Integer width = data0.getImgWidth();
            Integer height = data0.getImgHeight();
            if (width > height) {
                horView.setVisibility(View.VISIBLE);
                verView.setVisibility(View.GONE);
                horPlayView.setVisibility(data0.isVideo ? View.VISIBLE : View.GONE);
                GlideImageLoader.getInstance().loadImageWithFallback(AppContextHolder.getContext(),
                                data0.getUrl(), horView, data0.isAbnormal(),
                                R.drawable.error_hor, R.drawable.image_default_hor);
            } else {
                horView.setVisibility(View.GONE);
                verView.setVisibility(View.VISIBLE);
                verPlayView.setVisibility(data0.isVideo ? View.VISIBLE : View.GONE);
                GlideImageLoader.getInstance().loadImageWithFallback(AppContextHolder.getContext(),
                        data0.getUrl(), verView, data0.isAbnormal(),
                        R.drawable.error_hor, R.drawable.image_default_hor);
            }

        }
    }
    class MoreImagesHolder extends RecyclerView.ViewHolder{

        public MoreImagesHolder(@NonNull View itemView) {
            super(itemView);
        }
        /**
         * Suppresses the lint warning for String.format without a locale, used for the counter
         * text.
         */
        @SuppressLint("DefaultLocale")
        public void bindImages() {
            RoundedImageView startView=itemView.findViewById(R.id.round_start_iv);
            RoundedImageView midView=itemView.findViewById(R.id.round_mid_iv);
            RoundedImageView endView=itemView.findViewById(R.id.round_end_iv);
            TextView countView=itemView.findViewById(R.id.count_tv);
            List<ImgContentEntity> mList=bean.getImgContent();
            // The emptiness check catches null or empty lists, but the three reads below need at
            // least three entries.
            if(ObjectUtils.isNotEmpty(mList)){
                 ImgContentEntity data0=mList.get(0);
                ImgContentEntity data1=mList.get(1);
                ImgContentEntity data2=mList.get(2);
                 GlideImageLoader.getInstance().loadImageWithFallback(AppContextHolder.getContext(), data0.getUrl(),
                        startView, data0.isAbnormal(), R.drawable.error_two, R.drawable.image_default_two);
                GlideImageLoader.getInstance().loadImageWithFallback(AppContextHolder.getContext(), data1.getUrl(),
                        midView, data1.isAbnormal(), R.drawable.error_two, R.drawable.image_default_two);
                GlideImageLoader.getInstance().loadImageWithFallback(AppContextHolder.getContext(), data2.getUrl(),
                        endView, data2.isAbnormal(), R.drawable.error_two, R.drawable.image_default_two);
                 // The counter shows how many images go beyond the three thumbnails: five images
                 // give "+2", and exactly three hides the counter.
                 if (mList.size() > 3) {
                    countView.setText(String.format("+%d", mList.size() - 3));
                    countView.setVisibility(View.VISIBLE);
                } else {
                    countView.setVisibility(View.GONE);
                }
            }
        }
    }

}
