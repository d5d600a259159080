/*
 * Declares the typed handle for the apply-goods layout: five final view fields set once by the
 * constructor, a bindable view model whose setter a subclass supplies, and static factories that
 * inflate or bind the fragment_apply_goods layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete binding and
 * return it cast to this type.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.AutoLoadRecyclerView;
import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.ApplyGoodsViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentApplyGoodsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout noDataLayout;

    @NonNull
    public final ClassicsFooter footer;

    @NonNull
    public final ImageView noDataImage;

    @NonNull
    public final AutoLoadRecyclerView goodsList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Returned by getViewModel and written by the subclass's setViewModel; null until a view model
     * is set.
     */
    @Bindable
    protected ApplyGoodsViewModel viewModel;

    /**
     * Parameter names follow the layout ids while the fields use other names, so clNoData becomes
     * noDataLayout and rvGoodsList becomes goodsList. _localFieldCount sizes the base class's
     * table of observed fields.
     */
    protected FragmentApplyGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clNoData, ClassicsFooter classicsFooter, ImageView ivNoData, AutoLoadRecyclerView rvGoodsList, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataLayout = clNoData;
        this.footer = classicsFooter;
        this.noDataImage = ivNoData;
        this.goodsList = rvGoodsList;
        this.refreshLayout = smartRefreshLayout;
    }

    public abstract void setViewModel(@Nullable ApplyGoodsViewModel viewModel);

    @Nullable
    public ApplyGoodsViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentApplyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentApplyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below, which inflates with no parent, so the returned root is
        // not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentApplyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentApplyGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_apply_goods, null, false, component);
    }

    /**
     * The view must be the root of an already inflated fragment_apply_goods layout.
     */
    public static FragmentApplyGoodsBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentApplyGoodsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root and the returned binding
        // still refers to the inflated layout.
        return (FragmentApplyGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_apply_goods, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentApplyGoodsBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (FragmentApplyGoodsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_apply_goods);
    }
}
