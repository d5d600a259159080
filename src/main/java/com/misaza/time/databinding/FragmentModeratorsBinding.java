/*
 * Gives typed access to the two RecyclerViews of the fragment_moderators layout and holds the
 * ModeratorsViewModel they are bound to. Its static bindView and inflate methods pass that layout
 * id to the ViewDataBinding helpers and cast the result. They use the default binding component
 * unless one is given. The subclass supplies the views and implements setViewModel.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.ModeratorsViewModel;

public abstract class FragmentModeratorsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RecyclerView rvSecond;

    /**
     * Written only by the subclass's setViewModel and read back by getViewModel; it is null until
     * a model is set.
     */
    @Bindable
    protected ModeratorsViewModel mViewModel;

    /**
     * The two lists are final, so they never change after construction; only their adapters are
     * replaced later.
     */
    protected FragmentModeratorsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rv_list, RecyclerView rv_second) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rv_list;
        this.rvSecond = rv_second;
    }

    public abstract void setViewModel(@Nullable ModeratorsViewModel viewModel);

    @Nullable
    public ModeratorsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Binds a view that is already inflated; bind uses fragment_moderators to create the binding
     * for it.
     */
    public static FragmentModeratorsBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentModeratorsBinding bindViewWithComponent(@NonNull View view,
        @Nullable Object component) {
        return (FragmentModeratorsBinding)bind(component, view, R.layout.fragment_moderators);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentModeratorsBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params and the view is not added to it.
     */
    @NonNull
    public static FragmentModeratorsBinding inflateViewAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentModeratorsBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentModeratorsBinding)inflateInternal(inflater, R.layout.fragment_moderators, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentModeratorsBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentModeratorsBinding)inflateInternal(inflater, R.layout.fragment_moderators, null, false, component);
    }
}
