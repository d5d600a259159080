/*
 * Declares the abstract binding for choose_search_game_layout, exposing its RecyclerView. Every
 * bind and inflate entry point routes through the default DataBindingComponent to the library's
 * bind or inflateInternal, and the result is cast to this type.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;

public abstract class ChooseSearchGameLayoutBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the view that the concrete subclass mapped.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Called only by subclasses; _localFieldCount is the number of observable slots the concrete
     * binding registers.
     */
    protected ChooseSearchGameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Wraps an already inflated view of this layout, using the default component.
     */
    public static ChooseSearchGameLayoutBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChooseSearchGameLayoutBinding bindWithComponent(@NonNull View view,
                                                                  @Nullable Object component) {
        return (ChooseSearchGameLayoutBinding)bind(component, view, R.layout.choose_search_game_layout);
    }

    /**
     * Inflates with no parent and without attaching. inflateWithRoot differs only by passing a
     * parent and an attach flag.
     */
    @NonNull
    public static ChooseSearchGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated view is added to root, as with
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ChooseSearchGameLayoutBinding inflateWithRoot(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root,
                                                                boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChooseSearchGameLayoutBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
                                                                            @Nullable ViewGroup root,
                                                                            boolean attachToRoot,
                                                                            @Nullable Object component) {
        return (ChooseSearchGameLayoutBinding)inflateInternal(inflater, R.layout.choose_search_game_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ChooseSearchGameLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                     @Nullable Object component) {
        return (ChooseSearchGameLayoutBinding)inflateInternal(inflater, R.layout.choose_search_game_layout, null, false, component);
    }
}
