/*
 * Abstract binding for the receive_record_head layout. Its static inflate and bind methods turn
 * the layout resource, or a view already inflated from it, into an instance of this type. The
 * concrete subclass supplies setViewModel. The only state it holds is the bindable
 * HeaderItemViewModel, which callers store through setViewModel and read back through
 * getViewModel.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.HeaderItemViewModel;

/**
 * Subclasses pass the binding component, root view and count of observed local fields straight to
 * ViewDataBinding, and must implement setViewModel.
 */
public abstract class ReceiveRecordHeadBinding extends ViewDataBinding {

    @Bindable
    protected HeaderItemViewModel viewModel;

    protected ReceiveRecordHeadBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable HeaderItemViewModel viewModel);

    @Nullable
    public HeaderItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Uses no parent and the default binding component, so the returned root is not attached
     * anywhere and the caller must add binding.getRoot() itself.
     */
    @NonNull
    public static ReceiveRecordHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Because the parent is null and attachToRoot is false, no parent layout params are applied;
     * the cast relies on inflateInternal returning the binding for R.layout.receive_record_head.
     */
    @Deprecated
    @NonNull
    public static ReceiveRecordHeadBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        return (ReceiveRecordHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.receive_record_head, null,
                false, bindingComponent);
    }

    /**
     * Prefer this overload in list adapters so the parent supplies layout params; attachToRoot
     * decides whether the view is also added to root.
     */
    @NonNull
    public static ReceiveRecordHeadBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReceiveRecordHeadBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ReceiveRecordHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.receive_record_head, root,
                attachToRoot, bindingComponent);
    }

    /**
     * For a view that was already inflated from receive_record_head, using the default component.
     */
    public static ReceiveRecordHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding's protected bind with this layout id, which finds or creates
     * the binding for the view.
     */
    @Deprecated
    public static ReceiveRecordHeadBinding bind(@NonNull View view,
                                                @Nullable Object bindingComponent) {
        return (ReceiveRecordHeadBinding)bind(bindingComponent, view, R.layout.receive_record_head);
    }
}
