/*
 * Declares the fish-sign screen's binding base: one public, non-null reference per view in
 * R.layout.activity_fish_sign, plus a bindable FishSignViewModel. The constructor copies the views
 * it receives into these fields. Every static inflate or bind overload ends in inflateInternal or
 * bind with that layout, and it supplies the default binding component when the caller passes
 * none. Code outside the binding reaches these views through these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.welfare.ui.viewmodel.FishSignViewModel;

public abstract class ActivityFishSignBinding extends ViewDataBinding {
    @NonNull
    public final ImageView animationBg;
    @NonNull
    public final RecyclerView dailyList;
    @NonNull
    public final TextView excpAnimaNum;
    @NonNull
    public final ImageView fishSignDesc;
    @NonNull
    public final TextView goldAnimaNum;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView excpIcon;
    @NonNull
    public final ImageView goldIcon;
    @NonNull
    public final ImageView leftMonthButton;
    @NonNull
    public final ImageView rightMonthButton;
    @NonNull
    public final ImageView ring;
    @NonNull
    public final RelativeLayout animationLayout;
    @NonNull
    public final RelativeLayout signInLayout;
    @NonNull
    public final RelativeLayout listLayout;
    @NonNull
    public final RelativeLayout signDescLayout;
    @NonNull
    public final TextView signDay;
    @NonNull
    public final ImageView signInIcon;
    @NonNull
    public final TextView signInText;
    @NonNull
    public final TextView todayMonth;
    @NonNull
    public final TextView rewardText;
    @NonNull
    public final TextView tipText;

    /**
     * Protected so a concrete binding can assign it in setViewModel. It stays null until then, and
     * getViewModel returns the last value set.
     */
    @Bindable
    protected FishSignViewModel mViewModel;

    /**
     * Parameters come in layout order and are renamed when stored, for instance rlIsSignin becomes
     * signInLayout, tv1 becomes rewardText and tv3 becomes tipText. Match by position when
     * editing, because a swapped pair of the same type would still compile.
     */
    protected ActivityFishSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView animationBg, RecyclerView dailyList, TextView excpAnimaNum, ImageView fishSignDesc,
        TextView goldAnimaNum, ImageView ivBack, ImageView ivExcp, ImageView ivGold, ImageView leftMonth,
        ImageView rightMonth, ImageView ring, RelativeLayout rlAnimation, RelativeLayout rlIsSignin,
        RelativeLayout rlList, RelativeLayout rlSignDesc, TextView signDay, ImageView signInIcon,
        TextView signInText, TextView todayMonth, TextView tv1, TextView tv3) {
        // _localFieldCount is passed straight to the base class, which sizes its observable
        // registration slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationBg = animationBg;
        this.dailyList = dailyList;
        this.excpAnimaNum = excpAnimaNum;
        this.fishSignDesc = fishSignDesc;
        this.goldAnimaNum = goldAnimaNum;
        this.backButton = ivBack;
        this.excpIcon = ivExcp;
        this.goldIcon = ivGold;
        this.leftMonthButton = leftMonth;
        this.rightMonthButton = rightMonth;
        this.ring = ring;
        this.animationLayout = rlAnimation;
        this.signInLayout = rlIsSignin;
        this.listLayout = rlList;
        this.signDescLayout = rlSignDesc;
        this.signDay = signDay;
        this.signInIcon = signInIcon;
        this.signInText = signInText;
        this.todayMonth = todayMonth;
        this.rewardText = tv1;
        this.tipText = tv3;
    }

    /**
     * The concrete binding decides how the new view model is stored and when the views refresh.
     */
    public abstract void setViewModel(@Nullable FishSignViewModel viewModel);

    @Nullable
    public FishSignViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFishSignBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil and inflates with no parent and no
        // attaching, via the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFishSignBinding inflateAttach(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form but with the default component filled in.
        return inflateAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFishSignBinding inflateAttach(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot true the inflated tree is added to root.
        return ViewDataBinding.<ActivityFishSignBinding>inflateInternal(inflater, R.layout.activity_fish_sign, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityFishSignBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The caller must add the returned root view to a parent itself.
        return ViewDataBinding.<ActivityFishSignBinding>inflateInternal(inflater, R.layout.activity_fish_sign, null, false, component);
    }

    public static ActivityFishSignBinding bind(@NonNull View view) {
        // Binds a view inflated from this layout elsewhere, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFishSignBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast narrows the general ViewDataBinding result to this layout's binding type.
        return (ActivityFishSignBinding)bind(component, view, R.layout.activity_fish_sign);
    }
}
