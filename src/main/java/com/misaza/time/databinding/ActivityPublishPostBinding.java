/*
 * Declares the typed binding for the activity_publish_post layout: a final reference for each
 * exposed view, among them a RichEditor, an EmojiSoftKeyBoard, an EditorStyleLayout and an
 * EditorSplitLineLayout, plus bindable adapter and PublishPostViewModel variables. The static
 * inflate and bind factories pass the layout resource to the data binding runtime, which creates
 * the subclass that implements the two setters and the update logic. A caller creates the binding,
 * sets the view model, and can then reach any of these views directly through the public fields.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;
import com.misaza.time.R;
import com.misaza.time.trend.ui.view.EditorSplitLineLayout;
import com.misaza.time.trend.ui.view.EditorStyleLayout;
import com.misaza.time.trend.ui.viewmodel.PublishPostViewModel;
import com.misaza.time.webeditor.RichEditor;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityPublishPostBinding extends ViewDataBinding {
  @NonNull
  public final View alphaEmojiView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as Button here, where the publish-image binding uses a TextView for its post control.
   */
  @NonNull
  public final Button btnPost;

  @NonNull
  public final RelativeLayout clLoginContent;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final ImageView ivEmoji2;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivSplitLine;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final RelativeLayout llEdit;

  /**
   * Typed as the project's RichEditor, so callers can use that class's own methods without a cast.
   */
  @NonNull
  public final RichEditor postEditor;

  @NonNull
  public final EmojiSoftKeyBoard rlEmoji2;

  @NonNull
  public final EditorSplitLineLayout rlLines;

  @NonNull
  public final RelativeLayout rlPostTitle;

  @NonNull
  public final RelativeLayout rlPostTo;

  @NonNull
  public final EditorStyleLayout rlStyle;

  @NonNull
  public final RelativeLayout rlVibility;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView selectTopic;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvMaxIndex;

  @NonNull
  public final TextView tvPostTo;

  @NonNull
  public final ImageView uploadImg;

  @NonNull
  public final View viewEditor;

  @NonNull
  public final View viewPhoneNumberDivider;

  /**
   * Holds the adapter variable, which only the subclass's setAdapter assigns.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Holds the view model the subclass binds from; it stays null until setViewModel runs.
   */
  @Bindable
  protected PublishPostViewModel mViewModel;

  /**
   * Receives the located views in the same order as the fields and stores each once;
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ActivityPublishPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View alphaEmojiView, ImageView btnClose, Button btnPost, RelativeLayout clLoginContent,
      EditText editTitle, ImageView ivEmoji2, ImageView ivLink, ImageView ivSplitLine,
      ImageView ivStyle, RelativeLayout llEdit, RichEditor postEditor, EmojiSoftKeyBoard rlEmoji2,
      EditorSplitLineLayout rlLines, RelativeLayout rlPostTitle, RelativeLayout rlPostTo,
      EditorStyleLayout rlStyle, RelativeLayout rlVibility, RecyclerView rvList,
      TextView selectTopic, TextView tv1, TextView tvHint, TextView tvHintTitle, TextView tvIndex,
      TextView tvLength, TextView tvMaxIndex, TextView tvPostTo, ImageView uploadImg,
      View viewEditor, View viewPhoneNumberDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaEmojiView = alphaEmojiView;
    this.btnClose = btnClose;
    this.btnPost = btnPost;
    this.clLoginContent = clLoginContent;
    this.editTitle = editTitle;
    this.ivEmoji2 = ivEmoji2;
    this.ivLink = ivLink;
    this.ivSplitLine = ivSplitLine;
    this.ivStyle = ivStyle;
    this.llEdit = llEdit;
    this.postEditor = postEditor;
    this.rlEmoji2 = rlEmoji2;
    this.rlLines = rlLines;
    this.rlPostTitle = rlPostTitle;
    this.rlPostTo = rlPostTo;
    this.rlStyle = rlStyle;
    this.rlVibility = rlVibility;
    this.rvList = rvList;
    this.selectTopic = selectTopic;
    this.tv1 = tv1;
    this.tvHint = tvHint;
    this.tvHintTitle = tvHintTitle;
    this.tvIndex = tvIndex;
    this.tvLength = tvLength;
    this.tvMaxIndex = tvMaxIndex;
    this.tvPostTo = tvPostTo;
    this.uploadImg = uploadImg;
    this.viewEditor = viewEditor;
    this.viewPhoneNumberDivider = viewPhoneNumberDivider;
  }

  /**
   * Left to the subclass, which decides how a new adapter is applied.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Left to the subclass, which decides which views refresh when the view model changes.
   */
  public abstract void setViewModel(@Nullable PublishPostViewModel viewModel);

  @Nullable
  public PublishPostViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component and no parent, returning an unattached root.
   */
  @NonNull
  public static ActivityPublishPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root lends its layout params to the new views; attachToRoot decides whether those
   * views are added to it.
   */
  @NonNull
  public static ActivityPublishPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the activity_publish_post layout id, which the runtime
    // uses to choose the binding class.
    return ViewDataBinding.<ActivityPublishPostBinding>inflateInternal(inflater, R.layout.activity_publish_post, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPublishPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attachment.
    return ViewDataBinding.<ActivityPublishPostBinding>inflateInternal(inflater, R.layout.activity_publish_post, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityPublishPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view came from activity_publish_post, since the runtime picks the
    // binding by that layout id.
    return (ActivityPublishPostBinding)bind(component, view, R.layout.activity_publish_post);
  }
}
