/*
 * Declares typed view fields and factory methods for the medal-management layout, leaving the
 * view-model setter and the binding logic to a subclass. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_medal_manage,
 * which produce the binding that owns these views. The subclass's setViewModel stores into
 * mViewModel, which getViewModel returns, or null before any view model is set.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.MedalManageViewModel;

public abstract class ActivityMedalManageBinding extends ViewDataBinding {

    @NonNull
    public final Button btSave;
    @NonNull
    public final ConstraintLayout clMedalList;
    @NonNull
    public final ImageButton ivBack;
    @NonNull
    public final ImageView ivNoMedal;
    @NonNull
    public final ViewPager medalViewPager;
    @NonNull
    public final RecyclerView rvMedalTotal;
    @NonNull
    public final RecyclerView rvMedalWorn;
    @NonNull
    public final TextView tvMedalName;
    @NonNull
    public final TextView tvMedalTotal;
    @NonNull
    public final TextView tvSelectNumber;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected MedalManageViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass will track; the views arrive
     * already cast, in this parameter order, and each is stored once in a final field.
     */
    protected ActivityMedalManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btSave
        , ConstraintLayout clMedalList
        , ImageButton ivBack
        , ImageView ivNoMedal
        , ViewPager medalViewPager
        , RecyclerView rvMedalTotal
        , RecyclerView rvMedalWorn
        , TextView tvMedalName
        , TextView tvMedalTotal
        , TextView tvSelectNumber
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSave = btSave;
        this.clMedalList = clMedalList;
        this.ivBack = ivBack;
        this.ivNoMedal = ivNoMedal;
        this.medalViewPager = medalViewPager;
        this.rvMedalTotal = rvMedalTotal;
        this.rvMedalWorn = rvMedalWorn;
        this.tvMedalName = tvMedalName;
        this.tvMedalTotal = tvMedalTotal;
        this.tvSelectNumber = tvSelectNumber;
        this.tvTitle = tvTitle;
    }
    /**
     * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.MedalManageViewModel ViewModel);
    @Nullable
    public com.misaza.time.usergrowing.ui.viewmodel.MedalManageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMedalManageBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component from
        // DataBindingUtil.
        return inflateViewWithComponentOnly(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMedalManageBinding inflateViewWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent so the root's layout params are resolved against it; attachToRoot
        // decides whether the root is added to that parent.
        return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMedalManageBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMedalManageBinding>inflateInternal(inflater, R.layout.activity_medal_manage, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityMedalManageBinding inflateViewWithComponentOnly(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same layout as the attach variant but with a null parent and attach false, so the root
        // stays detached.
        return ViewDataBinding.<ActivityMedalManageBinding>inflateInternal(inflater, R.layout.activity_medal_manage, null, false, component);
    }
    public static ActivityMedalManageBinding bindView(@NonNull View view) {
        // Binds a view already inflated from activity_medal_manage instead of inflating new ones.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMedalManageBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The result is cast to this class, so view must come from activity_medal_manage.
        return (ActivityMedalManageBinding)ViewDataBinding.bind(component, view, R.layout.activity_medal_manage);
    }
}
