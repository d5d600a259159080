package com.misaza.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.misaza.imagepicker.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The app's video player: the standard player over a cover image, which shows the video's cover
 * until playback draws over it, or the error image when set.
 */
public class HeroCustomVideoPlayer extends StandardGSYVideoPlayer {

    private ImageView coverImage;
    private int errorRes;

    public HeroCustomVideoPlayer(Context context) {
        super(context);
        initCover(context);
    }

    public HeroCustomVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCover(context);
    }

    private void initCover(Context context) {
        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverImage, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the image at url (a cover, or a video whose frame Glide reads) under the player; the
     * error image, when set, stands in if it can't be loaded.
     */
    public void loadCoverImage(String url) {
        Glide.with(getContext()).load(url).error(errorRes).into(coverImage);
    }

    /**
     * Shows the error image as the cover, for a video the player may not be able to play.
     */
    public void setErrorRes() {
        errorRes = R.drawable.error_two;
        coverImage.setImageResource(errorRes);
    }
}
