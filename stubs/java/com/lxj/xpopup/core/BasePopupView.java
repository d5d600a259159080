// Stand-in for XPopup (com.lxj.xpopup), which no registry serves. A popup is this view holding
// the subclass's getImplLayoutId() layout, shown in a full-screen transparent dialog over a
// shadow; onCreate runs once, onShow after each show and onDismiss after each dismiss. Back and a
// touch outside dismiss it as the Builder set.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupStatus;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    public Dialog dialog;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View implView;
    private boolean created;
    private PopupAnimator animator;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout this popup shows; 0 shows nothing but the popup's own children. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** The animator of the content; null shows and hides without animation. */
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    public int getAnimationDuration() {
        return popupInfo != null && popupInfo.animationDuration >= 0 ? popupInfo.animationDuration : XPopup.getAnimationDuration();
    }

    /** The view that holds the content: this popup. */
    public View getPopupContentView() {
        // This returns the popup itself, unlike XPopup, where the content view is the popup's
        // first child.
        return this;
    }

    /** The view inflated from getImplLayoutId(), or null before the first show. */
    public View getPopupImplView() {
        return implView;
    }

    public boolean isShow() {
        return popupStatus == PopupStatus.Show || popupStatus == PopupStatus.Showing;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    public BasePopupView show() {
        Activity activity = activityOf(getContext());
        if (activity == null || activity.isFinishing() || isShow()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            int layout = getImplLayoutId();
            if (layout != 0) {
                implView = LayoutInflater.from(getContext()).inflate(layout, this, false);
                addView(implView);
            }
        }
        if (dialog == null) {
            dialog = createDialog(activity);
        }
        if (!created) {
            created = true;
            onCreate();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated(this);
            }
        }
        popupStatus = PopupStatus.Showing;
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow(this);
        }
        // Only getPopupAnimator is asked, and popupInfo.popupAnimation is never read, whereas
        // XPopup builds an animator from that option when a subclass gives none.
        animator = getPopupAnimator();
        if (animator != null) {
            animator.initAnimator();
        }
        dialog.show();
        post(() -> {
            if (getParent() instanceof FrameLayout) {
                placeIn((FrameLayout) getParent());
            }
            if (animator != null) {
                animator.animateShow();
            }
            if (popupInfo.autoOpenSoftInput) {
                openSoftInput();
            }
        });
        handler.postDelayed(() -> {
            if (popupStatus != PopupStatus.Showing) {
                return;
            }
            popupStatus = PopupStatus.Show;
            onShow();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onShow(this);
            }
        }, animator != null ? getAnimationDuration() : 0);
        return this;
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) {
            return;
        }
        popupStatus = PopupStatus.Dismissing;
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        View focused = findFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
        if (animator != null) {
            animator.animateDismiss();
        }
        handler.postDelayed(this::finishDismiss, animator != null ? getAnimationDuration() : 0);
    }

    private void finishDismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        popupStatus = PopupStatus.Dismiss;
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            dialog = null;
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(this);
            }
        }
    }

    /** Where this popup sits in the dialog's full-screen root: by default in the centre. */
    protected FrameLayout.LayoutParams createLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Moves this popup once it and the root are laid out; popups anchored to a view use it. */
    protected void placeIn(FrameLayout root) {
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(limit(widthMeasureSpec, getMaxWidth()), limit(heightMeasureSpec, getMaxHeight()));
    }

    private static int limit(int spec, int max) {
        if (max <= 0) {
            return spec;
        }
        int mode = MeasureSpec.getMode(spec);
        if (mode == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(Math.min(max, MeasureSpec.getSize(spec)), mode);
    }

    /** The colour of the shade behind the popup, or transparent without one. */
    protected int shadowColor() {
        return popupInfo.hasShadowBg || popupInfo.hasBlurBg ? XPopup.getShadowBgColor() : Color.TRANSPARENT;
    }

    private Dialog createDialog(Activity activity) {
        Dialog d = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        FrameLayout root = new FrameLayout(activity) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                // The root takes every touch, so isTouchThrough never lets one reach the activity
                // as it does in XPopup.
                if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
                    dismiss();
                }
                return true;
            }
        };
        // The shade is a flat colour set once, unlike XPopup, which fades it in and out and blurs
        // the screen for hasBlurBg.
        root.setBackgroundColor(shadowColor());
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        root.addView(this, createLayoutParams());
        d.setContentView(root);
        d.setCancelable(false);
        d.setOnKeyListener((dialog, keyCode, event) -> {
            if (onKeyDown(keyCode, event)) {
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                boolean handled = popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this);
                if (!handled && popupInfo.isDismissOnBackPressed) {
                    dismiss();
                }
                return true;
            }
            return false;
        });
        Window window = d.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setSoftInputMode(popupInfo.isMoveUpToKeyboard
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            if (!popupInfo.isRequestFocus) {
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
            if (popupInfo.navigationBarColor != 0) {
                window.setNavigationBarColor(popupInfo.navigationBarColor);
            }
        }
        return d;
    }

    private void openSoftInput() {
        EditText editText = firstEditText(this);
        if (editText != null) {
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
