/*
 * Declares the typed view handles and bindable view model for the fragment_publish_action layout,
 * so fragment code reaches views through final fields instead of looking them up by id. The static
 * inflate and bind methods all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout. Those calls return the concrete subclass, which fills the fields through the
 * protected constructor and implements setViewModel. Callers obtain an instance from one of these
 * factories, then call setViewModel so that the layout's expressions have data to read.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.imageeditor.ImageEditor;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;
import com.misaza.time.R;
import com.misaza.time.trend.ui.viewmodel.PublishActionViewModel;

public abstract class FragmentPublishActionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView actionTopicFlow;

  @NonNull
  public final View alphaEmojiView;

  @NonNull
  public final ConstraintLayout emojiLayout;

  @NonNull
  public final ConstraintLayout forumLayout;

  @NonNull
  public final ConstraintLayout selectTopicLayout;

  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final View editContentClickView;

  @NonNull
  public final EmojiSoftKeyBoard emojiKeyboard;

  @NonNull
  public final ImageView publishArrowIcon;

  @NonNull
  public final ImageView publishForumIcon;

  @NonNull
  public final ImageView selectTopicIcon;

  @NonNull
  public final ImageView topicArrowIcon;

  @NonNull
  public final ImageEditor imageEditor;

  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView chooseForumText;

  @NonNull
  public final TextView selectTopicText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView maxIndexText;

  /**
   * Read through getViewModel and assigned only by a subclass's setViewModel, which must also
   * trigger the rebind; until then it is null.
   */
  @Bindable
  protected PublishActionViewModel viewModel;

  /**
   * Constructor parameter names differ from the field names they fill, for example clEmoji fills
   * emojiLayout and tvMaxIndex fills maxIndexText, so match by position when changing the argument
   * order.
   */
  protected FragmentPublishActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView actionTopicFlow, View alphaEmojiView, ConstraintLayout clEmoji,
      ConstraintLayout clForum, ConstraintLayout clSelectTopic, AppCompatEditText editContent,
      View editContentClickView, EmojiSoftKeyBoard emojiSoftKeyBoard, ImageView iconPublishArrow,
      ImageView iconPublishForum, ImageView iconSelectTopic, ImageView iconTopicArrow,
      ImageEditor imageEditor, ImageView ivEmoji, Space spaceViewBottom, TextView strChooseForum,
      TextView strSelectTopic, TextView tvHint, TextView tvIndex, TextView tvMaxIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTopicFlow = actionTopicFlow;
    this.alphaEmojiView = alphaEmojiView;
    this.emojiLayout = clEmoji;
    this.forumLayout = clForum;
    this.selectTopicLayout = clSelectTopic;
    this.editContent = editContent;
    this.editContentClickView = editContentClickView;
    this.emojiKeyboard = emojiSoftKeyBoard;
    this.publishArrowIcon = iconPublishArrow;
    this.publishForumIcon = iconPublishForum;
    this.selectTopicIcon = iconSelectTopic;
    this.topicArrowIcon = iconTopicArrow;
    this.imageEditor = imageEditor;
    this.emojiIcon = ivEmoji;
    this.bottomSpace = spaceViewBottom;
    this.chooseForumText = strChooseForum;
    this.selectTopicText = strSelectTopic;
    this.hintText = tvHint;
    this.indexText = tvIndex;
    this.maxIndexText = tvMaxIndex;
  }

  /**
   * The implementation must store the model and schedule a rebind; assigning the field directly
   * would leave the views showing stale values.
   */
  public abstract void setViewModel(@Nullable PublishActionViewModel viewModel);

  @Nullable
  public PublishActionViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default binding component; the view is inflated with no parent and is not attached,
   * so the caller adds binding.getRoot() to its container.
   */
  @NonNull
  public static FragmentPublishActionBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The same inflation as the one-argument form, but with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentPublishActionBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishActionBinding>inflateInternal(inflater, R.layout.fragment_publish_action, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root is used only
   * for layout parameters.
   */
  @NonNull
  public static FragmentPublishActionBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublishActionBinding inflateViewWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishActionBinding>inflateInternal(inflater, R.layout.fragment_publish_action, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated fragment_publish_action layout, because the layout id
   * is passed to ViewDataBinding.bind for matching.
   */
  public static FragmentPublishActionBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublishActionBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds because binding this layout id produces a subclass of this type.
    return (FragmentPublishActionBinding) ViewDataBinding.bind(component, view, R.layout.fragment_publish_action);
  }
}
