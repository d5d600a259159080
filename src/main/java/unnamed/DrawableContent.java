/*
 * Lottie content that can report its bounds under a parent matrix and draw itself on a canvas with
 * a parent alpha.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.animation.content.Content;

public interface DrawableContent extends Content {
  void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents);
  void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);
}
