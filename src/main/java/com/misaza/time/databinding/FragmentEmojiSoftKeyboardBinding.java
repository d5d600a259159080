/*
 * Declares the typed binding for the fragment_emoji_soft_keyboard layout and exposes its
 * RelativeLayout rlPostDetail and the RecyclerView recyclerviewEmoji. It holds two bindable
 * variables, a BindingRecyclerViewAdapter and an EmojiSoftKeyBoardFragmentViewModel, each stored
 * by an abstract setter and returned by a getter. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and DataBindingUtil's default
 * component is used when none is given.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.R;
import com.misaza.time.view.emojiSoftKeyboard.EmojiSoftKeyBoardFragmentViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentEmojiSoftKeyboardBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerviewEmoji;
    @NonNull
    public final RelativeLayout rlPostDetail;

    /**
     * Written only by setAdapter, which in the Impl sets no dirty bit and requests no rebind.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    /**
     * Supplies the visibility flag, the item list and the item bindings applied to the
     * RecyclerViews.
     */
    @Bindable
    protected EmojiSoftKeyBoardFragmentViewModel mViewModel;

    /**
     * Receives views already located by mapping; the local field count is how many observables the
     * subclass may register.
     */
    protected FragmentEmojiSoftKeyboardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerviewEmoji, RelativeLayout rlPostDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerviewEmoji = recyclerviewEmoji;
        this.rlPostDetail = rlPostDetail;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable EmojiSoftKeyBoardFragmentViewModel viewModel);

    @Nullable
    public EmojiSoftKeyBoardFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEmojiSoftKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmojiSoftKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed through unchanged and may be null.
        return ViewDataBinding.<FragmentEmojiSoftKeyboardBinding>inflateInternal(inflater, R.layout.fragment_emoji_soft_keyboard, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEmojiSoftKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmojiSoftKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the view is returned unattached.
        return ViewDataBinding.<FragmentEmojiSoftKeyboardBinding>inflateInternal(inflater, R.layout.fragment_emoji_soft_keyboard, null, false, component);
    }

    public static FragmentEmojiSoftKeyboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEmojiSoftKeyboardBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_emoji_soft_keyboard layout.
        return (FragmentEmojiSoftKeyboardBinding) bind(component, view, R.layout.fragment_emoji_soft_keyboard);
    }
}
