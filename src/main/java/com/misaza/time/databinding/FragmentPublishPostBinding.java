/*
 * Holds typed references to the views of the publish-post fragment layout, along with two bindable
 * variables: a RecyclerView adapter and a PublishPostViewModel. The static inflate and bind
 * factories all go through ViewDataBinding with R.layout.fragment_publish_post, and they use the
 * default binding component unless one is passed in. The concrete subclass fills each final view
 * field once, through the protected constructor, and implements the two abstract setters. Callers
 * inflate or bind first, then set the view model, so that its observable state is pushed into the
 * views on the next binding pass.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;
import com.misaza.time.R;
import com.misaza.time.trend.ui.view.EditorMoreOptionLayout;
import com.misaza.time.trend.ui.view.EditorStyleLayout;
import com.misaza.time.trend.ui.viewmodel.PublishPostViewModel;
import com.misaza.time.webeditor.RichEditor;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base type for the publish-post binding; the view fields are public and final, so they never
 * change after construction and the fragment can read them directly.
 */
public abstract class FragmentPublishPostBinding extends ViewDataBinding {
  /**
   * Topic list that the subclass shows while the view model reports topic blocks; it is filled
   * from the view model's blocks list and item binding.
   */
  @NonNull
  public final RecyclerView actionTopicFlow;

  @NonNull
  public final View alphaEmojiView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final ConstraintLayout clAppBar;

  @NonNull
  public final ConstraintLayout clBlockAndTopic;

  @NonNull
  public final ConstraintLayout clForum;

  /**
   * Root of the layout; the subclass takes it from slot 0 of its mapped views and writes nothing
   * to it beyond clearing its tag.
   */
  @NonNull
  public final RelativeLayout clLoginContent;

  @NonNull
  public final ConstraintLayout clScrollParent;

  /**
   * Select-topic row, hidden while topic blocks exist and shown otherwise (the opposite of
   * actionTopicFlow); clicking it runs the view model's topicAddCommand.
   */
  @NonNull
  public final ConstraintLayout clSelectTopic;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ConstraintLayout consVoteEdit;

  @NonNull
  public final CardView cvVideo;

  /**
   * Title input; it receives the view model's titleText and titleWatcher on rebinds.
   */
  @NonNull
  public final EditText editTitle;

  @NonNull
  public final ImageView iconPublishArrow;

  @NonNull
  public final ImageView iconPublishForum;

  @NonNull
  public final ImageView iconSelectTopic;

  @NonNull
  public final ImageView iconTopicArrow;

  @NonNull
  public final ImageView ivCloseVideo;

  @NonNull
  public final ImageView ivEmoji2;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivStartVideo;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final View ivVideoBg;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final RelativeLayout llEdit;

  /**
   * Post body editor; no binding expression in the subclass writes to it, so code outside the
   * binding has to drive it.
   */
  @NonNull
  public final RichEditor postEditor;

  @NonNull
  public final ProgressBar progressVideo;

  @NonNull
  public final EmojiSoftKeyBoard rlEmoji2;

  @NonNull
  public final EditorMoreOptionLayout rlMore;

  @NonNull
  public final ConstraintLayout rlPostTitle;

  @NonNull
  public final EditorStyleLayout rlStyle;

  @NonNull
  public final RelativeLayout rlTvHint;

  @NonNull
  public final RelativeLayout rlVibility;

  @NonNull
  public final Space spaceIvLink;

  @NonNull
  public final Space spaceLlEdit;

  @NonNull
  public final Space spaceViewBottom;

  /**
   * Shows the view model's forumName text.
   */
  @NonNull
  public final TextView strChooseForum;

  @NonNull
  public final TextView strSelectTopic;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintTitle;

  /**
   * Shows the view model's titleLength string as plain text.
   */
  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvMaxIndex;

  @NonNull
  public final TextView tvNotChange;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final ImageView uploadImg;

  @NonNull
  public final View viewEditor;

  /**
   * Set only through setAdapter and returned by getAdapter; it is null until a caller stores one.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Read once at the start of each binding pass. While it is null, bound views get null text and
   * visibilities derived from 0 or false.
   */
  @Bindable
  protected PublishPostViewModel mViewModel;

  /**
   * Stores each view argument in the field of the same name without any checks. _localFieldCount
   * is the number of observable slots the binding can watch, which is six in the subclass. The
   * subclass must pass views in exactly this parameter order, because several parameters share a
   * type (for example ConstraintLayout or TextView) and a swap would still compile.
   */
  protected FragmentPublishPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView actionTopicFlow, View alphaEmojiView, AppBarLayout appBarLayout,
      RelativeLayout bottomRl, ConstraintLayout clAppBar, ConstraintLayout clBlockAndTopic,
      ConstraintLayout clForum, RelativeLayout clLoginContent, ConstraintLayout clScrollParent,
      ConstraintLayout clSelectTopic, ConstraintLayout clVideo, ConstraintLayout consVoteEdit,
      CardView cvVideo, EditText editTitle, ImageView iconPublishArrow, ImageView iconPublishForum,
      ImageView iconSelectTopic, ImageView iconTopicArrow, ImageView ivCloseVideo,
      ImageView ivEmoji2, ImageView ivLink, ImageView ivMore, ImageView ivStartVideo,
      ImageView ivStyle, ImageView ivVideo, View ivVideoBg, ImageView ivVideoIcon,
      RelativeLayout llEdit, RichEditor postEditor, ProgressBar progressVideo,
      EmojiSoftKeyBoard rlEmoji2, EditorMoreOptionLayout rlMore, ConstraintLayout rlPostTitle,
      EditorStyleLayout rlStyle, RelativeLayout rlTvHint, RelativeLayout rlVibility,
      Space spaceIvLink, Space spaceLlEdit, Space spaceViewBottom, TextView strChooseForum,
      TextView strSelectTopic, TextView tv1, TextView tvDelete, TextView tvEdit, TextView tvHint,
      TextView tvHintTitle, TextView tvIndex, TextView tvLength, TextView tvMaxIndex,
      TextView tvNotChange, TextView tvVideo, ImageView uploadImg, View viewEditor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTopicFlow = actionTopicFlow;
    this.alphaEmojiView = alphaEmojiView;
    this.appBarLayout = appBarLayout;
    this.bottomRl = bottomRl;
    this.clAppBar = clAppBar;
    this.clBlockAndTopic = clBlockAndTopic;
    this.clForum = clForum;
    this.clLoginContent = clLoginContent;
    this.clScrollParent = clScrollParent;
    this.clSelectTopic = clSelectTopic;
    this.clVideo = clVideo;
    this.consVoteEdit = consVoteEdit;
    this.cvVideo = cvVideo;
    this.editTitle = editTitle;
    this.iconPublishArrow = iconPublishArrow;
    this.iconPublishForum = iconPublishForum;
    this.iconSelectTopic = iconSelectTopic;
    this.iconTopicArrow = iconTopicArrow;
    this.ivCloseVideo = ivCloseVideo;
    this.ivEmoji2 = ivEmoji2;
    this.ivLink = ivLink;
    this.ivMore = ivMore;
    this.ivStartVideo = ivStartVideo;
    this.ivStyle = ivStyle;
    this.ivVideo = ivVideo;
    this.ivVideoBg = ivVideoBg;
    this.ivVideoIcon = ivVideoIcon;
    this.llEdit = llEdit;
    this.postEditor = postEditor;
    this.progressVideo = progressVideo;
    this.rlEmoji2 = rlEmoji2;
    this.rlMore = rlMore;
    this.rlPostTitle = rlPostTitle;
    this.rlStyle = rlStyle;
    this.rlTvHint = rlTvHint;
    this.rlVibility = rlVibility;
    this.spaceIvLink = spaceIvLink;
    this.spaceLlEdit = spaceLlEdit;
    this.spaceViewBottom = spaceViewBottom;
    this.strChooseForum = strChooseForum;
    this.strSelectTopic = strSelectTopic;
    this.tv1 = tv1;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvHint = tvHint;
    this.tvHintTitle = tvHintTitle;
    this.tvIndex = tvIndex;
    this.tvLength = tvLength;
    this.tvMaxIndex = tvMaxIndex;
    this.tvNotChange = tvNotChange;
    this.tvVideo = tvVideo;
    this.uploadImg = uploadImg;
    this.viewEditor = viewEditor;
  }

  /**
   * The subclass only stores the adapter here; storing it schedules no rebind.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The subclass marks the view-model bit dirty and requests a rebind, so every bound view is
   * refreshed from the new model.
   */
  public abstract void setViewModel(@Nullable PublishPostViewModel viewModel);

  @Nullable
  public PublishPostViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component and no parent, so the inflated root is not attached to any
   * ViewGroup.
   */
  @NonNull
  public static FragmentPublishPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root supplies the layout params while attaching the view is left to
   * the caller.
   */
  @NonNull
  public static FragmentPublishPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends either here or in the sibling below; the layout id is fixed, so the
   * result always wraps fragment_publish_post.
   */
  @NonNull
  @Deprecated
  public static FragmentPublishPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishPostBinding>inflateInternal(inflater, R.layout.fragment_publish_post, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form, with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentPublishPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishPostBinding>inflateInternal(inflater, R.layout.fragment_publish_post, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentPublishPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublishPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (FragmentPublishPostBinding)bind(component, view, R.layout.fragment_publish_post);
  }
}
