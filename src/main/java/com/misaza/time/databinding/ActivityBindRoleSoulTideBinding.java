/*
 * Declares the binding contract for the soul-tide role-binding screen. It holds final references
 * to the complete button, the code and role-number edit texts, the back and server-select icons, a
 * divider, three RelativeLayout rows and four text views from activity_bind_role_soul_tide, along
 * with the bindable BindRoleSoulTideViewModel. Static bind and inflate overloads that take no
 * binding component use DataBindingUtil's default one and forward to overloads that pass the
 * layout id to ViewDataBinding. Subclasses provide setViewModel, the only writer of the protected
 * viewModel field.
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
import com.misaza.time.profile.ui.viewmodel.BindRoleSoulTideViewModel;

public abstract class ActivityBindRoleSoulTideBinding extends ViewDataBinding {
    @NonNull
    public final Button completeButton;
    @NonNull
    public final EditText inputCodeEdit;
    @NonNull
    public final EditText roleNumEdit;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView serverSelectIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout inputCodeLayout;
    @NonNull
    public final RelativeLayout roleNumLayout;
    @NonNull
    public final RelativeLayout serverLayout;
    @NonNull
    public final TextView bindTipsText;
    @NonNull
    public final TextView getCodeText;
    @NonNull
    public final TextView roleTipsText;
    @NonNull
    public final TextView serviceSelectedText;
    /**
     * Protected so a subclass's setViewModel can store the model; getViewModel returns it as is.
     */
    @Bindable
    protected BindRoleSoulTideViewModel viewModel;

    /**
     * Thirteen views are passed in a fixed order and stored one to one; for example,
     * etInputRoleNum becomes roleNumEdit and line becomes divider. _localFieldCount, the number of
     * observable slots a subclass listens to, goes straight to ViewDataBinding.
     */
    protected ActivityBindRoleSoulTideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btComplete, EditText etInputCode, EditText etInputRoleNum, ImageView ivBack,
            ImageView ivSelectServer, View line, RelativeLayout rlInputCode, RelativeLayout rlNum,
            RelativeLayout rlServer, TextView tvBindTips, TextView tvGetCode, TextView tvRoleTips,
            TextView tvServiceSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completeButton = btComplete;
        this.inputCodeEdit = etInputCode;
        this.roleNumEdit = etInputRoleNum;
        this.backButton = ivBack;
        this.serverSelectIcon = ivSelectServer;
        this.divider = line;
        this.inputCodeLayout = rlInputCode;
        this.roleNumLayout = rlNum;
        this.serverLayout = rlServer;
        this.bindTipsText = tvBindTips;
        this.getCodeText = tvGetCode;
        this.roleTipsText = tvRoleTips;
        this.serviceSelectedText = tvServiceSelected;
    }

    public static ActivityBindRoleSoulTideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindRoleSoulTideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to an existing root of activity_bind_role_soul_tide without inflating, and
        // casts the binding found for it to this type.
        return (ActivityBindRoleSoulTideBinding) bind(bindingComponent, view, R.layout.activity_bind_role_soul_tide);
    }

    @NonNull
    public static ActivityBindRoleSoulTideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindRoleSoulTideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBindRoleSoulTideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root is added to the given parent only when attachToRoot is true.
        return (ActivityBindRoleSoulTideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_role_soul_tide, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityBindRoleSoulTideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the caller must place the returned root view itself.
        return (ActivityBindRoleSoulTideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_role_soul_tide, null, false, bindingComponent);
    }

    /**
     * Abstract, so each subclass decides how the model is stored and when the views are refreshed.
     */
    public abstract void setViewModel(@Nullable BindRoleSoulTideViewModel viewModel);

    @Nullable
    public BindRoleSoulTideViewModel getViewModel() {
        // Null until a model has been stored.
        return viewModel;
    }
}
