/*
 * Declares the view fields and the view model slot for the topic_item_onever_img layout; a
 * subclass implements setViewModel and the rebinding. The static inflate and bind methods all
 * route to ViewDataBinding.inflateInternal or bind with R.layout.topic_item_onever_img. They use
 * the default DataBindingComponent when none is given and cast the result to this type.
 */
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
import com.misaza.time.home.ui.discussviewmodel.TopicItemOneVerImgViewModel;

public abstract class TopicItemOneverImgBinding extends ViewDataBinding {

    public final ImageView ivComment;
    public final ImageView ivDot;
    public final ImageView ivHeadImg;
    public final ImageView ivLike;

    public final RelativeLayout rlHome;
    public final RelativeLayout rlTitle;

    public final TextView tvComment;
    public final TextView tvContent;

    public final TextView tvLike;

    public final TextView tvTime;
    public final TextView tvTitle;
    public final TextView tvTopic;

    public final TextView tvUsername;


    @Bindable
    protected TopicItemOneVerImgViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observables the subclass will register. The
     * views arrive already cast from the subclass's bindings array and are kept in the final
     * fields.
     */
    protected TopicItemOneverImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivComment
        , ImageView ivDot
        , ImageView ivHeadImg
        , ImageView ivLike
        , RelativeLayout rlHome
        , RelativeLayout rlTitle
        , TextView tvComment
        , TextView tvContent
        , TextView tvLike
        , TextView tvTime
        , TextView tvTitle
        , TextView tvTopic
        , TextView tvUsername
    ) {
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
    public abstract void setViewModel(@Nullable TopicItemOneVerImgViewModel ViewModel);
    @Nullable
    public TopicItemOneVerImgViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * With attachToRoot false, the inflated view is not added to root; root then only supplies
     * layout parameters.
     */
    @NonNull
    public static TopicItemOneverImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopicItemOneverImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TopicItemOneverImgBinding>inflateInternal(inflater, R.layout.topic_item_onever_img, root, attachToRoot, component);
    }
    @NonNull
    public static TopicItemOneverImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopicItemOneverImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root gets no layout
        // parameters from a container.
        return ViewDataBinding.<TopicItemOneverImgBinding>inflateInternal(inflater, R.layout.topic_item_onever_img, null, false, component);
    }
    public static TopicItemOneverImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TopicItemOneverImgBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated topic_item_onever_img view instead of inflating a new one.
        return (TopicItemOneverImgBinding)bind(component, view, R.layout.topic_item_onever_img);
    }
}
