/*
 * Declares the typed binding for the activity_chat_set layout: it holds final references to the
 * screen's views and the ChatSetViewModel variable, while a subclass supplies setViewModel and the
 * binding logic. The static bind and inflate methods are the entry points. The overloads without a
 * component argument use DataBindingUtil's default component, and the deprecated ones take it
 * explicitly.
 */
package com.misaza.libraryim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.CommonAvatarView;
import com.misaza.librarycommon.ui.view.SwitchClickButton;
import com.misaza.libraryim.R;
import com.misaza.libraryim.chat.ui.viewmodel.ChatSetViewModel;

public abstract class ActivityChatSetBinding extends ViewDataBinding {

    @NonNull
    public final SwitchClickButton blackSwitch;
    @NonNull
    public final AppCompatImageView btnClose;
    @NonNull
    public final CommonAvatarView commonAvatar;
    @NonNull
    public final ConstraintLayout cons;
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final View line;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final SwitchClickButton shiledSwitch;
    @NonNull
    public final TextView tvBlack;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRegister;
    @NonNull
    public final TextView tvReport;
    @NonNull
    public final TextView tvSign;
    /**
     * Holds the last view model given to the concrete setViewModel; getViewModel returns it, and
     * it is null until one is set.
     */
    @Bindable
    protected ChatSetViewModel viewModel;

    /**
     * Called by the generated subclass with the views already looked up; _localFieldCount tells
     * the base class how many observables the subclass will register.
     */
    protected ActivityChatSetBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchClickButton blackSwitch, AppCompatImageView btnClose, CommonAvatarView commonAvatar, ConstraintLayout cons, AppCompatImageView ivArrow, View line, RelativeLayout rlTop, SwitchClickButton shiledSwitch, TextView tvBlack, TextView tvName, TextView tvRegister, TextView tvReport, TextView tvSign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blackSwitch = blackSwitch;
        this.btnClose = btnClose;
        this.commonAvatar = commonAvatar;
        this.cons = cons;
        this.ivArrow = ivArrow;
        this.line = line;
        this.rlTop = rlTop;
        this.shiledSwitch = shiledSwitch;
        this.tvBlack = tvBlack;
        this.tvName = tvName;
        this.tvRegister = tvRegister;
        this.tvReport = tvReport;
        this.tvSign = tvSign;
    }

    @Deprecated
    public static ActivityChatSetBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up or creates the binding for activity_chat_set on this view; the cast relies
        // on that layout mapping to this class.
        return (ActivityChatSetBinding) bind(component, view, R.layout.activity_chat_set);
    }

    public static ActivityChatSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityChatSetBinding) inflateInternal(inflater, R.layout.activity_chat_set, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root comes back detached, and the
        // caller must add it to a view hierarchy.
        return (ActivityChatSetBinding) inflateInternal(inflater, R.layout.activity_chat_set, null, false, component);
    }

    @NonNull
    public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Left abstract so the concrete binding decides how setting the view model marks its views for
     * rebinding.
     */
    public abstract void setViewModel(@Nullable ChatSetViewModel viewModel);

    @Nullable
    public ChatSetViewModel getViewModel() {
        return this.viewModel;
    }
}
