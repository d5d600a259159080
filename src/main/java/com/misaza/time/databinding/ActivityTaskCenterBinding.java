/*
 * Declares the typed view fields and the view-model property for the task center layout, with
 * static entry points that inflate or bind that layout. The inflate methods reduce to
 * ViewDataBinding.inflateInternal, and the bind methods reduce to bind; both are keyed on
 * R.layout.activity_task_center and cast the result to this type. The concrete subclass supplies
 * the views through the constructor in a fixed parameter order and implements setViewModel.
 * mViewModel is the state shared with that subclass: it writes the field, and getViewModel reads
 * it.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.misaza.time.R;
import com.misaza.time.taskcenter.ui.viewmodel.TaskCenterViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTaskCenterBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final ClassicsFooter classicsFooter;

    @NonNull
    public final AppCompatImageView emptyIv;

    @NonNull
    public final AppCompatImageView ivDataCenter;

    @NonNull
    public final AppCompatImageView ivGameArrow;

    @NonNull
    public final AppCompatImageView ivMyContribute;

    @NonNull
    public final AppCompatImageView ivPlatformArrow;

    @NonNull
    public final AppCompatImageView ivRevenueCenter;

    @NonNull
    public final ConstraintLayout parentCl;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RecyclerView rvTask;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvAuthor;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final AppCompatTextView tvPlatform;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final AppCompatTextView tvSelectGame;

    @NonNull
    public final AppCompatTextView tvSort;

    @NonNull
    public final ViewPager vpHot;

    /**
     * The subclass's setViewModel writes this field, and its executeBindings reads it. It stays
     * null until a view model is set.
     */
    @Bindable
    protected TaskCenterViewModel mViewModel;

    /**
     * Arguments are matched by position, so a caller must pass views in exactly this order.
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected ActivityTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView btnClose
        , ClassicsFooter classicsFooter
        , AppCompatImageView emptyIv
        , AppCompatImageView ivDataCenter
        , AppCompatImageView ivGameArrow
        , AppCompatImageView ivMyContribute
        , AppCompatImageView ivPlatformArrow
        , AppCompatImageView ivRevenueCenter
        , ConstraintLayout parentCl
        , RelativeLayout rlTop
        , RecyclerView rvTask
        , SmartRefreshLayout smartRefreshLayout
        , AppCompatTextView tv
        , AppCompatTextView tvAuthor
        , TextView tvContent
        , AppCompatTextView tvPlatform
        , TextView tvRegister
        , AppCompatTextView tvSelectGame
        , AppCompatTextView tvSort
        , ViewPager vpHot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.classicsFooter = classicsFooter;
        this.emptyIv = emptyIv;
        this.ivDataCenter = ivDataCenter;
        this.ivGameArrow = ivGameArrow;
        this.ivMyContribute = ivMyContribute;
        this.ivPlatformArrow = ivPlatformArrow;
        this.ivRevenueCenter = ivRevenueCenter;
        this.parentCl = parentCl;
        this.rlTop = rlTop;
        this.rvTask = rvTask;
        this.smartRefreshLayout = smartRefreshLayout;
        // The parameter named tv is the view stored as tvTitle, so the thirteenth view argument
        // becomes the title.
        this.tvTitle = tv;
        this.tvAuthor = tvAuthor;
        this.tvContent = tvContent;
        this.tvPlatform = tvPlatform;
        this.tvRegister = tvRegister;
        this.tvSelectGame = tvSelectGame;
        this.tvSort = tvSort;
        this.vpHot = vpHot;
    }

    /**
     * Implementations store the view model and schedule a rebind so the views pick up its values.
     */
    public abstract void setViewModel(@Nullable TaskCenterViewModel viewModel);

    @Nullable
    public TaskCenterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTaskCenterBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutFor(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskCenterBinding inflateLayoutInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityTaskCenterBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because the layout id is fixed to activity_task_center, which the
        // library maps to this binding type.
        return (ActivityTaskCenterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_center, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityTaskCenterBinding inflateLayoutFor(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This is the same as the call above with a null parent and attachToRoot false, so layout
        // params from a parent are not applied.
        return (ActivityTaskCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_center, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_task_center layout. A view from another
     * layout does not produce this type.
     */
    public static ActivityTaskCenterBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTaskCenterBinding bindViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // bind reuses the binding already attached to the view if one exists. Otherwise it builds
        // one for the layout id.
        return (ActivityTaskCenterBinding)bind(bindingComponent, view, R.layout.activity_task_center);
    }
}
