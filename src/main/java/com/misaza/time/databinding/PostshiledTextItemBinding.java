/*
 * Declares the view references for the postshiled_text_item layout and the bindable
 * PostItemViewModel, along with static methods that inflate or bind that layout and cast the
 * result to this type. A concrete subclass supplies setViewModel and the code that copies
 * view-model values into these views; getViewModel only returns what was stored.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.PostItemViewModel;

public abstract class PostshiledTextItemBinding extends ViewDataBinding {


    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView content;

    @NonNull
    public final RoundedImageView itemIv;

    @NonNull
    public final ImageView ivHeadImg;

    @NonNull
    public final Space spaceView;

    @NonNull
    public final TextView timeGame;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvUsername;


    /**
     * Null until a subclass's setViewModel assigns it; getViewModel returns it unchanged.
     */
    @Bindable
    protected PostItemViewModel viewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve. Each view
     * argument is stored as given in the field of the same name.
     */
    protected PostshiledTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView animationView
        , TextView content
        , RoundedImageView itemIv
        , ImageView ivHeadImg
        , Space spaceView
        , TextView timeGame
        , TextView title
        , TextView tvUsername
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.content = content;
        this.itemIv = itemIv;
        this.ivHeadImg = ivHeadImg;
        this.spaceView = spaceView;
        this.timeGame = timeGame;
        this.title = title;
        this.tvUsername = tvUsername;
    }

    public abstract void setViewModel(@Nullable PostItemViewModel viewModel);

    @Nullable
    public PostItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static PostshiledTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The shorter overloads pass the default DataBindingComponent, which may be null, on to
        // the four-argument forms.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PostshiledTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostshiledTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.postshiled_text_item and returns its binding; the cast
        // fails if that binding is not this type.
        return (PostshiledTextItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.postshiled_text_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static PostshiledTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated view is left unattached for the
        // caller to place.
        return (PostshiledTextItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.postshiled_text_item, null, false, bindingComponent);
    }
    public static PostshiledTextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PostshiledTextItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout instead of inflating a new one; the cast
        // fails if that view belongs to another layout.
        return (PostshiledTextItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.postshiled_text_item);
    }
}
