/*
 * Declares the view references and factory methods for the fish_rv_item_viewmodel layout and
 * leaves binding a FishSignDayItemViewModelB to a subclass through setViewModel. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * hand the layout id to ViewDataBinding, which either inflates the layout or wraps existing views
 * and returns the matching binding object.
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
import com.misaza.time.welfare.ui.viewmodel.FishSignDayItemViewModelB;

public abstract class FishRvItemViewmodelBinding extends ViewDataBinding {
    /**
     * These fields are filled once by the constructor from the views the subclass found, and they
     * never change afterwards.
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
    protected FishSignDayItemViewModelB viewModel;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
     * fields. The view arguments are stored unchanged.
     */
    protected FishRvItemViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount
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

    /**
     * FishRvItemViewmodelBindingImpl stores the model, sets a dirty bit and requests a rebind, so
     * the views change on a later pass, not during this call.
     */
    public abstract void setViewModel(@Nullable FishSignDayItemViewModelB viewModel);

    @Nullable
    public FishSignDayItemViewModelB getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FishRvItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FishRvItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a layout.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FishRvItemViewmodelBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FishRvItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FishRvItemViewmodelBinding> inflateInternal(inflater, R.layout.fish_rv_item_viewmodel, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FishRvItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FishRvItemViewmodelBinding> inflateInternal(inflater, R.layout.fish_rv_item_viewmodel, null, false, component);
    }

    @Deprecated
    public static FishRvItemViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to build for the given view.
        return (FishRvItemViewmodelBinding) ViewDataBinding.bind(component, view, R.layout.fish_rv_item_viewmodel);
    }
}
