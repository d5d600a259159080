/*
 * Declares the typed handle for the mine_item_onehor_img layout: thirteen final view references
 * and a bindable MineItemOneHorImgViewModel. Callers get an instance through inflate, with or
 * without a parent, or through bind on an existing view. Each of these sends the layout id and a
 * binding component to the base class. The one-argument bind and the inflate overloads without a
 * component argument fill in DataBindingUtil's default component. An implementing class must
 * provide setViewModel and pass every view to the protected constructor.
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
import com.misaza.time.profile.ui.viewmodel.MineItemOneHorImgViewModel;

public abstract class MineItemOnehorImgBinding extends ViewDataBinding {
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
    protected MineItemOneHorImgViewModel mViewModel;

    /**
     * The thirteen views come in alphabetical order of field name. Since several parameters share
     * a type, an implementing class that swaps two ImageView or TextView arguments would still
     * compile but bind the wrong views.
     */
    protected MineItemOnehorImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivComment, ImageView ivDot, ImageView ivHeadImg, ImageView ivLike,
        RelativeLayout rlHome, RelativeLayout rlTitle, TextView tvComment, TextView tvContent,
        TextView tvLike, TextView tvTime, TextView tvTitle, TextView tvTopic, TextView tvUsername) {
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
     * Implementations decide how a new model reaches the views, for example by flagging a rebind.
     */
    public abstract void setViewModel(@Nullable MineItemOneHorImgViewModel viewModel);

    @Nullable
    public MineItemOneHorImgViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MineItemOnehorImgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; attachToRoot decides whether the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemOnehorImgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by its resource id and returns the binding created for it, typed as
        // this class.
        return ViewDataBinding.<MineItemOnehorImgBinding>inflateInternal(inflater, R.layout.mine_item_onehor_img, root, attachToRoot, component);
    }

    @NonNull
    public static MineItemOnehorImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form: the next call passes a null root and false to inflateInternal, so the
        // view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemOnehorImgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MineItemOnehorImgBinding>inflateInternal(inflater, R.layout.mine_item_onehor_img, null, false, component);
    }

    public static MineItemOnehorImgBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineItemOnehorImgBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general binding for the layout id, which is cast to this type
        // here.
        return (MineItemOnehorImgBinding)bind(component, view, R.layout.mine_item_onehor_img);
    }
}
