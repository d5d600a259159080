/*
 * Wraps a picker's inflated layout in two frames and shows it either through a Dialog or by adding
 * the outer frame to the activity's content view. The constructor builds everything in a fixed
 * order: frames, inflation, the dialog or backdrop choice, then the custom listener, so subclasses
 * can call wheel on the layout right after super returns. show, dismiss and isShowing branch on
 * whether a dialog was made, and that choice, made once, decides which of rootView and dialog
 * stays null.
 */
package com.misaza.basiclib.widget.wheelviews.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.misaza.basiclib.widget.wheelviews.PickerOptions;

import java.util.List;

/**
 * A picker's frame: the builder's layout in a container at the bottom, either in a dialog of its
 * own or over the activity's content on a backdrop of the outside colour.
 */
public class BasePickerView {
    protected final PickerOptions options;
    /** The inflated layout of the builder. */
    protected final View layout;
    private final ViewGroup contentContainer;
    private ViewGroup rootView;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        // The outer frame fills the window or dialog. The content container is pinned to its
        // bottom at full width and its own height.
        FrameLayout frame = new FrameLayout(options.context);
        contentContainer = new FrameLayout(options.context);
        contentContainer.setBackgroundColor(options.bgColor);
        frame.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Inflating with the container as parent, but without attaching, gives the layout's root
        // its layout params; addView then attaches it.
        layout = LayoutInflater.from(options.context).inflate(options.layoutRes, contentContainer, false);
        contentContainer.addView(layout);
        if (options.isDialog) {
            dialog = new Dialog(options.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(frame);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the container's bgColor visible, and
                // the window is widened to full width.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else {
            rootView = frame;
            rootView.setBackgroundColor(options.outSideColor);
            rootView.setOnClickListener(v -> {
                if (options.outSideCancelable) {
                    dismiss();
                }
            });
            // Without this, taps on the picker itself would fall through to rootView and dismiss
            // it.
            contentContainer.setClickable(true);
        }
        if (options.customListener != null) {
            // Runs last, so the listener sees the layout already in its container.
            options.customListener.customLayout(layout);
        }
    }

    /** The wheel of the layout with this id, styled as the builder asked. */
    protected WheelView wheel(int id) {
        // The layout must hold a WheelView with this id; otherwise findViewById returns null and
        // the next line throws.
        WheelView wheel = layout.findViewById(id);
        wheel.setTextSize(options.textSizeContent);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setTextColorOut(options.textColorOut);
        wheel.setDividerColor(options.dividerColor);
        wheel.setItemsVisibleCount(options.itemsVisibleCount);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        return wheel;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (rootView.getParent() == null) {
            ViewGroup content = ((Activity) options.context).findViewById(android.R.id.content);
            content.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : rootView.getParent() != null;
    }

    /** The dialog of a picker built with isDialog, else null. */
    public Dialog getDialog() {
        return dialog;
    }

    /** The container of the layout, inside a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    /** The items of a list, shown by their text. */
    static class ListAdapter<T> implements WheelAdapter<T> {
        private final List<T> items;

        ListAdapter(List<T> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public T getItem(int index) {
            return items.get(index);
        }

        @Override
        public int indexOf(T item) {
            return items.indexOf(item);
        }
    }
}
