/*
 * Declares the binding for the dress shop skeleton layout, which has no variables. It only holds
 * final references to the root RelativeLayout, two LinearLayouts and six plain views. Static
 * factories inflate R.layout.dress_shop_skeleton or bind an existing view. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which ask
 * ViewDataBinding to build the concrete binding.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public abstract class DressShopSkeletonBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout dressShopSkeleton;

    @NonNull
    public final LinearLayout llFirst;

    @NonNull
    public final LinearLayout llSecond;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    @NonNull
    public final View view6;

    /**
     * Argument order matters: the subclass passes the two LinearLayouts before the six views, and
     * ll1 and ll2 are stored as llFirst and llSecond.
     */
    protected DressShopSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout dressShopSkeleton, LinearLayout ll1, LinearLayout ll2, View view1, View view2, View view3, View view4, View view5, View view6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dressShopSkeleton = dressShopSkeleton;
        this.llFirst = ll1;
        this.llSecond = ll2;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
    }

    @NonNull
    public static DressShopSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree with no parent, so it is detached and the root's layout params are not
        // resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DressShopSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DressShopSkeletonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dress_shop_skeleton, null, false, component);
    }

    @NonNull
    public static DressShopSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If root is given it supplies layout params, and attachToRoot decides whether the
        // inflated tree is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DressShopSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DressShopSkeletonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dress_shop_skeleton, root, attachToRoot, component);
    }

    /**
     * The view must come from the dress_shop_skeleton layout, because the result is cast to this
     * type.
     */
    public static DressShopSkeletonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DressShopSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
        return (DressShopSkeletonBinding)bind(component, view, R.layout.dress_shop_skeleton);
    }
}
