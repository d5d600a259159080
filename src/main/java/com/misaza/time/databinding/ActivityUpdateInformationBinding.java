/*
 * Declares the typed handle for the update-information layout: a public final field for each view
 * with an id, a bindable view model slot, and static methods that inflate or bind the layout. Each
 * overload without a component fills in DataBindingUtil's default component. The actual work is
 * done by ViewDataBinding.inflateInternal or bind, and the result is cast to this type. A subclass
 * receives the views in its constructor and implements setViewModel, which is where changes become
 * view updates.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.userlogin.ui.viewmodel.UpdateInforViewModel;

public abstract class ActivityUpdateInformationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ConstraintLayout clLoginContent;

    @NonNull
    public final ImageView inforImg;

    @NonNull
    public final ImageView nickArrow;

    @NonNull
    public final TextView nickTv;

    @NonNull
    public final ImageView profileBgIv;

    @NonNull
    public final View profileBgMainColorView;

    @NonNull
    public final View profileBgMask;

    @NonNull
    public final ImageView replaceBgBtn;

    @NonNull
    public final ImageView sexArrow;

    @NonNull
    public final ImageView signArrow;

    @NonNull
    public final ConstraintLayout signCl;

    @NonNull
    public final TextView textNickName;

    @NonNull
    public final TextView textSex;

    @NonNull
    public final TextView textSign;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final ConstraintLayout userInformationCl;

    /**
     * Written by the subclass's setViewModel and null until a view model is set. The bindable mark
     * lets the binding's observers be notified when it changes.
     */
    @Bindable
    protected UpdateInforViewModel mViewModel;

    /**
     * The local field count tells the parent how many observable values the subclass will
     * register. The views arrive already resolved from the inflated tree.
     */
    protected ActivityUpdateInformationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView btnClose, ConstraintLayout clLoginContent,
        ImageView inforImg, ImageView nickArrow, TextView nickTv, ImageView profileBgIv,
        View profileBgMainColorView, View profileBgMask, ImageView replaceBgBtn, ImageView sexArrow,
        ImageView signArrow, ConstraintLayout signCl, TextView textNickName, TextView textSex,
        TextView textSign, TextView tvSex, TextView tvSign, ConstraintLayout userInformationCl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.clLoginContent = clLoginContent;
        this.inforImg = inforImg;
        this.nickArrow = nickArrow;
        this.nickTv = nickTv;
        this.profileBgIv = profileBgIv;
        this.profileBgMainColorView = profileBgMainColorView;
        this.profileBgMask = profileBgMask;
        this.replaceBgBtn = replaceBgBtn;
        this.sexArrow = sexArrow;
        this.signArrow = signArrow;
        this.signCl = signCl;
        this.textNickName = textNickName;
        this.textSex = textSex;
        this.textSign = textSign;
        this.tvSex = tvSex;
        this.tvSign = tvSign;
        this.userInformationCl = userInformationCl;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind rather than updating
     * views immediately.
     */
    public abstract void setViewModel(@Nullable UpdateInforViewModel viewModel);

    @Nullable
    public UpdateInforViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUpdateInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUpdateInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false means the returned view is detached, and the caller
        // must add it to the hierarchy.
        return (ActivityUpdateInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_information, null, false, component);
    }

    @NonNull
    public static ActivityUpdateInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root during this call; when
        // false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUpdateInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityUpdateInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_information, root, attachToRoot, component);
    }

    public static ActivityUpdateInformationBinding bind(@NonNull View view) {
        // Use this for a view already inflated from this layout, such as one created by
        // setContentView, rather than for a fresh inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdateInformationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUpdateInformationBinding)ViewDataBinding.bind(component, view, R.layout.activity_update_information);
    }
}
