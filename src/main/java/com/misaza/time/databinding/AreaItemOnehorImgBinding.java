package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.home.ui.discussviewmodel.AreaItemOneHorImgViewModel;

@SuppressWarnings("deprecation")
public abstract class AreaItemOnehorImgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivDot;
    @NonNull
    public final ImageView ivHeadImg;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final RelativeLayout rlHome;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTopic;
    @NonNull
    public final TextView tvUsername;
    /**
     * Null until setViewModel is called. Change it only through setViewModel, so that bound views
     * are updated.
     */
    @Bindable
    protected AreaItemOneHorImgViewModel mViewModel;

    /**
     * Argument order must match the order in which the concrete subclass passes the views.
     */
    protected AreaItemOnehorImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView ivComment, ImageView ivDot, ImageView ivHeadImg, ImageView ivLike,
                                       RelativeLayout rlHome, RelativeLayout rlTitle, TextView tvComment,
                                       TextView tvContent, TextView tvLike, TextView tvTime, TextView tvTitle,
                                       TextView tvTopic, TextView tvUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivComment = ivComment;
        this.ivDot = ivDot;
        this.ivHeadImg = ivHeadImg;
        this.ivLike = ivLike;
        this.rlHome = rlHome;
        this.rlTitle = rlTitle;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvLike = tvLike;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTopic = tvTopic;
        this.tvUsername = tvUsername;
    }

    /**
     * Implemented by the concrete binding, which also notifies observers of the change.
     */
    public abstract void setViewModel(@Nullable AreaItemOneHorImgViewModel viewModel);

    @Nullable
    public AreaItemOneHorImgViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AreaItemOnehorImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot false leaves adding the view to root up to the
        // caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance, which is the Bindable version of
     * DataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The root view that the binding should be attached to.
     * @param attachToRoot true if the inflated view should be attached to the root view.
     * @param component The DataBindingComponent to use with this binding.
     * @return The ViewDataBinding corresponding to the inflated View.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} without passing component
     */
    @Deprecated
    @NonNull
    public static AreaItemOnehorImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AreaItemOnehorImgBinding>inflateInternal(inflater, R.layout.area_item_onehor_img, root, attachToRoot, component);
    }

    @NonNull
    public static AreaItemOnehorImgBinding inflate(@NonNull LayoutInflater inflater) {
        // root is null here, so layout params from a parent are not applied to the inflated view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance, which is the Bindable version of
     * DataBindingComponent.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param component The DataBindingComponent to use with this binding.
     * @return The ViewDataBinding corresponding to the inflated View.
     * @deprecated use {@link #inflate(LayoutInflater)} without passing component
     */
    @Deprecated
    @NonNull
    public static AreaItemOnehorImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AreaItemOnehorImgBinding>inflateInternal(inflater, R.layout.area_item_onehor_img, null, false, component);
    }

    /**
     * view must be the root of an inflated area_item_onehor_img layout.
     */
    public static AreaItemOnehorImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance, which is the Bindable version of
     * DataBindingComponent.
     * @param view The root view of the inflated layout.
     * @param component The DataBindingComponent to use with this binding.
     * @return The ViewDataBinding bound to the given View.
     * @deprecated use {@link #bind(View)} without passing component
     */
    @Deprecated
    public static AreaItemOnehorImgBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<AreaItemOnehorImgBinding>bind(component, view, R.layout.area_item_onehor_img);
    }
}
