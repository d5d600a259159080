/*
 * Declares typed handles for the three text views of the dialog_im_bottom_manager layout and
 * static factories that inflate that layout or bind an existing view to it. The layout has no
 * variables, so the binding is used only for view access.
 */
package com.misaza.libraryim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogImBottomManagerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView reportText;
    @NonNull
    public final android.widget.TextView shieldText;
    /**
     * Parameter names differ from the public fields: title becomes titleText, tvReport becomes
     * reportText and tvShiled becomes shieldText.
     */
    protected DialogImBottomManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , android.widget.TextView tvReport
        , android.widget.TextView tvShiled
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.reportText = tvReport;
        this.shieldText = tvShiled;
    }
    /**
     * Inflates with the default component, no parent and without attaching.
     */
    @NonNull
    public static DialogImBottomManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogImBottomManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller is responsible for placing the root view.
        return (DialogImBottomManagerBinding) ViewDataBinding.inflateInternal(inflater, com.misaza.libraryim.R.layout.dialog_im_bottom_manager, null, false, component);
    }
    @NonNull
    public static DialogImBottomManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogImBottomManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogImBottomManagerBinding) ViewDataBinding.inflateInternal(inflater, com.misaza.libraryim.R.layout.dialog_im_bottom_manager, root, attachToRoot, component);
    }
    /**
     * For a view already inflated from dialog_im_bottom_manager; the result is cast to this type.
     */
    public static DialogImBottomManagerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogImBottomManagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogImBottomManagerBinding)bind(component, view, com.misaza.libraryim.R.layout.dialog_im_bottom_manager);
    }
}
