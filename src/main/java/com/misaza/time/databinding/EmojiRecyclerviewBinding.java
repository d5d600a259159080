/*
 * Declares the binding type for the emoji_recyclerview layout, exposing its RecyclerView and
 * RelativeLayout plus two bindable values: a BindingRecyclerViewAdapter and a
 * PostDetailViewPagerItemViewModel. A subclass implements both setters, and the getters return the
 * stored fields, which are null until set. Static inflate and bind methods build instances through
 * ViewDataBinding with the layout id and the default component.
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
import com.misaza.time.home.ui.viewmodel.PostDetailViewPagerItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class EmojiRecyclerviewBinding extends ViewDataBinding {
    /**
     * The adapter is held for the layout's bindings and is written by the subclass's setAdapter.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    @NonNull
    public final RecyclerView recyclerviewEmoji;
    /**
     * The view model is written by the subclass's setViewModel.
     */
    @Bindable
    protected PostDetailViewPagerItemViewModel mViewModel;
    @NonNull
    public final RelativeLayout rlPostDetail;

    /**
     * Both views come from the subclass's mapped bindings and are final, so they stay fixed for
     * the life of the binding.
     */
    protected EmojiRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerviewEmoji, RelativeLayout rlPostDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerviewEmoji = recyclerviewEmoji;
        this.rlPostDetail = rlPostDetail;
    }
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);
    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setViewModel(@Nullable PostDetailViewPagerItemViewModel viewModel);
    @Nullable
    public PostDetailViewPagerItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root.
     */
    @NonNull
    public static EmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EmojiRecyclerviewBinding>inflateInternal(inflater, R.layout.emoji_recyclerview, root, attachToRoot, component);
    }
    /**
     * This inflates with no parent and without attaching.
     */
    @NonNull
    public static EmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EmojiRecyclerviewBinding>inflateInternal(inflater, R.layout.emoji_recyclerview, null, false, component);
    }
    /**
     * view must be the root of an emoji_recyclerview layout, and the result is cast to this type.
     */
    public static EmojiRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated overload takes an explicit component in place of the default.
     */
    @Deprecated
    public static EmojiRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (EmojiRecyclerviewBinding)bind(component, view, R.layout.emoji_recyclerview);
    }
}
