/*
 * Binds the im_fragment_emoji_soft_keyboard layout to an ImEmojiSoftKeyBoardFragmentViewModel and
 * a BindingRecyclerViewAdapter. It exposes the layout's recyclerviewEmoji list and its
 * rlPostDetail RelativeLayout. All static factories reach ViewDataBinding.inflateInternal or bind
 * with R.layout.im_fragment_emoji_soft_keyboard. The short overloads add DataBindingUtil's default
 * component and call the deprecated overloads that take it. The subclass implements both setters
 * and decides how each value reaches the views.
 */
package com.misaza.libraryim.databinding;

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

import com.misaza.libraryim.R;
import com.misaza.libraryim.view.emojiSoftKeyboard.ImEmojiSoftKeyBoardFragmentViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ImFragmentEmojiSoftKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewEmoji;

  @NonNull
  public final RelativeLayout rlPostDetail;

  /**
   * The subclass reads showSmall, observableList, itemBinding and itemBinding2 from this model
   * when it binds.
   */
  @Bindable
  protected ImEmojiSoftKeyBoardFragmentViewModel mViewModel;

  /**
   * Holds whatever adapter was last passed to setAdapter; getAdapter returns that same value.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ImFragmentEmojiSoftKeyboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerviewEmoji, RelativeLayout rlPostDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewEmoji = recyclerviewEmoji;
    this.rlPostDetail = rlPostDetail;
  }

  public abstract void setViewModel(@Nullable ImEmojiSoftKeyBoardFragmentViewModel viewModel);

  @Nullable
  public ImEmojiSoftKeyBoardFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ImFragmentEmojiSoftKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is the same as calling the
    // deprecated overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImFragmentEmojiSoftKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImFragmentEmojiSoftKeyboardBinding>inflateInternal(inflater, R.layout.im_fragment_emoji_soft_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static ImFragmentEmojiSoftKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImFragmentEmojiSoftKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller receives a view that is not
    // yet attached.
    return ViewDataBinding.<ImFragmentEmojiSoftKeyboardBinding>inflateInternal(inflater, R.layout.im_fragment_emoji_soft_keyboard, null, false, component);
  }

  @NonNull
  public static ImFragmentEmojiSoftKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ImFragmentEmojiSoftKeyboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's root was inflated from im_fragment_emoji_soft_keyboard.
    return (ImFragmentEmojiSoftKeyboardBinding)bind(component, view, R.layout.im_fragment_emoji_soft_keyboard);
  }
}
