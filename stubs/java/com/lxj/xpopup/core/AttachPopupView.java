// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup next to the Builder's
// atView (or at the last touch on its watchView), below it unless PopupPosition.Top asks for
// above, moved by offsetY, and centred on the view when isCenterHorizontal is set. It stays on
// screen horizontally.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createLayoutParams() {
        setVisibility(INVISIBLE);
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected int shadowColor() {
        return Color.TRANSPARENT;
    }

    @Override
    protected void placeIn(FrameLayout root) {
        int[] rootAt = new int[2];
        root.getLocationOnScreen(rootAt);
        float left;
        float top;
        float bottom;
        float width;
        if (popupInfo.atView != null) {
            int[] at = new int[2];
            popupInfo.atView.getLocationOnScreen(at);
            left = at[0];
            top = at[1];
            bottom = at[1] + popupInfo.atView.getHeight();
            width = popupInfo.atView.getWidth();
        } else if (popupInfo.touchPoint != null) {
            left = popupInfo.touchPoint.x;
            top = popupInfo.touchPoint.y;
            bottom = top;
            width = 0;
        } else {
            setVisibility(VISIBLE);
            return;
        }
        float x = popupInfo.isCenterHorizontal ? left + (width - getWidth()) / 2f : left;
        x = Math.max(0, Math.min(x - rootAt[0], root.getWidth() - getWidth()));
        boolean above = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition == null && bottom - rootAt[1] + getHeight() > root.getHeight());
        float y = above ? top - rootAt[1] - getHeight() - popupInfo.offsetY : bottom - rootAt[1] + popupInfo.offsetY;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        lp.leftMargin = Math.round(x);
        lp.topMargin = Math.max(0, Math.round(y));
        setLayoutParams(lp);
        setVisibility(VISIBLE);
    }
}
