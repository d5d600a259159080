/*
 * Declares the view handles and the view-model slot for the gold mall layout, and leaves the
 * binding logic to a subclass. The subclass's constructor looks up each view and passes it to the
 * protected constructor, which stores it in a public final field that callers can use directly.
 * The static bind and inflate helpers go through ViewDataBinding with R.layout.activity_gold_mall
 * and cast the result to this type. The model is stored through the abstract setViewModel and read
 * back through getViewModel.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

/**
 * Callers hold this type while the subclass does the binding work; every view field is final and
 * assigned once, in the constructor.
 */
public abstract class ActivityGoldMallBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTabs;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout colHeader;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout con2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cons;
    @NonNull
    public final com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout goldMallTabs;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupDraw;
    @NonNull
    public final android.widget.ImageView iv1;
    @NonNull
    public final android.widget.ImageButton ivBack;
    @NonNull
    public final android.widget.ImageView ivCoin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCoinArrow;
    @NonNull
    public final android.widget.ImageView ivCoinBg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCoinLottery;
    @NonNull
    public final android.widget.ImageView ivLottery;
    @NonNull
    public final android.widget.TextView tvMyDrawCoin;
    @NonNull
    public final android.widget.TextView tvDetail;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpGoods;
    @Bindable
    protected com.misaza.time.usergrowing.ui.viewmodel.GoldMallViewModel mViewModel;

    /**
     * Each view is stored in the field of the same name, in parameter order; _localFieldCount goes
     * to ViewDataBinding as the number of observable slots the subclass will register.
     */
    protected ActivityGoldMallBinding(Object _bindingComponent, View _root,int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.constraintlayout.widget.ConstraintLayout clTabs
        , androidx.coordinatorlayout.widget.CoordinatorLayout colHeader
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout
        , androidx.constraintlayout.widget.ConstraintLayout con2
        , androidx.constraintlayout.widget.ConstraintLayout cons
        , com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout goldMallTabs
        , androidx.constraintlayout.widget.Group groupDraw
        , android.widget.ImageView iv1
        , android.widget.ImageButton ivBack
        , android.widget.ImageView ivCoin
        , androidx.appcompat.widget.AppCompatImageView ivCoinArrow
        , android.widget.ImageView ivCoinBg
        , androidx.appcompat.widget.AppCompatImageView ivCoinLottery
        , android.widget.ImageView ivLottery
        , android.widget.TextView tvMyDrawCoin
        , android.widget.TextView tvDetail
        , android.widget.TextView tvTitle
        , androidx.viewpager.widget.ViewPager vpGoods
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.clTabs = clTabs;
        this.colHeader = colHeader;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.con2 = con2;
        this.cons = cons;
        this.goldMallTabs = goldMallTabs;
        this.groupDraw = groupDraw;
        this.iv1 = iv1;
        this.ivBack = ivBack;
        this.ivCoin = ivCoin;
        this.ivCoinArrow = ivCoinArrow;
        this.ivCoinBg = ivCoinBg;
        this.ivCoinLottery = ivCoinLottery;
        this.ivLottery = ivLottery;
        this.tvMyDrawCoin = tvMyDrawCoin;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
        this.vpGoods = vpGoods;
    }

    @Deprecated
    public static ActivityGoldMallBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns whatever ViewDataBinding.bind produces for the view and
        // R.layout.activity_gold_mall, cast to this type; component may be null.
        return (ActivityGoldMallBinding)ViewDataBinding.bind(component, view, R.layout.activity_gold_mall);
    }

    public static ActivityGoldMallBinding bind(@NonNull View view) {
        // Uses the default component installed in DataBindingUtil, which may be null if none was
        // set.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoldMallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root
        , boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component; when attachToRoot is
        // false, root only supplies layout params and the caller adds the view.
        return inflate(inflater, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoldMallBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root view is not attached anywhere and the caller must
        // add it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGoldMallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_gold_mall and binds it in one step; the cast
        // assumes that layout maps to this binding class.
        return (ActivityGoldMallBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_gold_mall, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityGoldMallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so nothing is attached and no parent layout
        // params are applied.
        return (ActivityGoldMallBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_gold_mall, null, false, component);
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind, so the views update on
     * the next binding pass rather than at once.
     */
    public abstract void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.GoldMallViewModel viewModel);

    @Nullable
    public com.misaza.time.usergrowing.ui.viewmodel.GoldMallViewModel getViewModel() {
        // Returns the last value given to setViewModel, or null before any call.
        return mViewModel;
    }
}
