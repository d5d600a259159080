/*
 * Declares typed references to the medal-overview layout's views and the static entry points that
 * inflate or bind R.layout.activity_medal_overview, leaving setViewModel to a subclass.
 * inflateView and inflateViewWithAttach supply the default component and delegate to
 * inflateInternal; bindView delegates to bind for a view that already exists. getViewModel returns
 * whatever the subclass's setter last stored in mViewModel, or null before any is set.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.MedalOverviewViewModel;

public abstract class ActivityMedalOverviewBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once from the constructor, in the order of its
     * parameters.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout clPageHeader;
    @NonNull
    public final ImageButton ivBack;
    @NonNull
    public final RoundedImageView rivHead;
    @NonNull
    public final RecyclerView rvMedal;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvManage;
    @NonNull
    public final TextView tvMedalCount;
    @NonNull
    public final TextView tvMedalDetail;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected MedalOverviewViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass will register; the
     * views arrive already cast to these types.
     */
    protected ActivityMedalOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , ConstraintLayout clPageHeader
        , ImageButton ivBack
        , RoundedImageView rivHead
        , RecyclerView rvMedal
        , TextView tvDes
        , TextView tvManage
        , TextView tvMedalCount
        , TextView tvMedalDetail
        , TextView tvName
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.clPageHeader = clPageHeader;
        this.ivBack = ivBack;
        this.rivHead = rivHead;
        this.rvMedal = rvMedal;
        this.tvDes = tvDes;
        this.tvManage = tvManage;
        this.tvMedalCount = tvMedalCount;
        this.tvMedalDetail = tvMedalDetail;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }
    /**
     * The subclass decides whether setting the view model marks views dirty and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.MedalOverviewViewModel ViewModel);
    @Nullable
    public com.misaza.time.usergrowing.ui.viewmodel.MedalOverviewViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMedalOverviewBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, with the component from
        // DataBindingUtil.getDefaultComponent.
        return inflateViewWithComponentOnly(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMedalOverviewBinding inflateViewWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and goes through the deprecated overload, which does the
        // inflation for the parented case.
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMedalOverviewBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMedalOverviewBinding>inflateInternal(inflater, R.layout.activity_medal_overview, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityMedalOverviewBinding inflateViewWithComponentOnly(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attach false, so the root's layout params are not resolved
        // against any container.
        return ViewDataBinding.<ActivityMedalOverviewBinding>inflateInternal(inflater, R.layout.activity_medal_overview, null, false, component);
    }
    public static ActivityMedalOverviewBinding bindView(@NonNull View view) {
        // For a view already inflated from activity_medal_overview; no new views are created.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMedalOverviewBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The result is cast to this class, so view must belong to activity_medal_overview.
        return (ActivityMedalOverviewBinding)ViewDataBinding.bind(component, view, R.layout.activity_medal_overview);
    }
}
