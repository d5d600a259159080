/*
 * Declares the views and bindable variables of the activity_black_post_bottom layout and the
 * static factories that produce a binding for it. Subclasses supply setViewModel and setAdapter.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id, and the overloads without a component pass DataBindingUtil's default one.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.SwitchButton;
import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.BlackPostBottomViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityBlackPostBottomBinding extends ViewDataBinding {

    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button sureButton;
    @NonNull
    public final SwitchButton hotSwitch;
    @NonNull
    public final LinearLayout cancelSureLayout;
    @NonNull
    public final SwitchButton recommendSwitch;
    @NonNull
    public final RelativeLayout recommendLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView hintTextView;
    @NonNull
    public final View lineView;
    /**
     * Read only through getViewModel here; the concrete setter must store it and schedule any
     * rebind.
     */
    @Bindable
    protected BlackPostBottomViewModel viewModel;
    /**
     * Held for callers; the concrete binding decides whether it drives any view.
     */
    @Bindable
    protected BindingRecyclerViewAdapter adapter;

    /**
     * localFieldCount tells the base class how many observable slots the subclass registers; the
     * view arguments arrive already located in the inflated tree.
     */
    protected ActivityBlackPostBottomBinding(Object object, View view, int localFieldCount, Button cancelButton, Button sureButton, SwitchButton hotSwitch, LinearLayout cancelSureLayout, SwitchButton recommendSwitch, RelativeLayout recommendLayout, TextView firstTextView, TextView secondTextView, TextView hintTextView, View lineView) {
        super(object, view, localFieldCount);
        this.cancelButton = cancelButton;
        this.sureButton = sureButton;
        this.hotSwitch = hotSwitch;
        this.cancelSureLayout = cancelSureLayout;
        this.recommendSwitch = recommendSwitch;
        this.recommendLayout = recommendLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.hintTextView = hintTextView;
        this.lineView = lineView;
    }

    @Nullable
    public BlackPostBottomViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable BlackPostBottomViewModel viewModel);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return this.adapter;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @NonNull
    public static ActivityBlackPostBottomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Delegates with the default component; LayoutInflater ignores attachToRoot when viewGroup
        // is null.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBlackPostBottomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object object) {
        // inflateInternal builds the binding for R.layout.activity_black_post_bottom, and the
        // result is cast to this type.
        return (ActivityBlackPostBottomBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_black_post_bottom, viewGroup, attachToRoot, object);
    }

    @NonNull
    public static ActivityBlackPostBottomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBlackPostBottomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // Inflates with no parent and no attachment, so LayoutInflater does not generate layout
        // params for the root until it is added to a parent.
        return (ActivityBlackPostBottomBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_black_post_bottom, null, false, object);
    }

    public static ActivityBlackPostBottomBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBlackPostBottomBinding bind(@NonNull View view, @Nullable Object object) {
        // Builds the binding over an existing view tree for R.layout.activity_black_post_bottom
        // and casts it to this type.
        return (ActivityBlackPostBottomBinding) ViewDataBinding.bind(object, view, R.layout.activity_black_post_bottom);
    }

}
