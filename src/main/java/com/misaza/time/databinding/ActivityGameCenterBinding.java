/*
 * Abstract binding type for the activity_game_center layout. It exposes the layout's views as
 * final fields and holds the adapter and view model variables. It also offers static inflate and
 * bind factories. Every factory ends in inflateInternal or bind with
 * R.layout.activity_game_center, and the overloads without a component pass DataBindingUtil's
 * default component. The setters are abstract, so the subclass decides how assigning a variable
 * leads to a rebind.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.GameCenterViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityGameCenterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageView goHome;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final TextView noGame;

    @NonNull
    public final RelativeLayout rlEmpty;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView rvList;

    /**
     * ActivityGameCenterBindingImpl's setAdapter only stores this reference.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;

    @Bindable
    protected GameCenterViewModel mViewModel;

    /**
     * The view parameters must come in the same order as the casts in the subclass constructor.
     * _localFieldCount is how many observables the subclass may register.
     */
    protected ActivityGameCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnClose, ImageView goHome, ImageView ivEmpty2, TextView noGame,
        RelativeLayout rlEmpty, RelativeLayout rlTitle, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.goHome = goHome;
        this.ivEmpty = ivEmpty2;
        this.noGame = noGame;
        this.rlEmpty = rlEmpty;
        this.rlTitle = rlTitle;
        this.rvList = rvList;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable GameCenterViewModel viewModel);

    @Nullable
    public GameCenterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent, so the result is not attached to any
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGameCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_game_center and returns its binding, built with the given component.
        return ViewDataBinding.<ActivityGameCenterBinding>inflateInternal(inflater, R.layout.activity_game_center, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityGameCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false leave placing the inflated view to the caller.
        return ViewDataBinding.<ActivityGameCenterBinding>inflateInternal(inflater, R.layout.activity_game_center, null, false, component);
    }

    public static ActivityGameCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGameCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated from activity_game_center, instead of inflating a
        // new one.
        return (ActivityGameCenterBinding)bind(component, view, R.layout.activity_game_center);
    }
}
