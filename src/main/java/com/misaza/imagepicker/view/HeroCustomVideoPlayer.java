package com.misaza.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The app's video player: the standard player with a cover image shown before playback and an
 * error state for a video that can't be played.
 */
public class HeroCustomVideoPlayer extends StandardGSYVideoPlayer {

    private ImageView coverImage;

    public HeroCustomVideoPlayer(Context context) {
        super(context);
    }

    public HeroCustomVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the image at url (or a video's first frame) until playback starts.
     */
    public void loadCoverImage(String url) {
        if (coverImage == null) {
            coverImage = new ImageView(getContext());
            coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            setThumbImageView(coverImage);
        }
        Glide.with(getContext()).load(url).into(coverImage);
    }

    /**
     * Shows the player's error state instead of the start button.
     */
    public void setErrorRes() {
        changeUiToError();
    }
}
