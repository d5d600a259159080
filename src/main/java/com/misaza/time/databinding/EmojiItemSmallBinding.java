/*
 * Declares the typed binding for the emoji_item_small layout: it exposes the layout's ImageView as
 * the final field iv and holds a bindable EmojiSoftKeyBoardItemViewModel. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id, and
 * DataBindingUtil's default component is used when none is given. The subclass supplies
 * setViewModel, which stores the model and schedules a rebind.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.view.emojiSoftKeyboard.EmojiSoftKeyBoardItemViewModel;

public abstract class EmojiItemSmallBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;

    /**
     * Written only through setViewModel and read back by getViewModel; null is accepted.
     */
    @Bindable
    protected EmojiSoftKeyBoardItemViewModel mViewModel;

    /**
     * Stores the view already located in the inflated layout, so callers reach it without a
     * lookup.
     */
    protected EmojiItemSmallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
    }

    public abstract void setViewModel(@Nullable EmojiSoftKeyBoardItemViewModel viewModel);

    @Nullable
    public EmojiSoftKeyBoardItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EmojiItemSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; the binding returned belongs
        // to the inflated layout either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmojiItemSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EmojiItemSmallBinding>inflateInternal(inflater, R.layout.emoji_item_small, root, attachToRoot, component);
    }

    @NonNull
    public static EmojiItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmojiItemSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the view comes back detached.
        return ViewDataBinding.<EmojiItemSmallBinding>inflateInternal(inflater, R.layout.emoji_item_small, null, false, component);
    }

    public static EmojiItemSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmojiItemSmallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an emoji_item_small layout.
        return (EmojiItemSmallBinding) bind(component, view, R.layout.emoji_item_small);
    }
}
