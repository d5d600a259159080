/*
 * Picasso calls transform with each loaded bitmap and caches the result under key. The key
 * therefore includes radius: radius 8 gives "circleCorner8", which keeps images with different
 * radii apart in the cache.
 */
package com.misaza.imagepicker.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds a bitmap's corners by radius pixels.
 */
public class CircleCornerForm implements Transformation {

    private final int radius;

    public CircleCornerForm(int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // ARGB_8888 keeps an alpha channel, so the cut-off corners stay transparent.
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP repeats the edge pixels, but the rectangle is exactly the size of the source, so
        // those repeats never show.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        // Picasso expects the input to be recycled whenever a new bitmap is returned; output is
        // always newly created here, so the source is always recycled.
        if (output != source) {
            source.recycle();
        }
        return output;
    }

    @Override
    public String key() {
        return "circleCorner" + radius;
    }
}
