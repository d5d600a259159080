/*
 * Declares the binding type for the emoji_content_item layout, holding its single ImageView and a
 * PostDetailGridEmojiItemViewModel. Static inflate and bind methods create or attach an instance
 * through ViewDataBinding using that layout id, and a subclass implements setViewModel.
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
import com.misaza.time.home.ui.viewmodel.PostDetailGridEmojiItemViewModel;

public abstract class EmojiContentItemBinding extends ViewDataBinding {
    /**
     * This is the image view from the layout, fixed once the binding is constructed.
     */
    @NonNull
    public final android.widget.ImageView iv;
    /**
     * The subclass's setViewModel writes this field and getViewModel returns it as is; it is null
     * until set.
     */
    @Bindable
    protected PostDetailGridEmojiItemViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass will register.
     */
    protected EmojiContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
    }
    public abstract void setViewModel(@Nullable PostDetailGridEmojiItemViewModel viewModel);
    @Nullable
    public PostDetailGridEmojiItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This uses the default DataBindingComponent. When attachToRoot is true, the inflated view is
     * added to root.
     */
    @NonNull
    public static EmojiContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EmojiContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EmojiContentItemBinding>inflateInternal(inflater, R.layout.emoji_content_item, root, attachToRoot, component);
    }
    /**
     * This inflates with no parent and without attaching.
     */
    @NonNull
    public static EmojiContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EmojiContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EmojiContentItemBinding>inflateInternal(inflater, R.layout.emoji_content_item, null, false, component);
    }
    /**
     * view must be the root of an emoji_content_item layout, and the result is cast to this type.
     */
    public static EmojiContentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EmojiContentItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (EmojiContentItemBinding)bind(component, view, R.layout.emoji_content_item);
    }
}
