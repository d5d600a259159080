/*
 * Base type for the follow_game_item layout binding: it holds the four views the layout exposes
 * and a FollowGameItemViewModel, and offers static inflate and bind entry points. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated ones, which
 * inflate or bind R.layout.follow_game_item. setViewModel is abstract, so the subclass decides how
 * a new model schedules a rebind.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.userlogin.ui.viewmodel.FollowGameItemViewModel;

public abstract class FollowGameItemBinding extends ViewDataBinding {

    @NonNull
    public final Button btFollow;

    @NonNull
    public final ConstraintLayout clGameItem;

    @NonNull
    public final RoundedImageView ivGameIcon;

    @NonNull
    public final TextView tvGameName;

    @Bindable
    protected FollowGameItemViewModel viewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass will register.
     */
    protected FollowGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btFollow, ConstraintLayout clGameItem, RoundedImageView ivGameIcon, TextView tvGameName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btFollow = btFollow;
        this.clGameItem = clGameItem;
        this.ivGameIcon = ivGameIcon;
        this.tvGameName = tvGameName;
    }

    public abstract void setViewModel(@Nullable FollowGameItemViewModel viewModel);

    @Nullable
    public FollowGameItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FollowGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FollowGameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FollowGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.follow_game_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FollowGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller must add the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.follow_game_item, null, false, bindingComponent);
    }

    public static FollowGameItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FollowGameItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated follow_game_item layout for the cast to hold.
        return (FollowGameItemBinding) bind(bindingComponent, view, R.layout.follow_game_item);
    }
}
