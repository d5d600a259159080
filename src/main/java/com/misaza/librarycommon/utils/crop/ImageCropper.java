/*
 * Collects source, destination and ratio in a builder, then starts ImageCropActivity with them as
 * extras; the static getters read that screen's reply.
 */
package com.misaza.librarycommon.utils.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Crops an image to a fixed aspect ratio on the crop screen: new ImageCropper(source)
 * .output(destination).asSquare().start(activity). The caller's onActivityResult gets
 * REQUEST_CROP with RESULT_OK and the written image (getOutput), or RESULT_ERROR and the reason
 * (getError).
 */
public class ImageCropper {

    /**
     * Callers match requestCode against REQUEST_CROP in onActivityResult. RESULT_ERROR differs
     * from RESULT_OK and RESULT_CANCELED, so an error can't be mistaken for a success or a back
     * press.
     */
    public static final int REQUEST_CROP = 16709;
    public static final int RESULT_ERROR = 404;

    /**
     * Package-private keys shared with ImageCropActivity, which reads the extras under the same
     * names.
     */
    static final String EXTRA_ASPECT_X = "aspect_x";
    static final String EXTRA_ASPECT_Y = "aspect_y";
    static final String EXTRA_ERROR = "error";

    private final Uri source;
    private Uri output;
    /**
     * The ratio stays square unless setAspectRatio is called.
     */
    private int aspectX = 1;
    private int aspectY = 1;

    public ImageCropper(Uri source) {
        this.source = source;
    }

    public ImageCropper output(Uri output) {
        this.output = output;
        return this;
    }

    public ImageCropper asSquare() {
        return setAspectRatio(1, 1);
    }

    public ImageCropper setAspectRatio(int x, int y) {
        aspectX = x;
        aspectY = y;
        return this;
    }

    public void start(Activity activity) {
        Intent intent = new Intent(activity, ImageCropActivity.class)
                .setData(source)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .putExtra(EXTRA_ASPECT_X, aspectX)
                .putExtra(EXTRA_ASPECT_Y, aspectY);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    public static Uri getOutput(Intent result) {
        // Returns the Uri the caller passed to output, which now holds the JPEG; result must be
        // non-null.
        return result.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    }

    public static Throwable getError(Intent result) {
        // Returns null when the reply carries no error, as after RESULT_OK.
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }
}
