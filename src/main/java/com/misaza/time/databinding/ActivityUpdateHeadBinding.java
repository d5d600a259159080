/*
 * Declares the typed view fields of the update-head layout and two bindable properties, an adapter
 * and an UpdateHeadViewModel, along with static methods that inflate or bind that layout. Each
 * inflate method ends in ViewDataBinding.inflateInternal, and each bind method ends in bind; both
 * use R.layout.activity_update_head and cast the result to this type. A concrete subclass passes
 * the views to the constructor in a fixed order and implements both setters. The mAdapter and
 * mViewModel fields carry the state that those setters write and the getters read back.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;
import com.misaza.time.R;
import com.misaza.time.userlogin.ui.viewmodel.UpdateHeadViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityUpdateHeadBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ConstraintLayout clLoginContent;

    @NonNull
    public final ConstraintLayout conUpload;

    @NonNull
    public final Group groupSelectAvatar;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ConstraintLayout llContainer;

    @NonNull
    public final SlidingTabLayout slidingTabs;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSelectAvatar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The subclass's setAdapter writes this field. It is null until that setter runs.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;

    /**
     * The subclass's setViewModel writes this field. getViewModel returns null before that call.
     */
    @Bindable
    protected UpdateHeadViewModel mViewModel;

    /**
     * Views are matched by position. The parameter ll is stored as llContainer and tabs as
     * slidingTabs, so the seventh and eighth view arguments must be those views.
     */
    protected ActivityUpdateHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnClose
        , ConstraintLayout clLoginContent
        , ConstraintLayout conUpload
        , Group groupSelectAvatar
        , ImageView ivCamera
        , ImageView ivImg
        , ConstraintLayout ll
        , SlidingTabLayout tabs
        , TextView tvRegister
        , TextView tvSave
        , TextView tvSelectAvatar
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.clLoginContent = clLoginContent;
        this.conUpload = conUpload;
        this.groupSelectAvatar = groupSelectAvatar;
        this.ivCamera = ivCamera;
        this.ivImg = ivImg;
        this.llContainer = ll;
        this.slidingTabs = tabs;
        this.tvRegister = tvRegister;
        this.tvSave = tvSave;
        this.tvSelectAvatar = tvSelectAvatar;
        this.viewPager = viewPager;
    }

    /**
     * Implementations are expected to store the adapter and schedule a rebind so the bound views
     * use it.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable UpdateHeadViewModel viewModel);

    @Nullable
    public UpdateHeadViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUpdateHeadBinding inflateLayout(@NonNull LayoutInflater inflater) {
        // This inflates with no parent and without attaching, using the default component. The
        // caller adds the root to a view hierarchy.
        return inflateLayoutFor(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdateHeadBinding inflateLayoutInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default component. When attachToRoot is true, the layout is added to root.
        return inflateLayoutWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityUpdateHeadBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is sound only because the layout id is fixed to activity_update_head.
        return (ActivityUpdateHeadBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_head, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityUpdateHeadBinding inflateLayoutFor(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so no parent layout params are applied to
        // the root.
        return (ActivityUpdateHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_head, null, false, bindingComponent);
    }

    public static ActivityUpdateHeadBinding bindView(@NonNull View view) {
        // The view must be the root of an inflated activity_update_head layout.
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdateHeadBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // bind reuses a binding already attached to the view, or else creates one for this layout
        // id.
        return (ActivityUpdateHeadBinding)bind(bindingComponent, view, R.layout.activity_update_head);
    }
}
