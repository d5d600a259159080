/*
 * Binds the fragment_emoji_soft_keyboard layout. It holds the emoji RecyclerView and the root
 * RelativeLayout, and carries two variables, adapter and viewModel. Every static bind and inflate
 * factory passes DataBindingUtil's default component and this layout id to ViewDataBinding, then
 * casts the result to this type. The concrete subclass does the real work in its setters: it
 * decides which variable changes mark bindings dirty and schedule a rebind.
 */
package com.misaza.librarycommon.databinding;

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

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoardFragmentViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentEmojiSoftKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewEmoji;

  @NonNull
  public final RelativeLayout postDetailLayout;

  /**
   * Read back through getAdapter. Whether a new value reaches any view depends only on the
   * subclass setter, because this class only declares the field.
   */
  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  @Bindable
  protected EmojiSoftKeyBoardFragmentViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * The two views come from the subclass's mapped bindings array, already cast to their layout
   * types.
   */
  protected FragmentEmojiSoftKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewEmoji, RelativeLayout rlPostDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewEmoji = recyclerviewEmoji;
    this.postDetailLayout = rlPostDetail;
  }

  /**
   * Use this for a view that is already inflated. It takes the same path as bindWithComponent,
   * with the default component.
   */
  public static FragmentEmojiSoftKeyboardBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmojiSoftKeyboardBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binding mapper pick the concrete class for this view. The cast to
    // this abstract type covers whichever subclass it returns.
    return (FragmentEmojiSoftKeyboardBinding)bind(component, view, R.layout.fragment_emoji_soft_keyboard);
  }

  @NonNull
  public static FragmentEmojiSoftKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmojiSoftKeyboardBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged. With a non-null root and false, the root only
    // supplies layout params, and the caller must add the view itself.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmojiSoftKeyboardBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentEmojiSoftKeyboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_emoji_soft_keyboard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEmojiSoftKeyboardBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attachToRoot is false, so the inflated view comes back detached with no
    // parent layout params.
    return (FragmentEmojiSoftKeyboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_emoji_soft_keyboard, null, false, component);
  }

  /**
   * Abstract here. The subclass chooses whether setting it triggers a rebind.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable EmojiSoftKeyBoardFragmentViewModel viewModel);

  @Nullable
  public EmojiSoftKeyBoardFragmentViewModel getViewModel() {
    return viewModel;
  }
}
