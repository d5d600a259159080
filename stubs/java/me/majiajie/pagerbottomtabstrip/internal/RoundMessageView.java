// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), which no registry serves: a
// red badge on a tab, showing a message count (99+ above 99) or, without a count, a dot.
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class RoundMessageView extends FrameLayout {
    private final View dot;
    private final TextView count;

    public RoundMessageView(Context context) {
        this(context, null);
    }

    public RoundMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dot = new View(context);
        dot.setBackground(badge());
        int dotSize = Math.round(8 * density);
        addView(dot, new LayoutParams(dotSize, dotSize, Gravity.CENTER));
        count = new TextView(context);
        count.setBackground(badge());
        count.setTextColor(Color.WHITE);
        count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        count.setGravity(Gravity.CENTER);
        count.setMinWidth(Math.round(16 * density));
        int pad = Math.round(4 * density);
        count.setPadding(pad, 0, pad, 0);
        addView(count, new LayoutParams(LayoutParams.WRAP_CONTENT, Math.round(16 * density), Gravity.CENTER));
        dot.setVisibility(INVISIBLE);
        count.setVisibility(INVISIBLE);
    }

    private static GradientDrawable badge() {
        GradientDrawable d = new GradientDrawable();
        d.setColor(Color.parseColor("#F44336"));
        d.setCornerRadius(1000f);
        return d;
    }

    /** A count above 0 shows the number badge; 0 or less hides it. */
    public void setMessageNumber(int number) {
        if (number > 0) {
            count.setText(number > 99 ? "99+" : String.valueOf(number));
            count.setVisibility(VISIBLE);
            dot.setVisibility(INVISIBLE);
        } else {
            count.setVisibility(INVISIBLE);
        }
    }

    /** Shows the dot while no count is shown. */
    public void setHasMessage(boolean hasMessage) {
        dot.setVisibility(hasMessage && count.getVisibility() != VISIBLE ? VISIBLE : INVISIBLE);
    }
}
