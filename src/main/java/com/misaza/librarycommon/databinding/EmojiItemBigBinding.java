/*
 * Declares the binding type for the emoji_item_big layout. It holds a final itemText field plus a
 * viewModel of type EmojiSoftKeyBoardItemViewModel, which subclasses store through the abstract
 * setViewModel. The static bind and inflate helpers all end in ViewDataBinding.bind or
 * inflateInternal with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoardItemViewModel;

public abstract class EmojiItemBigBinding extends ViewDataBinding {

    @NonNull
    public final TextView itemText;

    /**
     * Written by the subclass's setViewModel and read by getViewModel and executeBindings. It is
     * null until a view model is set.
     */
    @Bindable
    protected EmojiSoftKeyBoardItemViewModel viewModel;

    protected EmojiItemBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView itemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemText = itemText;
    }

    public static EmojiItemBigBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmojiItemBigBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (EmojiItemBigBinding)bind(component, view, R.layout.emoji_item_big);
    }

    /**
     * Inflates with no parent, so the root view is not attached to anything.
     */
    @NonNull
    public static EmojiItemBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmojiItemBigBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmojiItemBigBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EmojiItemBigBinding)ViewDataBinding.inflateInternal(inflater, R.layout.emoji_item_big, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EmojiItemBigBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (EmojiItemBigBinding)ViewDataBinding.inflateInternal(inflater, R.layout.emoji_item_big, null, false, component);
    }

    /**
     * EmojiItemBigBindingImpl stores the model, marks it dirty and requests a rebind, so the text
     * and click commands are re-read on the next pass.
     */
    public abstract void setViewModel(@Nullable EmojiSoftKeyBoardItemViewModel viewModel);

    @Nullable
    public EmojiSoftKeyBoardItemViewModel getViewModel() {
        return viewModel;
    }
}
