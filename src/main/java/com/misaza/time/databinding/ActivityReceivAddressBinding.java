/*
 * Exposes the activity_receiv_address layout as thirteen typed, non-null views plus one nullable
 * ReceivAddressViewModel. The views are three EditText fields with their three RelativeLayout
 * rows, a Button, an ImageView, a LinearLayout and four TextView. The inflate overloads build a
 * new tree from that layout, and bind wraps an existing one. Each ends in a ViewDataBinding helper
 * given that resource. setViewModel is left abstract, so whether assigning a model updates any
 * view depends on the subclass.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.ReceivAddressViewModel;

public abstract class ActivityReceivAddressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final Button btnPost;
    @NonNull
    public final LinearLayout clLoginContent;
    @NonNull
    public final EditText editAddress;
    @NonNull
    public final EditText editName;
    @NonNull
    public final EditText editPhone;
    @NonNull
    public final RelativeLayout rlAddress;
    @NonNull
    public final RelativeLayout rlName;
    @NonNull
    public final RelativeLayout rlPhone;
    @NonNull
    public final TextView tvIndex;
    @NonNull
    public final TextView tvMaxIndex;
    @NonNull
    public final TextView tvMaxIndex2;
    @NonNull
    public final TextView tvRegister;
    /**
     * Null until a subclass stores one through setViewModel; getViewModel returns that reference.
     */
    @Bindable
    protected ReceivAddressViewModel viewModel;

    /**
     * The thirteen views must be passed in this order: several share a type, so swapping editName
     * and editPhone, or tvMaxIndex and tvMaxIndex2, would compile and bind each field to the wrong
     * view.
     */
    protected ActivityReceivAddressBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView btnClose, Button btnPost, LinearLayout clLoginContent,
        EditText editAddress, EditText editName, EditText editPhone, RelativeLayout rlAddress,
        RelativeLayout rlName, RelativeLayout rlPhone, TextView tvIndex, TextView tvMaxIndex,
        TextView tvMaxIndex2, TextView tvRegister) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnPost = btnPost;
        this.clLoginContent = clLoginContent;
        this.editAddress = editAddress;
        this.editName = editName;
        this.editPhone = editPhone;
        this.rlAddress = rlAddress;
        this.rlName = rlName;
        this.rlPhone = rlPhone;
        this.tvIndex = tvIndex;
        this.tvMaxIndex = tvMaxIndex;
        this.tvMaxIndex2 = tvMaxIndex2;
        this.tvRegister = tvRegister;
    }

    @NonNull
    public static ActivityReceivAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component and falls through to the deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReceivAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The tree is built without a parent and is not attached; the caller places getRoot()
        // itself.
        return ViewDataBinding.<ActivityReceivAddressBinding>inflateInternal(inflater, R.layout.activity_receiv_address, null, false, component);
    }

    @NonNull
    public static ActivityReceivAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReceivAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the tree is added to root on return.
        return ViewDataBinding.<ActivityReceivAddressBinding>inflateInternal(inflater, R.layout.activity_receiv_address, root, attachToRoot, component);
    }

    public static ActivityReceivAddressBinding bind(@NonNull View view) {
        // Uses the default component, so the lookup matches the deprecated overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReceivAddressBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The lookup result is cast, so the view must come from activity_receiv_address.
        return (ActivityReceivAddressBinding)bind(component, view, R.layout.activity_receiv_address);
    }

    @Nullable
    public ReceivAddressViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ReceivAddressViewModel viewModel);
}
