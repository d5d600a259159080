/*
 * Holds typed references to the views of the activity_post_detail layout, plus two bindable
 * variables: a PostDetailViewModel and a BindingRecyclerViewAdapter. Callers get an instance
 * through the static inflate or bind methods. These hand the layout id to ViewDataBinding, which
 * returns a concrete subclass that passes every view into the protected constructor. The variables
 * are read through plain getters but written through abstract setters, so the subclass decides how
 * a new value is stored and rebound.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.editor.NoteEditor;
import com.misaza.imagepicker.view.HeroCustomVideoPlayer;
import com.misaza.imagepicker.view.SlideView;
import com.misaza.librarycommon.ui.view.AdapterImageView;
import com.misaza.librarycommon.ui.view.CommonAvatarView;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.librarycommon.ui.view.roundview.RoundFrameLayout;
import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.PostDetailViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import org.libpag.PAGImageView;

public abstract class ActivityPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView allComment;

  @NonNull
  public final View alphaEmojiView;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final PAGImageView bgPag;

  @NonNull
  public final ConstraintLayout bottomDialog;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ConstraintLayout clEmojiKeyboard;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final CommonAvatarView commonAvatar;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ConstraintLayout consInput;

  @NonNull
  public final ConstraintLayout consNoInput;

  @NonNull
  public final HeroCustomVideoPlayer detailPlayer;

  @NonNull
  public final RoundTextView dialogCommentBt;

  @NonNull
  public final ImageView emptyImgNore;

  @NonNull
  public final View gradientView;

  @NonNull
  public final AppCompatImageView ivAiFeedback;

  @NonNull
  public final ImageView ivBigEditor;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomLikeButton ivCollect;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final ImageView ivEditorClose;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final AdapterImageView ivFlag;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final PAGImageView ivLike;

  @NonNull
  public final FrameLayout ivLikeSlot;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivNoLike;

  @NonNull
  public final AppCompatImageView ivSort;

  @NonNull
  public final View listTrans;

  @NonNull
  public final LinearLayout llEditPage;

  @NonNull
  public final NoteEditor postContent;

  /**
   * Filled from the constructor parameter named rb3, so a search for a parameter called replyBtn3
   * finds nothing.
   */
  @NonNull
  public final TextView replyBtn3;

  @NonNull
  public final TextView replayToUsername;

  @NonNull
  public final RelativeLayout rlCommonTitle;

  @NonNull
  public final ConstraintLayout rlControl;

  @NonNull
  public final EmojiSoftKeyBoard rlEmoji;

  @NonNull
  public final RelativeLayout rlLevel;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSetmargin;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitleAndVideo;

  /**
   * roundFrame1 through roundFrame4 take the constructor parameters rv1 through rv4 in matching
   * order.
   */
  @NonNull
  public final RoundFrameLayout roundFrame1;

  @NonNull
  public final RoundFrameLayout roundFrame2;

  @NonNull
  public final RoundFrameLayout roundFrame3;

  @NonNull
  public final RoundFrameLayout roundFrame4;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SlideView svVideo;

  @NonNull
  public final TextView textCollect;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textLike;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvUserName;

  /**
   * As a ConstraintLayout Group, setting this view's visibility applies it to all the views the
   * group references at once.
   */
  @NonNull
  public final Group userGroup;

  @NonNull
  public final View videoView;

  @NonNull
  public final View viewAlpha;

  @Bindable
  protected PostDetailViewModel viewModel;

  /**
   * Bindable in the same way as viewModel, read through getAdapter and written through setAdapter.
   */
  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  /**
   * The first three arguments go to ViewDataBinding before any field is assigned, because Java
   * requires the super call first. The view arguments must keep exactly this order in the
   * subclass's call. Many share a type, such as TextView, ImageView or RoundFrameLayout, so a
   * swapped pair would still compile and silently bind the wrong view.
   */
  protected ActivityPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allComment, View alphaEmojiView, AppCompatImageView bgIv, PAGImageView bgPag,
      ConstraintLayout bottomDialog, AppCompatImageView btnClose, TextView btnEdit,
      ConstraintLayout clEmojiKeyboard, ClassicsFooter classicsFooter, CommonAvatarView commonAvatar,
      ConstraintLayout cons, ConstraintLayout consInput, ConstraintLayout consNoInput,
      HeroCustomVideoPlayer detailPlayer, RoundTextView dialogCommentBt, ImageView emptyImgNore,
      View gradientView, AppCompatImageView ivAiFeedback, ImageView ivBigEditor, ImageView ivClose,
      CustomLikeButton ivCollect, AppCompatImageView ivComment, ImageView ivEditorClose,
      ImageView ivEmoji, AdapterImageView ivFlag, ImageView ivFollow, ImageView ivImg,
      ImageView ivLevel, PAGImageView ivLike, FrameLayout ivLikeSlot, AppCompatImageView ivMore,
      AppCompatImageView ivNoLike, AppCompatImageView ivSort, View listTrans, LinearLayout llEditPage,
      NoteEditor postContent, TextView rb3, TextView replayToUsername,
      RelativeLayout rlCommonTitle, ConstraintLayout rlControl, EmojiSoftKeyBoard rlEmoji,
      RelativeLayout rlLevel, RelativeLayout rlRoot, RelativeLayout rlSetmargin,
      ConstraintLayout rlTitle, RelativeLayout rlTitleAndVideo, RoundFrameLayout rv1,
      RoundFrameLayout rv2, RoundFrameLayout rv3, RoundFrameLayout rv4,
      RecyclerView rvLike, RecyclerView rvList, SmartRefreshLayout smartRefreshLayout,
      SlideView svVideo, TextView textCollect, TextView textComment, TextView textContent,
      TextView textLike, TextView tvContent, TextView tvLevel, TextView tvSort, TextView tvUserName,
      Group userGroup, View videoView, View viewAlpha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allComment = allComment;
    this.alphaEmojiView = alphaEmojiView;
    this.bgIv = bgIv;
    this.bgPag = bgPag;
    this.bottomDialog = bottomDialog;
    this.btnClose = btnClose;
    this.btnEdit = btnEdit;
    this.clEmojiKeyboard = clEmojiKeyboard;
    this.classicsFooter = classicsFooter;
    this.commonAvatar = commonAvatar;
    this.cons = cons;
    this.consInput = consInput;
    this.consNoInput = consNoInput;
    this.detailPlayer = detailPlayer;
    this.dialogCommentBt = dialogCommentBt;
    this.emptyImgNore = emptyImgNore;
    this.gradientView = gradientView;
    this.ivAiFeedback = ivAiFeedback;
    this.ivBigEditor = ivBigEditor;
    this.ivClose = ivClose;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivEditorClose = ivEditorClose;
    this.ivEmoji = ivEmoji;
    this.ivFlag = ivFlag;
    this.ivFollow = ivFollow;
    this.ivImg = ivImg;
    this.ivLevel = ivLevel;
    this.ivLike = ivLike;
    this.ivLikeSlot = ivLikeSlot;
    this.ivMore = ivMore;
    this.ivNoLike = ivNoLike;
    this.ivSort = ivSort;
    this.listTrans = listTrans;
    this.llEditPage = llEditPage;
    this.postContent = postContent;
    this.replyBtn3 = rb3;
    this.replayToUsername = replayToUsername;
    this.rlCommonTitle = rlCommonTitle;
    this.rlControl = rlControl;
    this.rlEmoji = rlEmoji;
    this.rlLevel = rlLevel;
    this.rlRoot = rlRoot;
    this.rlSetmargin = rlSetmargin;
    this.rlTitle = rlTitle;
    this.rlTitleAndVideo = rlTitleAndVideo;
    this.roundFrame1 = rv1;
    this.roundFrame2 = rv2;
    this.roundFrame3 = rv3;
    this.roundFrame4 = rv4;
    this.rvLike = rvLike;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.svVideo = svVideo;
    this.textCollect = textCollect;
    this.textComment = textComment;
    this.textContent = textContent;
    this.textLike = textLike;
    this.tvContent = tvContent;
    this.tvLevel = tvLevel;
    this.tvSort = tvSort;
    this.tvUserName = tvUserName;
    this.userGroup = userGroup;
    this.videoView = videoView;
    this.viewAlpha = viewAlpha;
  }

  /**
   * Abstract, so the subclass decides how the new model reaches the viewModel field and whether a
   * rebind is scheduled; null is accepted.
   */
  public abstract void setViewModel(@Nullable PostDetailViewModel viewModel);

  /**
   * Returns the current viewModel field, which stays null until something assigns it.
   */
  @Nullable
  public PostDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract like setViewModel; null is accepted.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  /**
   * Returns the current adapter field, null until assigned.
   */
  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  /**
   * Inflates with no parent by delegating to the two-argument form with DataBindingUtil's default
   * component. The new root is not attached anywhere, so the caller must set it as content or add
   * it to a parent.
   */
  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when inflating into a parent. root supplies layout parameters and, only when
   * attachToRoot is true, also receives the new view.
   */
  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or at the two-argument form. Both call
   * ViewDataBinding.inflateInternal with the activity_post_detail layout id, which inflates the
   * layout and returns the binding attached to the new views.
   */
  @Deprecated
  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, R.layout.activity_post_detail, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false, so the inflated view
   * gets no parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, R.layout.activity_post_detail, null, false, component);
  }

  /**
   * Binds to an already inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivityPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast only holds when the view comes from activity_post_detail, since ViewDataBinding.bind
   * resolves the binding from that layout id.
   */
  @Deprecated
  public static ActivityPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPostDetailBinding)bind(component, view, R.layout.activity_post_detail);
  }
}
