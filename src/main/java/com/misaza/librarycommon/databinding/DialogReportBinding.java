/*
 * Declares the binding type for the dialog_report layout. It exposes the cancel and submit
 * RoundTextViews, the report RadioGroup and the title as final fields set once in the constructor.
 * The static bind and inflate helpers funnel into ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id and cast the result. Helpers without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.R;

public abstract class DialogReportBinding extends ViewDataBinding {

    @NonNull
    public final RoundTextView btCancel;

    @NonNull
    public final RoundTextView btSubmit;

    @NonNull
    public final RadioGroup rgReport;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reached only through a subclass, which supplies the views in this order: cancel, submit,
     * group, title.
     */
    protected DialogReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundTextView btCancel, RoundTextView btSubmit, RadioGroup rgReport, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btSubmit = btSubmit;
        this.rgReport = rgReport;
        this.tvTitle = tvTitle;
    }

    /**
     * Attaches to views already inflated from dialog_report instead of inflating new ones.
     */
    public static DialogReportBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogReportBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (DialogReportBinding)bind(component, view, R.layout.dialog_report);
    }

    @NonNull
    public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is false, root still supplies layout parameters for the new root view, but
     * the views are not added to it.
     */
    @NonNull
    public static DialogReportBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogReportBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_report, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogReportBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent to take layout parameters from.
        return (DialogReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_report, null, false, component);
    }
}
