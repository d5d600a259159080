/*
 * Public face of the binding for the item_dress_my layout, which shows a MyDressItemViewModel. It
 * holds the views handed to its constructor as final fields and keeps the current model in
 * mViewModel. The static inflate and bind methods all resolve to R.layout.item_dress_my and return
 * the concrete subclass that the data binding runtime creates. That subclass must implement
 * setViewModel and the refresh logic.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.MyDressItemViewModel;

import org.libpag.PAGImageView;

public abstract class ItemDressMyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final ImageView goodsPicImage;
    @NonNull
    public final RelativeLayout imgContainer;
    @NonNull
    public final ImageView lockImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final PAGImageView pagPicView;
    @NonNull
    public final ImageView redImage;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final TextView presentPriceText;


    /**
     * Written by the subclass's setViewModel and read back through getViewModel; it is null until
     * a model is set.
     */
    @Bindable
    protected MyDressItemViewModel mViewModel;

    /**
     * Parameter order differs from field order, with imgContainer passed after redImage.
     * Subclasses must pass views in exactly this order or the fields get the wrong views.
     */
    protected ItemDressMyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkImage, ImageView goodsPicImage, ImageView lockImage, TextView nameText, PAGImageView pagPicView, ImageView redImage, RelativeLayout imgContainer, RelativeLayout topLayout, TextView presentPriceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkImage = checkImage;
        this.goodsPicImage = goodsPicImage;
        this.imgContainer = imgContainer;
        this.lockImage = lockImage;
        this.nameText = nameText;
        this.pagPicView = pagPicView;
        this.redImage = redImage;
        this.topLayout = topLayout;
        this.presentPriceText = presentPriceText;
    }

    public abstract void setViewModel(@Nullable MyDressItemViewModel viewModel);

    @Nullable
    public MyDressItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the app-wide default DataBindingComponent. With attachToRoot true, the inflated row is
     * added to root.
     */
    @NonNull
    public static ItemDressMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDressMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDressMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here with the fixed layout id, so each returns a binding for
        // item_dress_my only.
        return ViewDataBinding.<ItemDressMyBinding>inflateInternal(inflater, R.layout.item_dress_my, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemDressMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDressMyBinding>inflateInternal(inflater, R.layout.item_dress_my, null, false, component);
    }

    /**
     * Binds an already-inflated view; the cast expects that view to be the root of item_dress_my.
     */
    public static ItemDressMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDressMyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDressMyBinding)bind(component, view, R.layout.item_dress_my);
    }
}
