/*
 * Gives the photo preview library an IImageLoader that draws each page through Glide. The type
 * fixed at construction only chooses the placeholder picture, and every load uses the same error
 * picture.
 */
package com.misaza.time.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.misaza.time.R;
import com.wgw.photo.preview.ImageBean;
import com.wgw.photo.preview.interfaces.IImageLoader;

/**
 * Loads the pictures of the full-screen preview with Glide. A picture the server marked abnormal
 * shows the error picture instead; type 4 (a user's head) waits on the default head.
 */
public class GlideImageLoader implements IImageLoader {

    private static final int TYPE_HEAD = 4;

    private final int type;

    public GlideImageLoader(int type) {
        this.type = type;
    }

    @Override
    public void onLoadImage(int position, Object source, ImageView imageView) {
        // An ImageBean supplies its URL; any other source is turned into text with String.valueOf,
        // so a null source becomes the text "null".
        String url = source instanceof ImageBean ? ((ImageBean) source).getUrl() : String.valueOf(source);
        // Checked before any request, so an abnormal picture never reaches Glide and gets the
        // error picture straight away.
        if (source instanceof ImageBean && ((ImageBean) source).isAbnormal()) {
            imageView.setImageResource(R.drawable.error_hor);
            return;
        }
        Glide.with(imageView)
                .load(url)
                .placeholder(type == TYPE_HEAD ? R.drawable.avatar_image_default : R.drawable.image_default_hor)
                .error(R.drawable.error_hor)
                .into(imageView);
    }
}
