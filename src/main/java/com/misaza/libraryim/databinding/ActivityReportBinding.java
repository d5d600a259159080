/*
 * Declares the typed view handles and the ReportViewModel variable for the activity_report layout,
 * and gives static factories that inflate that layout or bind an existing view. Each factory
 * returns the concrete binding created for the layout, cast to this type, and the subclass
 * supplies setViewModel.
 */
package com.misaza.libraryim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReportBinding extends ViewDataBinding {
    /**
     * Several public names differ from their constructor parameters: cons becomes
     * constraintLayout, edText becomes editText, rgReport becomes reportGroup, rlTop becomes
     * topLayout, rtSubmit becomes submitButton, tv becomes tvContent, tvReson becomes tvReason and
     * view becomes divider.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnClose;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editText;
    @NonNull
    public final android.widget.RadioGroup reportGroup;
    @NonNull
    public final android.widget.RelativeLayout topLayout;
    @NonNull
    public final com.misaza.basiclib.widget.roundview.RoundTextView submitButton;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvLength;
    @NonNull
    public final android.widget.TextView tvRegister;
    @NonNull
    public final android.widget.TextView tvReason;
    @NonNull
    public final android.view.View divider;
    /**
     * Written only by the subclass's setViewModel, which also schedules the rebind. getViewModel
     * returns whatever was set last, null included.
     */
    @Bindable
    protected com.misaza.libraryim.chat.ui.viewmodel.ReportViewModel mViewModel;

    /**
     * The positional order of these parameters must match the order in which
     * ActivityReportBindingImpl passes its casts. Swapping two views of the same type would
     * compile but bind the wrong widget.
     */
    protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView btnClose
        , androidx.constraintlayout.widget.ConstraintLayout cons
        , androidx.appcompat.widget.AppCompatEditText edText
        , android.widget.RadioGroup rgReport
        , android.widget.RelativeLayout rlTop
        , com.misaza.basiclib.widget.roundview.RoundTextView rtSubmit
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView tv
        , android.widget.TextView tvLength
        , android.widget.TextView tvRegister
        , android.widget.TextView tvReson
        , android.view.View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.constraintLayout = cons;
        this.editText = edText;
        this.reportGroup = rgReport;
        this.topLayout = rlTop;
        this.submitButton = rtSubmit;
        this.scrollView = scrollView;
        this.tvContent = tv;
        this.tvLength = tvLength;
        this.tvRegister = tvRegister;
        this.tvReason = tvReson;
        this.divider = view;
    }
    /**
     * Implementations store the model and schedule a rebind. Null is accepted.
     */
    public abstract void setViewModel(@Nullable com.misaza.libraryim.chat.ui.viewmodel.ReportViewModel ViewModel);
    @Nullable
    public com.misaza.libraryim.chat.ui.viewmodel.ReportViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default binding component and creates the layout with no parent and without
     * attaching.
     */
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityReportBinding) ViewDataBinding.inflateInternal(inflater, com.misaza.libraryim.R.layout.activity_report, null, false, component);
    }
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityReportBinding) ViewDataBinding.inflateInternal(inflater, com.misaza.libraryim.R.layout.activity_report, root, attachToRoot, component);
    }
    /**
     * Binds an existing view instead of inflating one; the view must come from the activity_report
     * layout.
     */
    public static ActivityReportBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the layout's binding class by the activity_report resource id and casts the
        // result.
        return (ActivityReportBinding)bind(component, view, com.misaza.libraryim.R.layout.activity_report);
    }
}
