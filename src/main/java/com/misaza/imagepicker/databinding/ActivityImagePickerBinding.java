/*
 * An abstract base that keeps a final field for each id'd view of the picker layout. Each field is
 * set once in the constructor from a view that the subclass has already found, so callers reach
 * views directly instead of looking them up. The viewModel variable lives in mViewModel and is
 * written only through the abstract setViewModel.
 */
package com.misaza.imagepicker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.imagepicker.view.SelectDirView;
import com.misaza.imagepicker.view.SlideView;

/**
 * Base binding for activity_image_picker: the views the picker screen looks up by id, and its
 * viewModel variable.
 */
public abstract class ActivityImagePickerBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView nextText;

    @NonNull
    public final RecyclerView pickerList;

    @NonNull
    public final TextView previewText;

    @NonNull
    public final TextView selectDirText;

    @NonNull
    public final SelectDirView selectDirView;

    @NonNull
    public final SlideView slideView;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView videoText;

    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the binding watches, and the subclass
     * passes 0. The views arrive in alphabetical order of their field names, not in layout order,
     * so a subclass must cast each array slot to the parameter it belongs to.
     */
    protected ActivityImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout bottomBar, ImageView closeImage, LinearLayout contentLayout, View divider,
            TextView nextText, RecyclerView pickerList, TextView previewText, TextView selectDirText,
            SelectDirView selectDirView, SlideView slideView, RelativeLayout titleBar, TextView videoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.nextText = nextText;
        this.pickerList = pickerList;
        this.previewText = previewText;
        this.selectDirText = selectDirText;
        this.selectDirView = selectDirView;
        this.slideView = slideView;
        this.titleBar = titleBar;
        this.videoText = videoText;
    }

    /**
     * Accepts null; ActivityImagePickerBindingImpl stores whatever it is given.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
