/*
 * Gives typed access to the item_square_coin layout: public final fields expose its
 * SquareRecyclerView and description TextView, and a bindable SquareCoinsViewModel holds the data.
 * Static factories inflate the layout or bind an existing view. The non-deprecated forms route
 * through the deprecated ones with DataBindingUtil's default component. The model reaches the
 * views only through a subclass's setViewModel, and getViewModel returns whatever was stored last,
 * which is null until then.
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

import com.misaza.time.R;
import com.misaza.time.trend.ui.view.SquareRecyclerView;
import com.misaza.time.trend.ui.viewmodel.SquareCoinsViewModel;

public abstract class ItemSquareCoinBinding extends ViewDataBinding {
    /**
     * Both view fields come from the subclass constructor's mapped view array and are never
     * reassigned.
     */
    @NonNull
    public final SquareRecyclerView recyclerView;
    @NonNull
    public final TextView descriptionView;
    @Bindable
    protected SquareCoinsViewModel viewModel;

    protected ItemSquareCoinBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SquareRecyclerView recyclerView, TextView descriptionView) {
        // _localFieldCount sizes the observed-field slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.descriptionView = descriptionView;
    }

    @NonNull
    public static ItemSquareCoinBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSquareCoinBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 请使用 {@link #inflateViewWithRoot(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)}
     */
    @Deprecated
    @NonNull
    public static ItemSquareCoinBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root becomes the parent of the inflated layout; the cast
        // assumes item_square_coin yields this binding type.
        return (ItemSquareCoinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_square_coin, root, attachToRoot, component);
    }

    /**
     * 请使用 {@link #inflateView(LayoutInflater inflater)}
     */
    @Deprecated
    @NonNull
    public static ItemSquareCoinBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSquareCoinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_square_coin, null, false, component);
    }

    public static ItemSquareCoinBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 请使用 {@link #bindView(View view)}
     */
    @Deprecated
    public static ItemSquareCoinBinding bindViewWithComponent(@NonNull View view,
                                                              @Nullable Object component) {
        // Binds a view already inflated from item_square_coin; the layout id selects the binding
        // class to build.
        return (ItemSquareCoinBinding) bind(component, view, R.layout.item_square_coin);
    }

    @Nullable
    public SquareCoinsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * ItemSquareCoinBindingImpl stores the model, marks it dirty, notifies property 31 and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable SquareCoinsViewModel viewModel);
}
