/*
 * Declares the typed view handles and the view-model slot for the item_action_notify layout. It
 * also offers static factories that either bind a view already inflated from that layout or
 * inflate the layout. Each factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.item_action_notify and casts the result to this type. The forms without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A subclass implements setViewModel and
 * stores the model into mViewModel, which getViewModel then returns.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.information.ui.viewmodel.ActionNotifyItemViewModel;

public abstract class ItemActionNotifyBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView gameBg;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected ActionNotifyItemViewModel mViewModel;

    /**
     * Receives views already located in the inflated hierarchy; _localFieldCount is how many
     * observables a subclass may attach listeners to.
     */
    protected ItemActionNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView gameBg, TextView timeText, TextView contentText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameBg = gameBg;
        this.timeText = timeText;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    /**
     * Binds a view that was inflated from item_action_notify, using the app-wide default
     * component.
     */
    public static ItemActionNotifyBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActionNotifyBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (ItemActionNotifyBinding)bind(component, view, R.layout.item_action_notify);
    }

    /**
     * Inflates without a parent, so the layout params the XML gives the root view are not resolved
     * against any parent.
     */
    @NonNull
    public static ItemActionNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a parent with attachToRoot false lets the root's layout params be resolved without
     * adding the view to that parent.
     */
    @NonNull
    public static ItemActionNotifyBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemActionNotifyBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemActionNotifyBinding)inflateInternal(inflater, R.layout.item_action_notify, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemActionNotifyBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemActionNotifyBinding)inflateInternal(inflater, R.layout.item_action_notify, null, false, component);
    }

    public abstract void setViewModel(@Nullable ActionNotifyItemViewModel viewModel);

    @Nullable
    public ActionNotifyItemViewModel getViewModel() {
        return mViewModel;
    }
}
