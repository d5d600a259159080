/*
 * Declares the view references and two bindable variables, a RecyclerView adapter and a
 * LuckyDrawViewModel, for the lucky-draw layout. Static factories either inflate
 * R.layout.activity_lucky_draw or bind an existing view of it. A subclass supplies setAdapter and
 * setViewModel and passes the views into the protected constructor, while the getters only return
 * mAdapter and mViewModel as that subclass leaves them. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.LuckyDrawViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The view set covers a close button, a title bar, a refresh layout with footer, a RecyclerView
 * and an empty placeholder holding an image.
 */
public abstract class ActivityLuckyDrawBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ClassicsFooter classicsFooter;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final RelativeLayout rlEmpty;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;

    @Bindable
    protected LuckyDrawViewModel mViewModel;

    /**
     * The ivEmpty2 argument is stored in ivEmpty, and every other view argument goes to the field
     * of the same name; _localFieldCount is passed up for the subclass's observable slots.
     */
    protected ActivityLuckyDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView btnClose, ClassicsFooter classicsFooter, ImageView ivEmpty2,
                                       RelativeLayout rlEmpty, RelativeLayout rlTitle, RecyclerView rvList,
                                       SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.classicsFooter = classicsFooter;
        this.ivEmpty = ivEmpty2;
        this.rlEmpty = rlEmpty;
        this.rlTitle = rlTitle;
        this.rvList = rvList;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * Abstract; whether storing a new adapter also triggers a rebind is left to the
     * implementation.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable LuckyDrawViewModel viewModel);

    @Nullable
    public LuckyDrawViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; when false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityLuckyDrawBinding>inflateInternal(inflater, R.layout.activity_lucky_draw, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.<ActivityLuckyDrawBinding>inflateInternal(inflater, R.layout.activity_lucky_draw, null, false, component);
    }

    public static ActivityLuckyDrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLuckyDrawBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from an activity_lucky_draw layout, since the binding found for it is
        // cast to this type.
        return (ActivityLuckyDrawBinding)bind(component, view, R.layout.activity_lucky_draw);
    }
}
