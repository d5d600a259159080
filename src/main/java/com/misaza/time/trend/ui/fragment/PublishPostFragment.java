package com.misaza.time.trend.ui.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.editor.EditItem;
import com.misaza.entity.ImageBean;
import com.misaza.entity.PublishVideoBean;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.imagepicker.ImagePicker;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ossupload.UploadListener;
import com.misaza.librarycommon.ossupload.OssUploadUtil;
import com.misaza.librarycommon.ossupload.bean.VideoDataBean;
import com.misaza.librarycommon.ui.dialog.SexSelectDialog;
import com.misaza.librarycommon.ui.dialog.SingleLineDialog;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiBean;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.SoftKeyBoardListener;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.librarycommon.usercenter.entity.PostTipsBean;
import com.misaza.librarycommon.utils.ImageCodec;
import com.misaza.librarycommon.utils.FileUtil;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentPublishPostBinding;
import com.misaza.time.home.entity.OptionListBean;
import com.misaza.time.home.entity.VoteDetailBean;
import com.misaza.time.home.entity.VoteDetailEntity;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.home.ui.view.postview.PostContentConverter;
import com.misaza.time.trend.data.http.TrendViewModelFactory;
import com.misaza.time.trend.entity.BlockToBean;
import com.misaza.time.trend.entity.CreateVoteBean;
import com.misaza.time.trend.entity.UploadImageBean;
import com.misaza.time.trend.ui.activity.CreateVoteActivity;
import com.misaza.time.trend.ui.activity.PublishActivity;
import com.misaza.time.trend.ui.activity.SelectBlockActivity;
import com.misaza.time.trend.ui.activity.SelectTopicActivity;
import com.misaza.time.trend.ui.view.EditorMoreOptionLayout;
import com.misaza.time.trend.ui.view.EditorStyleLayout;
import com.misaza.time.trend.ui.view.InsertLinkDialog;
import com.misaza.time.trend.ui.view.SelectLinkTypeDialog;
import com.misaza.time.trend.ui.viewmodel.PublishPostViewModel;
import com.misaza.time.webeditor.RichEditor;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ToastHelper;
import unnamed.GlideImageLoader;
import unnamed.ImageSelectListener;
import unnamed.OnVideoSelectListener;
import unnamed.ImageFileUtils;
import unnamed.ForumSelectCallback;
import unnamed.EventBus;
import unnamed.EditorContentConverter;
import unnamed.PostHtmlProcessor;
import com.google.gson.reflect.TypeToken;
import unnamed.EmojiManager;
import unnamed.CacheStore;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;

/**
 * Holds the compose state that the editor callbacks, ViewModel observers and host activity hooks
 * all read and write: the topic list, forum ids, the content and title flags, and the two video
 * beans. Publish readiness is worked out again from these fields after each change that can affect
 * it.
 */
public class PublishPostFragment extends BaseFragment<FragmentPublishPostBinding, PublishPostViewModel> {
    /**
     * Cap on cards in the body, checked against uploadSumImg (the editor's cardNum) before an
     * image, a line or a card link is inserted, and used by openPic to size each picker batch.
     */
    public static final int MAX_CARD_NUM = 100;
    /**
     * Once a forum is chosen, entry 0 holds "<forum name>,getIconWhiteUrl" and the remaining
     * entries are topics. A non-empty list is one of the conditions for enabling publish.
     */
    public List<String> topicList = new ArrayList<>();
    /**
     * Filled from intent extras, the nextSelectBlock event, the topic picker result or the forum
     * picker. gameForumId is compared with a newly picked forum to decide whether the old topics
     * survive.
     */
    private int gameId, gameForumId;
    public GameForumListBean gameEntity;
    private Timer timer;
    /**
     * Set on each editor change. It is true when there is neither text nor a card, and also when
     * the counted length is over 10000.
     */
    Boolean isContentEmpty = true;
    /**
     * Set from the ViewModel's canPublish event, and also set to true when a cached local draft
     * with a title is found during initData.
     */
    Boolean isHaveTitle = false;
    /**
     * Card count as last reported by the editor callback, not a running total of uploads.
     */
    int uploadSumImg = 0;
    private PublishActivity activity;
    private boolean isShowStyle, isShowMore, isDestroy;
    /**
     * True while the emoji panel was opened on purpose. keyBoardHide keeps the panel visible when
     * this is set.
     */
    boolean clickEmoji2 = false;
    /**
     * isClickLink blocks the keyboard-show layout change while the link dialog is open.
     * isClickBack stops autosave once the back flow starts. fromLocalDraftClear decides whether
     * the cached local draft is wiped after publish, draft save or discard.
     */
    private boolean fromEditPost = false, isClickLink, isClickBack, fromLocalDraftClear = false;
    private boolean fromDraft = false;
    /**
     * Unlike isContentEmpty, this ignores the 10000 cap, so it only tells whether anything has
     * been typed or inserted.
     */
    public boolean hasDraftContent = false;
    /**
     * Taken from the "is_publish_type" argument. The value "publish_type_all" changes how focus
     * and the bottom bar are handled.
     */
    private String isPublishType = "";
    /**
     * Copied from the ViewModel's publishType. The value 2 shows the video card, adds a leading
     * video item on publish and switches the publish conditions to need an uploaded video.
     */
    public int publishContentType = 1;
    private VideoDataBean mVideoDataBean = null;//上传视频的实体
    private PublishVideoBean publishVideoBean = null;//发布的视频实体
    BasePopupView basePopupView;
    /**
     * Written only by setUploadVideoStatus. The click handler on the video card reads it to choose
     * between preview (0 or 3) and retry (2).
     */
    private int videoStatus = 1;// -1移除视频  0预览视频 1正在加载视频 2视频加载失败 3编辑card
    /**
     * Read from CacheStore on init and passed to the forum picker. publishShareSetSelectForum
     * overwrites it with the index of the matching game config.
     */
    private int homePosition = -1;//之前选过的圈子
    /**
     * While true, the next linkEvent rebuilds the shared content in the editor instead of
     * inserting into an open link dialog.
     */
    private boolean linkFromShare = false;
    /**
     * Gets message 0 from the autosave Timer thread and runs saveDraft on the handler's thread.
     * Nothing is saved after back was pressed, when editing an existing post, or when the
     * activity's type is neither post nor video.
     */
    private Handler mHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0 && !isClickBack && viewModel != null) {
                if (!fromEditPost && ("publish_type_post".equals(activity.isPublishType) || "publish_type_video".equals(activity.isPublishType))) {
                    saveDraft();
                }
            }
        }
    };


    @Override
    public PublishPostViewModel initViewModel() {
        // Scopes the ViewModel to this fragment, built through the trend factory with the host's
        // Application.
        return ViewModelProviders.of(this, TrendViewModelFactory.getInstance(getActivity().getApplication())).get(PublishPostViewModel.class);
    }

    /**
     * 此方法确定使用的布局
     */
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_publish_post;
    }

    /**
     * 此方法用于初始化ViewModel的id（参数param）
     */
    @Override
    public int initVariableId() {
        return 31;
    }


    @Override
    public void initData() {
        super.initData();
        // Everything below, including listener setup, runs only when the fragment is attached to a
        // host and was created with arguments, as newInstance does.
        activity = (PublishActivity) getActivity();
        homePosition = CacheStore.getInstance().getInt("homePosition");
        Bundle bundle = getArguments();
        if (activity != null && bundle != null) {
            isPublishType = bundle.getString("is_publish_type");
            //状态
            viewModel.draftStatus = bundle.getString("type");
            // Defaults to 1 (text post) when the argument is missing. The copy in
            // publishContentType is what the video checks read later.
            viewModel.publishType = bundle.getInt("publishContentType", 1);
            publishContentType = viewModel.publishType;
            if (viewModel.publishType == 2) {
                binding.cvVideo.setVisibility(View.VISIBLE);
            }
            // Title paint, forum click and the video card handlers are installed before the editor
            // callbacks.
            initListener();
            binding.postEditor.setScrollingEnabled(true);
            binding.postEditor.setIsEditState(true);
            //编辑器状态回调
            binding.postEditor.setWebCallBack(new RichEditor.EditorCallback() {
                @Override
                public void onContentChanged(String html, int emojiNum,
                                             int cardNum, int imgNum, boolean isHaveVote) {
                    ThreadUtils.runOnUiThread(() -> {
                        binding.rlMore.setVoteState(isHaveVote, fromEditPost);
                        // For a restored draft or edited post, the first change without a vote is
                        // skipped, because the vote block is inserted only after a 300 ms delay
                        // and the first report may come before it. Later reports without a vote
                        // clear postId and voteId.
                        if (fromDraft || fromEditPost) {
                            if (!isHaveVote && !isFirst) {
                                viewModel.postId = null;
                                viewModel.voteId = null;
                            }
                            isFirst = false;
                        } else if (!isHaveVote) {
                            viewModel.postId = null;
                            viewModel.voteId = null;
                        }
                        // Counts emoji plus the HTML with all whitespace removed, so tags count
                        // too. For example, "<p>a b</p>" becomes "<p>ab</p>", 9 characters, and
                        // with 2 emoji the counter shows 11.
                        int length = emojiNum + html.replaceAll("\\s*", "").length();

                        //编辑文字数量
                        binding.tvLength.setText(String.valueOf(length));

                        // For example, no text with one card gives not empty. A length of 10001
                        // counts as empty, which keeps publishing disabled until the text is
                        // shortened.
                        if ((length > 0 || cardNum > 0) && length <= 10000) {
                            isContentEmpty = false;
                        } else {
                            isContentEmpty = true;
                        }
                        // hasDraftContent ignores the 10000 cap, so over-long content still
                        // triggers the save prompt on exit.
                        if (length > 0 || cardNum > 0) {
                            hasDraftContent = true;
                        } else {
                            hasDraftContent = false;
                        }
                        // The card count is what the MAX_CARD_NUM checks use. The image count goes
                        // to the ViewModel.
                        uploadSumImg = cardNum;
                        viewModel.imageCount = imgNum;
                        // The counter switches from gray04 to a fixed color literal once the
                        // length passes 10000.
                        binding.tvLength.setTextColor(length > 10000 ? -0x10000 : activity.getColor(R.color.gray04));
                        refreshConfirmClickableState();
                    });
                }

                @Override
                public void onStateChanged(String color, String size, List<RichEditor.Type> types) {
                    ThreadUtils.runOnUiThread(() -> binding.rlStyle.updateSelection(color, size, types));
                }

                @Override
                public void onImageRetry(String path, String compressFileName) {
                    List<UploadImageBean> list = new ArrayList<>();
                    list.add(new UploadImageBean(path, path, compressFileName));
                    viewModel.uploadImages(list);
                }

                @Override
                public void onBlockSelected(String url) {
                    ThreadUtils.runOnUiThread(() -> {
                        String html = binding.postEditor.getHtml();
                        String normalize = PostHtmlProcessor.normalizeBlockquote(url);
                        String replace = html.replace(PostHtmlProcessor.removePatternMatches(url), normalize);
                        binding.postEditor.setHtml(replace);
                    });
                }

                @Override
                public void onVoteHighlighted(boolean hasVote) {
                    ThreadUtils.runOnUiThread(() -> {
                        if (hasVote) {
                            binding.consVoteEdit.setVisibility(View.VISIBLE);
                            ObjectAnimator translationY = ObjectAnimator.ofFloat(binding.consVoteEdit, "translationY", binding.consVoteEdit.getHeight(), 0f);
                            ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.consVoteEdit, "alpha", 0f, 1f);
                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.playTogether(translationY, alpha);
                            animatorSet.setDuration(500);
                            animatorSet.start();
                            activity.hideSoftKeyboard(binding.postEditor);
                            binding.rlMore.setVisibility(View.GONE);
                            binding.rlEmoji2.setVisibility(View.GONE);
                            binding.rlStyle.setVisibility(View.GONE);
                            binding.viewEditor.setVisibility(View.GONE);
                            binding.alphaEmojiView.setVisibility(View.GONE);
                            isShowMore = false;
                            isShowStyle = false;
                            clickEmoji2 = false;
                            binding.ivStyle.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_style, null));
                            binding.ivEmoji2.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.home_post_comment_icon_emoji, null));
                            binding.ivMore.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_publish_add, null));
                        } else {
                            binding.consVoteEdit.setVisibility(View.GONE);
                        }
                    });
                }
            });
            //点击表情
            binding.rlEmoji2.setListener(new EmojiSoftKeyBoard.emojiUpdateListener() {

                @Override
                public void delete() {
                    binding.postEditor.removeTxt();
                }

                @Override
                public void emojiUpdateText(EmojiBean bean) {
                    // An emoji whose group has no path is skipped, and any exception is swallowed
                    // so a bad emoji entry does nothing. The first argument passed to insertEmoji
                    // is the inverse of isSmall.
                    try {
                        String r = EmojiManager.getInstance().getGroupPath(bean.getGroupName());
                        if (ObjectUtils.isNotEmpty(r)) {
                            binding.postEditor.insertEmoji(!bean.isSmall(), r, bean.getEmojiBean().getX(), bean.getEmojiBean().getY(), bean.getEmojiBean().getEmojiName());
                        }
                    } catch (Exception ignored) {

                    }
                }
            });
            // The style panel sends its heading, bold, italic, underline, alignment and blockquote
            // choices, and its color, straight into the editor.
            binding.rlStyle.setOnStyleSelectListener(new EditorStyleLayout.StyleChangeListener() {
                @Override
                public void onStyleChanged(String h, String bold, String italic, String under, String align, String blockquote) {
                    binding.postEditor.applyStyle(h, bold, italic, under, align, blockquote);
                }

                @Override
                public void onColorSelected(String color) {
                    binding.postEditor.setTextColor(color);
                }
            });

            // Toggles the style panel only while some view has focus. With nothing focused, it
            // fires backEvent instead, whose observer refocuses through selectPublishType. Opening
            // the panel hides the keyboard and closes the more and emoji panels with their icons.
            // Closing it shows the keyboard again.
            binding.ivStyle.setOnClickListener(v -> {
                if (activity.getCurrentFocus() != null) {
                    isShowStyle = !isShowStyle;
                    if (isShowStyle) {
                        binding.ivStyle.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.home_post_comment_icon_keyboard, null));
                        activity.hideSoftKeyboard(binding.postEditor);
                        binding.rlStyle.setVisibility(View.VISIBLE);
                        binding.viewEditor.setVisibility(View.VISIBLE);
                        binding.rlMore.setVisibility(View.GONE);
                        binding.rlEmoji2.setVisibility(View.GONE);
                        if (isShowMore) {
                            isShowMore = false;
                            binding.ivMore.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_publish_add, null));
                        }
                        if (clickEmoji2) {
                            clickEmoji2 = false;
                            binding.ivEmoji2.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.home_post_comment_icon_emoji, null));
                        }
                    } else {
                        binding.ivStyle.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_style, null));
                        binding.viewEditor.setVisibility(View.GONE);
                        activity.showSoftKeyboard(binding.postEditor);
                    }
                } else {
                    viewModel.backEvent.call();
                }
            });
            // viewEditor is a touch layer shown together with the style panel. A touch focuses the
            // editor (or just shows the keyboard if something already has focus), hides the layer
            // and consumes the event.
            binding.viewEditor.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Log.i("alexdev", "onTouch: ");
                    if (activity.getCurrentFocus() == null) {
                        requestFocusable();
                    } else {
                        activity.showSoftKeyboard(binding.postEditor);
                    }
                    binding.viewEditor.setVisibility(View.GONE);
                    return true;
                }
            });
            // Works like the style toggle but for the more-options panel, and first gives the
            // panel the current gameId. The final line sets the panel's visibility again from
            // isShowMore in both branches.
            binding.ivMore.setOnClickListener(v -> {
                binding.rlMore.setGameId(gameId);
                if (activity.getCurrentFocus() != null) {
                    isShowMore = !isShowMore;
                    if (isShowMore) {
                        binding.rlStyle.setVisibility(View.GONE);
                        binding.viewEditor.setVisibility(View.GONE);
                        binding.rlEmoji2.setVisibility(View.GONE);
                        binding.rlMore.setVisibility(View.VISIBLE);
                        binding.rlMore.hideSplitLine();
                        binding.ivMore.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.home_post_comment_icon_keyboard, null));
                        activity.hideSoftKeyboard(binding.postEditor);
                        if (isShowStyle) {
                            isShowStyle = false;
                            binding.ivStyle.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_style, null));
                        }
                        if (clickEmoji2) {
                            clickEmoji2 = false;
                            binding.ivEmoji2.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.home_post_comment_icon_emoji, null));
                        }
                    } else {
                        binding.ivMore.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_publish_add, null));
                        activity.showSoftKeyboard(binding.postEditor);
                    }
                    binding.rlMore.setVisibility(!isShowMore ? View.GONE : View.VISIBLE);
                } else {
                    viewModel.backEvent.call();
                }
            });
            binding.rlMore.setOnClickListener(new EditorMoreOptionLayout.OptionListener() {
                @Override
                public void onImageSelected(ImageBean map) {
                    // An image from the more panel goes in as a line element with its size as
                    // strings, unless the card cap is already reached.
                    if (uploadSumImg >= MAX_CARD_NUM) {
                        ToastHelper.showShort(String.format(getString(R.string.str_inset_line_number), MAX_CARD_NUM));
                    } else {
                        binding.postEditor.insertLine(map.getUrl(), String.valueOf(map.getWidth()), String.valueOf(map.getHeight()));
                    }
                }

                @Override
                public void onVoteRequested() {
                    Intent intent = new Intent(getActivity(), CreateVoteActivity.class);
                    startActivityForResult(intent, 100);
                }

            });
            // An empty listener makes the bar clickable, so taps on it are consumed instead of
            // passing through to views behind it.
            binding.consVoteEdit.setOnClickListener(v -> {
            });
            // Reopens vote creation with the current vote JSON in "voteData". The button is
            // disabled further down when an existing post is being edited.
            binding.tvEdit.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), CreateVoteActivity.class);
                intent.putExtra("voteData", viewModel.voteId);
                startActivityForResult(intent, 100);
            });
            // Asks for confirmation first. Setting voteId to "" instead of null means the next
            // saveDraft still writes it, overwriting any cached vote.
            binding.tvDelete.setOnClickListener(v -> {
                SingleLineDialog singleLineDialog = new SingleLineDialog(getActivity(), "",
                        getResources().getString(R.string.str_sure_delete), getResources().getString(R.string.delete),
                        getResources().getString(R.string.cancel), true);
                singleLineDialog.show();
                singleLineDialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        singleLineDialog.dismiss();
                        binding.postEditor.removeVote();
                        binding.rlMore.setVoteState(false, false);
                        viewModel.voteId = "";
                        binding.consVoteEdit.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel() {
                        singleLineDialog.dismiss();
                    }
                });


            });
            // && binds tighter than ||, so this reads as "not draft, edit or share" OR
            // "publish_type_all". In that case the editor is not focused and only the bottom bar
            // appears after 300 ms. Restored content instead focuses the editor, which also brings
            // up the bar.
            if (!"draft".equals(viewModel.draftStatus) && !"edit".equals(viewModel.draftStatus) && !"share".equals(viewModel.draftStatus) || isPublishType.equals("publish_type_all")) {
                binding.rlEmoji2.setVisibility(View.GONE);
                new Handler().postDelayed(() -> {
                    binding.bottomRl.setVisibility(View.VISIBLE);
                }, 300);
            } else {
                requestFocusable();
            }
            initSetSoftKeyBoardShowAndHidden();
            // fromEditPost is read here, after the focus choice above, so that choice does not
            // depend on it.
            fromEditPost = activity.getIntent().getBooleanExtra("fromEditPost", false);
            if (fromEditPost) {
                binding.tvEdit.setAlpha(0.5f);
                binding.tvEdit.setEnabled(false);
            }
            // When auditStatus is 2, the video in the extras is not restored.
            int auditStatus = activity.getIntent().getIntExtra("auditStatus", 0);
            viewModel.isEditting = fromEditPost;
            gameId = activity.getIntent().getIntExtra("gameId", 0);
            viewModel.gameId = gameId;
            // This whole block runs only when a "topicList" extra exists. Malformed topic JSON
            // throws JsonSyntaxException, which skips the rest of the block, including title,
            // content and vote restore.
            try {
                if (activity.getIntent().getStringExtra("topicList") != null) {
                    String topicListStr = activity.getIntent().getStringExtra("topicList");
                    String topicListStr2 = activity.getIntent().getStringExtra("topicList1");
                    String topicsStr = activity.getIntent().getStringExtra("topics");
                    gameForumId = activity.getIntent().getIntExtra("gameForumId", 0);
                    boolean fromDiscuss = activity.getIntent().getBooleanExtra("fromDiscuss", false);
                    boolean fromTopic = activity.getIntent().getBooleanExtra("fromTopic", false);
                    // Coming from a topic or a discussion marks the cached local draft for
                    // clearing after publish or save.
                    if (fromTopic || fromDiscuss) {
                        fromLocalDraftClear = true;
                    }
                    // The two branches copy two different parcelable forum classes into
                    // GameForumListBean field by field. Only the discussion branch guards
                    // forumType against null.
                    if (fromDiscuss) {
                        GameAllForumListBean gameEntity2 = activity.getIntent().getParcelableExtra("gameEntity");
                        gameEntity = new GameForumListBean();
                        if (gameEntity2.getForumType() != null) {
                            gameEntity.setForumType(gameEntity2.getForumType());
                        }
                        gameEntity.setForumUiType(gameEntity2.getForumUiType());
                        gameEntity.setIconUrl(gameEntity2.getIconUrl());
                        gameEntity.setIconWhiteUrl(gameEntity2.getIconWhiteUrl());
                        gameEntity.setId(gameEntity2.getId());
                        gameEntity.setName(gameEntity2.getName());
                        gameEntity.setIsSpecial(gameEntity2.getIsSpecial());
                    } else {
                        com.misaza.time.home.entity.GameForumListBean gameForumListBean = activity.getIntent().getParcelableExtra("gameEntity");
                        gameEntity = new GameForumListBean();
                        gameEntity.setForumType(gameForumListBean.getForumType());
                        gameEntity.setForumUiType(gameForumListBean.getForumUiType());
                        gameEntity.setIconUrl(gameForumListBean.getIconUrl());
                        gameEntity.setIconWhiteUrl(gameForumListBean.getIconWhiteUrl());
                        gameEntity.setId(gameForumListBean.getId());
                        gameEntity.setName(gameForumListBean.getName());
                        gameEntity.setIsSpecial(gameForumListBean.getIsSpecial());
                    }
                    // In light mode the "topicList1" extra replaces this list, and topics are set
                    // only when that extra is present and non-empty. In dark mode the "topicList"
                    // list is used. setTopics is skipped for an empty list in both modes.
                    topicList = new Gson().fromJson(topicListStr, new TypeToken<List<String>>() {
                    }.getType());
                    if (activity.currentModeIsLight) {
                        if (ObjectUtils.isNotEmpty(topicListStr2)) {
                            topicList = new Gson().fromJson(topicListStr2, new TypeToken<List<String>>() {
                            }.getType());
                            if (topicList != null) {
                                if (topicList.size() > 0) {
                                    viewModel.setTopics(topicList, topicsStr, gameId, gameForumId, gameEntity);
                                }
                            }
                        }
                    } else {
                        if (topicList != null) {
                            if (topicList.size() > 0) {
                                viewModel.setTopics(topicList, topicsStr, gameId, gameForumId, gameEntity);
                            }
                        }
                    }

                    String postTitle = activity.getIntent().getStringExtra("postTitle");
                    String publishContent = activity.getIntent().getStringExtra("publishContent");
                    String postId = activity.getIntent().getStringExtra("postId");
                    boolean isMine = activity.getIntent().getBooleanExtra("isMine", true);
                    // When an existing video post is edited, the stored video is shown in state 3:
                    // cover and play button, with no close button and with the not-changeable
                    // hint. The video URL is passed as both of the first two VideoDataBean fields.
                    if ("publish_type_video".equals(isPublishType)) {
                        String isPublish_video_content_str = activity.getIntent().getStringExtra("publish_video_content");
                        if (ObjectUtils.isNotEmpty(isPublish_video_content_str) && auditStatus != 2) {
                            publishVideoBean = GsonUtils.fromJson(isPublish_video_content_str, PublishVideoBean.class);
                            mVideoDataBean = new VideoDataBean(publishVideoBean.getVideoUrl(), publishVideoBean.getVideoUrl(),
                                    publishVideoBean.getCoverUrl(), publishVideoBean.getCoverWidth(), publishVideoBean.getCoverHeight());
                            GlideImageLoader.getInstance().loadImageRoundedCached(activity, publishVideoBean.getCoverUrl(), binding.ivVideo, 8, R.drawable.image_default);
                            setUploadVideoStatus(3);
                        }
                    }

                    // initEdit and the HTML load run only when a title came with the intent. The
                    // content alone is never loaded here.
                    viewModel.isSelfEdit = isMine;
                    if (!TextUtils.isEmpty(postTitle)) {
                        viewModel.initEdit(postTitle, fromEditPost, postId);
                        binding.rlEmoji2.setVisibility(View.GONE);
                        binding.alphaEmojiView.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(publishContent)) {
                            binding.postEditor.setHtml(publishContent);
                        }
                    }
                    // Builds the display strings for a server vote. Option count "1" means single
                    // choice. The participant count goes through formatCountWan. jsDes1 is empty
                    // when there is no deadline text. The vote is inserted 300 ms later so that
                    // the HTML set above is in place first.
                    VoteDetailEntity voteDetailEntity = (VoteDetailEntity) activity.getIntent().getSerializableExtra("voteDetailBean");
                    if (voteDetailEntity != null && voteDetailEntity.getVoteDetail() != null) {
                        binding.rlMore.setVoteState(true, fromEditPost);
                        VoteDetailBean data2 = voteDetailEntity.getVoteDetail();
                        // The vote's id is stored in the ViewModel's postId field. The editor
                        // callback clears it again once the vote is gone from the content.
                        viewModel.postId = data2.getVoteId();
                        data2.setVoteTitleStr(data2.getVoteTitle());
                        data2.setOptionNumDes(data2.getVoteOptionNum().equals("1") ? AppContextHolder.getContext().getString(R.string.str_single_choice) : AppContextHolder.getContext().getString(R.string.str_more_choice));
                        data2.setVoteUserNumStr(String.format(AppContextHolder.getContext().getString(R.string.vote_join_num), CommonUtils.formatCountWan(Integer.parseInt(data2.getVoteUserNum()))));
                        data2.setJsDes1(TextUtils.isEmpty(data2.getDeadRevertTime()) ? "" : String.format(AppContextHolder.getContext().getString(R.string.vote_end_time), data2.getDeadRevertTime()));
                        data2.setJsDes2(AppContextHolder.getContext().getString(R.string.str_vote_end));
                        voteDetailEntity.setVoteDetail(data2);
                        new Handler().postDelayed(() -> binding.postEditor.insertVoteDetail(GsonUtils.toJson(voteDetailEntity), voteDetailEntity.getVoteDetail().isOverEndTime()), 300);
                    }
                }
            } catch (JsonSyntaxException e1) {
                e1.printStackTrace();
            }
            // A "draftId" extra means a server-side draft. The restore is much like the edit path,
            // but the video gets state 0 (it can be previewed and removed), draftId goes into
            // topicTag, and fromDraft changes vote handling and the forum picker.
            if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("draftId"))) {
                String postTitle = activity.getIntent().getStringExtra("postTitle");
                String publishContent = activity.getIntent().getStringExtra("publishContent");
                if ("publish_type_video".equals(isPublishType)) {
                    String isPublish_video_content_str = activity.getIntent().getStringExtra("publish_video_content");
                    if (ObjectUtils.isNotEmpty(isPublish_video_content_str) && auditStatus != 2) {
                        publishVideoBean = GsonUtils.fromJson(isPublish_video_content_str, PublishVideoBean.class);
                        mVideoDataBean = new VideoDataBean(publishVideoBean.getVideoUrl(), publishVideoBean.getVideoUrl(),
                                publishVideoBean.getCoverUrl(), publishVideoBean.getCoverWidth(), publishVideoBean.getCoverHeight());
                        GlideImageLoader.getInstance().loadImageRoundedCached(activity, publishVideoBean.getCoverUrl(), binding.ivVideo, 8, R.drawable.image_default);
                        setUploadVideoStatus(0);
                    }
                }
                String postId = activity.getIntent().getStringExtra("postId");
                String draftId = activity.getIntent().getStringExtra("draftId");
                viewModel.initEdit(postTitle, fromEditPost, postId);
                viewModel.topicTag = draftId;
                fromDraft = true;
                binding.rlEmoji2.setVisibility(View.GONE);
                binding.alphaEmojiView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(publishContent)) {
                    binding.postEditor.setHtml(publishContent);
                }
                // Rebuilds a CreateVoteBean from the draft's vote so that editing and publishing
                // treat it like a newly created vote. voteId keeps its JSON.
                VoteDetailEntity voteDetailEntity = (VoteDetailEntity) activity.getIntent().getSerializableExtra("voteDetailBean");
                if (voteDetailEntity != null && voteDetailEntity.getVoteDetail() != null) {
                    binding.rlMore.setVoteState(true, fromEditPost);
                    VoteDetailBean data2 = voteDetailEntity.getVoteDetail();
                    String voteDes = data2.getVoteTitle() + (data2.getVoteOptionNum().equals("1") ? AppContextHolder.getContext().getString(R.string.str_single_choice) : AppContextHolder.getContext().getString(R.string.str_more_choice));
                    data2.setVoteTitleStr(voteDes);
                    int deadlineType = data2.getDeadlineType();
                    String voteDeadlineStr;
                    // Deadline types 1 to 5 map to preset durations placed into
                    // str_vote_time_hint. Type 6 uses the stored revert time as it is, and any
                    // other type gives "". For example, type 2 gives the hint formatted with
                    // str_one_day.
                    switch (deadlineType) {
                        case 1:
                            voteDeadlineStr = String.format(getString(R.string.str_vote_time_hint), getString(R.string.str_three_hour));
                            break;
                        case 2:
                            voteDeadlineStr = String.format(getString(R.string.str_vote_time_hint), getString(R.string.str_one_day));
                            break;
                        case 3:
                            voteDeadlineStr = String.format(getString(R.string.str_vote_time_hint), getString(R.string.str_three_day));
                            break;
                        case 4:
                            voteDeadlineStr = String.format(getString(R.string.str_vote_time_hint), getString(R.string.str_seven_day));
                            break;
                        case 5:
                            voteDeadlineStr = String.format(getString(R.string.str_vote_time_hint), getString(R.string.str_fifteen_days));
                            break;
                        case 6:
                            voteDeadlineStr = data2.getDeadRevertTime();
                            break;
                        default:
                            voteDeadlineStr = "";
                            break;
                    }
                    CreateVoteBean createVoteBean = new CreateVoteBean();
                    createVoteBean.setVoteTitle(data2.getVoteTitle());
                    createVoteBean.setVoteCanOptionNum(data2.getVoteOptionNum());
                    createVoteBean.setVoteDeadlineType(data2.getDeadlineType());
                    createVoteBean.setVoteDeadlineStr(voteDeadlineStr);
                    // Only a custom deadline (type 6) carries an exact timestamp.
                    if (data2.getDeadlineType() == 6) {
                        createVoteBean.setDeadlineTimestamp(data2.getDeadlineTimestamp());
                    }
                    List<String> optionList = new ArrayList<>();
                    List<OptionListBean> optionListBeans = data2.getOptionList();
                    for (int a = 0; a < optionListBeans.size(); a++) {
                        optionList.add(optionListBeans.get(a).getOptionContent());
                    }
                    createVoteBean.setOptionContentList(optionList);
                    // The last argument is 0 here, while setVoteData passes firstCreateVote, which
                    // is 1 only for the first vote created in this session.
                    new Handler().postDelayed(() -> {
                        binding.postEditor.insertVoteCreate(createVoteBean.getVoteTitle(),
                                getString(createVoteBean.getVoteCanOptionNum().equals("1") ? R.string.str_single_choice : R.string.str_more_choice),
                                String.format(getString(R.string.vote_end_time), voteDeadlineStr),
                                GsonUtils.toJson(createVoteBean.getOptionContentList()), 0);
                    }, 300);
                    viewModel.voteId = GsonUtils.toJson(createVoteBean);
                }
            } else if ("share".equals(viewModel.draftStatus)) {
                binding.rlEmoji2.setVisibility(View.GONE);
                binding.alphaEmojiView.setVisibility(View.GONE);
                String publishShareContent = activity.getIntent().getStringExtra("publishShareContent");
                String publishShareTitle = activity.getIntent().getStringExtra("publishShareTitle");
                if (ObjectUtils.isNotEmpty(publishShareTitle)) {
                    if (viewModel != null) {
                        viewModel.titleText.set(publishShareTitle);
                    }
                }
                List<EditItem> editItemList = new Gson().fromJson(publishShareContent,
                        new TypeToken<List<EditItem>>() {
                        }.getType());
                linkFromShare = true;
                for (EditItem item : editItemList) {
                    if (item.getType() == 3) {
                        if (item.getContentLink() != null) {
                            //分享进来的链接（卡片形式），与插入的链接走同一个解析接口
                            viewModel.parseLink(item.getContentLink().getUrl(), item.getContentLink().getTitle(), 1);
                            break;
                        }
                    }
                }
            } else {
                // No server draft and no share: looks at the local autosave. voteId is loaded from
                // the cache whatever the stored type is.
                String spStr = CacheStore.getInstance().getString("spTitle");
                String spContentStr = CacheStore.getInstance().getString("spContent");
                viewModel.voteId = (String) CacheStore.readObject(getActivity(), "spVoteBean");
                String draftType = CacheStore.getInstance().getString("publish_draft_type");
                // The restore dialog is offered only when the cached type matches this screen:
                // post with type 1, video with type 2.
                if (("publish_type_post".equals(draftType) && publishContentType == 1)
                        || ("publish_type_video".equals(draftType) && publishContentType == 2)) {
                    if (!TextUtils.isEmpty(spStr)) {
                        isHaveTitle = true;
                    }
                    if (!fromEditPost && (!TextUtils.isEmpty(spStr) || !TextUtils.isEmpty(spContentStr))) {
                        binding.rlEmoji2.setVisibility(View.GONE);
                        binding.alphaEmojiView.setVisibility(View.GONE);
                        fromLocalDraftClear = true;
                        activity.showDraftDialog(fromEditPost, draftType, viewModel.publishType == 2 ? "publish_type_video" : "publish_type_post");
                    }
                }
            }
            // With no cached title or body and no topic extra, the cache counts as free to clear,
            // so later publish, save or discard wipes it.
            String spTitle = CacheStore.getInstance().getString("spTitle");
            String spContentStr = CacheStore.getInstance().getString("spContent");
            String topicItem = activity.getIntent().getStringExtra("topicList");
            if (TextUtils.isEmpty(spTitle) && TextUtils.isEmpty(spContentStr) && TextUtils.isEmpty(topicItem)) {
                fromLocalDraftClear = true;
            }
            ViewGroup.LayoutParams layoutParams = binding.alphaEmojiView.getLayoutParams();
            // Panel heights start from the cached keyboard height, 328 dp when none is cached.
            // commonMethodSoft later sets them to the measured keyboard height in pixels.
            layoutParams.height = CommonUtils.dipToPx(CacheStore.getInstance().getInt("soft_keyboard_height", 328));
            binding.alphaEmojiView.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams layoutParams2 = binding.rlEmoji2.getLayoutParams();
            layoutParams2.height = CommonUtils.dipToPx(CacheStore.getInstance().getInt("soft_keyboard_height", 328));
            binding.rlEmoji2.setLayoutParams(layoutParams2);

            // Focus on the title hides the whole body toolbar and counter, shows alphaEmojiView in
            // the keyboard area with the title hint, and clears any vote highlight. Losing focus
            // restores the body toolbar.
            binding.editTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    //标题是否获取焦点
                    if (hasFocus) {
                        binding.consVoteEdit.setVisibility(View.GONE);
                        binding.postEditor.clearVoteHighLight();
                    }
                    editTitleEditFocus = hasFocus;
                    if (hasFocus) {
                        selectPublishType(false, false);
                        binding.rlEmoji2.setVisibility(View.GONE);
                        binding.rlStyle.setVisibility(View.GONE);
                        binding.viewEditor.setVisibility(View.GONE);
                        binding.rlMore.setVisibility(View.GONE);
                        binding.ivEmoji2.setVisibility(View.GONE);
                        binding.uploadImg.setVisibility(View.GONE);
                        binding.ivLink.setVisibility(View.GONE);
                        binding.ivStyle.setVisibility(View.GONE);
                        binding.ivMore.setVisibility(View.GONE);
                        binding.tvLength.setVisibility(View.GONE);
                        binding.tv1.setVisibility(View.GONE);
                        binding.tvHint.setVisibility(View.GONE);
                        binding.alphaEmojiView.setVisibility(View.VISIBLE);
                        binding.tvHintTitle.setVisibility(View.VISIBLE);
                        binding.llEdit.setVisibility(View.GONE);
                    } else {
                        binding.tvHintTitle.setVisibility(View.GONE);
                        binding.alphaEmojiView.setVisibility(View.GONE);
                        binding.rlEmoji2.setVisibility(View.VISIBLE);
                        binding.ivEmoji2.setVisibility(View.VISIBLE);
                        binding.uploadImg.setVisibility(View.VISIBLE);
                        binding.ivLink.setVisibility(View.VISIBLE);
                        binding.ivStyle.setVisibility(View.VISIBLE);
                        binding.ivMore.setVisibility(View.VISIBLE);
                        binding.tvLength.setVisibility(View.VISIBLE);
                        binding.tv1.setVisibility(View.VISIBLE);
                        binding.tvHint.setVisibility(View.VISIBLE);
                        binding.llEdit.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Without focus, this falls back to backEvent like the other toolbar buttons.
            // Otherwise a type chooser pops above spaceIvLink. Type 1 counts as a card, so it is
            // refused at the card cap.
            binding.ivLink.setOnClickListener(v -> {
                if (activity.getCurrentFocus() != null) {
                    XPopup.Builder popupInfo = new XPopup.Builder(activity).atView(binding.spaceIvLink)
                            .isRequestFocus(false).isCenterHorizontal(true).popupPosition(PopupPosition.Top);
                    popupInfo.asCustom(new SelectLinkTypeDialog(activity, linkType -> {
                        if (linkType == 1) {
                            if (uploadSumImg >= MAX_CARD_NUM) {
                                ToastHelper.showShort(String.format(getString(R.string.str_inset_line_number), MAX_CARD_NUM));
                                return;
                            }
                        }
                        // isClickLink stays true until the link dialog is dismissed, so
                        // keyboard-show events leave the panels alone meanwhile. The parse result
                        // comes back through linkEvent, which dismisses basePopupView.
                        isClickLink = true;
                        basePopupView = new XPopup.Builder(activity).autoOpenSoftInput(true).isTouchThrough(false).enableDrag(false).animationDuration(0)
                                .asCustom(new InsertLinkDialog(activity, new InsertLinkDialog.LinkInsertListener() {
                                    @Override
                                    public void onLinkInserted(String url, String title) {
                                        viewModel.parseLink(url, title, linkType);
                                    }

                                    @Override
                                    public void onDismissed() {
                                        isClickLink = false;
                                    }
                                }));
                        basePopupView.show();
                    })).show();

                } else {
                    viewModel.backEvent.call();
                }
            });

            // Tips arrive through postTipsEvent and fill the two hint texts.
            viewModel.loadTips();
            // Only a brand-new post gets the editor's placeholder text.
            if (!fromDraft && !fromEditPost) {
                binding.postEditor.showBackTxt();
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A true "postfinish" event closes the host activity.
        EventBus.getDefault().register(this, "postfinish", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    activity.finish();
                }
            }
        });
        // Replaces the forum and topics with those from the block event, then rechecks publish
        // readiness even when the topic list is empty.
        EventBus.getDefault().register(this, "nextSelectBlock", BlockToBean.class, new BindingConsumer<BlockToBean>() {
            @Override
            public void call(BlockToBean blockToBean) {
                String topicsStr = blockToBean.getTopicId();
                gameId = blockToBean.getGameId();
                gameForumId = blockToBean.getGameForumId();
                gameEntity = blockToBean.getEntity();
                topicList = new Gson().fromJson(blockToBean.getTopicList(), new TypeToken<List<String>>() {
                }.getType());
                if (topicList != null) {
                    if (topicList.size() > 0) {
                        viewModel.setTopics(topicList, topicsStr, gameId, gameForumId, gameEntity);
                    }
                }
                refreshConfirmClickableState();
            }
        });
        // The Boolean carries whether a title is present.
        viewModel.uiEvents.canPublish.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasTitle) {
                isHaveTitle = hasTitle;
                refreshConfirmClickableState();
            }
        });
        viewModel.uiEvents.titleWithinLimit.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A filter that returns null accepts all input, so this lifts the 30-character
                // limit. Otherwise the title is cut to its first 30 characters, the cursor moves
                // to the end and a LengthFilter(30) is applied. For example, a pasted 35-character
                // title keeps its first 30.
                if (aBoolean) {
                    InputFilter lengthFilter = new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            return null;
                        }
                    };
                    binding.editTitle.setFilters(new InputFilter[]{lengthFilter});
                } else {
                    binding.editTitle.setText(binding.editTitle.getText().toString().substring(0, 30));
                    binding.editTitle.setSelection(binding.editTitle.getText().toString().length());
                    binding.editTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                }
            }
        });
        // Refocuses the screen through the host. Except for "publish_type_all", this happens only
        // when no view has focus.
        viewModel.backEvent.observe(this, x -> {
            if ("publish_type_all".equals(isPublishType)) {
                selectPublishType(true, false);
            } else {
                if (activity.getCurrentFocus() == null) {
                    selectPublishType(true, true);
                }
            }
        });
        // Despite the event's name, its only effect here is opening the image picker.
        viewModel.uiEvents.finishEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                openPic();
            }
        });
        // The share branch parses the shared items again, copies the parsed icon onto each link
        // item, converts the items to HTML, display HTML and then submit-clean HTML, and loads the
        // result if it is not empty. It then picks the game's discussion forum.
        viewModel.uiEvents.linkEvent.observe(this, map -> {
            if (linkFromShare) {
                linkFromShare = false;
                String publishShareContent = activity.getIntent().getStringExtra("publishShareContent");
                List<EditItem> editItemList = new Gson().fromJson(publishShareContent,
                        new TypeToken<List<EditItem>>() {
                        }.getType());
                for (EditItem item : editItemList) {
                    if (item.getType() == 3) {
                        if (item.getContentLink() != null)
                            item.getContentLink().setIconUrl(map.getIconUrl());
                    }
                }
                String rawHtml = PostContentConverter.toHtml(false, editItemList);
                String displayHtml = PostHtmlProcessor.toDisplayHtml(rawHtml);
                String cleaned = PostHtmlProcessor.cleanForSubmit(displayHtml);
                if (ObjectUtils.isNotEmpty(cleaned)) {
                    requestFocusable();
                    binding.postEditor.setHtml(cleaned);
                }
                publishShareSetSelectForum();
            } else {
                // For a dialog-inserted link, the dialog is closed first. Card links become post,
                // topic or optional-link cards. Plain links use insertLinkTyped with 1 for a post,
                // 2 for a topic and 3 for a URL, and the URL stands in for an empty title.
                basePopupView.dismiss();
                if (map.isCardLink()) {
                    //插入卡片
                    if (map.isPost()) {
                        binding.postEditor.insertLinkPost(map.getPostId(),
                                map.getTitle(),
                                map.getIconUrl(),
                                map.isCustomTitle(),
                                map.getHeadUrl(),
                                map.getNickName());
                    } else if (map.isTopic()) {
                        binding.postEditor.insertLinkTopic(map.getTopicId(),
                                map.getTitle(),
                                map.getSubTitle(),
                                map.getIconUrl());
                    } else {
                        binding.postEditor.insertLinkOptional(map.getUrl(),
                                map.getTitle(),
                                map.getIconUrl(),
                                map.isCustomTitle());
                    }
                } else {
                    //插入普通链接
                    if (map.isPost()) {
                        binding.postEditor.insertLinkTyped(1,
                                map.getPostId(),
                                map.getTitle(),
                                GsonUtils.toJson(map));
                    } else if (map.isTopic()) {
                        binding.postEditor.insertLinkTyped(2,
                                String.valueOf(map.getTopicId()),
                                map.getTitle(),
                                GsonUtils.toJson(map));
                    } else {
                        binding.postEditor.insertLinkTyped(3,
                                map.getUrl(),
                                TextUtils.isEmpty(map.getTitle()) ? map.getUrl() : map.getTitle(),
                                GsonUtils.toJson(map));
                    }
                }
            }

        });
        viewModel.uiEvents.publishEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Publishing is refused while any image is still uploading or has failed, seen
                // from those class names in the HTML. Setting loadingEvent to false enables the
                // button again.
                String html = binding.postEditor.getHtml();
                if (!TextUtils.isEmpty(html)) {
                    // Publishing is refused while any image is still uploading or has failed, as
                    // seen from those class names in the HTML. Setting loadingEvent to false
                    // re-enables the button.
                    if (html.contains("class=\"img-uploading\"") || html.contains("class=\"img-retry\"")) {
                        ToastHelper.showShort(getString(R.string.str_img_error));
                        viewModel.uiEvents.loadingEvent.setValue(false);
                        return;
                    }
                    html = PostHtmlProcessor.cleanForPreview(html);
                    // The forum type, or null when no forum or type is known, goes to the
                    // HTML-to-items conversion. The items then get a leading video item for video
                    // posts.
                    List<EditItem> postBean = EditorContentConverter.htmlToItems(html, gameEntity != null && gameEntity.getForumType() != null ? gameEntity.getForumType() : null);

                    String publishContent = GsonUtils.toJson(prePublishVideoBean(postBean));
                    viewModel.publish(publishContent, html);
                } else {
                    // Empty HTML still publishes, so a video post can go out with only its video
                    // item.
                    viewModel.publish(GsonUtils.toJson(prePublishVideoBean(null)), "");
                }
            }
        });
        // After a publish, the detail page opens with the new id parsed as a long. Result code 11
        // is used when a server draft was opened and 24 otherwise. The local cache is cleared only
        // when allowed, and temporary pictures are deleted.
        viewModel.uiEvents.publishedPostId.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                activity.publishSucceed();
                Intent intent = new Intent(activity, PostDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("postId", Long.valueOf(id));
                intent.putExtras(bundle);
                if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("draftId"))) {
                    activity.setResult(11, intent);
                } else {
                    activity.setResult(24, intent);
                }
                startActivity(intent);
                activity.finish();
                if (!fromEditPost && fromLocalDraftClear) {
                    clearSp();
                }
                FileUtil.clearTempPics(activity);
            }
        });
        // With a forum already chosen (non-empty topics), this goes straight to the topic picker.
        // Otherwise the forum picker opens first and chains into the topic picker.
        viewModel.uiEvents.topicClickEvent.observe(this, x -> {
            selectPublishType(true, false);
            if (topicList.size() > 0) {
                showSelectTopicDialog();
            } else {
                showSelectBlockDialog(true);
            }
        });
        viewModel.uiEvents.loadingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The confirm button is disabled while loading is true. The second flag says
                // whether a forum or topic is set.
                activity.refreshConfirmClickableState(!aBoolean, topicList != null && !topicList.isEmpty());
            }
        });
        viewModel.uiEvents.postTipsEvent.observe(this, new Observer<List<PostTipsBean>>() {
            @Override
            public void onChanged(List<PostTipsBean> postTipsBeans) {
                // An empty list keeps both hints, as nextInt needs a positive bound.
                if (postTipsBeans.size() > 0) {
                    // Hint and title hint each draw their own random tip, so they may match.
                    binding.tvHint.setText(postTipsBeans.get(new Random().nextInt(postTipsBeans.size())).getContent());
                    binding.tvHintTitle.setText(postTipsBeans.get(new Random().nextInt(postTipsBeans.size())).getContent());
                }
            }
        });
        // A saved draft returns result 11 to the caller and closes the screen, clearing the local
        // cache when allowed.
        viewModel.uiEvents.draftSavedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void x) {
                if (!fromEditPost && fromLocalDraftClear) {
                    clearSp();
                }
                Intent intent2 = new Intent();
                activity.setResult(11, intent2);
                activity.finish();
            }
        });
        viewModel.uiEvents.anonymousEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True opens the emoji panel in place of the keyboard and closes the style and
                // more panels with their icons. False switches back to the keyboard. The bottom
                // spacer is updated in both cases.
                if (aBoolean) {
                    clickEmoji2 = true;
                    binding.rlEmoji2.setVisibility(View.VISIBLE);
                    binding.ivEmoji2.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.home_post_comment_icon_keyboard, null));
                    if (activity.getCurrentFocus() != null) {
                        activity.hideSoftKeyboard(binding.postEditor);
                    }
                    binding.rlStyle.setVisibility(View.GONE);
                    binding.viewEditor.setVisibility(View.GONE);
                    binding.rlMore.setVisibility(View.GONE);
                    if (isShowMore) {
                        isShowMore = false;
                        binding.ivMore.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_publish_add, null));
                    }
                    if (isShowStyle) {
                        isShowStyle = false;
                        binding.ivStyle.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_style, null));
                    }
                } else {
                    clickEmoji2 = false;
                    binding.ivEmoji2.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.home_post_comment_icon_emoji, null));
                    activity.showSoftKeyboard(binding.postEditor);
                }
                isShowBottomSpace();
            }
        });
        viewModel.uiEvents.imageEvent.observe(this, item -> {
            // A non-empty URL marks the image element as uploaded with its size. Otherwise it is
            // marked failed, keyed by compressFileName, with the path kept for onImageRetry.
            if (ObjectUtils.isNotEmpty(item.getUrl())) {
                binding.postEditor.changeImgSuccessState(item.getUrl(), item.getWidth() + "", item.getHeight() + "", item.getCompressFileName());
            } else {
                binding.postEditor.changeImgErrorState(item.getCompressFileName(), item.getPath());
            }
        });
        //视频封面上传结果
        viewModel.uiEvents.coverUploadEvent.observe(this, coverUrl -> {
            // The result is ignored if the video was removed meanwhile. A cover URL starts the
            // video upload itself. An empty result shows the failed state.
            if (mVideoDataBean != null) {
                if (ObjectUtils.isNotEmpty(coverUrl)) {
                    mVideoDataBean.setVideoThumb(coverUrl);
                    uploadVideo();
                } else {
                    setUploadVideoStatus(2);
                }
            }
        });
        // A token configures the OSS uploader and starts the upload of mVideoDataBean. An expired
        // token runs uploadVideo again, which makes a new object key and fetches a new token.
        viewModel.vodTokenEvent.observe(this, vodTokenBean -> {
            if (ObjectUtils.isNotEmpty(vodTokenBean)) {
                OssUploadUtil.getInstance(BaseApplication.getInstance()).ossConfigInit(vodTokenBean);
                OssUploadUtil.getInstance(BaseApplication.getInstance()).ossAsyncUpload(mVideoDataBean, new UploadListener() {
                    @Override
                    public void onProgress(int progress) {
                        Log.d(TAG, "ossUploadProgress: = " + progress);
                        binding.progressVideo.setProgress(progress);
                    }

                    @Override
                    public void onTokenExpired() {
                        uploadVideo();
                    }

                    @Override
                    public void onSucceed() {
                        // The old publish bean is dropped first. The new one is built with the
                        // uploader's video id, and this is what lets a video post be published.
                        publishVideoBean = null;
                        if (mVideoDataBean != null) {
                            mVideoDataBean.setVideoId(OssUploadUtil.OSS_UPLOAD_VIDEO);
                            mVideoDataBean.print();
                            publishVideoBean = new PublishVideoBean(mVideoDataBean.getVideoHeight(), mVideoDataBean.getVideoThumb(),
                                    mVideoDataBean.getVideoWidth(), mVideoDataBean.getVideoId());
                        }
                        setUploadVideoStatus(0);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        // After setOnDestroy, a late error no longer touches the views.
                        if (!isDestroy) {
                            setUploadVideoStatus(2);
                        }
                    }
                });
            } else {
                setUploadVideoStatus(2);
            }
        });
        //板块变换
        viewModel.hasForumEvent.observe(this, x -> {
            binding.clForum.setBackground(ResourceUtils.getDrawable(R.drawable.shape_rectangle_common_40a5ff_20));
        });
    }

    /**
     * Registered in onCreate because the Activity Result API needs registration before the
     * fragment is started. showSelectTopicDialog launches through it.
     */
    private ActivityResultLauncher<Intent> launcher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            // Result codes 2 and 3 both carry the topic picker's selection. Here the forum entity
            // comes in as a Serializable extra, not a Parcelable one.
            if (result.getResultCode() == 2 || (result.getResultCode() == 3 && data != null)) {
                if (data.getStringExtra("topicList") != null) {
                    String topicListStr = data.getStringExtra("topicList");
                    String topicListStr2 = data.getStringExtra("topics");
                    gameId = data.getIntExtra("gameId", 0);
                    viewModel.gameId = gameId;
                    gameForumId = data.getIntExtra("gameForumId", 0);
                    gameEntity = (GameForumListBean) data.getSerializableExtra("gameEntity");
                    topicList = new Gson().fromJson(topicListStr, new TypeToken<List<String>>() {
                    }.getType());
                    if (topicList != null) {
                        if (topicList.size() > 0) {
                            viewModel.setTopics(topicList, topicListStr2, gameId, gameForumId, gameEntity);
                        }
                    }
                    refreshConfirmClickableState();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Forces dark rendering on the editor WebView when the stored mode is "dark", or when
            // it is "system" and the device is in night mode. Nothing here turns force-dark off,
            // and any exception is ignored.
            int currentNightMode = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            String uiModeSetting = CacheStore.getInstance().getString(Constants.UI_MODE, "system");
            if (uiModeSetting.equals("dark")) {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK))
                    WebSettingsCompat.setForceDark(binding.postEditor.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
            } else if (uiModeSetting.equals("system")) {
                if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK))
                        WebSettingsCompat.setForceDark(binding.postEditor.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 初始化点击事件
     */
    private void initListener() {
        // A fill-and-stroke style with stroke width 1 thickens the title glyphs.
        final TextPaint paint = binding.editTitle.getPaint();
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        binding.postEditor.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                selectPublishType(true, false);
            }
        });
        // Tapping the forum chip opens the forum picker without chaining into topics.
        binding.clForum.setOnClickListener(v -> showSelectBlockDialog(false));
        //移除视频
        binding.ivCloseVideo.setOnClickListener(v -> {
            SingleLineDialog singleLineDialog = new SingleLineDialog(getContext(), "", getResources().getString(R.string.str_is_delete_video),
                    getResources().getString(R.string.confirm), getResources().getString(R.string.cancel), true);
            singleLineDialog.show();
            singleLineDialog.setButtonTextColor(ColorUtils.getColor(R.color.multicolor_link), ColorUtils.getColor(R.color.gray04));
            singleLineDialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    mVideoDataBean = null;
                    publishVideoBean = null;
                    setUploadVideoStatus(-1);
                    singleLineDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    singleLineDialog.dismiss();
                }
            });

        });
        //上传视频-失败重新上传
        binding.cvVideo.setOnClickListener(v -> {
            // With no video yet, picks one video, saves a frame as "VideoCover<path hash>.jpg",
            // shows it as the cover at 160 by 90 dp, and uploads the cover through the ViewModel.
            // The upload result comes back via coverUploadEvent.
            selectPublishType(false, false);
            if (mVideoDataBean == null) {
                ImagePicker.getInstance().showVideoPicker(getActivity(), 1, new OnVideoSelectListener() {
                    @Override
                    public void onVideoSelected(VideoDataBean data) {
                        mVideoDataBean = data;
                        Bitmap bitmap = ImageFileUtils.getVideoFrame(data.getVideoPath(), data.getVideoWidth(), data.getVideoHeight(), data.getOrientation());
                        String path = ImageCodec.saveBitmap("VideoCover" + data.getVideoPath().hashCode() + ".jpg", bitmap);
                        if (bitmap != null) {
                            // The bitmap is recycled once it has been written to the file.
                            bitmap.recycle();
                        }
                        binding.ivVideo.setVisibility(View.VISIBLE);
                        if (path != null) {
                            GlideImageLoader.getInstance().loadBitmapUrlImage(activity, path, CommonUtils.dipToPx(160.0f), CommonUtils.dipToPx(90.0f), binding.ivVideo, 8, R.drawable.image_default);
                        }
                        binding.progressVideo.setProgress(0);
                        setUploadVideoStatus(1);
                        viewModel.uploadLocalImage(path);
                    }
                });
            } else {
                // With a video present, states 0 and 3 open a preview. State 2 retries: straight
                // to the video upload if the cover was already uploaded, otherwise the cover is
                // made and uploaded again first.
                if (videoStatus == 0 || videoStatus == 3) {
                    ImagePicker.getInstance().showVideoPreview(getActivity(), mVideoDataBean.getVideoPath(), mVideoDataBean.getVideoThumb());
                } else if (videoStatus == 2) {
                    if (ObjectUtils.isNotEmpty(mVideoDataBean.getVideoThumb())) {
                        uploadVideo();
                    } else {
                        Bitmap bitmap = ImageFileUtils.getVideoFrame(mVideoDataBean.getVideoPath(), mVideoDataBean.getVideoWidth(), mVideoDataBean.getVideoHeight(), mVideoDataBean.getOrientation());
                        String path = ImageCodec.saveBitmap("VideoCover" + mVideoDataBean.getVideoPath().hashCode() + ".jpg", bitmap);
                        binding.progressVideo.setProgress(0);
                        setUploadVideoStatus(1);
                        viewModel.uploadLocalImage(path);
                    }
                }
            }

        });
    }

    /**
     * 选择圈子弹窗
     */
    private void showSelectBlockDialog(boolean isSelectTopic) {
        // Refocuses like backEvent does. When an existing post is edited, the forum cannot be
        // changed, so no picker opens.
        if ("publish_type_all".equals(isPublishType)) {
            selectPublishType(true, false);
        } else {
            if (activity.getCurrentFocus() == null) {
                selectPublishType(true, true);
            }
        }
        if (fromEditPost) {
            return;
        }
        BasePopupView popupInfo = new XPopup.Builder(activity).isTouchThrough(false)
                .enableDrag(true).isRequestFocus(false)
                .animationDuration(0).moveUpToKeyboard(false)
                .asCustom(new SelectBlockActivity(activity, homePosition, true, fromDraft, gameForumId, new ForumSelectCallback() {
                    @Override
                    public void onForumSelected(GameForumListBean bean) {
                        gameEntity = bean;
                        gameId = bean.getGameId();
                        // A different forum drops all topics. The same forum replaces only its own
                        // entry at index 0. For example, ["A,getIconWhiteUrl","t1"] picking A
                        // again gives ["t1"] and then the same list back, while picking B gives
                        // ["B,getIconWhiteUrl"].
                        if (gameForumId != gameEntity.getId()) {
                            topicList.clear();
                        } else {
                            if (topicList.size() > 0) {
                                topicList.remove(0);
                            }
                        }
                        gameForumId = gameEntity.getId();
                        topicList.add(0, gameEntity.getName() + ",getIconWhiteUrl");
                        viewModel.setTopics(topicList, "", gameId, bean.getId(), gameEntity);
                        refreshConfirmClickableState();
                        if (isSelectTopic) {
                            showSelectTopicDialog();
                        }
                    }
                }, false, viewModel.publishType == 2));
        popupInfo.show();
    }

    /**
     * 设置插入视频状态
     */
    public void setUploadVideoStatus(int videoStatus) {
        // Does nothing after setOnDestroy. It resets the background, progress, icon and close
        // views, then lays the card out for the status and for whether a video exists, and ends by
        // rechecking publish readiness.
        if (isDestroy) {
            return;
        }
        if (videoStatus == -1) {
            OssUploadUtil.getInstance(BaseApplication.getInstance()).dispose();
        }
        this.videoStatus = videoStatus;
        binding.ivVideoBg.setVisibility(View.GONE);
        binding.progressVideo.setVisibility(View.GONE);
        binding.ivVideoIcon.setVisibility(View.GONE);
        binding.ivCloseVideo.setVisibility(View.GONE);
        // Without a video, the empty upload prompt is shown whatever the status.
        if (mVideoDataBean == null) {
            publishVideoBean = null;
            binding.clVideo.setBackgroundColor(ColorUtils.getColor(R.color.gray07_line));
            binding.ivVideo.setVisibility(View.GONE);
            binding.ivStartVideo.setVisibility(View.GONE);
            binding.ivVideoIcon.setVisibility(View.VISIBLE);
            binding.tvVideo.setVisibility(View.VISIBLE);
            binding.ivVideoIcon.setImageResource(R.drawable.icon_publish_uploading_video);
            binding.tvVideo.setText(getString(R.string.str_uploading_video));
            binding.tvVideo.setTextColor(ColorUtils.getColor(R.color.gray04));
        } else {
            binding.clVideo.setBackgroundColor(ColorUtils.getColor(R.color.common_AAADBB_30));
            binding.ivVideo.setVisibility(View.VISIBLE);
            if (videoStatus == 3) {
                binding.tvVideo.setVisibility(View.GONE);
                binding.ivCloseVideo.setVisibility(View.GONE);
                binding.ivStartVideo.setVisibility(View.VISIBLE);
                binding.tvNotChange.setVisibility(View.VISIBLE);//编辑不可修改提示
            } else {
                binding.ivCloseVideo.setVisibility(View.VISIBLE);
                if (videoStatus == 0) {
                    binding.ivStartVideo.setVisibility(View.VISIBLE);
                    binding.tvVideo.setVisibility(View.GONE);
                    binding.progressVideo.setVisibility(View.GONE);
                } else if (videoStatus == 1) {
                    // States 1 and 2 drop the publish bean, so a video post cannot be published
                    // until the upload succeeds.
                    publishVideoBean = null;
                    binding.ivVideoBg.setVisibility(View.VISIBLE);
                    binding.ivStartVideo.setVisibility(View.GONE);
                    binding.tvVideo.setVisibility(View.VISIBLE);
                    binding.tvVideo.setText(getString(R.string.str_iv_loading));
                    binding.tvVideo.setTextColor(ColorUtils.getColor(R.color.white));
                    binding.progressVideo.setVisibility(View.VISIBLE);
                } else if (videoStatus == 2) {
                    publishVideoBean = null;
                    binding.ivVideoBg.setVisibility(View.VISIBLE);
                    binding.ivStartVideo.setVisibility(View.GONE);
                    binding.ivVideoIcon.setVisibility(View.VISIBLE);
                    binding.tvVideo.setVisibility(View.VISIBLE);
                    binding.ivVideoIcon.setImageResource(R.drawable.icon_publish_uploading_video_white);
                    binding.tvVideo.setText(getString(R.string.str_click_re_load));
                    binding.tvVideo.setTextColor(ColorUtils.getColor(R.color.white));
                    binding.progressVideo.setVisibility(View.GONE);
                }
            }
        }
        refreshConfirmClickableState();
    }

    /**
     * 上传视频：先申请上传凭证，文件名由时间戳、随机数和原扩展名组成
     */
    private void uploadVideo() {
        // Shows the uploading state before any checks, so a bad path moves straight from 1 to 2.
        binding.progressVideo.setProgress(0);
        setUploadVideoStatus(1);
        // Picks a random number from 100000 to 999999.
        int random = new Random().nextInt(900000) + 100000;
        long currentTimeMillis = System.currentTimeMillis();
        String fileName = FileUtil.getFileNameFromPath(mVideoDataBean.getVideoPath());
        if (fileName == null) {
            Log.e(TAG, "file path is not correct");
            setUploadVideoStatus(2);
            return;
        }
        // The key is millis plus the random number plus the original extension. For example,
        // millis 1234, random 567890 and "clip.mp4" give "1234567890.mp4". The same key is passed
        // as both arguments.
        String objectKey = "" + currentTimeMillis + random + fileName.substring(fileName.lastIndexOf("."));
        viewModel.fetchVodToken(objectKey, objectKey);
    }

    /**
     * 1 for the first vote inserted through setVoteData in this fragment, 0 after that.
     */
    private int firstCreateVote = 1;

    /**
     * 设置投票
     */
    public void setVoteData(Intent data) {
        // Any existing vote is removed first, so a post holds at most one vote from this path. The
        // new vote's JSON becomes voteId, which autosave and drafts store.
        binding.postEditor.removeVote();
        CreateVoteBean bean = data.getParcelableExtra("CreateVoteBean");
        viewModel.voteId = GsonUtils.toJson(bean);
        binding.rlMore.setVoteState(true, fromEditPost);
        // A custom deadline (type 6) shows its string as it is. Other types format the origin
        // string into str_vote_time_hint.
        binding.postEditor.insertVoteCreate(bean.getVoteTitle(), bean.getVoteCanOptionNum().equals("1") ? getString(R.string.str_single_choice) : getString(R.string.str_more_choice),
                String.format(getString(R.string.vote_end_time), (bean.getVoteDeadlineType() == 6 ?
                        bean.getVoteDeadlineStr() : String.format(getString(R.string.str_vote_time_hint), bean.getVoteDeadLineOriginStr()))),
                GsonUtils.toJson(bean.getOptionContentList()), firstCreateVote);
        activity.showSoftKeyboard(binding.postEditor);
        // The more panel is hidden 100 ms later, after the keyboard has been asked to show.
        new Handler().postDelayed(() -> binding.rlMore.setVisibility(View.GONE), 100);
        firstCreateVote = 0;
    }

    /**
     * 初始化软键盘，与软键盘显示隐藏
     */
    private void initSetSoftKeyBoardShowAndHidden() {
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardHide(int height) {
                // When the keyboard hides, the bottom spacer comes back. On post and video
                // screens, the emoji panel is hidden unless it was chosen, and both hints are
                // hidden.
                binding.spaceViewBottom.setVisibility(View.VISIBLE);
                if (activity.isPublishType.equals("publish_type_post") || activity.isPublishType.equals("publish_type_video")) {
                    if (!clickEmoji2) {
                        binding.rlEmoji2.setVisibility(View.GONE);
                    }
                    binding.alphaEmojiView.setVisibility(View.GONE);
                    binding.tvHintTitle.setVisibility(View.GONE);
                    binding.tvHint.setVisibility(View.GONE);
                }
                isShowBottomSpace();
            }

            @Override
            public void keyBoardShow(int height) {
                // When the keyboard shows, the spacer goes away. The panels are reset to the
                // keyboard height unless the link dialog is open, and the edit row returns unless
                // the title has focus.
                binding.spaceViewBottom.setVisibility(View.GONE);
                if (activity.isPublishType.equals("publish_type_post")
                        || activity.isPublishType.equals("publish_type_video")) {
                    if (!isClickLink) {
                        commonMethodSoft(height);
                        if (!editTitleEditFocus) {
                            binding.llEdit.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }
        });
    }

    /**
     * 底部占位
     */
    private void isShowBottomSpace() {
        // The spacer is shown only when none of the emoji, style or more panels is visible.
        if (binding.rlEmoji2.getVisibility() == View.VISIBLE || binding.rlStyle.getVisibility() == View.VISIBLE || binding.rlMore.getVisibility() == View.VISIBLE) {
            binding.spaceViewBottom.setVisibility(View.GONE);
        } else {
            binding.spaceViewBottom.setVisibility(View.VISIBLE);
        }
    }

    public void setOnPause() {
        // Stops autosave and drops any save message not yet handled. It does nothing when no timer
        // is running.
        if (null != timer) {
            if (null != mHandler) {
                timer.cancel();
                timer = null;
                mHandler.removeMessages(0);
            }
        }
    }

    public void setOnResume() {
        // At most one timer runs. Its thread posts message 0 every 10 seconds, first after 10
        // seconds, and mHandler does the saving.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    message.what = 0;
                    mHandler.sendMessage(message);
                }
            }, 10 * 1000, 10 * 1000);
        }
    }

    /**
     * 键盘弹出，公共状态
     */
    public void commonMethodSoft(int height) {
        // Resets all three icons and panel flags and sets the ViewModel's isAnonymous to true. The
        // emoji panel and the title area get the measured keyboard height in pixels.
        binding.ivEmoji2.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.home_post_comment_icon_emoji, null));
        binding.ivStyle.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_style, null));
        binding.ivMore.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_publish_add, null));
        isShowStyle = false;
        isShowMore = false;
        viewModel.isAnonymous = true;
        binding.rlEmoji2.setVisibility(View.VISIBLE);
        binding.rlStyle.setVisibility(View.GONE);
        binding.viewEditor.setVisibility(View.GONE);
        binding.rlMore.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rlEmoji2.getLayoutParams();
        params.height = height;
        binding.rlEmoji2.setLayoutParams(params);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.alphaEmojiView.getLayoutParams();
        layoutParams.height = height;
        binding.alphaEmojiView.setLayoutParams(layoutParams);
        // ivEmoji2 is hidden while the title has focus, so its visibility picks the body hint or
        // the title hint.
        if (binding.ivEmoji2.getVisibility() == View.VISIBLE) {
            binding.tvHintTitle.setVisibility(View.GONE);
            binding.tvHint.setVisibility(View.VISIBLE);
        } else {
            binding.tvHintTitle.setVisibility(View.VISIBLE);
            binding.tvHint.setVisibility(View.GONE);
        }
    }

    /**
     * 选择话题
     */
    private void showSelectTopicDialog() {
        // Sends the chosen forum, game and current topics to the topic picker through launcher.
        // The selection comes back in the callback registered in onCreate.
        Intent intent = new Intent(activity, SelectTopicActivity.class);
        intent.putExtra("pushFromPost", true);
        intent.putExtra("block_entity", gameEntity);
        intent.putExtra("gameId", gameId);
        intent.putExtra("fromEditPost", fromEditPost);
        intent.putStringArrayListExtra("recomTopicList", (ArrayList<String>) topicList);
        launcher.launch(intent);
    }

    /**
     * 调用图片接口
     */
    public void openPic() {
        // Batches hold at most 9 images, fewer near the cap. For example, with 95 cards, 95 >= 91,
        // so the batch is 5. At 100 a toast is shown instead.
        if (uploadSumImg < MAX_CARD_NUM) {
            int sumImg = 9;
            if (uploadSumImg >= MAX_CARD_NUM - sumImg) {
                sumImg = MAX_CARD_NUM - uploadSumImg;
            }
            ImagePicker.getInstance().showWholeImagePicker(activity, sumImg, new ImageSelectListener() {
                @Override
                public void onImagesSelected(List<ImageDataBean> result) {

                }

                @Override
                public void onImagesAdded(List<ImageDataBean> result, boolean isSystem) {
                    receiveSelectedImages(result);
                }

                @Override
                public void onImagesRemoved(List<ImageDataBean> result) {
                    receiveSelectedImages(result);
                }

                @Override
                public void onImagesFocused(List<ImageDataBean> result, boolean isFocused) {
                    receiveSelectedImages(result);
                }
            });
        } else {
            ToastHelper.showShort(String.format(getString(R.string.str_inset_line_number), MAX_CARD_NUM));
        }
    }

    /**
     * 接收选择结果
     */
    private void receiveSelectedImages(List<ImageDataBean> beans) {
        // The two lists stay index-aligned so handImage can pair each URI with its original path.
        final List<String> pathList = new ArrayList<>();
        final List<Uri> list = new ArrayList<>();
        for (ImageDataBean item : beans) {
            pathList.add(item.getImagePath());
            list.add(item.getImageUri());
        }
        if (list.size() > 0) {
            // Processing starts 200 ms later. An empty selection does nothing.
            new Handler().postDelayed(() -> handImage(list, pathList), 200);
        }
    }

    /**
     * 处理图片（插入编辑器并上传）
     */
    private void handImage(List<Uri> uriList, List<String> pathList) {
        List<UploadImageBean> list = new ArrayList<>();
        for (int i = 0; i < uriList.size(); i++) {
            String path = null;
            Uri uri = uriList.get(i);
            // Turns each URI into a file path. Media documents are looked up by the id after ':',
            // download documents by their numeric id (with a fallback when the id is not a
            // number), and other content and file URIs are handled directly. URIs with no path are
            // skipped.
            if (DocumentsContract.isDocumentUri(activity, uri)) {
                // 如果是document类型的Uri，则通过document id处理
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // 使用':'分割
                    String id = docId.split(":")[1];
                    String selection = "_id=" + id;
                    path = CommonUtils.getFilePathFromUri(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    try {
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                        path = CommonUtils.getFilePathFromUri(activity, contentUri, null);
                    } catch (NumberFormatException e) {
                        path = FileUtil.getFilePathFromUri(activity, uri);
                    }
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                // 如果是content类型的Uri
                path = FileUtil.getFilePathFromUri(activity, uri);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                // 如果是file类型的Uri,直接获取图片对应的路径
                path = uri.getPath();
            }
            if (ObjectUtils.isNotEmpty(path)) {
                // The upload name is "moyCompress" plus the path hash, with ".gif" when the
                // lowercased path contains ".gif" and ".jpg" otherwise. For example, "/a/b.GIF"
                // gets ".gif".
                String newPath = "moyCompress" + path.hashCode() + ((path.toLowerCase().contains(".gif")) ? ".gif" : ".jpg");
                // The image is shown at once from the local file with empty size. imageEvent later
                // fills in the size or marks it failed, matched by the same name.
                binding.postEditor.insertImg("file://" + path, "", "", newPath);
                list.add(new UploadImageBean(pathList.get(i), path, newPath));
            }
        }
        if (!list.isEmpty()) {
            viewModel.uploadImages(list);
        }
    }

    private void selectPublishType(boolean isRequestFocusable, boolean isAtWill) {
        // Video screens select the host's last fragment, and others the current pager item.
        if (viewModel.publishType == 2) {
            activity.selectPublishType(activity.mFragments.size() - 1, true, isRequestFocusable, isAtWill);
        } else {
            activity.selectPublishType(activity.getCurrentItem(), true, isRequestFocusable, isAtWill);
        }
    }

    /**
     * 获取焦点
     */
    public void requestFocusable() {
        // Focuses the editor and asks the host to show the keyboard after a delay. The bottom bar
        // appears 300 ms later whether or not the editor exists.
        if (binding != null) {
            if (ObjectUtils.isNotEmpty(binding.postEditor)) {
                binding.postEditor.focusEditor();
                activity.showSoftKeyboardDelay(binding.postEditor);
            }
            new Handler().postDelayed(() -> binding.bottomRl.setVisibility(View.VISIBLE), 300);
        }
    }

    /**
     * Mirrors the title's focus so keyBoardShow can keep the edit row hidden while the title is
     * edited.
     */
    private boolean editTitleEditFocus;

    /**
     * dp转px
     */
    public int dp2px(int dp) {
        // Rounds to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28
        // px.
        float scale = activity.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 发布视频时，在内容顶部加入视频项
     */

    private List<EditItem> prePublishVideoBean(List<EditItem> editorContentFromHtml) {
        // Null or empty input becomes a new list. A video item of type 5 is added at index 0 only
        // for video posts whose upload has finished. The list passed in is changed in place.
        if (ObjectUtils.isEmpty(editorContentFromHtml)) {
            editorContentFromHtml = new ArrayList<>();
        }
        if (publishContentType == 2 && publishVideoBean != null) {
            EditItem item = new EditItem();
            item.setType(5);
            item.setContentVideo(publishVideoBean);
            editorContentFromHtml.add(0, item);
        }
        return editorContentFromHtml;
    }

    /**
     * 分享进来修改圈子
     */
    private void publishShareSetSelectForum() {
        // Looks for the game config whose gameId matches, records its index as homePosition, and
        // within it takes the forum named str_discuss_area. Only the first match counts. With no
        // match, the forum and topics stay as they are.
        GameAllForumListBean gameAllForumListBean = null;
        List<GameConfigResponse> list = CacheStore.getList(activity, Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
        for (int position = 0; position < list.size(); position++) {
            if (gameId == list.get(position).getGameId()) {
                homePosition = position;
                for (GameAllForumListBean bean : list.get(position).getGameAllForumList()) {
                    if (getString(R.string.str_discuss_area).equals(bean.getName())) {
                        gameAllForumListBean = bean;
                        break;
                    }
                }
                break;
            }
        }
        if (gameAllForumListBean != null) {
            gameEntity = getGameForumListBean(gameAllForumListBean);
            viewModel.gameForum = gameEntity;
            viewModel.gameId = gameId;
            topicList.clear();
            gameForumId = gameEntity.getId();
            viewModel.gameForumId = gameForumId;
            // The discussion forum becomes the only topic entry, in the same
            // "name,getIconWhiteUrl" form the forum picker uses.
            topicList.add(0, gameEntity.getName() + ",getIconWhiteUrl");
            viewModel.setTopics(topicList, "", gameId, gameEntity.getId(), gameEntity);
            refreshConfirmClickableState();
        }
    }

    /**
     * 是否可以发布
     */
    private void refreshConfirmClickableState() {
        // A text post needs topics, non-empty content within the cap, and a title. A video post
        // needs topics, a title and an uploaded video, but no body. The second flag only says
        // whether topics are set.
        if (viewModel.publishType == 1) {
            activity.refreshConfirmClickableState(topicList != null && !topicList.isEmpty() && !isContentEmpty && isHaveTitle,
                    topicList != null && !topicList.isEmpty());
        } else {
            activity.refreshConfirmClickableState(topicList != null && topicList.size() > 0 && isHaveTitle && publishVideoBean != null,
                    topicList != null && !topicList.isEmpty());
        }
    }

    /**
     * Cleared by the first editor change, so the vote reset skips that first report.
     */
    private boolean isFirst = true;

    private GameForumListBean getGameForumListBean(GameAllForumListBean forumDiscuss) {
        GameForumListBean forumListBean = new GameForumListBean();
        forumListBean.setForumType(forumDiscuss.getForumType());
        forumListBean.setForumDataType(forumDiscuss.getForumDataType());
        forumListBean.setIconUrl(forumDiscuss.getIconUrl());
        forumListBean.setId(forumDiscuss.getId());
        forumListBean.setIconWhiteUrl(forumDiscuss.getIconWhiteUrl());
        forumListBean.setForumUiType(forumDiscuss.getForumUiType());
        forumListBean.setIsOfficial(forumDiscuss.getIsOfficial());
        forumListBean.setName(forumDiscuss.getName());
        forumListBean.setIsSpecial(forumDiscuss.getIsSpecial());
        // The game id comes from this fragment, not from the source forum.
        forumListBean.setGameId(gameId);
        return forumListBean;
    }

    public void setOnDestroy() {
        // The flag stops later video status and error updates. The upload is disposed and pending
        // autosave messages are dropped.
        isDestroy = true;
        OssUploadUtil.getInstance(BaseApplication.getInstance()).dispose();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 清除本地缓存
     */
    public void clearSp() {
        CacheStore.getInstance().remove("spTitle");
        CacheStore.getInstance().remove("spContent");
        // The vote entry is overwritten with "" instead of removed, and voteId is cleared to
        // match.
        CacheStore.saveObject(getActivity(), "spVoteBean", "");
        viewModel.voteId = null;
    }

    /**
     * 存到本地缓存
     */
    public void saveDraft() {
        if (viewModel != null) {
            CacheStore.getInstance().put("spTitle", viewModel.postTitle);//标题
            // Images still uploading are removed before caching. The vote is written only when
            // voteId is not null, and the type lets initData match the draft to the right screen
            // later.
            CacheStore.getInstance().put("spContent", PostHtmlProcessor.removeUploadingImages(binding.postEditor.getHtml()));//内容
            if (viewModel.voteId != null) {
                CacheStore.saveObject(getActivity(), "spVoteBean", viewModel.voteId);//投票
            }
            CacheStore.getInstance().put("publish_draft_type", viewModel.publishType == 2 ? "publish_type_video" : "publish_type_post");//保存发布类型
        }
    }

    /**
     * 恢复本地草稿
     */
    public void draftDialogDoConfirm(String spTitle, String spContent) {
        // Loads a cached title and body into a new, non-edit session. An empty body leaves the
        // editor as it is.
        if (viewModel != null)
            viewModel.initEdit(spTitle, false, null);
        if (binding != null && !TextUtils.isEmpty(spContent)) {
            binding.postEditor.setHtml(spContent);
        }
    }

    /**
     * 发布
     */
    public void publishOnCommand() {
        if (viewModel != null)
            viewModel.onPublishStart();
    }

    /**
     * 取消草稿
     */
    public void draftDialogDoCancel() {
        clearSp();
    }

    /**
     * 关闭自己页面
     * 关闭软键盘
     */
    public void closeFragment() {
        // Hides the keyboard of whatever view has focus, then runs the same exit flow as the back
        // key.
        if (activity != null) {
            View view = activity.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            spDraft();
        }
    }

    /**
     * 关闭页面
     * 卡片个数不为空或者标题不为空--有保存草稿
     */

    public void spDraft() {
        if (activity == null)
            activity = (PublishActivity) getActivity();
        // Set first so autosave stops during the exit flow.
        isClickBack = true;
        // The save prompt appears only for new posts with content, a title or an uploaded video.
        // Otherwise the screen closes at once.
        if (!fromEditPost && (hasDraftContent || isHaveTitle || (publishContentType == 2 && publishVideoBean != null))) {
            SexSelectDialog sexSelectDialog = new SexSelectDialog(activity, getString(R.string.str_save_draft), getString(R.string.str_change_not_save),
                    "", activity.getResources().getString(R.string.cancel), false);
            sexSelectDialog.show();
            sexSelectDialog.setClickListener(new SexSelectDialog.OnSexSelectListener() {
                @Override
                public void onFirst() {
                    // The draft payload is built before any checks, so the confirm path below
                    // saves the same content. The ViewModel's draftSavedEvent then closes the
                    // screen.
                    String content = binding.postEditor.getHtml();
                    String pureText = PostHtmlProcessor.cleanForPreview(content);
                    String imgContent = GsonUtils.toJson(prePublishVideoBean(EditorContentConverter.htmlToItems(pureText, gameEntity !=
                            null && gameEntity.getForumType() !=
                            null ? gameEntity.getForumType() : null)));
                    if (!TextUtils.isEmpty(content)) {
                        // While images are uploading or have failed, saving needs a second
                        // confirmation. Cancelling it leaves the screen open.
                        if (content.contains("class=\"img-uploading\"") || content.contains("class=\"img-retry\"")) {
                            //图片是否正在重试，是否为失败图片
                            SingleLineDialog singleLineDialog = new SingleLineDialog(getContext(), "",
                                    getResources().getString(R.string.str_img_error1), getResources().getString(R.string.str_img_error3),
                                    getResources().getString(R.string.str_img_error2), false);
                            singleLineDialog.show();
                            singleLineDialog.setButtonTextColor(ColorUtils.getColor(R.color.multicolor_link), ColorUtils.getColor(R.color.gray04));
                            singleLineDialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
                                @Override
                                public void onConfirm() {
                                    viewModel.saveDraft(imgContent, pureText);
                                    singleLineDialog.dismiss();
                                }

                                @Override
                                public void onCancel() {
                                    singleLineDialog.dismiss();
                                }
                            });
                        } else {
                            viewModel.saveDraft(imgContent, pureText);
                        }
                    } else {
                        viewModel.saveDraft(imgContent, pureText);
                    }
                    sexSelectDialog.dismiss();
                }

                @Override
                public void onSecond() {
                    // Discarding clears the local cache only when it is marked clearable, then
                    // closes the screen.
                    if (!fromEditPost && fromLocalDraftClear) {
                        clearSp();
                    }
                    sexSelectDialog.dismiss();
                    activity.finish();
                }

                @Override
                public void onThird() {
                    sexSelectDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    sexSelectDialog.dismiss();
                }
            });
        } else {
            activity.finish();
        }

    }

    /**
     * 返回键处理
     */
    public void setOnKeyUp(int keyCode, PublishActivity publishActivity) {
        // Takes the activity passed in, for use even before initData has set it.
        activity = publishActivity;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            spDraft();
        }
    }

    /**
     * 发布二级页面
     **/
    public static PublishPostFragment newInstance(String isPublishType, String fromType, int publishContentType) {
        // Packs the three arguments that initData reads. The fragment does nothing in initData
        // without them.
        Bundle args = new Bundle();
        args.putString("is_publish_type", isPublishType);
        args.putString("type", fromType);
        args.putInt("publishContentType", publishContentType);
        PublishPostFragment fragment = new PublishPostFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
