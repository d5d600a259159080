/*
 * Runs the screen for writing a forum post in a web-view rich editor, either from scratch, from a
 * saved draft or from an existing post. initData reads the launch extras for topics, the forum
 * entity and any post or draft, and offers to restore an autosaved title and body. It also wires
 * the editor callbacks that keep the length counter and the post button state current, and it
 * swaps the emoji, text-style and divider-line panels against the soft keyboard. LiveData events
 * from the view model drive image picking and upload, link and card insertion, topic or forum
 * selection in other activities, and publishing; selection results return through onActivityResult
 * or the "nextSelectBlock" bus event. While the screen is resumed, a Timer posts a message every
 * 10 seconds so mHandler saves the title and HTML to CacheStore under "spTitle" and "spContent",
 * which clearSp removes.
 */
package com.misaza.time.trend.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.entity.ContentLink;
import com.misaza.entity.ImageBean;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.dialog.CommonDialog;
import com.misaza.librarycommon.ui.dialog.OptionDialog;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiJsonBean;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.SoftKeyBoardListener;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.librarycommon.usercenter.entity.PostTipsBean;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityPublishPostBinding;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.trend.data.http.TrendViewModelFactory;
import com.misaza.time.trend.entity.BlockToBean;
import com.misaza.time.trend.entity.UploadImageBean;
import com.misaza.time.trend.ui.view.EditorStyleLayout;
import com.misaza.time.trend.ui.view.InsertLinkDialog;
import com.misaza.time.trend.ui.view.SelectLinkTypeDialog;
import com.misaza.time.trend.ui.viewmodel.PublishPostViewModel;
import com.misaza.time.webeditor.RichEditor;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.CommonUtils;
import unnamed.BindingConsumer;
import unnamed.EventBus;
import com.google.gson.reflect.TypeToken;
import unnamed.HtmlUtils;
import unnamed.ImageSizeFilter;
import unnamed.MediaPathUtils;
import unnamed.PostContentParser;
import unnamed.CacheStore;
import unnamed.ToastHelper;

/**
 * Holds the editor state in plain fields shared by the callbacks, and refreshConfirmClickableState
 * combines three of them (topicList, isContentEmpty, isHaveTitle) to enable the post button.
 */
public class PublishPostActivity extends BaseActivity<ActivityPublishPostBinding, PublishPostViewModel> {
    /**
     * Upper bound on uploadSumImg, the card count the editor last reported; it is checked before
     * inserting a divider line, inserting a type 1 link and opening the image picker.
     */
    public static final int MAX_CARD_NUM = 100;
    /**
     * Upload batch rebuilt by handImage for each pick; it is cleared first, so each batch holds
     * only the images from the latest selection.
     */
    private List<UploadImageBean> images = new ArrayList<>();
    /**
     * Starts true and is recomputed on every editor content change; it only becomes false when
     * there is text or a card and the length is at most 10000.
     */
    Boolean isContentEmpty = true;
    /**
     * Set by the titleValid event, or set to true at start when an autosaved title exists.
     */
    Boolean isHaveTitle = false;
    /**
     * Card count from the last onContentChanged callback, used to enforce MAX_CARD_NUM.
     */
    int uploadSumImg = 0;
    /**
     * Whether the style panel is open; the style button, the divider-line button, the emoji toggle
     * and keyBoardShow all reset it, so only one panel is open at a time.
     */
    private boolean isShowStyle;
    /**
     * Whether the divider-line panel is open; it is kept mutually exclusive with the style and
     * emoji panels in the same way.
     */
    private boolean isShowLines;
    /**
     * Topic list in use; in dark mode it comes from the "topicList" extra, and later it comes from
     * selection results or saved state. A non-empty list is required to enable posting.
     */
    private List<String> topicList;
    /**
     * Alternate topic list from the "topicList1" extra; initData uses it instead of topicList only
     * in light mode.
     */
    private List<String> topicList1;
    private int gameId;
    /**
     * Forum entity copied from the launch extras and replaced by later selection results; publish
     * reads its forum type and onSaveInstanceState stores it as JSON.
     */
    private GameForumListBean gameEntity;
    /**
     * Link-input popup; the linkClicked observer dismisses it, so the link flow must have opened
     * it first.
     */
    BasePopupView basePopupView;
    /**
     * While true, keyBoardShow leaves the panels alone, because the link dialog opens the keyboard
     * itself; it is set before that dialog opens and cleared on its cancel.
     */
    private boolean isClickLink;
    /**
     * Chooses between the two topic lists in initData; onConfigurationChanged updates it as well.
     */
    boolean currentModeIsLight;
    /**
     * Set once spDraft runs, which stops any further autosave from mHandler.
     */
    private boolean isClickBack;
    /**
     * Created anew in each onResume and cancelled in onPause, since a cancelled Timer cannot
     * schedule tasks again.
     */
    private Timer timer;
    boolean clickEmoji2 = false;     //是否点击了emoji表情
    /**
     * True when launched to edit an existing post; this turns off autosave, the restore prompt,
     * draft clearing and the save-draft prompt.
     */
    private boolean fromEditPost = false;
    /**
     * When true, publishing or leaving through spDraft removes the autosaved draft; it is set for
     * topic or discussion launches, after the restore prompt, or when nothing was saved.
     */
    private boolean fromLocalDraftClear = false;
    /**
     * True for draft launches and forwarded to the topic and forum selection screens.
     */
    private boolean fromDraft = false;
    /**
     * True when the editor holds any text or card, regardless of the 10000 limit; spDraft uses it
     * to decide whether to offer saving a draft.
     */
    public boolean setDraftNumber = false;
    /**
     * Handles the timer's what == 0 message on the thread that created the activity, so reading
     * the editor HTML and writing CacheStore happen off the Timer thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Autosave is skipped after back handling has started, before the view model
                // exists, or when editing a published post, so those cases never overwrite the
                // local draft.
                if (!isClickBack && viewModel != null && !fromEditPost) {
                    CacheStore.getInstance().put("spTitle", viewModel.title);
                    CacheStore.getInstance().put("spContent", binding.postEditor.getHtml());
                }
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout inflated by the base activity for the data binding.
        return R.layout.activity_publish_post;
    }

    @Override
    public int initVariableId() {
        return 23;
    }

    @Override
    public PublishPostViewModel initViewModel() {
        // The factory comes from the application context, and ViewModelProviders keeps one
        // PublishPostViewModel per activity scope, so the same instance survives a configuration
        // change.
        TrendViewModelFactory factory = TrendViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(PublishPostViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Masks the night bits of uiMode; the result is UI_MODE_NIGHT_NO or UI_MODE_NIGHT_YES, or
        // undefined.
        int uiModeNightMask = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String uiType = CacheStore.getInstance().getString(Constants.UI_MODE);
        // A stored preference of "light" or "dark" wins; any other value follows the system. For
        // example, a preference of "system" with a night mask of UI_MODE_NIGHT_YES gives
        // currentModeIsLight = false.
        if (uiType.equals("light")) {
            currentModeIsLight = true;
        } else if (uiType.equals("dark")) {
            currentModeIsLight = false;
        } else {
            if (uiModeNightMask == Configuration.UI_MODE_NIGHT_NO) {
                currentModeIsLight = true;
            } else {
                currentModeIsLight = false;
            }
        }
        // The editor is initialised before it is focused and before the keyboard is requested, so
        // the keyboard opens on a ready editor.
        binding.postEditor.initEditor();
        binding.postEditor.focusEditor();
        showSoftKeyboardDelay(binding.postEditor);
        // The bottom container appears 300 ms after start, on a new main-thread Handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rlVibility.setVisibility(View.VISIBLE);
            }
        }, 300);
        // These callbacks come from the web editor and may not run on the main thread, so each one
        // hops to the UI thread with ThreadUtils.runOnUiThread before touching views.
        binding.postEditor.setWebCallBack(new RichEditor.WebCallBack() {
            @Override
            public void onReplaceContent(final String path) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        replaceContent(path);
                    }
                });
            }

            // Rebuilds the whole document: every occurrence of the HtmlUtils.buildTarget(path)
            // markup is replaced with HtmlUtils.buildReplacement(path), because String.replace
            // swaps all matches, and the result is written back with setHtml.
            private void replaceContent(String path) {
                String content = binding.postEditor.getHtml();
                String replace = HtmlUtils.buildReplacement(path);
                final String replaceCardC = HtmlUtils.buildTarget(path);
                String replaceCardB = content.replace(replaceCardC, replace);
                binding.postEditor.setHtml(replaceCardB);
            }

            @Override
            public void onStyleChanged(final String color, final String size, final List<RichEditor.Type> types) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateStyle(color, size, types);
                    }
                });
            }

            // Mirrors the colour, size and style flags at the cursor into the style panel so its
            // selection matches the text being edited.
            private void updateStyle(String color, String size, List<RichEditor.Type> types) {
                binding.rlStyle.updateStyleState(color,
                        size, types);
            }

            @Override
            public void onContentChanged(final String text, final int emojiLength, final int cardNum, final int currentImgNum) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateStats(text, emojiLength, cardNum, currentImgNum);
                    }
                });
            }

            // Recomputes the counter, the empty flag, the draft flag, the card count and the view
            // model's image count, then refreshes the post button; it runs on every content
            // change.
            private void updateStats(String text, int emojiLength, final int cardNum, final int currentImgNum) {
                //计算不包含空白字符输入数量
                int textCount = text.replaceAll("\\s*", "").length();
                // Emoji are added on top of the visible characters; for example, 7 non-blank
                // characters plus 2 emoji give 9.
                final int length = textCount + emojiLength;
                binding.tvLength.setText(String.valueOf(length));
                // Cards alone make the post non-empty even with a length of 0, while any length
                // above 10000 marks it empty and so disables posting; for example, 10001 gives
                // isContentEmpty = true.
                if ((length > 0 || cardNum > 0) && length <= 10000) {
                    isContentEmpty = false;
                } else {
                    isContentEmpty = true;
                }
                // Unlike isContentEmpty, this has no upper limit, so a post that is too long still
                // triggers the save-draft prompt on exit.
                if (length > 0 || cardNum > 0) {
                    setDraftNumber = true;
                } else {
                    setDraftNumber = false;
                }
                uploadSumImg = cardNum;
                viewModel.imageNum = currentImgNum;
                //超过10000字时改变字数提示颜色
                if (length > 10000) {
                    binding.tvLength.setTextColor(Color.RED);
                } else {
                    binding.tvLength.setTextColor(Color.parseColor("#979AA2"));
                }
                refreshConfirmClickableState();
            }
        });
        // Forwards the emoji keyboard to the editor: delete removes one unit backward, and
        // selection inserts the emoji image with its description.
        binding.rlEmoji2.setListener(new EmojiSoftKeyBoard.emojiUpdateListener() {

            @Override
            public void delete() {
                binding.postEditor.deleteBackward();
            }

            @Override
            public void emojiUpdateText(EmojiJsonBean.DictBean text) {
                try {
                    // The image file name, with ".webp" or ".png" removed, must parse as an
                    // integer; the flag given to insertEmoji is whether that number is above 140.
                    // Names that do not parse throw, and the catch skips the insert.
                    String json = text.getImage();
                    json = json.replace(".webp", "").replace(".png", "");
                    final int i = Integer.parseInt(json);
                    binding.postEditor.insertEmoji(i > 140, text.getImage(), text.getDesc());
                } catch (Exception ignored) {

                }

            }
        });
        // Applies the style panel's colour and heading choices straight to the current selection
        // in the editor.
        binding.rlStyle.setOnStyleSelectListener(new EditorStyleLayout.OnStyleSelectListener() {
            @Override
            public void onColorSelected(String s) {
                binding.postEditor.setTextColor(s);
            }

            @Override
            public void onStyleSelected(String h1, String h2, String h3, String h4, String h5, String h6) {
                binding.postEditor.setTextStyle(h1, h2, h3, h4, h5, h6);
            }
        });
        // Opening the style panel hides the keyboard, the line panel and the emoji panel and
        // resets their flags and icons; closing it removes the touch overlay and brings the
        // keyboard back.
        binding.ivStyle.setOnClickListener(view -> {
            isShowStyle = !isShowStyle;
            if (isShowStyle) {
                binding.ivStyle.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.home_post_comment_icon_keyboard, null));
                //隐藏键盘
                hideSoftKeyboard(binding.postEditor);
                binding.rlStyle.setVisibility(View.VISIBLE);
                // The transparent overlay covers the editor while the style panel is open, so
                // touches reach the overlay listener below instead of the editor.
                binding.viewEditor.setVisibility(View.VISIBLE);
                binding.rlLines.setVisibility(View.GONE);
                //隐藏显示其他虚拟键盘
                binding.rlEmoji2.setVisibility(View.GONE);
                if (isShowLines) {
                    isShowLines = false;
                    binding.ivSplitLine.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.post_line, null));
                }
                if (clickEmoji2) {
                    clickEmoji2 = false;
                    binding.ivEmoji2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.home_post_comment_icon_emoji, null));
                }
            } else {
                binding.ivStyle.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_style, null));
                binding.viewEditor.setVisibility(View.GONE);
                showSoftKeyboard(binding.postEditor);
            }

        });
        //当展示样式表时需要屏蔽编辑器的事件
        binding.viewEditor.setOnTouchListener(new View.OnTouchListener() {
            // A touch on the overlay reopens the keyboard and removes the overlay; returning true
            // consumes the event so the editor does not also get it. isShowStyle is reset later by
            // keyBoardShow.
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Log.i("morgan", "onTouch: ");
                showSoftKeyboard(binding.postEditor);
                binding.viewEditor.setVisibility(View.GONE);
                return true;
            }
        });
        // Works like the style toggle: opening the line panel hides the style panel, the overlay,
        // the emoji panel and the keyboard; closing it shows the keyboard again.
        binding.ivSplitLine.setOnClickListener(view -> {
            isShowLines = !isShowLines;
            if (isShowLines) {
                //弹出线面板时，隐藏其他面板
                binding.rlStyle.setVisibility(View.GONE);
                binding.viewEditor.setVisibility(View.GONE);
                binding.rlEmoji2.setVisibility(View.GONE);
                binding.rlLines.setVisibility(View.VISIBLE);
                binding.ivSplitLine.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.home_post_comment_icon_keyboard, null));
                hideSoftKeyboard(binding.postEditor);
                if (isShowStyle) {
                    isShowStyle = false;
                    binding.ivStyle.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_style, null));
                }
                if (clickEmoji2) {
                    clickEmoji2 = false;
                    binding.ivEmoji2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.home_post_comment_icon_emoji, null));
                }
            } else {
                binding.ivSplitLine.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.post_line, null));
                showSoftKeyboard(binding.postEditor);
            }
            // Final visibility follows the toggled flag in both branches.
            binding.rlLines.setVisibility(isShowLines ? View.VISIBLE : View.GONE);
        });
        // Divider lines count toward MAX_CARD_NUM; at 100 cards the format string shows a toast
        // instead of inserting. Line size is passed to the editor as strings.
        binding.rlLines.setOnLineClickListener(bean -> {
            if (uploadSumImg >= MAX_CARD_NUM) {
                ToastHelper.showShort(String.format(getString(R.string.str_inset_line_number), MAX_CARD_NUM));
            } else {
                binding.postEditor.insertLine(bean.getUrl(), String.valueOf(bean.getWidth()), String.valueOf(bean.getHeight()));
            }
        });
        // Installs the keyboard show/hide listener and the emojiToggle observer before any dialog
        // can open.
        initSetSoftKeyBoardShowAndHidden();
        fromEditPost = getIntent().getBooleanExtra("fromEditPost", false);
        try {
            // The whole topic block runs only when a "topicList" extra exists; a
            // JsonSyntaxException from Gson aborts the rest of the block but not the draft
            // handling below.
            if (null != getIntent().getStringExtra("topicList")) {

                String topicListJson = getIntent().getStringExtra("topicList");
                String topicList1Json = getIntent().getStringExtra("topicList1");


                String topicName = getIntent().getStringExtra("topics");
                gameId = getIntent().getIntExtra("gameId", 0);
                int gameForumId = getIntent().getIntExtra("gameForumId", 0);
                boolean fromDiscuss = getIntent().getBooleanExtra("fromDiscuss", false);
                boolean fromTopic = getIntent().getBooleanExtra("fromTopic", false);
                // Posts started from a topic or a discussion clear the local autosave when they
                // are published or left.
                if (fromTopic || fromDiscuss) {
                    fromLocalDraftClear = true;
                }
                // Discussion launches carry a GameAllForumListBean, while other launches carry the
                // home package's GameForumListBean. Both are copied field by field into this
                // package's GameForumListBean, and forum type is copied only when non-null in the
                // discussion case.
                if (fromDiscuss) {
                    GameAllForumListBean gameEntity2 = getIntent().getParcelableExtra("gameEntity");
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
                    com.misaza.time.home.entity.GameForumListBean gameEntity2 = getIntent().getParcelableExtra("gameEntity");

                    gameEntity = new GameForumListBean();

                    gameEntity.setForumType(gameEntity2.getForumType());

                    gameEntity.setForumUiType(gameEntity2.getForumUiType());

                    gameEntity.setIconUrl(gameEntity2.getIconUrl());

                    gameEntity.setIconWhiteUrl(gameEntity2.getIconWhiteUrl());

                    gameEntity.setId(gameEntity2.getId());

                    gameEntity.setName(gameEntity2.getName());

                    gameEntity.setIsSpecial(gameEntity2.getIsSpecial());
                }
                // Both lists are JSON string arrays; a missing extra gives a null list, which the
                // size checks below allow for.
                topicList = new Gson().fromJson(topicListJson, new TypeToken<List<String>>() {
                }.getType());
                topicList1 = new Gson().fromJson(topicList1Json, new TypeToken<List<String>>() {
                }.getType());

                //区分深浅模式
                if (currentModeIsLight) {
                    if (topicList1 != null && topicList1.size() > 0) {
                        binding.selectTopic.setVisibility(View.GONE);
                        viewModel.setTopics(topicList1, topicName, gameId, gameForumId, gameEntity);
                    }

                } else {
                    if (topicList != null && topicList.size() > 0) {
                        binding.selectTopic.setVisibility(View.GONE);
                        viewModel.setTopics(topicList, topicName, gameId, gameForumId, gameEntity);
                    }
                }


                String postTitle = getIntent().getStringExtra("postTitle");
                String publishContent = getIntent().getStringExtra("publishContent");
                String postId = getIntent().getStringExtra("postId");
                // Defaults to true when the extra is absent.
                boolean isMine = getIntent().getBooleanExtra("isMine", true);
                viewModel.isMine = isMine;
                // An existing post is loaded only when both title and body are non-empty; its HTML
                // goes into the editor and the emoji panel stays hidden.
                if (!(TextUtils.isEmpty(postTitle) || TextUtils.isEmpty(publishContent))) {
                    viewModel.loadPost(postTitle, fromEditPost, postId);
                    binding.rlEmoji2.setVisibility(View.GONE);
                    binding.alphaEmojiView.setVisibility(View.GONE);
                    binding.postEditor.setHtml(publishContent);
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // A draft launch loads the title, post id and draftId into the view model. The HTML is set
        // only when present, and this branch skips the local autosave prompt entirely.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("draftId"))) {
            //从草稿箱获取数据
            String postTitle = getIntent().getStringExtra("postTitle");
            String publishContent = getIntent().getStringExtra("publishContent");
            String postId = getIntent().getStringExtra("postId");
            String draftId = getIntent().getStringExtra("draftId");
            viewModel.loadPost(postTitle, fromEditPost, postId);
            viewModel.draftId = draftId;
            fromDraft = true;
            binding.rlEmoji2.setVisibility(View.GONE);
            binding.alphaEmojiView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(publishContent)) {
                binding.postEditor.setHtml(publishContent);
            }
        } else {
            //默认适配普通发帖
            String savedTitle = CacheStore.getInstance().getString("spTitle");
            String savedContent = CacheStore.getInstance().getString("spContent");

            // A saved title alone counts as having a title, so the post button can enable even
            // before the restore choice is made.
            if (!TextUtils.isEmpty(savedTitle)) isHaveTitle = true;
            // New posts with any saved title or body get a restore-or-rewrite dialog. Either way
            // fromLocalDraftClear becomes true, so the autosave is removed on publish or exit;
            // choosing rewrite removes it at once.
            if (!fromEditPost && (!TextUtils.isEmpty(savedTitle) || !TextUtils.isEmpty(savedContent))) {
                //进入界面后弹出还原草稿弹窗
                CommonDialog dialog = new CommonDialog(PublishPostActivity.this, "", getResources().getString(R.string.is_have_save), getResources().getString(R.string.restores), getResources().getString(R.string.rewrite), true);
                binding.rlEmoji2.setVisibility(View.GONE);
                binding.alphaEmojiView.setVisibility(View.GONE);
                dialog.show();
                fromLocalDraftClear = true;
                dialog.setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {
                    // 还原草稿
                    @Override
                    public void onConfirm() {
                        // The restored title is loaded as a new post, with no edit flag and no
                        // post id.
                        viewModel.loadPost(savedTitle, false, null);

                        if (!TextUtils.isEmpty(savedContent)) {
                            binding.postEditor.setHtml(savedContent);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                        clearSp();
                    }
                });
            }

        }
        // When there is no autosave and no topic extra, the draft is also marked for clearing on
        // publish or exit.
        String sp_title = CacheStore.getInstance().getString("spTitle");
        String sp_content = CacheStore.getInstance().getString("spContent");
        String topicList = getIntent().getStringExtra("topicList");
        if (TextUtils.isEmpty(sp_title) && TextUtils.isEmpty(sp_content) && TextUtils.isEmpty(topicList)) {
            fromLocalDraftClear = true;

        }
        // While the title has focus, the editor tools, counter and hints are hidden, the title
        // hint is shown and the edit bar shrinks to 20 dp; losing focus restores the tools and a
        // height of 75 dp.
        binding.editTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.rlEmoji2.setVisibility(View.GONE);
                    binding.rlStyle.setVisibility(View.GONE);
                    binding.viewEditor.setVisibility(View.GONE);
                    binding.rlLines.setVisibility(View.GONE);

                    binding.ivEmoji2.setVisibility(View.GONE);
                    binding.uploadImg.setVisibility(View.GONE);
                    binding.ivLink.setVisibility(View.GONE);
                    binding.ivStyle.setVisibility(View.GONE);
                    binding.ivSplitLine.setVisibility(View.GONE);
                    binding.tvLength.setVisibility(View.GONE);
                    binding.tv1.setVisibility(View.GONE);
                    binding.tvHint.setVisibility(View.GONE);
                    binding.alphaEmojiView.setVisibility(View.VISIBLE);
                    binding.tvHintTitle.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llEdit.getLayoutParams();
                    layoutParams.height = dp2px(20);
                    binding.llEdit.setLayoutParams(layoutParams);
                } else {
                    binding.tvHintTitle.setVisibility(View.GONE);
                    binding.alphaEmojiView.setVisibility(View.GONE);

                    binding.ivEmoji2.setVisibility(View.VISIBLE);
                    binding.uploadImg.setVisibility(View.VISIBLE);
                    binding.ivLink.setVisibility(View.VISIBLE);
                    binding.ivStyle.setVisibility(View.VISIBLE);
                    binding.ivSplitLine.setVisibility(View.VISIBLE);
                    binding.tvLength.setVisibility(View.VISIBLE);
                    binding.tv1.setVisibility(View.VISIBLE);
                    binding.tvHint.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llEdit.getLayoutParams();
                    layoutParams.height = dp2px(75);
                    binding.llEdit.setLayoutParams(layoutParams);
                }
            }
        });
        // Shows a type picker above the link icon. Type 1 is refused at the card cap, any type
        // then opens InsertLinkDialog, and the entered URL and title go to viewModel.insertLink,
        // whose result returns through the linkClicked event.
        binding.ivLink.setOnClickListener(v -> {
            new XPopup.Builder(PublishPostActivity.this)
                    .atView(v)
                    .isRequestFocus(false)
                    .isCenterHorizontal(true)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(false)
                    .asCustom(new SelectLinkTypeDialog(PublishPostActivity.this, linkType -> {
                        if (linkType == 1) {
                            if (uploadSumImg >= MAX_CARD_NUM) {
                                ToastHelper.showShort(String.format(getString(R.string.str_inset_line_number), MAX_CARD_NUM));
                                return;
                            }
                        }
                        // Set before the dialog's auto-opened keyboard appears, so keyBoardShow
                        // does not swap panels underneath the dialog.
                        isClickLink = true;
                        basePopupView = new XPopup.Builder(PublishPostActivity.this)
                                .autoOpenSoftInput(true)
                                .isTouchThrough(false)
                                .enableDrag(false)
                                .animationDuration(0)
                                .asCustom(new InsertLinkDialog(PublishPostActivity.this, new InsertLinkDialog.OnLinkInsertListener() {
                                    @Override
                                    public void onInsert(String linkUrl, String linkTitle) {
                                        viewModel.insertLink(linkUrl, linkTitle, linkType);
                                    }

                                    @Override
                                    public void onCancel() {
                                        isClickLink = false;
                                    }
                                }));
                        basePopupView.show();
                    }))
                    .show();
        });
        // Starts the view model's data load after all intent state has been applied.
        viewModel.loadData();
    }

    /**
     * Turns each picked Uri into a local file path and pairs it with the picker path at the same
     * index, so both lists must have the same order and size; the non-empty batch is then sent to
     * viewModel.uploadImages.
     */
    private void handImage(List<Uri> mSelected, List<String> mSelectPath) {
        images.clear();
        for (int i = 0; i < mSelected.size(); i++) {
            String imagePath = null;
            Uri uri = mSelected.get(i);
            //DocumentProvider
            if (DocumentsContract.isDocumentUri(this, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    String id = docId.split(":")[1];//解析出数字格式的id
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imagePath = MediaPathUtils.queryPath(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // A numeric download document id is appended to the public downloads content
                    // URI; any other id is read from the uri itself.
                    try {
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                        imagePath = MediaPathUtils.queryPath(this, contentUri, null);
                    } catch (NumberFormatException e) {
                        imagePath = CommonUtils.getPath(PublishPostActivity.this, uri);
                    }
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                //如果是content类型的Uri
                imagePath = CommonUtils.getPath(PublishPostActivity.this, uri);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                //如果是file类型的Uri,直接获取图片路径即可
                imagePath = uri.getPath();
            }


            images.add(new UploadImageBean(mSelectPath.get(i), imagePath));

        }
        // No upload is started for an empty selection.
        if (images.size() > 0) {
            viewModel.uploadImages(images);
        }


    }

    /**
     * Keeps the emoji, style and line panels sized to the keyboard so they can take its place, and
     * handles the emoji toggle.
     */
    private void initSetSoftKeyBoardShowAndHidden() {
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardHide(int height) {
                if (!clickEmoji2) {
                    binding.rlEmoji2.setVisibility(View.GONE);
                }
                binding.alphaEmojiView.setVisibility(View.GONE);
                binding.tvHintTitle.setVisibility(View.GONE);
                binding.tvHint.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardShow(int height) {
                if (!isClickLink) {
                    binding.ivEmoji2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.home_post_comment_icon_emoji, null));
                    binding.ivStyle.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_style, null));
                    binding.ivSplitLine.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.post_line, null));

                    isShowStyle = false;
                    isShowLines = false;
                    viewModel.keyboardShown = true;
                    binding.rlEmoji2.setVisibility(View.VISIBLE);
                    binding.rlStyle.setVisibility(View.GONE);
                    binding.viewEditor.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlEmoji2.getLayoutParams();
                    layoutParams.height = height;
                    binding.rlEmoji2.setLayoutParams(layoutParams);
                    ((RelativeLayout.LayoutParams) binding.rlStyle.getLayoutParams()).height = height;
                    binding.rlStyle.setLayoutParams(layoutParams);
                    ((RelativeLayout.LayoutParams) binding.rlLines.getLayoutParams()).height = height;
                    binding.rlLines.setLayoutParams(layoutParams);

                    layoutParams = (RelativeLayout.LayoutParams) binding.alphaEmojiView.getLayoutParams();
                    layoutParams.height = height;
                    binding.alphaEmojiView.setLayoutParams(layoutParams);
                    // The emoji icon is visible only while the body has focus, so its visibility
                    // decides whether the body hint or the title hint is shown.
                    if (binding.ivEmoji2.getVisibility() == View.VISIBLE) {
                        binding.tvHintTitle.setVisibility(View.GONE);
                        binding.tvHint.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvHintTitle.setVisibility(View.VISIBLE);
                        binding.tvHint.setVisibility(View.GONE);
                    }

                }

            }
        });
        // true opens the emoji panel, closes the keyboard if a view has focus and closes the other
        // panels; false switches back to the keyboard.
        viewModel.events.emojiToggle.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isTrue) {
                if (isTrue) {
                    clickEmoji2 = true;
                    binding.rlEmoji2.setVisibility(View.VISIBLE);
                    binding.ivEmoji2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.home_post_comment_icon_keyboard, null));
                    if (getCurrentFocus() != null) {
                        hideSoftKeyboard(binding.postEditor);
                    }
                    binding.rlStyle.setVisibility(View.GONE);
                    binding.viewEditor.setVisibility(View.GONE);
                    binding.rlLines.setVisibility(View.GONE);
                    if (isShowLines) {
                        isShowLines = false;
                        binding.ivSplitLine.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.post_line, null));
                    }
                    if (isShowStyle) {
                        isShowStyle = false;
                        binding.ivStyle.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_style, null));
                    }
                } else {
                    clickEmoji2 = false;
                    binding.ivEmoji2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.home_post_comment_icon_emoji, null));
                    showSoftKeyboard(binding.postEditor);

                }

            }
        });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Closes the keyboard if a view holds focus, then runs the same exit flow as the back key.
        viewModel.events.hideKeyboard.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                View v = PublishPostActivity.this.getCurrentFocus();
                if (null != v) {

                    InputMethodManager imm = (InputMethodManager) PublishPostActivity.this
                            .getSystemService(INPUT_METHOD_SERVICE);

                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                }
                spDraft();
            }
        });

        // Every title check updates isHaveTitle and re-evaluates the post button.
        viewModel.events.titleValid.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isTure) {
                isHaveTitle = isTure;
                refreshConfirmClickableState();
            }
        });
        //标题长度限制
        viewModel.events.titleLengthLimit.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                if (value) {
                    InputFilter filter = new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            //返回null表示接受原输入
                            return null;
                        }
                    };
                    binding.editTitle.setFilters(new InputFilter[]{filter});
                } else {
                    binding.editTitle.setText(binding.editTitle.getText().toString().substring(0, 30));
                    binding.editTitle.setSelection(binding.editTitle.getText().toString().length());
                    //标题限制为30个字符
                    binding.editTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                }
            }
        });


        // openPic carries a permission annotation for storage and camera.
        viewModel.events.openPicture.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                openPic();
            }
        });
        // Inserts each uploaded image into the editor at its URL, passing width and height as
        // strings.
        viewModel.events.uploadedImages.observe(this, new Observer<List<ImageBean>>() {
            @Override
            public void onChanged(List<ImageBean> imageBeans) {
                if (imageBeans != null) {
                    for (int i = 0; i < imageBeans.size(); i++) {
                        binding.postEditor.insertImage(
                                imageBeans.get(i).getUrl(),
                                String.valueOf(imageBeans.get(i).getWidth()),
                                String.valueOf(imageBeans.get(i).getHeight())
                        );
                    }
                }

                images.remove(0);
            }
        });
        // Turns the view model's resolved link into editor markup. Card links become post, topic
        // or web cards; text links use type 1 for a post, 2 for a topic and 3 for a URL, and also
        // carry the whole link as JSON. A URL with an empty title shows the URL itself as its
        // text.
        viewModel.events.linkClicked.observe(this, new Observer<ContentLink>() {
            @Override
            public void onChanged(ContentLink link) {
                basePopupView.dismiss();
                if (link.isCardLink()) {
                    //卡片链接
                    if (link.isPost()) {//帖子
                        binding.postEditor.insertPostCard(link.getPostId(), link.getTitle(), link.getIconUrl(), link.isCustomTitle(), link.getHeadUrl(), link.getNickName());
                    } else if (link.isTopic()) {//话题
                        binding.postEditor.insertTopicCard(link.getTopicId(), link.getTitle(), link.getSubTitle(), link.getIconUrl());
                    } else {
                        binding.postEditor.insertLinkCard(link.getUrl(), link.getTitle(), link.getIconUrl(), link.isCustomTitle());
                    }
                } else {
                    //文本链接
                    if (link.isPost()) {//帖子
                        binding.postEditor.insertTextLink(1, link.getPostId(), link.getTitle(), GsonUtils.toJson(link));
                    } else if (link.isTopic()) {//话题
                        binding.postEditor.insertTextLink(2, String.valueOf(link.getTopicId()), link.getTitle(), GsonUtils.toJson(link));
                    } else {
                        binding.postEditor.insertTextLink(3, link.getUrl(),
                                TextUtils.isEmpty(link.getTitle()) ? link.getUrl() : link.getTitle(),
                                GsonUtils.toJson(link));
                    }
                }
            }
        });

        // Publishing sends the normalized HTML and a JSON card structure that PostContentParser
        // builds from the same HTML and the current forum type; nothing is sent when the editor
        // HTML is empty.
        viewModel.events.publish.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!TextUtils.isEmpty(binding.postEditor.getHtml())) {
                    String content = binding.postEditor.getHtml();
                    content = HtmlUtils.normalize(content);
                    Integer gameForum = (gameEntity != null && Integer.valueOf(gameEntity.getForumType()) != null) ? Integer.valueOf(gameEntity.getForumType()) : null;
                    String card = GsonUtils.toJson(PostContentParser.parse(content, gameForum));
                    viewModel.publish(card, content);

                }
            }
        });

        // Opens the new post's detail screen using its numeric id. The result code is 11 for draft
        // launches and 24 otherwise, and the local autosave is cleared for new posts whose draft
        // is marked for clearing.
        viewModel.events.postPublished.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String postId) {
                Intent intent = new Intent(PublishPostActivity.this, PostDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("postId", Long.valueOf(postId));
                intent.putExtras(bundle);
                if (!TextUtils.isEmpty(getIntent().getStringExtra("draftId"))) {
                    setResult(11, intent);

                } else {
                    setResult(24, intent);
                }
                startActivity(intent);
                finish();
                if (!fromEditPost && fromLocalDraftClear) {
                    clearSp();
                }
                CommonUtils.afterFinish(PublishPostActivity.this);
            }
        });

        // true opens topic selection for the current forum, with its game id and recommended
        // topics; false opens forum selection first. Both use request code 1, and onActivityResult
        // handles that code with result codes 2 or 3.
        viewModel.events.selectTopic.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Intent intent;
                if (aBoolean) {

                    intent = new Intent(PublishPostActivity.this, SelectTopicActivity.class);

                    intent.putExtra("pushFromPost", true);

                    intent.putExtra("block_entity", gameEntity);


                    intent.putExtra("gameId", gameId);

                    intent.putExtra("fromDraft", fromDraft);
                    intent.putExtra("fromEditPost", fromEditPost);
                    intent.putStringArrayListExtra("recomTopicList", (ArrayList<String>) topicList);
                } else {
                    intent = new Intent(PublishPostActivity.this, SelectBlockActivity.class);
                    intent.putExtra("fromDraft", fromDraft);
                    intent.putExtra("pushFromPost", true);

                }
                startActivityForResult(intent, 1);
            }
        });


        // Goes straight to topic selection for a chosen forum, turning its JSON topic list into an
        // ArrayList for the recommendation extra.
        viewModel.events.selectBlock.observe(this, new Observer<BlockToBean>() {
            @Override
            public void onChanged(BlockToBean blockToBean) {
                Intent intent;
                intent = new Intent(PublishPostActivity.this, SelectTopicActivity.class);
                intent.putExtra("pushFromPost", true);
                intent.putExtra("block_entity", blockToBean.getEntity());

                intent.putExtra("gameId", blockToBean.gameId);
                intent.putExtra("fromEditPost", fromEditPost);
                intent.putStringArrayListExtra("recomTopicList",
                        (ArrayList<String>) new Gson().fromJson(blockToBean.getTopicList(), new TypeToken<List<String>>() {
                        }.getType()));
                startActivityForResult(intent, 1);
            }
        });

        // Keeps the post button disabled while a publish request is in flight; a later
        // refreshConfirmClickableState call can set it again.
        viewModel.events.publishing.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.btnPost.setEnabled(false);
                } else {
                    binding.btnPost.setEnabled(true);

                }
            }
        });
        // The body hint and the title hint each take an independent random tip, so they may
        // differ; an empty list keeps the current hints, because Random.nextInt throws for a bound
        // of 0.
        viewModel.events.tips.observe(this, new Observer<List<PostTipsBean>>() {
            @Override
            public void onChanged(List<PostTipsBean> postTipsBeans) {
                Random rand = new Random();
                // The hint and the title hint each get their own random pick, so they may differ.
                // An empty list keeps both hints, because Random.nextInt throws for a bound of 0.
                if (postTipsBeans.size() > 0) {
                    int num = rand.nextInt(postTipsBeans.size());
                    binding.tvHint.setText(postTipsBeans.get(num).getContent());
                    binding.tvHintTitle.setText(postTipsBeans.get(rand.nextInt(postTipsBeans.size())).getContent());
                }

            }
        });
        // Ends the screen with result code 11 and an empty intent.
        viewModel.events.finish.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                Intent intent = new Intent();
                setResult(11, intent);
                finish();
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 23 && resultCode == RESULT_OK && data != null) {
            final List<String> mSelectPath = Matisse.obtainPathResult(data);
            final List<Uri> mSelected = Matisse.obtainResult(data);
            if (mSelected.size() > 0) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        handImage(mSelected, mSelectPath);
                    }
                }, 200);
            }

        } else if (requestCode == 1 && resultCode == 2 || requestCode == 1 && resultCode == 3) {
            if (null != data.getStringExtra("topicList")) {
                String topicListJson = data.getStringExtra("topicList");
                String topicName = data.getStringExtra("topics");
                gameId = data.getIntExtra("gameId", 0);
                int gameForumId = data.getIntExtra("gameForumId", 0);
                // Here the forum entity arrives as a Serializable, unlike the Parcelable extras at
                // launch.
                gameEntity = (GameForumListBean) data.getSerializableExtra("gameEntity");

                List<String> list = new Gson().fromJson(topicListJson, new TypeToken<List<String>>() {
                }.getType());
                this.topicList = list;
                if (this.topicList != null && this.topicList.size() > 0) {
                    binding.selectTopic.setVisibility(View.GONE);
                    viewModel.setTopics(topicList, topicName, gameId, gameForumId, gameEntity);
                }
                // The button is re-evaluated even when the returned list is empty, so an empty
                // selection leaves posting disabled.
                refreshConfirmClickableState();
            }
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int currentNightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String uiType = CacheStore.getInstance().getString(Constants.UI_MODE);
        switch (currentNightMode) {

            case Configuration.UI_MODE_NIGHT_NO:
                if (uiType.equals("dark")) {
                    return;
                }
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                currentModeIsLight = true;
                recreate();
                // 恢复成跟随系统
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                // 日间模式
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                if (uiType.equals("light")) {
                    return;
                }

                // 夜间模式
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                currentModeIsLight = false;
                recreate();
                // 恢复成跟随系统
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String topicList = savedInstanceState.getString("topicList");
            int visibility = savedInstanceState.getInt("visi");
            String game = savedInstanceState.getString("game");
            binding.selectTopic.setVisibility(visibility);
            this.topicList = new Gson().fromJson(topicList, new TypeToken<List<String>>() {
            }.getType());
            gameEntity = GsonUtils.fromJson(game, GameForumListBean.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            spDraft();
            return false;
        }
        return false;
    }


    @Override
    protected void onPause() {
        super.onPause();
        timer.cancel();
        //Handler移除message
        mHandler.removeMessages(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if ((binding instanceof ActivityPublishPostBinding)) {
                int uiModeNightMask = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                if (CacheStore.getInstance().getString(Constants.UI_MODE, "system").equals("dark")) {
                    // 夜间模式
                    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                        WebSettingsCompat.setForceDark(((ActivityPublishPostBinding) binding).postEditor.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
                    }
                } else if (CacheStore.getInstance().getString(Constants.UI_MODE, "system").equals("system")) {
                    if (uiModeNightMask == Configuration.UI_MODE_NIGHT_YES) {
                        // 夜间模式
                        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                            WebSettingsCompat.setForceDark(((ActivityPublishPostBinding) binding).postEditor.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Unregistering first prevents duplicate subscriptions, since onResume can run many times.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this, "postfinish", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean b) {
                if (b) {
                    finish();
                }
            }
        });
        // Applies a forum selection sent over the bus the same way as the selection result in
        // onActivityResult, taking the topic name from getTopicId.
        EventBus.getDefault().register(this, "nextSelectBlock", BlockToBean.class, new BindingConsumer<BlockToBean>() {
            @Override
            public void call(BlockToBean blockToBean) {
                String topicName = blockToBean.getTopicId();
                gameId = blockToBean.getGameId();
                int gameForumId = blockToBean.getGameForumId();
                gameEntity = blockToBean.getEntity();
                topicList = (ArrayList<String>) new Gson().fromJson(blockToBean.getTopicList(), new TypeToken<List<String>>() {
                }.getType());
                if (null != topicList && topicList.size() > 0) {
                    binding.selectTopic.setVisibility(View.GONE);
                    viewModel.setTopics(topicList, topicName, gameId, gameForumId, gameEntity);
                }
                refreshConfirmClickableState();

            }
        });


        // The first tick comes 10 s after resume and then every 10 s; the TimerTask runs on the
        // Timer's thread, so it only posts a message for mHandler to act on.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0;
                mHandler.sendMessage(message);
            }
        }, 10000, 10000);

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("topicList", GsonUtils.toJson(topicList));
        outState.putInt("visi", binding.selectTopic.getVisibility());
        outState.putString("game", GsonUtils.toJson(gameEntity));
    }

    /**
     * Below 92 cards up to 9 images can be picked; from 92 to 99 the limit is 100 minus the card
     * count, for example 95 gives 5; at 100 a toast is shown instead. Camera capture writes
     * through the app's file provider, and each image passes an ImageSizeFilter whose third
     * argument is 10 * 1024 * 1024 = 10485760.
     */
    @AndroidPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void openPic() {
        if (uploadSumImg < MAX_CARD_NUM) {
            if (uploadSumImg < (MAX_CARD_NUM - 8)) {
                Matisse.from(PublishPostActivity.this)
                        .choose(MimeType.ofImage(), false)
                        .countable(true)
                        .capture(true)
                        .captureStrategy(
                                new CaptureStrategy(true, "com.misaza.time.fileprovider"))
                        .maxSelectable(9)
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .theme(R.style.Matisse_Dracula)
                        .imageEngine(new GlideEngine())
                        .showSingleMediaType(true)
                        .maxOriginalSize(10)
                        .addFilter(new ImageSizeFilter(0, 0, 10 * 1024 * 1024))
                        .autoHideToolbarOnSingleTap(true)
                        .forResult(23);
            } else {
                Matisse.from(PublishPostActivity.this)
                        .choose(MimeType.ofImage(), false)
                        .countable(true)
                        .capture(true)
                        .captureStrategy(
                                new CaptureStrategy(true, "com.misaza.time.fileprovider"))
                        .maxSelectablePerMediaType(MAX_CARD_NUM - uploadSumImg, 1)
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .theme(R.style.Matisse_Dracula)
                        .imageEngine(new GlideEngine())
                        .showSingleMediaType(true)
                        .maxOriginalSize(10)
                        .autoHideToolbarOnSingleTap(true)
                        .addFilter(new ImageSizeFilter(0, 0, 10 * 1024 * 1024))
                        .forResult(23);
            }
        } else {
            ToastHelper.showShort(String.format(getString(R.string.str_inset_line_number), MAX_CARD_NUM));
        }
    }


    /**
     * Posting is allowed only with a non-empty topic list, non-empty content within the length
     * limit and a valid title; the text colour and background change along with the enabled state.
     */
    private void refreshConfirmClickableState() {
        if (null != topicList && topicList.size() > 0 && !isContentEmpty
                && isHaveTitle) {
            binding.btnPost.setEnabled(true);
            binding.btnPost.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
            binding.btnPost.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.post_button__bg2, null));
        } else {
            binding.btnPost.setEnabled(false);
            binding.btnPost.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_post_6, null));
            binding.btnPost.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.post_button_bg, null));
        }
    }

    /**
     * Removes both autosave keys, so the next new post will not offer a restore.
     */
    public void clearSp() {
        //清楚当前的草稿箱
        CacheStore.getInstance().remove("spTitle");
        CacheStore.getInstance().remove("spContent");

    }

    /**
     * dp转px
     *
     * @param dp 传入值
     */
    public int dp2px(int dp) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Shared exit flow for back and the hideKeyboard event. It first stops autosave and clears the
     * local draft if marked, then, for a new post with content or a title, asks whether to save.
     * Discard finishes the screen, save hands off to viewModel.saveDraft, and cancel or close just
     * dismisses the dialog. With nothing to save, or when editing, the screen finishes at once.
     */
    public void spDraft() {
        isClickBack = true;
        //清除草稿箱
        if (!fromEditPost && fromLocalDraftClear) {
            clearSp();
        }
        if (!fromEditPost && (setDraftNumber || isHaveTitle)) {
            OptionDialog confirmDialog = new OptionDialog(PublishPostActivity.this, getString(R.string.str_save_draft), getString(R.string.str_change_not_save), "", getResources().getString(R.string.cancel), false);
            confirmDialog.show();
            confirmDialog.setOnOptionClickListener(new OptionDialog.OnOptionClickListener() {

                @Override
                public void onDiscard() {
                    confirmDialog.dismiss();
                    finish();
                }

                @Override
                public void onCancel() {
                    confirmDialog.dismiss();

                }

                @Override
                public void onClose() {
                    confirmDialog.dismiss();
                }

                @Override
                public void onSave() {
                    viewModel.saveDraft();
                    confirmDialog.dismiss();
                }
            });
        } else {
            finish();
        }
    }
}
