/*
 * Replaces the card's own corner radius with a custom outline that rounds only the top corners.
 * The view is clipped to that outline.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.cardview.widget.CardView;

/**
 * A card whose top corners may be rounded alone (the bottom ones stay square).
 */
public class RadiusCardView extends CardView {

    public RadiusCardView(Context context) {
        super(context);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Rounds only the top corners, by the given pixels. */
    public void setTopLeftAndRightRadius(float topLeft, float topRight) {
        // A round rect takes a single radius, so the larger of the two is used for both corners: 8
        // and 12 give 12 on each.
        float radius = Math.max(topLeft, topRight);
        // Clears the card's own radius so its background does not round the bottom corners.
        super.setRadius(0);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The rect extends radius pixels below the view. The bottom corners' curves fall
                // outside it, so the visible bottom edge stays square.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + (int) radius, radius);
            }
        });
        // Without clipping, the outline would shape only the shadow and not the content.
        setClipToOutline(true);
    }
}
