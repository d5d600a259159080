/*
 * Draws one rectangle cut from a sprite-sheet bitmap inline in text, scaled to a fixed target size
 * and centered on the text's vertical middle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import androidx.annotation.NonNull;

public class SpriteSpan extends DynamicDrawableSpan {

    private final Rect spriteRect;
    private final int targetWidth;
    private final int targetHeight;
    private final Bitmap bitmap;

    public SpriteSpan(Bitmap spriteBitmap,
                      int left, int top, int width, int height,
                      int targetWidth, int targetHeight) {
        super(DynamicDrawableSpan.ALIGN_BASELINE);
        this.bitmap = spriteBitmap;
        // Source rectangle in the sheet; right and bottom are exclusive edges.
        this.spriteRect = new Rect(left, top, left + width, top + height);
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Centers the image on the font's midpoint. With y 100, descent 10, ascent -30 and
        // targetHeight 24, the middle is 100 + 10 - 20 = 90 and the top is 78, so the image spans
        // 78 to 102.
        int transY = y + fm.descent - ((fm.descent - fm.ascent) / 2) - targetHeight / 2;

        Rect dest = new Rect((int) x, transY, (int) x + targetWidth, transY + targetHeight);

        canvas.drawBitmap(bitmap, spriteRect, dest, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Grows the line metrics so the image fits centered on the same midpoint that draw uses;
        // the returned width is always targetWidth.
        if (fm != null) {
            int fontHeight = paint.getFontMetricsInt().descent - paint.getFontMetricsInt().ascent;
            int centerY = paint.getFontMetricsInt().ascent + fontHeight / 2; // 文本垂直中心

            fm.ascent = centerY - targetHeight / 2;
            fm.top = fm.ascent;
            fm.bottom = centerY + targetHeight / 2;
            fm.descent = fm.bottom;
        }

        return targetWidth;
    }

    @Override
    public Drawable getDrawable() {
        // 不需要实际 Drawable，因为我们用的是 bitmap 精灵图
        return null;
    }
}
