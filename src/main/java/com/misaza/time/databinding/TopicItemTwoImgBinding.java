/*
 * Holds the view handles and the view model slot for the two-image topic row. It offers two ways
 * to get them: inflating R.layout.topic_item_two_img, or binding a view that already holds that
 * layout. The fields are set once in the constructor from views found in the hierarchy. A concrete
 * subclass supplies setViewModel and the logic that pushes model values into the views.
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
import com.misaza.time.home.ui.discussviewmodel.TopicItemTwoImgViewModel;

public abstract class TopicItemTwoImgBinding extends ViewDataBinding {

    @NonNull
    public final TextView imgSum;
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
     * Read by getViewModel and written by the subclass's setViewModel; it stays null until a model
     * is set.
     */
    @Bindable
    protected TopicItemTwoImgViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register
     * listeners for; each view argument is stored as is in a final field.
     */
    protected TopicItemTwoImgBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView imgSum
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
        this.imgSum = imgSum;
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

    @Nullable
    public TopicItemTwoImgViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable TopicItemTwoImgViewModel viewModel);

    @NonNull
    public static TopicItemTwoImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TopicItemTwoImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TopicItemTwoImgBinding>inflateInternal(inflater, R.layout.topic_item_two_img, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TopicItemTwoImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TopicItemTwoImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the row is not attached to any ViewGroup and gets no parent
        // layout parameters.
        return ViewDataBinding.<TopicItemTwoImgBinding>inflateInternal(inflater, R.layout.topic_item_two_img, null, false, bindingComponent);
    }

    @NonNull
    public static TopicItemTwoImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TopicItemTwoImgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base bind which binding class to create for the view; the result
        // is cast to this type.
        return (TopicItemTwoImgBinding) bind(bindingComponent, view, R.layout.topic_item_two_img);
    }
}
