/*
 * Declares the binding for the item_contribute_video layout. It holds final references to the
 * layout's views and two bindable values: a contribution entry and a click command. Each setter is
 * abstract, so a subclass supplies the rebind logic, and the getters return the stored fields. The
 * static inflate and bind overloads create an instance by passing the layout id and a binding
 * component to ViewDataBinding. The overloads without a component use the default one from
 * DataBindingUtil.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.taskcenter.entity.ContributeEntity;

import unnamed.BindingCommand;

public abstract class ItemContributeVideoBinding extends ViewDataBinding {

    /**
     * Read by getItem and written only through a subclass's setItem.
     */
    @Bindable
    protected ContributeEntity item;

    @Bindable
    protected BindingCommand clickHandler;
    @NonNull
    public final ConstraintLayout consList;
    @NonNull
    public final ConstraintLayout consMy;
    @NonNull
    public final ImageFilterView ivCover;
    @NonNull
    public final AppCompatImageView ivMore;
    @NonNull
    public final RoundedImageView ivPlatform;
    @NonNull
    public final AppCompatImageView ivState;
    @NonNull
    public final View line;
    @NonNull
    public final RoundTextView rtReason;
    @NonNull
    public final AppCompatTextView tvActName;
    @NonNull
    public final TextView tvGame;
    @NonNull
    public final AppCompatTextView tvState;
    @NonNull
    public final TextView tvTitle;

    /**
     * The parameter iv becomes ivCover and ivPlatForm1 becomes ivPlatform, so the arguments must
     * come in the order the parameters are declared, not in field-name order.
     */
    protected ItemContributeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout consList,
                                         ConstraintLayout consMy, ImageFilterView iv, AppCompatImageView ivMore,
                                         RoundedImageView ivPlatForm1, AppCompatImageView ivState, View line,
                                         RoundTextView rtReason, AppCompatTextView tvActName, TextView tvGame,
                                         AppCompatTextView tvState, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consList = consList;
        this.consMy = consMy;
        this.ivCover = iv;
        this.ivMore = ivMore;
        this.ivPlatform = ivPlatForm1;
        this.ivState = ivState;
        this.line = line;
        this.rtReason = rtReason;
        this.tvActName = tvActName;
        this.tvGame = tvGame;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
    }

    /**
     * A subclass must store the value in item and schedule a rebind; this class itself never
     * writes to item.
     */
    public abstract void setItem(@Nullable ContributeEntity Item);

    @Nullable
    public ContributeEntity getItem() {
        return item;
    }

    public abstract void setClickHandler(@Nullable BindingCommand clickHandler);

    @Nullable
    public BindingCommand getClickHandler() {
        return clickHandler;
    }


    @NonNull
    public static ItemContributeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root view's layout params from the XML
        // are not applied to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContributeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds only because the layout id given here is this binding's own layout.
        return (ItemContributeVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_contribute_video, null, false, component);
    }

    @NonNull
    public static ItemContributeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContributeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root as part of inflation.
        return (ItemContributeVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_contribute_video, root, attachToRoot, component);
    }


    public static ItemContributeVideoBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContributeVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemContributeVideoBinding) ViewDataBinding.bind(component, view, R.layout.item_contribute_video);
    }
}
