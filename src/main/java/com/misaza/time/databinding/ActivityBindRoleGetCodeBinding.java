/*
 * Declares the binding contract for the role get-code screen. It keeps final references to the
 * back button and five text views of activity_bind_role_get_code, holds the bindable view model,
 * and offers static bind and inflate entry points. Overloads that take no binding component fetch
 * DataBindingUtil's default component and forward to the overload that takes one, which hands the
 * layout id to ViewDataBinding. Subclasses must implement setViewModel, the only place the
 * protected viewModel field is written.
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

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.RoleGetCodeViewModel;

public abstract class ActivityBindRoleGetCodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final TextView bindFinishText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView copyCodeText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView contentText;
    @Bindable
    protected RoleGetCodeViewModel viewModel;

    /**
     * Arguments arrive in the order the subclass pulls them out of its mapped view array, and each
     * is stored one to one. _localFieldCount is the number of observable slots the subclass
     * listens to and goes straight to ViewDataBinding.
     */
    protected ActivityBindRoleGetCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton ivBack, TextView tvBindFinish, TextView tvCode, TextView tvCopeCode, TextView tvHint,
            TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = ivBack;
        this.bindFinishText = tvBindFinish;
        this.codeText = tvCode;
        this.copyCodeText = tvCopeCode;
        this.hintText = tvHint;
        this.contentText = tvText;
    }

    /**
     * Attaches to an already inflated root of activity_bind_role_get_code instead of inflating a
     * new one, using the default binding component.
     */
    public static ActivityBindRoleGetCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindRoleGetCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityBindRoleGetCodeBinding) bind(bindingComponent, view, R.layout.activity_bind_role_get_code);
    }

    @NonNull
    public static ActivityBindRoleGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindRoleGetCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBindRoleGetCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityBindRoleGetCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_role_get_code, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityBindRoleGetCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attachment, so the returned root is not placed in any
        // ViewGroup and the caller must add it.
        return (ActivityBindRoleGetCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_role_get_code, null, false, bindingComponent);
    }

    public abstract void setViewModel(@Nullable RoleGetCodeViewModel viewModel);

    @Nullable
    public RoleGetCodeViewModel getViewModel() {
        // Returns whatever setViewModel last stored, and null before the first call.
        return viewModel;
    }
}
