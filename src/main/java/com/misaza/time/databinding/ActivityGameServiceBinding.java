/*
 * Abstract binding type for the activity_game_service layout. It exposes the back button, the post
 * RecyclerView and the title TextView, and holds a GameServiceViewModel variable. Its static
 * inflate and bind factories all resolve to R.layout.activity_game_service. The overloads without
 * a component use DataBindingUtil's default component.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.GameServiceViewModel;

public abstract class ActivityGameServiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton ivBack;

    @NonNull
    public final RecyclerView postRecyclerView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Read by getViewModel. The abstract setViewModel is left to the subclass, which also
     * schedules a rebind.
     */
    @Bindable
    protected GameServiceViewModel mViewModel;

    /**
     * The view arguments must follow the order of the casts in the subclass constructor.
     */
    protected ActivityGameServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton ivBack, RecyclerView postRecyclerview, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.postRecyclerView = postRecyclerview;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable GameServiceViewModel viewModel);

    @Nullable
    public GameServiceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityGameServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component, so the view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root or only takes layout
        // parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGameServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_game_service with the given component and returns its binding.
        return ViewDataBinding.<ActivityGameServiceBinding>inflateInternal(inflater, R.layout.activity_game_service, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityGameServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false leave attaching the view to the caller.
        return ViewDataBinding.<ActivityGameServiceBinding>inflateInternal(inflater, R.layout.activity_game_service, null, false, component);
    }

    public static ActivityGameServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGameServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding for a view already inflated from activity_game_service.
        return (ActivityGameServiceBinding)bind(component, view, R.layout.activity_game_service);
    }
}
