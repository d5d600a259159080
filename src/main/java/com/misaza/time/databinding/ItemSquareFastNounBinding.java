/*
 * Gives typed access to the item_square_fast_noun layout, with static factories that inflate it or
 * attach to an existing view. The non-deprecated forms pass DataBindingUtil's default component to
 * the deprecated ones, which give the layout id to inflateInternal or bind and cast the result.
 * The model is stored by a subclass's setViewModel and read back through getViewModel. The
 * pageMenu field is fixed at construction.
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
import com.misaza.time.home.ui.view.pagemenu.PageMenuLayout;
import com.misaza.time.trend.ui.viewmodel.GameWikiItemViewModel;

/**
 * Base binding for R.layout.item_square_fast_noun. It exposes the PageMenuLayout and a
 * GameWikiItemViewModel variable that may be null.
 */
public abstract class ItemSquareFastNounBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the subclass's mapped view array.
     */
    @NonNull
    public final PageMenuLayout pageMenu;
    @Bindable
    protected GameWikiItemViewModel viewModel;

    protected ItemSquareFastNounBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PageMenuLayout pageMenu) {
        // _localFieldCount sizes the observed-field slots; ItemSquareFastNounBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.pageMenu = pageMenu;
    }

    @NonNull
    public static ItemSquareFastNounBinding inflateView(@NonNull LayoutInflater inflater) {
        // Delegates to inflateViewWithComponent, which passes a null parent and attachToRoot
        // false.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSquareFastNounBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 请使用 {@link #inflateViewWithRoot(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)}
     */
    @Deprecated
    @NonNull
    public static ItemSquareFastNounBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated layout to root only when attachToRoot is true; the cast assumes this
        // layout id yields this binding type.
        return (ItemSquareFastNounBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_square_fast_noun, root, attachToRoot, component);
    }

    /**
     * 请使用 {@link #inflateView(LayoutInflater inflater)}
     */
    @Deprecated
    @NonNull
    public static ItemSquareFastNounBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSquareFastNounBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_square_fast_noun, null, false, component);
    }

    /**
     * The view must already hold the item_square_fast_noun hierarchy.
     */
    public static ItemSquareFastNounBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 请使用 {@link #bindView(View view)}
     */
    @Deprecated
    public static ItemSquareFastNounBinding bindViewWithComponent(@NonNull View view,
                                                                  @Nullable Object component) {
        // The layout id selects the binding class that bind builds for the view.
        return (ItemSquareFastNounBinding) bind(component, view, R.layout.item_square_fast_noun);
    }

    @Nullable
    public GameWikiItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * ItemSquareFastNounBindingImpl stores the model, sets dirty bit 0x1, notifies property 31 and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable GameWikiItemViewModel viewModel);
}
