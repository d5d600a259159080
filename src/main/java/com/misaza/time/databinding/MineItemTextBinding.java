/*
 * Declares the view fields and the view-model slot for the mine_item_text layout, and the static
 * entry points that inflate or attach that layout and return its binding. The constructor only
 * stores the views it is handed, and setViewModel is left abstract for a subclass. Each inflate
 * and bind overload without a component passes DataBindingUtil's default component to its
 * deprecated twin.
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
import com.misaza.time.profile.ui.viewmodel.MineItemTextViewModel;

public abstract class MineItemTextBinding extends ViewDataBinding {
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
    @Bindable
    protected MineItemTextViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and fixes how many observable fields the subclass
     * may register.
     */
    protected MineItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount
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

    /**
     * Abstract: storing the value and updating the views is left to the subclass.
     */
    public abstract void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.MineItemTextViewModel ViewModel);

    @Nullable
    public com.misaza.time.profile.ui.viewmodel.MineItemTextViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MineItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates mine_item_text, adds it to root when attachToRoot is true, and returns the
        // binding for the new views.
        return ViewDataBinding.<MineItemTextBinding>inflateInternal(inflater, R.layout.mine_item_text, root, attachToRoot, component);
    }
    @NonNull
    public static MineItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is created unattached and without layout
        // parameters from a parent.
        return ViewDataBinding.<MineItemTextBinding>inflateInternal(inflater, R.layout.mine_item_text, null, false, component);
    }
    public static MineItemTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineItemTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from mine_item_text; the cast relies on
        // the view coming from that layout.
        return (MineItemTextBinding)bind(component, view, R.layout.mine_item_text);
    }
}
