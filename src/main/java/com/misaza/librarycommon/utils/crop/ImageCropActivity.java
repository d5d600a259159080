/*
 * initData starts the crop on a background thread and returns to the main thread only to set the
 * result and close. crop decodes the source twice, first for its bounds and then downsampled. It
 * cuts a centred rectangle of the requested ratio and writes it into the output Uri. Any exception
 * becomes RESULT_ERROR with the exception attached, so the caller always gets an answer.
 */
package com.misaza.librarycommon.utils.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.BR;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.databinding.ActivityImageCropBinding;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The crop screen that ImageCropper starts: cuts the largest centred part of the image with the
 * requested aspect ratio (decoded at most MAX_SIDE pixels a side), writes it as a JPEG to the
 * output address and hands the result back.
 */
public class ImageCropActivity extends BaseActivity<ActivityImageCropBinding, BaseViewModel> {

    private static final int MAX_SIDE = 2048;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_image_crop;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        new Thread(() -> {
            Intent result = new Intent();
            int code;
            try {
                Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                // The intent's data is the source and EXTRA_OUTPUT the destination; missing ratio
                // extras default to 1:1.
                crop(intent.getData(), output, intent.getIntExtra(ImageCropper.EXTRA_ASPECT_X, 1),
                        intent.getIntExtra(ImageCropper.EXTRA_ASPECT_Y, 1));
                result.putExtra(MediaStore.EXTRA_OUTPUT, output);
                code = RESULT_OK;
            } catch (Exception e) {
                // The exception itself travels as the error extra; Throwable is Serializable, and
                // ImageCropper.getError reads it back.
                result.putExtra(ImageCropper.EXTRA_ERROR, e);
                code = ImageCropper.RESULT_ERROR;
            }
            // A lambda can capture only effectively final locals, so code is copied once its value
            // is settled.
            int resultCode = code;
            runOnUiThread(() -> {
                setResult(resultCode, result);
                finish();
            });
        }).start();
    }

    private void crop(Uri source, Uri output, int aspectX, int aspectY) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The first pass reads only width and height. If it fails they stay non-positive, the loop
        // below does not run, and the second decode returns null.
        decode(source, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Doubles the sample size until the longer side fits 2048. A 4000x3000 image is read at 2
        // as 2000x1500; a 9000-wide one is read at 8 as 1125.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        // A new stream is opened for this decode, since the first pass consumed the previous one.
        Bitmap image = decode(source, options);
        if (image == null) {
            throw new IOException("not an image: " + source);
        }
        int width = image.getWidth();
        // Takes the full width and the matching height, or, if that is too tall, the full height
        // and the matching width. On 2000x1500, 1:1 gives 1500x1500 at x 250; 16:9 gives 2000x1125
        // at y 187.
        int height = Math.round((float) width * aspectY / aspectX);
        if (height > image.getHeight()) {
            height = image.getHeight();
            width = Math.round((float) height * aspectX / aspectY);
        }
        Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2, width, height);
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            if (out == null) {
                throw new FileNotFoundException("can't write " + output);
            }
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    private Bitmap decode(Uri source, BitmapFactory.Options options) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(source)) {
            // openInputStream can return null; that case is turned into an exception so it reaches
            // the error result.
            if (in == null) {
                throw new FileNotFoundException("can't read " + source);
            }
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
