// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a screen-wide popup that drops
// down from under the Builder's atView, with the shade only below that view.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

/**
 * getPopupAnimator is not overridden, so the popup appears at once, unlike XPopup, which slides it
 * down from the view.
 */
public class PartShadowPopupView extends BasePopupView {
    private View shade;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    protected int shadowColor() {
        return Color.TRANSPARENT;
    }

    @Override
    protected void placeIn(FrameLayout root) {
        int top = 0;
        if (popupInfo.atView != null) {
            int[] rootAt = new int[2];
            int[] at = new int[2];
            root.getLocationOnScreen(rootAt);
            popupInfo.atView.getLocationOnScreen(at);
            top = Math.max(0, at[1] + popupInfo.atView.getHeight() - rootAt[1] + popupInfo.offsetY);
        }
        if (shade == null && (popupInfo.hasShadowBg || popupInfo.hasBlurBg)) {
            shade = new View(getContext());
            shade.setBackgroundColor(XPopup.getShadowBgColor());
            root.addView(shade, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (shade != null) {
            FrameLayout.LayoutParams slp = (FrameLayout.LayoutParams) shade.getLayoutParams();
            slp.topMargin = top;
            shade.setLayoutParams(slp);
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        lp.topMargin = top;
        setLayoutParams(lp);
    }
}
