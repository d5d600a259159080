/*
 * Declares the views and factory methods for the fish_sign_item layout, whose binding holds a
 * FishSignDayCellViewModel. setViewModel is left abstract for a concrete subclass to implement.
 * The inflate and bind overloads without a component fall through to deprecated overloads with
 * DataBindingUtil's default component. Those pass the layout id to ViewDataBinding to inflate the
 * layout or wrap existing views and return the binding.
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
import com.misaza.time.welfare.ui.viewmodel.FishSignDayCellViewModel;

public abstract class FishSignItemBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from what the subclass passes in.
     */
    @NonNull
    public final TextView experienceNum;
    @NonNull
    public final RelativeLayout goldExperience;
    @NonNull
    public final TextView goldNum;
    @NonNull
    public final ImageView ivCoin;
    @NonNull
    public final ImageView ivExperience;
    @NonNull
    public final RelativeLayout rlFishBottom;
    @NonNull
    public final RelativeLayout rlFishTop;
    @Bindable
    protected FishSignDayCellViewModel viewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields it must track. The views
     * are stored as given.
     */
    protected FishSignItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView experienceNum
            , RelativeLayout goldExperience
            , TextView goldNum
            , ImageView ivCoin
            , ImageView ivExperience
            , RelativeLayout rlFishBottom
            , RelativeLayout rlFishTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.experienceNum = experienceNum;
        this.goldExperience = goldExperience;
        this.goldNum = goldNum;
        this.ivCoin = ivCoin;
        this.ivExperience = ivExperience;
        this.rlFishBottom = rlFishBottom;
        this.rlFishTop = rlFishTop;
    }

    public abstract void setViewModel(@Nullable FishSignDayCellViewModel viewModel);

    @Nullable
    public FishSignDayCellViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FishSignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FishSignItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and the view is not attached, so the caller must place the returned
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FishSignItemBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FishSignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FishSignItemBinding> inflateInternal(inflater, R.layout.fish_sign_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FishSignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FishSignItemBinding> inflateInternal(inflater, R.layout.fish_sign_item, null, false, component);
    }

    @Deprecated
    public static FishSignItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding type to create for the view.
        return (FishSignItemBinding) ViewDataBinding.bind(component, view, R.layout.fish_sign_item);
    }
}
