/*
 * Declares the typed handle for the base pager layout: thirteen final view fields, among them a
 * view pager, a tab indicator and expanded and folded header layouts, plus a bindable
 * BaseViewModel and static factories that inflate or bind the fragment_base_pager layout. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, which create the
 * concrete subclass and return it as this type.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.ui.view.EdgeTransparentView;
import com.misaza.librarycommon.ui.view.NoSwipeViewPager;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentBasePagerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final EdgeTransparentView edgeView;

    @NonNull
    public final ConstraintLayout exLayout;

    @NonNull
    public final ConstraintLayout expandedLayout;

    @NonNull
    public final ConstraintLayout foldLayout;

    @NonNull
    public final RoundedImageView foldImageTab;

    @NonNull
    public final ImageView foldSearchImage;

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final ImageView channelImage;

    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TextView gameNameText;

    @NonNull
    public final NoSwipeViewPager viewPager;

    /**
     * Stored by the subclass's setViewModel and returned by getViewModel; null until set.
     */
    @Bindable
    protected BaseViewModel viewModel;

    /**
     * Arguments arrive in the subclass's cast order and are renamed on assignment, for example
     * clChSearch to searchLayout, exCl to exLayout and ibSearch to searchButton; foldSearchCl is
     * an ImageView and lands in foldSearchImage. Reordering these parameters means changing the
     * subclass's casts to match.
     */
    protected FragmentBasePagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clChSearch, EdgeTransparentView edgeView, ConstraintLayout exCl, ConstraintLayout expandedCl, ConstraintLayout foldCl, RoundedImageView foldImageTab, ImageView foldSearchCl, ImageView ibSearch, ImageView ivChannel, ConstraintLayout parentCl, MagicIndicator parentMagicIndicator, TextView tvGameName, NoSwipeViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchLayout = clChSearch;
        this.edgeView = edgeView;
        this.exLayout = exCl;
        this.expandedLayout = expandedCl;
        this.foldLayout = foldCl;
        this.foldImageTab = foldImageTab;
        this.foldSearchImage = foldSearchCl;
        this.searchButton = ibSearch;
        this.channelImage = ivChannel;
        this.parentLayout = parentCl;
        this.magicIndicator = parentMagicIndicator;
        this.gameNameText = tvGameName;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below, so the layout is inflated without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached.
        return (FragmentBasePagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_pager, null,
                false, component);
    }

    /**
     * The view must be the root of an already inflated fragment_base_pager layout.
     */
    public static FragmentBasePagerBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBasePagerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root.
        return (FragmentBasePagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_pager, root,
                attachToRoot, component);
    }

    @Deprecated
    public static FragmentBasePagerBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (FragmentBasePagerBinding) ViewDataBinding.bind(component, view, R.layout.fragment_base_pager);
    }
}
