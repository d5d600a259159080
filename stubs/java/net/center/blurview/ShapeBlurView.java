// Stand-in for ShapeBlurView (net.center.blurview), which no registry serves: the real view blurs
// what lies behind it; this one lays a translucent frost over it instead.
package net.center.blurview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class ShapeBlurView extends View {
    public ShapeBlurView(Context context) {
        this(context, null);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike the library's view, this one reads no blur or shape attribute from attrs, and the
        // fixed colour replaces any background the layout sets.
        setBackgroundColor(Color.argb(0x99, 0xFF, 0xFF, 0xFF));
    }
}
