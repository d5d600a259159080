/*
 * Runs the post-composing screen hosted by a PublishActivity. It fills the text box, image editor
 * and forum/topic choice from the launching Intent: web entry, draft, share, edit, topic or
 * discuss entry, or a plain post that first checks for a local draft. Edits flow into
 * PublishActionViewModel, which publishes or saves drafts and reports back through the events
 * observed in initViewObservable. Picker selections are resolved to file paths by handleImage
 * before reaching the view model. A Timer started in setOnResume and stopped in setOnPause posts
 * to mHandler every 10 seconds, which writes a local draft to CacheStore; clearSp removes it after
 * publishing, saving or discarding when fromLocalDraftClear is set.
 */
package com.misaza.time.trend.ui.fragment;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.google.gson.Gson;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.entity.ImageBean;
import com.misaza.imageeditor.ImageEditor;
import com.misaza.imageeditor.ImageItem;
import com.misaza.imagepicker.ImagePicker;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.imagepicker.view.preView.PreView;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.dialog.SexSelectDialog;
import com.misaza.librarycommon.ui.dialog.SingleLineDialog;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiBean;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.SoftKeyBoardListener;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.EmojiUtils;
import com.misaza.librarycommon.utils.FileUtil;
import com.misaza.time.R;
import com.misaza.time.common.ActivityApiHelper;
import com.misaza.time.databinding.FragmentPublishActionBinding;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.profile.entity.PostContentVosBean;
import com.misaza.time.trend.data.http.TrendViewModelFactory;
import com.misaza.time.trend.entity.UploadImageBean;
import com.misaza.time.trend.ui.activity.PublishActivity;
import com.misaza.time.trend.ui.activity.SelectBlockActivity;
import com.misaza.time.trend.ui.activity.SelectTopicActivity;
import com.misaza.time.trend.ui.viewmodel.PublishActionViewModel;
import com.misaza.view.UploadImageView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.BindingConsumer;
import unnamed.CacheStore;
import unnamed.EventBus;
import unnamed.ForumSelectCallback;
import unnamed.ImageSelectListener;
import unnamed.ReportCallback;
import unnamed.AppContextHolder;
import com.google.gson.reflect.TypeToken;

/**
 * The type arguments select the layout binding and view model, so the binding and viewModel fields
 * used throughout are typed by them through BaseFragment.
 */
public class PublishActionFragment extends BaseFragment<FragmentPublishActionBinding, PublishActionViewModel> {

    /**
     * Assigned in initData by casting getActivity(); it is also reassigned by setOnKeyUp and
     * spDraft. It stays null until initData runs, and almost every other method dereferences it.
     */
    private PublishActivity activity;
    /**
     * The first entry is always the chosen forum, written as "name,second part". An empty list
     * means no forum is chosen, which keeps both confirm states false in
     * refreshConfirmClickableState.
     */
    public List<String> topicList = new ArrayList<>();
    private String mTrackId;//H5埋点id
    private boolean isClickBack;//返回按钮是否被点击
    private boolean fromEditPost;//是否是编辑帖子
    private String publishContent;// 发帖内容都gson对象字符串
    private boolean fromH5;//是否从H5跳转过来
    private String fromType;//入口类型
    /**
     * Set for topic and discuss entries, when the local-draft dialog is offered, and when no local
     * draft and no topic list exist. clearSp runs after publishing, saving a draft or discarding
     * only when this is true and the post is not an edit.
     */
    private boolean fromLocalDraftClear;//是否在本地点击保存，或者发送后需要清空草稿
    private boolean fromDraft;//是否从草稿件进来
    /**
     * Comes from the "is_publish_type" argument. Only "publish_type_all" makes openImagePicker
     * show the small picker. The autosave and keyboard code instead check the activity's own
     * isPublishType field.
     */
    private String isPublishType = "";

    /**
     * The picker is always asked for the remaining slots, this limit minus uploadSumImg. For
     * example, 3 images already present give 9 - 3 = 6.
     */
    private static final int DefaultMaxSelectImageNumber = 9;

    /**
     * Non-null only between setOnResume and setOnPause. The null check in setOnResume keeps a
     * second schedule from starting.
     */
    private Timer timer;
    /**
     * Read from the same "homePosition" cache key as homePosition. It indexes the cached
     * HAVE_GAME_CONFIG list when a discuss entry has to look for the trend forum.
     */
    private int viewpagerPosition;
    /**
     * Cleared on the first focus of the edit box, so the activity's publish type is switched only
     * once per fragment.
     */
    private boolean isInit = true;//是否是第一次编辑

    /**
     * Kept equal to the image editor's count through onCountChanged. spDraft also reads it to
     * decide whether there is anything worth offering to save.
     */
    int uploadSumImg = 0;
    /**
     * Passed to the forum selection popup. publishShareSetSelectForum overwrites it with the index
     * of the cached config whose game id matches.
     */
    private int homePosition = -1;//切换的game集合与启动页面game集合对应position
    private int gameId;//游戏id
    private int gameForumId;//圈子id
    /**
     * The currently chosen forum. Most paths replace it with a new object rather than mutating it,
     * and it is passed to updateTopics and the topic screen.
     */
    public GameForumListBean gameEntity = new GameForumListBean();

    /**
     * 自动保存
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // The autosave TimerTask runs on the Timer's own thread, so saving is routed through this
        // Handler. It is bound to the Looper of the thread that created the fragment, which lets
        // it read the views.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0 is ever sent, and only by the TimerTask in setOnResume.
            if (msg.what == 0) {
                // Autosave stops once spDraft has run, since it sets isClickBack. It never runs
                // while editing a published post or for web entries, and only when the activity is
                // in action mode.
                if (!isClickBack && viewModel != null && !fromEditPost && !fromH5) {
                    if ("publish_type_action".equals(activity.isPublishType)) {
                        saveDraft();
                    }
                }
            }
        }
    };

    /**
     * Deletes backward by feeding a synthetic DEL key down/up pair into the edit box, so removal
     * goes through the same key handling as a real delete key. Any exception is printed and
     * swallowed.
     */
    private void deleteEmoji() {
        try {
            int selection = binding.editContent.getSelectionStart();
            if (selection > 0) {
                String text = binding.editContent.getText().toString();
                String beforeStr = text.substring(0, selection);
                String str = text.substring(selection - 1, selection);
            }
            // The down and up events are both sent, in that order, to mimic one complete key
            // press.
            KeyEvent action_down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
            KeyEvent action_up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
            binding.editContent.onKeyDown(KeyEvent.KEYCODE_DEL, action_down);
            binding.editContent.onKeyUp(KeyEvent.KEYCODE_DEL, action_up);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks for the forum first in the HAVE_GAME_CONFIG cache and then in the GAME_CONFIG cache,
     * returning the first match. If neither holds it, a placeholder is built from the raw values.
     * For example, h5ForumId "abc" with game 5 gives id 0 (parseInt fails), name "abc" and game id
     * 5. An empty h5ForumId gives the localized "choose forum" text as the name.
     */
    private GameForumListBean findH5Forum(int h5GameId, String h5ForumId) {
        List<GameConfigResponse> dataList = CacheStore.getList(BaseApplication.getInstance(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
        GameForumListBean gameForum = findH5Forum(dataList, h5GameId, h5ForumId);
        if (gameForum != null) {
            return gameForum;
        }

        List<GameConfigResponse> gameConfigList = CacheStore.getList(BaseApplication.getInstance(), Constants.GAME_CONFIG, GameConfigResponse.class);
        gameForum = findH5Forum(gameConfigList, h5GameId, h5ForumId);
        if (gameForum != null) {
            return gameForum;
        }
        GameForumListBean defaultGameForum = new GameForumListBean();
        defaultGameForum.setGameId(h5GameId);
        defaultGameForum.setId(parseInt(h5ForumId));
        defaultGameForum.setName(TextUtils.isEmpty(h5ForumId) ? getString(R.string.str_choose_forum) : h5ForumId);
        return defaultGameForum;
    }

    /**
     * Skips configs for other games and configs without a forum list. Within the matching game, a
     * forum matches when its id printed as text equals h5ForumId, or its name does. So "12"
     * matches the forum with id 12, and any other string is compared against names. Returns null
     * when nothing matches.
     */
    private GameForumListBean findH5Forum(List<GameConfigResponse> dataList, int h5GameId, String h5ForumId) {

        GameForumListBean h5Forum;
        for (GameConfigResponse gameConfig : dataList) {
            if (gameConfig.getGameId() != h5GameId || gameConfig.getGameForumList() == null) {
                continue;
            }
            for (GameForumListBean forumListBean : gameConfig.getGameForumList()) {
                if (String.valueOf(forumListBean.getId()).equals(h5ForumId) || TextUtils.equals(forumListBean.getName(), h5ForumId)) {
                    h5Forum = forumListBean;
                    return h5Forum;
                }
            }
        }

        return null;
    }

    private void initEmojiTab() {
        // Wires the emoji panel: its delete button goes to deleteEmoji, and a tapped emoji's name
        // is inserted at the cursor.
        binding.emojiKeyboard.setListener(new EmojiSoftKeyBoard.emojiUpdateListener() {
            @Override
            public void delete() {
                deleteEmoji();
            }

            @Override
            public void emojiUpdateText(EmojiBean emojiBean) {
                setEmojiText(emojiBean.getEmojiBean().getEmojiName());
            }
        });
    }

    /**
     * Seeds the screen from the web entry's Intent extras. It resolves the forum, mirrors the game
     * id, forum id and forum into the view model, and makes that forum the only topic entry. It
     * then loads the given topic, text and images, and opens the edit box for typing with the
     * keyboard.
     */
    private void initH5PublishData() {
        //h5选择的圈子
        String h5PublishForum = activity.getIntent().getStringExtra("h5PublishForum");
        //h5选择的话题
        String h5PublishTopic = activity.getIntent().getStringExtra("h5PublishTopic");
        //编辑框中默认内容
        String h5PublishContent = activity.getIntent().getStringExtra("h5PublishContent");
        //游戏id(H5圈子筛选)
        gameId = parseInt(activity.getIntent().getStringExtra("h5PublishGameId"));
        //H5埋点id
        mTrackId = activity.getIntent().getStringExtra("h5PublishTrackId");
        // The forum extra may be either an id or a name. A missing game id extra gives 0, because
        // Integer.parseInt(null) throws NumberFormatException and parseInt maps that to 0.
        gameEntity = findH5Forum(gameId, h5PublishForum);// h5传过来的forum参数支持name、id兼容
        // A placeholder built from a non-numeric forum id carries id 0 here.
        gameForumId = gameEntity.getId();
        viewModel.isBusy.set(true);
        viewModel.gameId = gameId;
        viewModel.gameForumId = gameForumId;
        viewModel.gameForum = gameEntity;
        // Clearing the list first guarantees the forum is entry 0 and the only entry before the
        // topic list goes to the view model.
        topicList.clear();
        topicList.add(gameEntity.getName() + "," + gameEntity.getIconWhiteUrl());
        viewModel.updateTopics(topicList, h5PublishTopic, gameId, gameForumId, gameEntity);
        viewModel.loadTopicConfig(h5PublishTopic);
        viewModel.setEditContent(false, null, h5PublishContent);
        // The image editor is made read-only before the web-supplied images are loaded.
        binding.imageEditor.setReadOnly(true);
        String h5ImageContent = activity.getIntent().getStringExtra("h5PublishImageContent");// 支持从H5加载图片
        if (!TextUtils.isEmpty(h5ImageContent)) {
            binding.imageEditor.loadImagesFromJson(h5ImageContent, false);
        }
        // For web entries the tap-cover view is removed and the edit box is made focusable right
        // away, so no first tap is needed.
        binding.editContent.setFocusable(true);
        binding.editContent.setFocusableInTouchMode(true);
        binding.editContent.setCursorVisible(true);
        binding.editContentClickView.setVisibility(View.GONE);
        binding.emojiIcon.setVisibility(View.VISIBLE);
        binding.alphaEmojiView.setVisibility(View.VISIBLE);
        binding.emojiKeyboard.setVisibility(View.GONE);
        // Uses the prefilled text's length, 0 when there is none. Prefilled "hi" gives 2, and with
        // the single forum entry both confirm states become true.
        refreshConfirmClickableState(TextUtils.isEmpty(h5PublishContent) ? 0 : h5PublishContent.length());
        requestFocusable();
    }

    private void initListener() {
        // The forum row does nothing for web entries, so the forum passed in from the web page
        // stays fixed.
        binding.forumLayout.setOnClickListener(v -> {
            if (!fromH5) {
                showSelectBlockDialog(false);
            }
        });
        // For draft, edit and share entries the tap-cover view is hidden at once so existing text
        // can be edited directly.
        if ("draft".equals(fromType) || "edit".equals(fromType) || "share".equals(fromType)) {
            binding.editContentClickView.setVisibility(View.GONE);
        }
        // The first tap on the cover removes it for good. It moves focus to the edit box only when
        // nothing on screen already has focus.
        binding.editContentClickView.setOnClickListener(v -> {
            binding.editContentClickView.setVisibility(View.GONE);
            if (activity.getCurrentFocus() == null) {
                requestFocusable();
            }
        });
    }

    private void initNoteEditorOnClickListener() {
        binding.editContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On the first focus only, the activity switches publish type. isInit keeps later
                // focus changes from repeating this.
                if (hasFocus) {
                    if (isInit) {
                        isInit = false;
                        activity.selectPublishType(0, true, true, true);
                    }
                }
            }
        });
        binding.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows String.length(), so it counts UTF-16 units; an emoji made of a
                // surrogate pair counts as 2.
                binding.indexText.setText(String.valueOf(binding.editContent.getText() == null ? "0" : binding.editContent.getText().toString().length()));
                // The view model's copy of the text is what saveDraft and spDraft read. It is
                // refreshed on every edit, including programmatic setText calls.
                viewModel.contentText = binding.editContent.getText() == null ? "" : binding.editContent.getText().toString();
                refreshConfirmClickableState(binding.editContent.getText() == null ? 0 : binding.editContent.getText().toString().length());
            }
        });
    }

    private void initSetSoftKeyBoardShowAndHidden() {
        // Tracks the soft keyboard so the emoji panel and its overlay take the keyboard's exact
        // height. Switching between keyboard and emoji panel then keeps the layout from jumping.
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The bottom spacer is hidden whenever the keyboard is up, whatever the publish
                // type.
                binding.bottomSpace.setVisibility(View.GONE);
                if (activity.isPublishType.equals("publish_type_action")) {
                    binding.emojiIcon.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.home_post_comment_icon_emoji, null));
                    // Showing the keyboard resets the icon to the emoji glyph and marks the switch
                    // as enabled. This keeps it in step with switchEvent, which flips this flag.
                    viewModel.isSwitchEnabled = true;

                    // The keyboard height is given here in pixels and overwrites the dp-based
                    // default that initData applied.
                    ViewGroup.LayoutParams layoutParams = binding.emojiKeyboard.getLayoutParams();
                    layoutParams.height = height;
                    binding.emojiKeyboard.setLayoutParams(layoutParams);

                    ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.alphaEmojiView.getLayoutParams();
                    layoutParams1.height = height;
                    binding.alphaEmojiView.setLayoutParams(layoutParams1);

                    binding.alphaEmojiView.setVisibility(View.VISIBLE);
                    binding.emojiKeyboard.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (activity.isPublishType.equals("publish_type_action")) {
                    binding.alphaEmojiView.setVisibility(View.GONE);
                    // The emoji panel stays visible after the keyboard hides only when the view
                    // model says the emoji switch is on.
                    if (!viewModel.isSwitchOn) {
                        binding.emojiKeyboard.setVisibility(View.GONE);
                    }
                }
                // Runs for every publish type so the spacer always reflects the final emoji panel
                // visibility.
                isShowBottomSpace();
            }
        });
    }

    /**
     * Inserts the emoji text at the cursor and rebuilds the whole content as an emoji spannable.
     * The cursor is then placed after the inserted text. For example, "ab" with the cursor at 1
     * and a 2-unit emoji becomes "a", emoji, "b" with the cursor at 3. Since setText fires the
     * TextWatcher, the counter and the view model's text update too.
     */
    private void insertEmoji(String emojiStr) {
        if (EmojiUtils.containsEmoji(emojiStr) && binding.editContent.getText() != null) {
            String text = binding.editContent.getText().toString();
            // getSelectionStart() returns -1 when there is no selection, so it is clamped to the
            // start of the text.
            int cursorPos = Math.max(binding.editContent.getSelectionStart(), 0);

            StringBuilder messageBuilder = new StringBuilder(text);
            messageBuilder.insert(cursorPos, emojiStr);

            cursorPos += emojiStr.length();
            SpannableStringBuilder span = EmojiUtils.buildEmojiSpannable(getActivity(), messageBuilder.toString(), true);
            binding.editContent.setText(span);
            binding.editContent.setSelection(cursorPos);
        }
    }

    /**
     * Keeps the spacer and the emoji panel mutually exclusive, so exactly one of them takes up the
     * bottom area.
     */
    private void isShowBottomSpace() {
        if (binding.emojiKeyboard.getVisibility() == View.VISIBLE) {
            binding.bottomSpace.setVisibility(View.GONE);
        } else {
            binding.bottomSpace.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        super.initData();
        // A host that is not a PublishActivity would fail this cast.
        activity = (PublishActivity) getActivity();
        homePosition = CacheStore.getInstance().getInt("homePosition");
        Bundle arguments = getArguments();
        // Without a host or arguments, setup stops here, leaving listeners unset and the entry
        // state at defaults.
        if (activity == null || arguments == null) {
            return;
        }
        isPublishType = arguments.getString("is_publish_type");
        fromType = arguments.getString("type");
        // Only the "web" type counts as a web entry. That disables the forum dialog and the
        // autosave.
        fromH5 = "web".equals(fromType);//是否从H5跳转过来
        initListener();

        // The activity is told to stop handling keyboard input itself before this fragment's edit
        // listeners are installed.
        activity.disableKeyboardControl();//activity禁用键盘输入
        initNoteEditorOnClickListener();
        initEmojiTab();

        binding.imageEditor.setImageSelectedListener(new ImageEditor.OnImageEditListener() {
            @Override
            public void onAddClick() {
                // Passes the picker the editor's paths, cut to one fewer than the URL list's
                // length, so 4 URLs give the first 3 paths.
                List<String> imageList = binding.imageEditor.getImagePathList().subList(0, binding.imageEditor.getImageUrlList().size() - 1);
                ImagePicker.getInstance().notifyImageMoved(imageList);
            }

            @Override
            public void onMoreClick() {
                // Opens the full picker for the remaining slots. The overlay is hidden first so
                // the picker is not covered.
                activity.selectPublishType(0, true, true, false);
                ImagePicker.getInstance().finishPicker();
                binding.alphaEmojiView.setVisibility(View.GONE);
                ImagePicker.getInstance().showWholeImagePicker(activity, DefaultMaxSelectImageNumber - uploadSumImg, new ImageSelectListener() {
                    @Override
                    public void onImagesSelected(List<ImageDataBean> imageDataBeans) {
                        receiveUnselectImages(imageDataBeans);
                    }

                    @Override
                    public void onImagesAdded(List<ImageDataBean> imageDataBeans, boolean isKeepSelectState) {
                        // Unless the picker keeps its previous selection, the editor is cleared
                        // first, so the new selection replaces it instead of adding to it.
                        if (!isKeepSelectState) {
                            binding.imageEditor.clear();
                        }
                        receiveSelectedImages(imageDataBeans);
                    }

                    @Override
                    public void onImagesRemoved(List<ImageDataBean> imageDataBeans) {
                        receiveSelectedImages(imageDataBeans);
                    }

                    @Override
                    public void onImagesFocused(List<ImageDataBean> imageDataBeans, boolean isFocused) {
                        if (isFocused) {
                            activity.selectPublishType(0, true, true, true);
                        }
                        receiveSelectedImages(imageDataBeans);
                    }
                });
            }

            @Override
            public void onImageClick(UploadImageView view, String path, ImageItem imageItem) {
                // Tapping an image uploads it. A successful response whose first item is non-empty
                // is encrypted and applied to the view. Any other outcome, or a failed request,
                // marks the item with status 2. preSaveImgList treats status 2 as an image that is
                // not saved in drafts.
                ActivityApiHelper.uploadTrendImage(path, new ReportCallback<TimeBasicResponse<List<String>>>() {
                    @Override
                    public void onSuccess(TimeBasicResponse<List<String>> result) {
                        try {
                            if (result.isSuccess()) {
                                Log.d("UploadImageView", "onSucceed->" + imageItem.getHashCode());
                                List<String> data = result.getData();
                                if (ObjectUtils.isNotEmpty(data) && ObjectUtils.isNotEmpty(data.get(0))) {
                                    String encrypt = CommonUtils.encryptRequest(data.get(0));
                                    view.applyUploadResult(imageItem, encrypt);
                                } else {
                                    view.updateStatus(imageItem, 2);
                                }
                            } else {
                                Log.d("UploadImageView", "onFailure->" + imageItem.getHashCode());
                                view.updateStatus(imageItem, 2);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure() {
                        Log.d("UploadImageView", "onFailure->" + imageItem.getHashCode());
                        view.updateStatus(imageItem, 2);
                    }
                });
            }

            @Override
            public void onImageItemClick(int position, String imagePath, String imgUrl) {
                ImagePicker.getInstance().finishPicker();
                // Builds a preview list that skips the editor's last bean. Each bean keeps its
                // original index. When a bean has no local path, its URL is used as the path and
                // its Uri is null. For example, 4 beans give 3 preview entries with indices 0 to
                // 2.
                List<ImageBean> imageBeanList = binding.imageEditor.getImageBeanList();
                List<ImageDataBean> imageDataBeans = new ArrayList<>();

                for (int i = 0; i < imageBeanList.size(); i++) {
                    if (imageBeanList.size() - 1 != i) {
                        ImageDataBean imageDataBean = new ImageDataBean();
                        imageDataBean.setImageUri(imageBeanList.get(i).getPath() == null ? null : Uri.parse(imageBeanList.get(i).getPath()));
                        if (imageBeanList.get(i).getPath() == null) {
                            //没有path时使用url
                            imageDataBean.setImagePath(imageBeanList.get(i).getUrl());
                        } else {
                            imageDataBean.setImagePath(imageBeanList.get(i).getPath());
                        }
                        imageDataBean.setUrl(imageBeanList.get(i).getUrl());
                        imageDataBean.setWidth(imageBeanList.get(i).getWidth());
                        imageDataBean.setHeight(imageBeanList.get(i).getHeight());
                        imageDataBean.setIndex(i);
                        imageDataBeans.add(imageDataBean);
                    }
                }
                // Opens a preview only: both callbacks are empty, so nothing changes in the editor
                // from there.
                PreView.getInstance().ImagePreviewOnly(getContext(), imageDataBeans, position, imageDataBeans.size(), new ImageSelectListener() {
                    @Override
                    public void onImagesSelected(List<ImageDataBean> imageDataBeans) {
                    }

                    @Override
                    public void onImagesRemoved(List<ImageDataBean> imageDataBeans) {
                    }
                });
            }

            @Override
            public void onImageDeleted(String imagePath) {
                ImagePicker.getInstance().notifyImageDeleted(imagePath);
            }

            @Override
            public void onCountChanged(int count) {
                // The count used for remaining picker slots and for the save prompt in spDraft.
                uploadSumImg = count;
            }
        });

        // While the text can scroll, the parent is told not to intercept touches until the finger
        // lifts, so scrolling stays inside the edit box. Returning false still lets the EditText
        // handle the event itself.
        binding.editContent.setOnTouchListener((view, motionEvent) -> {
            if (binding.editContent.canScrollVertically(1) || binding.editContent.canScrollVertically(-1)) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });

        // Since && binds tighter than ||, this reads as "not draft, edit or share, or type all".
        // New posts and "all" mode start with the emoji panel hidden and the overlay shown. Draft,
        // edit and share entries in other modes get focus and the keyboard instead.
        if (!"draft".equals(fromType) && !"edit".equals(fromType) && !"share".equals(fromType) || isPublishType.equals("publish_type_all")) {
            binding.emojiKeyboard.setVisibility(View.GONE);
            binding.alphaEmojiView.setVisibility(View.VISIBLE);//发帖首次弹起页面不显示表情按钮
        } else {
            requestFocusable();
        }
        initSetSoftKeyBoardShowAndHidden();

        //是否是编辑帖子
        fromEditPost = activity.getIntent().getBooleanExtra("fromEditPost", false);
        // The view model needs its own copy of this flag; the dialogs and autosave here also test
        // fromEditPost.
        viewModel.fromEditPost = fromEditPost;

        viewpagerPosition = CacheStore.getInstance().getInt("homePosition");
        // A missing "gameId" extra gives 0, which matches no cached config in the lookups below.
        gameId = activity.getIntent().getIntExtra("gameId", 0);
        viewModel.gameId = gameId;

        // A "topicList" extra marks a topic, discuss or edit entry. The forum comes from the
        // "gameEntity" extra, whose type depends on fromDiscuss.
        if (activity.getIntent().getStringExtra("topicList") != null) {
            String topicListStr1 = activity.getIntent().getStringExtra("topicList");
            String topicListStr2 = activity.getIntent().getStringExtra("topicList1");
            String topicsStr = activity.getIntent().getStringExtra("topics");
            gameForumId = activity.getIntent().getIntExtra("gameForumId", 0);

            boolean fromDiscuss = activity.getIntent().getBooleanExtra("fromDiscuss", false);//讨论
            boolean fromTopicNote = activity.getIntent().getBooleanExtra("fromTopic", false);//话题参与讨论
            // Posts started from a topic or discussion always clear the local draft once published
            // or saved.
            if (fromTopicNote || fromDiscuss) {
                fromLocalDraftClear = true;
            }
            if (fromDiscuss) {
                GameAllForumListBean gameAllForumListBean = activity.getIntent().getParcelableExtra("gameEntity");
                gameEntity = new GameForumListBean();
                // A discuss entry keeps its forum only if it is a trend forum. Otherwise the first
                // forum marked as trend is taken from the cached config at viewpagerPosition. In
                // that case gameForumId is updated too; in the first case it keeps the extra's
                // value.
                if (gameAllForumListBean.getIsTrend() == 1) {//选到了动态板块
                    gameEntity.setForumType(gameAllForumListBean.getForumType());
                    gameEntity.setForumUiType(gameAllForumListBean.getForumUiType());
                    gameEntity.setIconUrl(gameAllForumListBean.getIconUrl());
                    gameEntity.setIconWhiteUrl(gameAllForumListBean.getIconWhiteUrl());
                    gameEntity.setId(gameAllForumListBean.getId());
                    gameEntity.setName(gameAllForumListBean.getName());
                    gameEntity.setIsSpecial(gameAllForumListBean.getIsSpecial());
                } else {//不是动态板块 将动态板块选中
                    List<GameConfigResponse> gameConfigEntityBeans = CacheStore.getList(BaseApplication.getInstance(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
                    List<GameForumListBean> gameForumListBeans = gameConfigEntityBeans.get(viewpagerPosition).getGameForumList();
                    for (GameForumListBean gameForumListBeanItem : gameForumListBeans) {
                        if (gameForumListBeanItem.getIsTrend() == 1) {
                            gameForumId = gameForumListBeanItem.getId();
                            gameEntity = new GameForumListBean();
                            gameEntity.setForumType(gameForumListBeanItem.getForumType());
                            gameEntity.setForumUiType(gameForumListBeanItem.getForumUiType());
                            gameEntity.setIconUrl(gameForumListBeanItem.getIconUrl());
                            gameEntity.setIconWhiteUrl(gameForumListBeanItem.getIconWhiteUrl());
                            gameEntity.setId(gameForumListBeanItem.getId());
                            gameEntity.setName(gameForumListBeanItem.getName());
                            gameEntity.setIsSpecial(gameForumListBeanItem.getIsSpecial());
                            break;
                        }
                    }
                }
            } else {
                // The extra is a different GameForumListBean type from the home package, so its
                // fields are copied one by one into this package's type.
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

            // "topicList1" overrides "topicList" when it is non-empty. The view model receives the
            // topics only in that case, and only when the parsed list is non-empty.
            topicList = new Gson().fromJson(topicListStr1, new TypeToken<List<String>>() {
            }.getType());
            if (ObjectUtils.isNotEmpty(topicListStr2)) {
                topicList = new Gson().fromJson(topicListStr2, new TypeToken<List<String>>() {
                }.getType());
                if (topicList != null && topicList.size() > 0) {
                    viewModel.updateTopics(topicList, topicsStr, gameId, gameForumId, gameEntity);
                }
            }
            //编辑帖子
            String publish = activity.getIntent().getStringExtra("publishContent");
            // Images of an edited post are loaded in editable mode, unlike the read-only web
            // images.
            if (!TextUtils.isEmpty(publish)) {
                binding.imageEditor.loadImagesFromJson(publish, true);
            }
            String content = activity.getIntent().getStringExtra("textContent");
            String postId = activity.getIntent().getStringExtra("postId");
            // Defaults to true when the extra is absent.
            boolean isMine = activity.getIntent().getBooleanExtra("isMine", true);
            viewModel.isUserEdit = isMine;
            viewModel.setEditContent(fromEditPost, postId, content);
        }

        //加载草稿
        //草稿是否存在
        if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("draftId"))) {
            // fromDraft is passed to the forum selection popup.
            this.fromDraft = true;
            String json = activity.getIntent().getStringExtra("publishContent");
            // The draft's content arrives as a JSON list of content items under "publishContent".
            List<PostContentVosBean> list = new Gson().fromJson(json, new TypeToken<List<PostContentVosBean>>() {
            }.getType());

            List<GameConfigResponse> gameConfigEntityBeans = CacheStore.getList(BaseApplication.getInstance(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
            List<GameForumListBean> gameForumListBean = null;
            // Finds the cached forum list for gameId and selects its first trend forum. This runs
            // after the topic extras above, so topicList may already hold entries when it goes to
            // the view model.
            for (int i = 0; i < gameConfigEntityBeans.size(); i++) {
                if (gameId == gameConfigEntityBeans.get(i).getGameId()) {
                    gameForumListBean = gameConfigEntityBeans.get(i).getGameForumList();
                    break;
                }
            }
            if (gameForumListBean != null) {
                for (GameForumListBean gameForumListBeanItem : gameForumListBean) {
                    if (gameForumListBeanItem.getIsTrend() == 1) {//选中动态板块
                        gameEntity = new GameForumListBean();
                        gameEntity.setForumType(gameForumListBeanItem.getForumType());
                        gameEntity.setForumUiType(gameForumListBeanItem.getForumUiType());
                        gameEntity.setIconUrl(gameForumListBeanItem.getIconUrl());
                        gameEntity.setIconWhiteUrl(gameForumListBeanItem.getIconWhiteUrl());
                        gameEntity.setId(gameForumListBeanItem.getId());
                        gameEntity.setName(gameForumListBeanItem.getName());
                        gameEntity.setIsSpecial(gameForumListBeanItem.getIsSpecial());
                        viewModel.updateTopics(topicList, "", gameId, gameForumListBeanItem.getId(), gameEntity);
                        break;
                    }
                }
            }

            String content = null;
            //获取内容
            if (list != null && list.size() > 0) {
                List<PostContentVosBean> imageList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    //分割content 子item
                    // contentType为1是文字
                    if (list.get(i).getContentType() == 1) {
                        content = list.get(i).getContent();
                    } else {
                        imageList.add(list.get(i));
                    }
                }
                publishContent = new Gson().toJson(imageList);
            }
            String postId = activity.getIntent().getStringExtra("postId");
            String draftId = activity.getIntent().getStringExtra("draftId");
            viewModel.draftId = draftId;
            viewModel.setEditContent(fromEditPost, postId, content);

            //加载图片
            if (!TextUtils.isEmpty(publishContent)) {
                binding.imageEditor.loadImagesFromJson(publishContent, true);
            }

            // After a draft is loaded, the picker opens as for a new post; it shows only in "all"
            // mode.
            openImagePicker();
        } else if (fromH5) {
            initH5PublishData();
        } else {
            // Shared images and text are loaded with the cursor at the end, then the discuss forum
            // of the current game is chosen.
            if ("share".equals(fromType)) {
                String shareImages = activity.getIntent().getStringExtra("publishShareImage");
                String shareContent = activity.getIntent().getStringExtra("publishShareContent");

                if (ObjectUtils.isNotEmpty(shareImages)) {
                    binding.imageEditor.loadImagesFromJson(shareImages, true);
                }

                if (ObjectUtils.isNotEmpty(shareContent)) {
                    binding.editContent.setText(shareContent);
                    binding.editContent.setSelection(shareContent.length());
                }
                publishShareSetSelectForum();
            } else {
                //普通发帖 检查本地草稿
                String spContent = CacheStore.getInstance().getString("spImgContent");
                String spImgIntroduction = CacheStore.getInstance().getString("spImgIntroduction");
                String publishDraftType = CacheStore.getInstance().getString("publish_draft_type");

                if ("publish_type_action".equals(publishDraftType)) {
                    if (fromEditPost || (TextUtils.isEmpty(spContent) && TextUtils.isEmpty(spImgIntroduction))) {
                        openImagePicker();
                    } else {
                        // The restore dialog was offered, so any later publish or save clears the
                        // local draft.
                        fromLocalDraftClear = true;
                        activity.showDraftDialog(fromEditPost, publishDraftType, "publish_type_action");
                    }
                } else {
                    openImagePicker();
                }
            }
        }
        // These values are re-read after branching. With no local draft and no topic list extra,
        // later publishes and saves clear the local keys too.
        String spContent = CacheStore.getInstance().getString("spImgContent");
        String spImgIntroduction = CacheStore.getInstance().getString("spImgIntroduction");
        String topicListStr = activity.getIntent().getStringExtra("topicList");

        if (TextUtils.isEmpty(spContent) && TextUtils.isEmpty(spImgIntroduction) && TextUtils.isEmpty(topicListStr)) {
            fromLocalDraftClear = true;
        }
        // The view model keeps a direct reference to the editor view.
        viewModel.imageEditor = binding.imageEditor;
        //键盘高度未保存时取默认值328
        ViewGroup.LayoutParams layoutParams = binding.alphaEmojiView.getLayoutParams();
        // The stored keyboard height is in dp and converted to pixels here; the keyboard listener
        // later replaces it with the measured pixel height.
        layoutParams.height = CommonUtils.dipToPx(CacheStore.getInstance().getInt("soft_keyboard_height", 328));
        binding.alphaEmojiView.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = binding.emojiKeyboard.getLayoutParams();
        layoutParams1.height = CommonUtils.dipToPx(CacheStore.getInstance().getInt("soft_keyboard_height", 328));
        binding.emojiKeyboard.setLayoutParams(layoutParams1);
    }

    @Override
    public void initViewObservable() {
        // Registers bus events and view model observers. All are tied to this fragment, and each
        // handler uses activity, so initData must already have set it.
        super.initViewObservable();
        //发送成功结束activity
        EventBus.getDefault().register(this, "postfinish", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    activity.finish();
                }
            }
        });

        // Any visibility event hides the overlay; the value decides only the emoji icon.
        EventBus.getDefault().register(this, "publish_action_emoji_is_visible", Boolean.class, b -> {
            binding.alphaEmojiView.setVisibility(View.GONE);
            binding.emojiIcon.setVisibility(b ? View.VISIBLE : View.GONE);
        });

        // A "publish_save_draft" event runs the same save-or-leave prompt as the back key.
        EventBus.getDefault().register(this, "publish_save_draft", Boolean.class, b -> {
            spDraft();
        });

        //选择版块
        viewModel.events.addTopicEvent.observe(this, s -> {
            // With only this page in the activity, the picker is closed before switching to full
            // edit mode.
            if (activity.mFragments.size() == 1) {
                //直接点击进入编辑模式执行发帖
                ImagePicker.getInstance().finishPicker();
            }
            activity.selectPublishType(0, true, true, false);
            if (topicList.size() > 0) {//判断是否已经选中话题
                showSelectTopicDialog();//选择话题逻辑
            } else {
                showSelectBlockDialog(true);//选择版块逻辑
            }
        });

        viewModel.events.imagesEvent.observe(this, arrayList -> {
            if (arrayList != null) {
                binding.imageEditor.addImages(arrayList);
            }
        });

        // Runs after a successful publish. Web entries with a track id first log an analytics
        // event and send "h5_go_back". The result is set before finish() because Android delivers
        // only a result set before the activity finishes. Code 11 is used for draft entries, 24
        // otherwise.
        viewModel.events.postIdEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String postId) {
                if (ObjectUtils.isNotEmpty(mTrackId)) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("5th_bg_id", mTrackId);
                    AnalyticsTracker.onEvent(AppContextHolder.getContext(), "moyu_community_post_success", hashMap);
                    EventBus.getDefault().send(Boolean.TRUE, "h5_go_back");
                }
                activity.publishSucceed();
                Intent intent1 = new Intent(activity, PostDetailActivity.class);//跳去详情页
                Bundle bundle = new Bundle();
                bundle.putLong("postId", Long.valueOf(postId));
                intent1.putExtras(bundle);
                if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("draftId"))) {
                    activity.setResult(11, intent1);  //通知草稿箱修改状态
                } else {
                    activity.setResult(24, intent1);
                }
                startActivity(intent1);

                activity.finish();

                // The local draft is cleared only for new posts whose entry set
                // fromLocalDraftClear, and temporary pictures are removed after every publish.
                if (!fromEditPost && fromLocalDraftClear) {
                    clearSp();
                }
                FileUtil.clearTempPics(activity);
            }
        });

        // Restores text sent by the view model with emoji spans rebuilt, and moves the cursor to
        // the end. setText also refreshes the counter through the TextWatcher.
        viewModel.events.contentEvent.observe(this, s -> {
            //输入框状态还原
            binding.editContent.setText(EmojiUtils.buildEmojiSpannable(getActivity(), s, true));
            if (binding.editContent.getText() != null) {
                binding.editContent.setSelection(binding.editContent.getText().length());
            }
        });

        //保存到草稿箱
        viewModel.events.draftSavedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // After a draft is saved to the server-side draft box, the local copy is cleared
                // under the same conditions as after publishing. The activity then finishes with
                // result 11.
                if (!fromEditPost && fromLocalDraftClear) {
                    clearSp();
                }
                Intent intent = new Intent();
                activity.setResult(11, intent);

                activity.finish();
            }
        });

        viewModel.events.switchEvent.observe(this, b1 -> {
            // The flag is flipped first. When other pages are present, the true branch forces it
            // back to true and only switches to keyboard mode.
            viewModel.isSwitchEnabled = !viewModel.isSwitchEnabled;  //切换表情按钮的状态
            if (b1) {
                if (activity.mFragments.size() > 1) {   //有其他页面时只切到全键盘
                    viewModel.isSwitchEnabled = true;
                    activity.selectPublishType(0, true, true, false);
                } else {
                    // The emoji panel replaces the keyboard: the picker closes, the icon turns
                    // into a keyboard glyph, and the soft keyboard is hidden if some view has
                    // focus.
                    ImagePicker.getInstance().finishPicker();
                    binding.emojiKeyboard.setVisibility(View.VISIBLE);
                    binding.emojiIcon.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.home_post_comment_icon_keyboard, null));
                    //隐藏输入法
                    View v = activity.getCurrentFocus();
                    if (v != null) {
                        activity.hideSoftKeyboard(v);
                    }
                }
            } else {
                // Switching back shows the keyboard for the focused view and returns focus to the
                // edit box.
                binding.emojiIcon.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.home_post_comment_icon_emoji, null));
                //显示输入法
                View v = activity.getCurrentFocus();
                if (v != null) {
                    activity.showSoftKeyboard(v);
                }
                binding.editContent.requestFocus();
            }
            // Runs after either branch so the spacer matches the emoji panel's new visibility.
            isShowBottomSpace();
        });

        // The forum row background changes on every emission, whatever the Boolean value.
        viewModel.topicVisibleEvent.observe(this, aBoolean -> {
            binding.forumLayout.setBackground(ResourceUtils.getDrawable(R.drawable.shape_rectangle_common_40a5ff_20));
        });
    }


    /**
     * Created in onCreate, since registerForActivityResult has to be called before the fragment is
     * started; launching it before then fails.
     */
    private ActivityResultLauncher<Intent> launcher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {

                Intent data = result.getData();
                // Result code 3 is handled only with data present; code 2 is handled without that
                // check. A result carrying a topic list replaces the game, forum, forum entity and
                // topics, and sends them to the view model when the list is non-empty.
                if (result.getResultCode() == 2 || (result.getResultCode() == 3 && data != null)) {
                    if (data.getStringExtra("topicList") != null) {
                        String topicListStr1 = data.getStringExtra("topicList");
                        String topicsStr = data.getStringExtra("topics");

                        gameId = data.getIntExtra("gameId", 0);
                        viewModel.gameId = gameId;
                        gameForumId = data.getIntExtra("gameForumId", 0);
                        // The topic screen returns the forum as a Serializable extra, unlike the
                        // Parcelable forum extras read in initData.
                        gameEntity = (GameForumListBean) data.getSerializableExtra("gameEntity");

                        topicList = new Gson().fromJson(topicListStr1, new TypeToken<List<String>>() {
                        }.getType());
                        if (topicList != null && topicList.size() > 0) {
                            viewModel.updateTopics(topicList, topicsStr, gameId, gameForumId, gameEntity);
                        }
                    }
                }
            }
        });
    }

    /**
     * The two arguments become isPublishType and fromType in initData. Arguments set here survive
     * re-creation of the fragment.
     */
    public static PublishActionFragment newInstance(String isPublishType, String fromType) {
        Bundle bundle = new Bundle();
        bundle.putString("is_publish_type", isPublishType);
        bundle.putString("type", fromType);
        PublishActionFragment tabFragment = new PublishActionFragment();
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    /**
     * 是否含有正在上传的图片(上传中,上传失败)的图片 上传接口是异步的
     */
    private ArrayList<ImageItem> preSaveImgList() {
        ArrayList<ImageItem> cacheList = new ArrayList<>();

        // 是否含有正在上传的图片 (上传中,上传失败)的图片 上传接口是异步的 保存的时候上传中和失败的图片不做处理
        viewModel.isReady = false;
        List<ImageItem> objs = binding.imageEditor.getImageList();
        for (int i = 0; i < objs.size(); i++) {
            if (objs.get(i).getStatus() == 1 || objs.get(i).getStatus() == 2) {
                //isReady = false 表示当前上传的图片中不含有上传失败的图片 和 正在上传中的图片 才保存
                viewModel.isReady = true;
                continue;
            }
            cacheList.add(objs.get(i));
        }

        return cacheList;
    }

    /**
     * 清除本地草稿
     */
    public void clearSp() {
        CacheStore.getInstance().remove("spImgIntroduction");
        CacheStore.getInstance().remove("spImgContent");
    }

    /**
     * 关闭页面 隐藏键盘和图片选择器并处理草稿
     */
    public void closeFragment() {
        if (activity == null) {
            return;
        }
        View views = activity.getCurrentFocus();
        if (views != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(views.getWindowToken(), 0);//隐藏键盘
        }
        //关闭图片选择器
        ImagePicker.getInstance().finishPicker();
        //这里保存一下草稿
        spDraft();
    }

    /**
     * 加载草稿件自定义方式 取消 重新选择
     */
    public void draftDialogDoCancel() {
        openImagePicker();
        clearSp();
    }

    /**
     * 加载草稿件自定义方式 确定 加载本地草稿
     *
     * @param spContent         草稿箱的json 图片+文字
     * @param spImgIntroduction 草稿箱的草稿文字
     */
    public void draftDialogDoConfirm(String spContent, String spImgIntroduction) {
        if (viewModel != null) {
            viewModel.setEditContent(false, null, spImgIntroduction);
        }
        if (binding != null) {
            if (!TextUtils.isEmpty(spContent)) {
                binding.imageEditor.loadImagesFromJson(spContent, true);
            }
        }
    }

    //图标选择分区
    private void showSelectBlockDialog(boolean isSelectTopic) {
        if (activity.mFragments.size() == 1) {
            //直接点击进入编辑模式执行发帖
            ImagePicker.getInstance().finishPicker();
        }
        activity.selectPublishType(0, true, true, false);
        if (!fromEditPost) {//编辑帖子的版块不可更换
            new XPopup.Builder(activity)
                    .isTouchThrough(false)
                    .enableDrag(true).isRequestFocus(false)
                    .animationDuration(0).moveUpToKeyboard(Boolean.FALSE).asCustom(new SelectBlockActivity(activity, homePosition, true, fromDraft, gameForumId, new ForumSelectCallback() {
                        @Override
                        public void onForumSelected(GameForumListBean selectedForum) {
                            gameEntity = selectedForum;
                            gameId = selectedForum.getGameId();
                            // Choosing a different forum drops all topics. Choosing the same forum
                            // only replaces entry 0, so the new forum always ends up first. For
                            // example, [A, t1] with A chosen again stays [A, t1], while choosing B
                            // gives [B].
                            if (gameForumId != selectedForum.getId()) {//换了圈子则清空话题 否则只替换首位的圈子
                                topicList.clear();
                            } else if (topicList.size() > 0) {
                                topicList.remove(0);
                            }
                            gameForumId = selectedForum.getId();
                            topicList.add(0, selectedForum.getName() + ",getIconWhiteUrl");
                            viewModel.updateTopics(topicList, "", gameId, selectedForum.getId(), gameEntity);
                            // The counter's text decides only whether the content length is zero
                            // or non-zero.
                            refreshConfirmClickableState(binding.indexText.getText().equals("0") ? 0 : 1);

                            if (isSelectTopic) {//选完分区直接弹出选择话题弹窗
                                showSelectTopicDialog();
                            }
                        }
                    }, true, false)).show();
        }
    }

    /**
     * 选择话题
     */
    private void showSelectTopicDialog() {
        // Starts the topic screen through launcher, so its result returns to the callback
        // registered in onCreate. The current forum, game and topics go with it.
        Intent selectTopicIntent = new Intent(getContext(), SelectTopicActivity.class);
        selectTopicIntent.putExtra("pushFromPost", true);//发帖入口跳转
        selectTopicIntent.putExtra("isFromAction", true);//发帖入口跳转
        selectTopicIntent.putExtra("block_entity", gameEntity);
        selectTopicIntent.putExtra("gameId", gameId);
        selectTopicIntent.putExtra("fromEditPost", fromEditPost);
        selectTopicIntent.putStringArrayListExtra("recomTopicList", (ArrayList<String>) topicList);
        launcher.launch(selectTopicIntent);
    }

    /**
     * For share entries, finds the cached config whose game id equals gameId, records its index as
     * homePosition, and looks for the forum named with the localized discussion string. If either
     * lookup fails, the forum and topics stay unchanged.
     */
    private void publishShareSetSelectForum() {
        List<GameConfigResponse> gameConfigEntityBeans = CacheStore.getList(activity, Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);//当前gameId 对应的游戏配置 的所有板块
        GameAllForumListBean gameForumListBeans = null;
        for (int i = 0; i < gameConfigEntityBeans.size(); i++) {
            if (gameId == gameConfigEntityBeans.get(i).getGameId()) {
                homePosition = i;
                List<GameAllForumListBean> gameForumListBean = gameConfigEntityBeans.get(i).getGameAllForumList();
                for (int j = 0; j < gameForumListBean.size(); j++) {
                    if (getString(R.string.str_discuss_area).equals(gameForumListBean.get(j).getName())) {//讨论
                        gameForumListBeans = gameForumListBean.get(j);
                        break;
                    }
                }
                break;
            }
        }
        if (gameForumListBeans != null) {
            gameEntity = getGameForumListBean(gameForumListBeans);
            viewModel.gameForum = gameEntity;
            viewModel.gameId = gameId;
            topicList.clear();
            gameForumId = gameEntity.getId();
            viewModel.gameForumId = gameForumId;
            // Resets the topics to a single entry for the discussion forum, in the same
            // first-place format as the forum popup uses.
            topicList.add(0, gameEntity.getName() + "," + "getIconWhiteUrl");
            viewModel.updateTopics(topicList, "", gameId, gameEntity.getId(), gameEntity);
            refreshConfirmClickableState(binding.indexText.getText().equals("0") ? 0 : 1);
        }
    }

    /**
     * Copies the shared fields into a GameForumListBean and stamps it with the current gameId,
     * which the source type does not carry here.
     */
    private GameForumListBean getGameForumListBean(GameAllForumListBean gameForumListBeans) {
        GameForumListBean forumListBean = new GameForumListBean();
        forumListBean.setForumType(gameForumListBeans.getForumType());
        forumListBean.setForumDataType(gameForumListBeans.getForumDataType());
        forumListBean.setIconUrl(gameForumListBeans.getIconUrl());
        forumListBean.setId(gameForumListBeans.getId());
        forumListBean.setIconWhiteUrl(gameForumListBeans.getIconWhiteUrl());
        forumListBean.setForumUiType(gameForumListBeans.getForumUiType());
        forumListBean.setIsOfficial(gameForumListBeans.getIsOfficial());
        forumListBean.setName(gameForumListBeans.getName());
        forumListBean.setIsSpecial(gameForumListBeans.getIsSpecial());
        forumListBean.setGameId(gameId);
        return forumListBean;
    }

    /**
     * Only "publish_type_all" shows the small picker, at the stored keyboard height converted from
     * dp, with the remaining slots. Other modes just show the emoji icon. Adding images without
     * keeping the selection, or focusing the picker, switches to full edit mode; removing images
     * or losing focus switches back.
     */
    public void openImagePicker() {
        if (this.isPublishType.equals("publish_type_all")) {
            //接收结果
            int height = CommonUtils.dipToPx(CacheStore.getInstance().getInt("soft_keyboard_height", 328));
            ImagePicker.getInstance().showSmallImagePicker(activity, height, DefaultMaxSelectImageNumber - uploadSumImg, new ImageSelectListener() {
                @Override
                public void onImagesSelected(List<ImageDataBean> imageDataBeans) {
                    receiveUnselectImages(imageDataBeans);
                }

                @Override
                public void onImagesAdded(List<ImageDataBean> imageDataBeans, boolean isKeepSelectState) {
                    if (!isKeepSelectState) {
                        binding.imageEditor.clear();
                        activity.selectPublishType(0, true, true, true);
                    }
                    receiveSelectedImages(imageDataBeans);
                }

                @Override
                public void onImagesRemoved(List<ImageDataBean> imageDataBeans) {
                    activity.selectPublishType(0, false, false, false);
                    receiveSelectedImages(imageDataBeans);
                }

                @Override
                public void onImagesFocused(List<ImageDataBean> imageDataBeans, boolean isFocused) {
                    if (isFocused) {
                        activity.selectPublishType(0, true, true, true);
                    } else {
                        activity.selectPublishType(0, false, false, false);
                    }
                    receiveSelectedImages(imageDataBeans);
                }
            });
        } else {
            binding.emojiIcon.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Builds the path and Uri lists in step, so index i of both always refers to the same image.
     * This holds even when a Uri is null. An empty selection sends nothing to the view model.
     */
    private void receiveSelectedImages(List<ImageDataBean> imageDataBeans) {
        List<String> imagePathList = new ArrayList<>();
        List<Uri> imageUriList = new ArrayList<>();
        for (ImageDataBean currentImageDataBean : imageDataBeans) {
            imagePathList.add(currentImageDataBean.getImagePath());
            imageUriList.add(currentImageDataBean.getImageUri());
        }
        if (imageUriList.size() > 0) {
            handleImage(imageUriList, imagePathList);
        }
    }

    /**
     * Deselected images are removed from the editor by their picker path.
     */
    private void receiveUnselectImages(List<ImageDataBean> imageDataBeans) {
        for (ImageDataBean currentImageDataBean : imageDataBeans) {
            binding.imageEditor.removeImageByPath(currentImageDataBean.getImagePath());
        }
    }

    /**
     * Resolves each Uri to a file path and pairs it with the picker path at the same index. Media
     * documents are looked up by the numeric part of their id. For example, docId "image:42" gives
     * the selection "_id=42". Download documents use their id under public_downloads, falling back
     * to FileUtil when the id is not a number. Other content Uris go to FileUtil, file Uris use
     * their path, and any other document authority leaves the path null.
     */
    private void handleImage(List<Uri> imageUriList, List<String> imagePathList) {
        List<UploadImageBean> uploadImageBeans = new ArrayList<>();

        for (int i = 0; i < imageUriList.size(); i++) {
            String filePathUrl = null;
            Uri currentImageUri = imageUriList.get(i);

            //获取路径
            if (DocumentsContract.isDocumentUri(activity, currentImageUri)) {
                //如果是document类型的uri,则通过document id处理
                String docId = DocumentsContract.getDocumentId(currentImageUri);

                if ("com.android.providers.media.documents".equals(currentImageUri.getAuthority())) {
                    String id = docId.split(":")[1];//解析出数字格式id

                    String selection = MediaStore.Images.Media._ID + "=" + id;

                    filePathUrl = CommonUtils.getFilePathFromUri(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(currentImageUri.getAuthority())) {

                    // A non-numeric downloads document id is read from the uri directly.
                    try {
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));

                        filePathUrl = CommonUtils.getFilePathFromUri(activity, contentUri, null);
                    } catch (NumberFormatException e) {
                        filePathUrl = FileUtil.getFilePathFromUri(activity, currentImageUri);
                    }
                }

            } else if ("content".equalsIgnoreCase(currentImageUri.getScheme())) {
                //content类型的uri
                filePathUrl = FileUtil.getFilePathFromUri(activity, currentImageUri);
            } else if ("file".equalsIgnoreCase(currentImageUri.getScheme())) {
                //file类型的uri 直接获取路径
                filePathUrl = currentImageUri.getPath();
            }

            // The list of paths must be at least as long as the list of Uris, which
            // receiveSelectedImages guarantees.
            uploadImageBeans.add(new UploadImageBean(imagePathList.get(i), filePathUrl));
        }

        if (uploadImageBeans.size() > 0) {
            viewModel.setUploadedImages(uploadImageBeans);
        }
    }

    //发送帖子
    public void publishOnCommand() {
        // Publishing runs in the view model; success comes back through postIdEvent.
        if (viewModel != null) {
            viewModel.publish();
        }
    }

    public void requestFocusable() {
        // Returns without action while the binding or edit box is null. The keyboard is then
        // requested with a delay through the activity.
        if (!ObjectUtils.isNotEmpty(binding) || !ObjectUtils.isNotEmpty(binding.editContent)) {
            return;
        }

        binding.editContent.requestFocus();
        activity.showSoftKeyboardDelay(binding.editContent);
    }

    /**
     * Writes the local draft under three keys: text from the view model, images as editor JSON
     * without uploading or failed items, and the action-mode marker that initData checks. It also
     * updates viewModel.isReady through preSaveImgList.
     */
    public void saveDraft() {
        if (viewModel != null) {
            CacheStore.getInstance().putString("spImgIntroduction", viewModel.contentText);
            CacheStore.getInstance().putString("spImgContent", binding.imageEditor.toJson(preSaveImgList()));
            CacheStore.getInstance().putString("publish_draft_type", "publish_type_action");
        }
    }


    /**
     * Content is ready only with text and a chosen forum; the block is ready with a forum alone.
     * For example, length 5 with an empty topic list gives false and false.
     */
    private void refreshConfirmClickableState(int contentLength) {
        boolean isContentReady = contentLength > 0 && topicList != null && !topicList.isEmpty();
        boolean isBlockReady = topicList != null && !topicList.isEmpty();
        activity.refreshConfirmClickableState(isContentReady, isBlockReady);
    }

    //周期线程销毁
    public void setOnDestroy() {
        // Drops queued autosave messages; the Timer itself is stopped only in setOnPause.
        if (mHandler != null) {
            // 清除handler队列消息
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Refreshes the activity reference from the caller. Only the back key starts the save-or-leave
     * prompt.
     */
    public void setOnKeyUp(int keyCode, PublishActivity publishActivity) {
        this.activity = publishActivity;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            spDraft();//物理返回键
        }
    }

    public void setOnPause() {
        // Cancelling and nulling the timer lets setOnResume create a new one. Removing message 0
        // drops any save already queued.
        if (timer != null && mHandler != null) {
            // 释放资源
            timer.cancel();
            timer = null;
            mHandler.removeMessages(0);
        }
    }

    /**
     * Autosaves first after 10 seconds and then every 10 seconds. Web entries never start the
     * timer.
     */
    public void setOnResume() {
        if (!fromH5 && timer == null) {
            // 启动定时器，进行自动保存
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
    }

    /**
     * Sets isClickBack, which stops autosave from then on, even if the user dismisses the prompt.
     * For a new post with an image or text, a three-way dialog appears. Saving sends the list
     * without uploading or failed images, after a second confirmation if any were dropped. Leaving
     * clears the local draft when allowed and finishes. The other two buttons only close the
     * dialog. With nothing to save, or while editing a published post, the activity finishes at
     * once.
     */
    public void spDraft() {
        if (activity == null) {
            activity = (PublishActivity) getActivity();
        }
        isClickBack = true;
        if (!fromEditPost) {
            // uploadSumImg and viewModel.contentText decide whether anything exists to save.
            if (viewModel != null && (uploadSumImg > 0 || !TextUtils.isEmpty(viewModel.contentText))) {
                // 保存到草稿箱  或者不保存
                SexSelectDialog dialog = new SexSelectDialog(activity, getString(R.string.str_save_draft), getString(R.string.str_change_not_save), "", activity.getResources().getString(R.string.cancel), false);
                dialog.show();
                dialog.setClickListener(new SexSelectDialog.OnSexSelectListener() {
                    @Override
                    public void onFirst() {
                        ArrayList<ImageItem> cacheList = preSaveImgList();
                        // isReady was set by preSaveImgList just above, meaning at least one image
                        // was left out of cacheList.
                        if (viewModel.isReady) {
                            //需要二次确认
                            SingleLineDialog singleLineDialog = new SingleLineDialog(getContext(), "", getResources().getString(R.string.str_img_error1),
                                    getResources().getString(R.string.str_img_error3), getResources().getString(R.string.str_img_error2), false);
                            singleLineDialog.show();
                            singleLineDialog.setButtonTextColor(ColorUtils.getColor(R.color.multicolor_link), ColorUtils.getColor(R.color.gray04));
                            singleLineDialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
                                @Override
                                public void onConfirm() {
                                    viewModel.saveDraft(cacheList);//确定保存
                                    singleLineDialog.dismiss();
                                }

                                @Override
                                public void onCancel() {
                                    singleLineDialog.dismiss();
                                }
                            });
                        } else {
                            viewModel.saveDraft(cacheList);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onSecond() {
                        if (!fromEditPost && fromLocalDraftClear) {
                            clearSp();
                        }
                        dialog.dismiss();
                        activity.finish();
                    }

                    @Override
                    public void onThird() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                return;
            }
        }
        if (activity == null) {
            // When the fragment is detached, the current activity from AppManager is used and cast
            // to PublishActivity.
            activity = (PublishActivity) AppManager.getAppManager().currentActivity();
        }

        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Maps null and non-numeric input to 0. For example, "12" gives 12, while "12a" and null both
     * give 0.
     */
    private int parseInt(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Text that contains no emoji is ignored here, and insertEmoji checks again.
     */
    private void setEmojiText(String emojiStr) {
        if (EmojiUtils.containsEmoji(emojiStr)) {
            insertEmoji(emojiStr);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_publish_action;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public PublishActionViewModel initViewModel() {
        // The view model is scoped to this fragment, and TrendViewModelFactory builds it with the
        // application.
        PublishActionViewModel publishViewModel = ViewModelProviders.of(this, TrendViewModelFactory.getInstance(getActivity().getApplication())).get(PublishActionViewModel.class);
        return publishViewModel;
    }

}
