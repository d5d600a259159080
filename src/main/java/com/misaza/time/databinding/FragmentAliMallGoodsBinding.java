/*
 * Base type for the fragment_ali_mall_goods layout binding: it exposes the no-data container and
 * its image, the goods list, the refresh layout and its footer, plus an AliMallGoodsViewModel.
 * Static inflate and bind methods produce the binding for R.layout.fragment_ali_mall_goods, the
 * short overloads forwarding DataBindingUtil's default component. setViewModel is abstract, so a
 * subclass decides how a new model triggers a rebind.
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
import com.misaza.time.usergrowing.ui.viewmodel.AliMallGoodsViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAliMallGoodsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clNoData;

    @NonNull
    public final ClassicsFooter classicsFooter;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final AutoLoadRecyclerView rvGoodsList;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @Bindable
    protected AliMallGoodsViewModel viewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass will register.
     */
    protected FragmentAliMallGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clNoData, ClassicsFooter classicsFooter, ImageView ivNoData, AutoLoadRecyclerView rvGoodsList, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNoData = clNoData;
        this.classicsFooter = classicsFooter;
        this.ivNoData = ivNoData;
        this.rvGoodsList = rvGoodsList;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public abstract void setViewModel(@Nullable AliMallGoodsViewModel viewModel);

    @Nullable
    public AliMallGoodsViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentAliMallGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAliMallGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAliMallGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<FragmentAliMallGoodsBinding>inflateInternal(inflater, R.layout.fragment_ali_mall_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentAliMallGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller must add the returned root itself.
        return ViewDataBinding.<FragmentAliMallGoodsBinding>inflateInternal(inflater, R.layout.fragment_ali_mall_goods, null, false, bindingComponent);
    }

    public static FragmentAliMallGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAliMallGoodsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated fragment_ali_mall_goods layout for the cast to
        // hold.
        return (FragmentAliMallGoodsBinding)bind(bindingComponent, view, R.layout.fragment_ali_mall_goods);
    }
}
