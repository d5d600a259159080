/*
 * Holds the five view handles and the view-model slot for the gold record layout, and leaves the
 * binding behaviour to a subclass. The static bind and inflate helpers go through ViewDataBinding
 * with R.layout.activity_gold_record and cast the result to this type. The overloads not marked
 * deprecated pass DataBindingUtil's default component.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public abstract class ActivityGoldRecordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageButton ivBack;
    @NonNull
    public final com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout tabs;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.widget.TextView tvFeed;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Filled by the subclass's setViewModel and returned by getViewModel; null until a model is
     * set.
     */
    @Bindable
    protected com.misaza.time.usergrowing.ui.viewmodel.GoldRecordViewModel mViewModel;

    /**
     * Views are stored in parameter order; _localFieldCount goes to the base class as the number
     * of observable slots the subclass registers.
     */
    protected ActivityGoldRecordBinding(Object _bindingComponent, View _root,int _localFieldCount
        , android.widget.ImageButton ivBack
        , com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout tabs
        , android.widget.TextView titleTv
        , android.widget.TextView tvFeed
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tabs = tabs;
        this.titleTv = titleTv;
        this.tvFeed = tvFeed;
        this.viewPager = viewPager;
    }

    @Deprecated
    public static ActivityGoldRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding that ViewDataBinding.bind gives for this view and
        // R.layout.activity_gold_record, cast to this type.
        return (ActivityGoldRecordBinding)ViewDataBinding.bind(component, view, R.layout.activity_gold_record);
    }

    public static ActivityGoldRecordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoldRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root
        , boolean attachToRoot) {
        // Passes the default component, which may be null, to the four-argument overload.
        return inflate(inflater, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoldRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGoldRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one step; the cast assumes that R.layout.activity_gold_record maps
        // to this binding class.
        return (ActivityGoldRecordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_gold_record, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityGoldRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller adds the returned root view itself.
        return (ActivityGoldRecordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_gold_record, null, false, component);
    }

    /**
     * The subclass stores the model, sets a dirty bit and requests a rebind; the views change on
     * the next pass.
     */
    public abstract void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.GoldRecordViewModel viewModel);

    @Nullable
    public com.misaza.time.usergrowing.ui.viewmodel.GoldRecordViewModel getViewModel() {
        return mViewModel;
    }
}
