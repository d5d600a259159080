/*
 * Converts dp and sp sizes to pixels using the app context's display metrics, and renders any
 * drawable into a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Sizes in pixels for the screen's density, and a drawable drawn into a bitmap.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    private static float density() {
        return AppContextHolder.getContext().getResources().getDisplayMetrics().density;
    }

    /** dp to pixels, rounded: 8 dp at density 3 gives 24. */
    public static int dp2px(float dp) {
        return (int) (dp * density() + 0.5f);
    }

    /** sp to pixels at the user's font scale. */
    public static int spToPx(float sp) {
        // This uses scaledDensity, which includes the font scale. Example: 14 sp at scaledDensity
        // 3.3 gives 46.2 + 0.5 = 46.7, which truncates to 46.
        return (int) (sp * AppContextHolder.getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable hands back its own bitmap rather than a new one, so recycling the
        // result also affects the drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size report -1 (a ColorDrawable, for example), so the bitmap
        // is clamped to at least 1 x 1.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
