/*
 * Declares the binding contract for the role mail-binding screen. It holds final references to the
 * commit button, two edit texts, the clear icon, three text labels, a divider and four
 * RelativeLayout containers from activity_bind_role_mail, plus the bindable BindRoleMailViewModel.
 * Static bind and inflate overloads that take no binding component use DataBindingUtil's default
 * one and forward to overloads that pass the layout id to ViewDataBinding. A subclass supplies
 * setViewModel, the only writer of the protected viewModel field.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.BindRoleMailViewModel;

public abstract class ActivityBindRoleMailBinding extends ViewDataBinding {
    @NonNull
    public final Button commitButton;
    @NonNull
    public final TextView descText;
    @NonNull
    public final EditText roleIdEdit;
    @NonNull
    public final EditText loginVerificationCodeEdit;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final TextView leftDescText;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout codeLayout;
    @NonNull
    public final RelativeLayout inputLayout;
    @NonNull
    public final RelativeLayout loginVerificationCodeLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView sendVerificationText;
    @Bindable
    protected BindRoleMailViewModel viewModel;

    /**
     * Parameters come in the order the subclass supplies them from its mapped view array, and each
     * is stored under a longer field name; for example, tvLoginSendVerification becomes
     * sendVerificationText and line becomes divider. _localFieldCount is the number of observable
     * slots the subclass watches.
     */
    protected ActivityBindRoleMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCommit, TextView desc, EditText editRoleId, EditText etLoginVerificationCode,
            ImageView ivClear, TextView leftDesc, View line, RelativeLayout rlCode, RelativeLayout rlInput,
            RelativeLayout rlLoginVerificationCode, RelativeLayout rlTitle, TextView tvLoginSendVerification) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitButton = btnCommit;
        this.descText = desc;
        this.roleIdEdit = editRoleId;
        this.loginVerificationCodeEdit = etLoginVerificationCode;
        this.clearIcon = ivClear;
        this.leftDescText = leftDesc;
        this.divider = line;
        this.codeLayout = rlCode;
        this.inputLayout = rlInput;
        this.loginVerificationCodeLayout = rlLoginVerificationCode;
        this.titleLayout = rlTitle;
        this.sendVerificationText = tvLoginSendVerification;
    }

    public static ActivityBindRoleMailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindRoleMailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated root of activity_bind_role_mail instead of inflating, and
        // casts the result to this type.
        return (ActivityBindRoleMailBinding) bind(bindingComponent, view, R.layout.activity_bind_role_mail);
    }

    @NonNull
    public static ActivityBindRoleMailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindRoleMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBindRoleMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root is added to the given parent only when attachToRoot is true.
        return (ActivityBindRoleMailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_role_mail, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityBindRoleMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with no attachment leaves the returned root outside any ViewGroup, for the
        // caller to place.
        return (ActivityBindRoleMailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_role_mail, null, false, bindingComponent);
    }

    /**
     * The implementation in this package stores the model, sets its dirty bit and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable BindRoleMailViewModel viewModel);

    @Nullable
    public BindRoleMailViewModel getViewModel() {
        // Returns the last model passed to setViewModel, and null before the first call.
        return viewModel;
    }
}
