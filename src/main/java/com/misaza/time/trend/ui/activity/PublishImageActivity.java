/*
 * Screen for composing an image-and-text post: the user picks images, enters a title and
 * description, chooses a forum and topics, and publishes or saves a draft. Views read and write a
 * shared view model, and the activity reacts to its events for keyboard hiding, length limits,
 * uploads, posting and navigation. Intent extras, a server draft, or title/description/content
 * cached in CacheStore can prefill the form. While the screen is resumed, a timer posts to a
 * main-thread Handler every ten seconds to re-cache the form. The post button is enabled only once
 * topics, a title and at least one image are all present.
 */
package com.misaza.time.trend.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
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
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.entity.ImageBean;
import com.misaza.imageeditor.ImageEditor;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.dialog.ConfirmDialog;
import com.misaza.librarycommon.ui.dialog.TipDialog;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.SoftKeyBoardListener;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameForumPictureListBean;
import com.misaza.librarycommon.usercenter.entity.PostTipsBean;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityPublishImageBinding;
import com.misaza.time.home.entity.GameForumListBean;
import com.misaza.time.home.entity.ShowImageBean;
import com.misaza.time.home.ui.activity.ImageBrowsActivity;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.profile.entity.PostContentVosBean;
import com.misaza.time.trend.data.http.TrendViewModelFactory;
import com.misaza.time.trend.entity.BlockToBean;
import com.misaza.time.trend.entity.UploadImageBean;
import com.misaza.time.trend.ui.viewmodel.PublishImageViewModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.FileUtils;
import unnamed.EventBus;
import unnamed.BindingConsumer;
import unnamed.SizeFilter;
import unnamed.CacheStore;
import com.google.gson.reflect.TypeToken;
import unnamed.UriUtils;

//发布帖子-图文
public class PublishImageActivity extends BaseActivity<ActivityPublishImageBinding, PublishImageViewModel> {
    /**
     * Local images waiting for upload, each pairing the picker's path with a resolved file path.
     * handleImage refills this list, and the imageBeansEvent observer reads it by index and then
     * drops its head.
     */
    private List<UploadImageBean> images = new ArrayList<>();
    Boolean isHaveTitle = false;//判断是否输入标题，以决定点击确认按钮的可点击性
    int uploadSumImg = 0;//判断是否选择了图片，以决定点击确认按钮的可点击性
    private String publishContent;//保存图文信息
    boolean isShowSoftKeyBoard = false;//判断输入键盘是否打开
    /**
     * Set in onCreate when a saved instance state exists. While true, initData skips the "restore
     * cached content" dialog.
     */
    private boolean isChangeUi;
    private boolean fromEditPost;//判断是否从编辑页面过来
    private boolean fromLocalDraftClear;//判断从哪些入口清除sp
    /**
     * Set by spDraft before it leaves or asks about saving, so the autosave handler stops writing
     * once the user starts to go back. It is never reset, so after a cancelled back dialog later
     * autosave ticks write nothing.
     */
    private boolean isClickBack;
    private boolean fromDraft = false;//判断从草稿箱点击发布
    /**
     * Recommended topic names decoded from JSON with Gson. A non-empty list is one of the three
     * conditions for enabling the post button.
     */
    private List<String> topicList;
    /**
     * Second topic list read from the launching intent. initData uses it instead of topicList only
     * when the light theme is active.
     */
    private List<String> topicList1;
    private int gameId;
    private GameForumPictureListBean gameEntity;
    boolean currentModeIsLight;//判断当前是夜间模式还是日间模式
    /**
     * Recreated in every onResume and cancelled in onPause, because a cancelled java.util.Timer
     * cannot schedule new tasks.
     */
    private Timer timer;
    /**
     * Created on the thread that builds the activity, so TimerTask ticks from the timer thread are
     * handled on the main thread, where the binding may be touched.
     */
    private Handler mHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Cached only for new posts and only until back handling has begun; posts
                    // being edited are never cached.
                    if (!isClickBack && viewModel != null && !fromEditPost) {
                        //保存标题、介绍、内容至sp
                        CacheStore.getInstance().put("spImgTitle", viewModel.title);
                        CacheStore.getInstance().put("spImgIntroduction", viewModel.imageDescription);
                        // These three keys are the same ones initData reads back and clearSp
                        // removes.
                        CacheStore.getInstance().put("spImgContent", binding.imageEditor.getImageListContent());
                    }
                    break;
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_publish_image;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        // Returned unchanged as the binding variable id for the view model.
        return 23;
    }

    @Override
    public PublishImageViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建PublishImageViewModel
        PublishImageViewModel viewModel = ViewModelProviders.of(this, TrendViewModelFactory.getInstance(getApplication())).get(PublishImageViewModel.class);
        return viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Registers the listener that moves and shows the hint bar above the keyboard.
        initSetSoftKeyBoardShowAndHidden();
        //检测系统默认主题
        int uiMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String spUIMode = CacheStore.getInstance().getString(Constants.UI_MODE);
        //判断当前处于什么模式
        if (spUIMode.equals("light")) {//浅色模式
            currentModeIsLight = true;
        } else if (spUIMode.equals("dark")) {
            currentModeIsLight = false;//深色模式
        } else if (uiMode == Configuration.UI_MODE_NIGHT_NO) {//判断系统默认主题
            currentModeIsLight = true;
        } else {
            currentModeIsLight = false;
        }
        //判断是否选择了图片、更改状态
        binding.imageEditor.setImageSelectedListener(new ImageEditor.OnImageSelectedListener() {
            // Keeps uploadSumImg in step with the editor, which both the post button and openPic's
            // selection limits depend on.
            @Override
            public void onSelectedCountChanged(int count) {
                uploadSumImg = count;
                refreshConfirmClickableState();
            }

            @Override
            public void onImageClick(int position, String localFile, String remoteUrl) {
                //弹出预览/设为封面Dialog
                showPublishImageDialog(localFile, position);
            }

            @Override
            public void onAddImage() {
                openPic();
            }
        });

        //点击“Post”，光标回到输入区，如键盘停留，则保持键盘停留
        binding.rlPostContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //使其获取焦点
                binding.editContent.requestFocus();

                if (!isShowSoftKeyBoard) {
                    // 显示键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The value 1 is InputMethodManager.SHOW_IMPLICIT. The request is skipped
                    // while the keyboard is already open.
                    imm.showSoftInput(binding.editContent, 1);
                }
            }
        });

        //判断输入键盘是否打开
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
                isShowSoftKeyBoard = true;
            }

            @Override
            public void keyBoardHide(int height) {
                isShowSoftKeyBoard = false;
            }
        });

        fromEditPost = getIntent().getBooleanExtra("fromEditPost", false);

        // The whole intent-prefill block runs only when the launcher passed a topic list.
        if (getIntent().getStringExtra("topicList") != null) {
            String tags1 = getIntent().getStringExtra("topicList");
            String tag2 = getIntent().getStringExtra("topicList1");
            String topics = getIntent().getStringExtra("topics");
            gameId = getIntent().getIntExtra("gameId", 0);
            int gameForumId = getIntent().getIntExtra("gameForumId", 0);
            boolean fromDiscuss = getIntent().getBooleanExtra("fromDiscuss", false);
            boolean fromTopic = getIntent().getBooleanExtra("fromTopic", false);
            // Entries from a topic or a forum mark the local cache for clearing after a successful
            // post or on back.
            if (fromTopic || fromDiscuss) {
                fromLocalDraftClear = true;
            }
            //来自于社区
            if (fromDiscuss) {
                // Both branches copy the same six fields into a GameForumPictureListBean, so later
                // code handles one forum type whatever the entry point.
                GameAllForumListBean bean = getIntent().getParcelableExtra("gameEntity");
                gameEntity = new GameForumPictureListBean();
                gameEntity.setForumType(bean.getForumType());
                gameEntity.setForumUiType(bean.getForumUiType());
                gameEntity.setIconUrl(bean.getIconUrl());
                gameEntity.setIconWhiteUrl(bean.getIconWhiteUrl());
                gameEntity.setId(bean.getId());
                gameEntity.setName(bean.getName());
            } else {
                GameForumListBean bean = getIntent().getParcelableExtra("gameEntity");
                gameEntity = new GameForumPictureListBean();
                gameEntity.setForumType(bean.getForumType());
                gameEntity.setForumUiType(bean.getForumUiType());
                gameEntity.setIconUrl(bean.getIconUrl());
                gameEntity.setIconWhiteUrl(bean.getIconWhiteUrl());
                gameEntity.setId(bean.getId());
                gameEntity.setName(bean.getName());
            }


            //获得推荐话题
            topicList = new Gson().fromJson(tags1, new TypeToken<List<String>>() {
            }.getType());
            topicList1 = new Gson().fromJson(tag2, new TypeToken<List<String>>() {
            }.getType());

            // Must run after currentModeIsLight is set above, because light mode takes topicList1
            // and dark mode takes topicList. If the chosen list is empty, the select-topic bar
            // stays visible.
            if (currentModeIsLight) {
                if (topicList1 != null && topicList1.size() > 0) {
                    //选择话题栏消失
                    binding.selectTopic.setVisibility(View.GONE);
                    //添加话题
                    viewModel.setTopicData(topicList1, topics, gameId, gameForumId, gameEntity);
                }
            } else {
                if (topicList != null && topicList.size() > 0) {
                    //选择话题栏消失
                    binding.selectTopic.setVisibility(View.GONE);
                    //添加话题
                    viewModel.setTopicData(topicList, topics, gameId, gameForumId, gameEntity);
                }
            }

            String postTitle = getIntent().getStringExtra("postTitle");
            String publishContent = getIntent().getStringExtra("publishContent");
            String imgIntroduction = getIntent().getStringExtra("imgIntroduction");
            String postId = getIntent().getStringExtra("postId");
            // Prefill happens only when both a title and content are present. The content string
            // goes to the editor as is.
            if (!TextUtils.isEmpty(postTitle) && !TextUtils.isEmpty(publishContent)) {
                viewModel.initPostInfo(postTitle, fromEditPost, postId, imgIntroduction);
                binding.imageEditor.loadContent(publishContent, true);
            }
        }

        // A non-empty draftId means a server draft is being opened; this takes priority over the
        // local cache.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("draftId"))) {
            String postTitle = getIntent().getStringExtra("postTitle");
            List<PostContentVosBean> postContentVos = (List<PostContentVosBean>) getIntent().getSerializableExtra("publishContent");
            String content = null;
            if (postContentVos != null && postContentVos.size() > 0) {
                // When the first content item has type 1, its text becomes the introduction and it
                // is removed. The remaining items are serialized back to JSON for the editor. For
                // example, items [type 1 "intro", image A] give content "intro" and editor JSON
                // holding only image A.
                if (postContentVos.get(0).getContentType() == 1) {
                    content = postContentVos.get(0).getContent();
                    postContentVos.remove(0);
                }
                publishContent = new Gson().toJson(postContentVos);
            }


            String postId = getIntent().getStringExtra("postId");
            String topicId = getIntent().getStringExtra("draftId");
            //假若从草稿箱点击发布，blockId直接设为草稿箱id
            viewModel.blockId = topicId;
            fromDraft = true;
            viewModel.initPostInfo(postTitle, fromEditPost, postId, content);
            if (!TextUtils.isEmpty(publishContent)) {
                binding.imageEditor.loadContent(publishContent, true);
            }
        } else {
            //获取保存在sp中的标题、介绍、内容
            String spImgTitle = (String) CacheStore.getInstance().getString("spImgTitle"); //获取标题
            String spImgContent = (String) CacheStore.getInstance().getString("spImgContent");//获取内容
            String spImgIntroduction = (String) CacheStore.getInstance().getString("spImgIntroduction");//获取介绍
            //假若sp中存在标题，则直接设置为true
            if (!TextUtils.isEmpty(spImgTitle)) {
                isHaveTitle = true;
            }
            //弹窗自动打开相册
            if (!fromEditPost && TextUtils.isEmpty(spImgTitle) && TextUtils.isEmpty(spImgContent) && TextUtils.isEmpty(spImgIntroduction)) {
                openPic();
            }
            //假若存在内容，显示是否存在内容的弹窗
            if (!isChangeUi && !fromEditPost && (!TextUtils.isEmpty(spImgTitle) || !TextUtils.isEmpty(spImgContent) || !TextUtils.isEmpty(spImgIntroduction))) {

                TipDialog dialog = new TipDialog(this, "", getResources().getString(R.string.is_have_save), getResources().getString(R.string.restores), getResources().getString(R.string.rewrite), true);
                dialog.show();
                // Set whether or not the cache is restored, so it is cleared after posting or on
                // back.
                fromLocalDraftClear = true;
                dialog.setCallback(new TipDialog.Callback() {
                    @Override
                    public void onPositive() {
                        //设置标题、介绍、内容
                        viewModel.initPostInfo(spImgTitle, false, null, spImgIntroduction);
                        if (!TextUtils.isEmpty(spImgContent)) {
                            binding.imageEditor.loadContent(spImgContent, true);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegative() {
                        dialog.dismiss();
                        // Choosing to rewrite discards the cached title, introduction and content
                        // right away.
                        clearSp();
                    }
                });
            }
        }
        String spImgTitle = (String) CacheStore.getInstance().getString("spImgTitle");
        String spImgContent = (String) CacheStore.getInstance().getString("spImgContent");
        String spImgIntroduction = (String) CacheStore.getInstance().getString("spImgIntroduction");
        String topic = getIntent().getStringExtra("topicList");

        // Read again after the branches above, since the rewrite choice may already have cleared
        // the cache. If nothing is cached and no topic list came in, the cache is marked for
        // clearing as well.
        if (TextUtils.isEmpty(spImgTitle) && TextUtils.isEmpty(spImgContent) && TextUtils.isEmpty(spImgIntroduction) && TextUtils.isEmpty(topic)) {
            fromLocalDraftClear = true;
        }

        // Gives the view model direct access to the editor view, for example to read image content
        // when posting or saving.
        viewModel.imageEditor = binding.imageEditor;

        // The result arrives through tipsEvent, which picks one tip at random for the hint bar.
        viewModel.requestTips();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //隐藏键盘事件
        viewModel.events.hideKeyboardEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Hides the keyboard only if some view has focus, then hands over to the same
                // draft-or-leave flow as the hardware back key.
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) PublishImageActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                //保存草稿箱
                spDraft();
            }
        });
        viewModel.events.titleValidEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isUser) {
                //点击按钮可点击状态
                isHaveTitle = isUser;
                refreshConfirmClickableState();
            }
        });
        //监听限制标题字数事件
        viewModel.events.titleLimitEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True replaces the title's filters with one that returns null, which in the
                // InputFilter contract accepts every edit, so any earlier length cap is removed.
                if (aBoolean) {
                    //过滤输入
                    InputFilter filter = new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            return null;
                        }
                    };
                    binding.editTitle.setFilters(new InputFilter[]{filter});
                } else {
                    //超过 30 字后，数据自动截取掉前 30 个字符
                    binding.editTitle.setText(binding.editTitle.getText().toString().substring(0, 30));
                    binding.editTitle.setSelection(binding.editTitle.getText().toString().length());
                    binding.editTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                }
            }
        });

        viewModel.events.descriptionLimitEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Same scheme as the title, but for the description with a 500-character cap.
                if (aBoolean) {
                    //过滤输入
                    InputFilter filter = new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            return null;
                        }
                    };
                    binding.editContent.setFilters(new InputFilter[]{filter});
                } else {
                    //超过 500 字后，数据自动截取掉 500 个字符
                    binding.editContent.setText(binding.editContent.getText().toString().substring(0, 500));
                    binding.editContent.setSelection(binding.editContent.getText().toString().length());
                    binding.editContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
                }
            }
        });

        //获取图片信息事件
        viewModel.events.imageBeansEvent.observe(this, new Observer<List<ImageBean>>() {
            @Override
            public void onChanged(List<ImageBean> imageBeans) {
                // Uploaded result i takes its display path from pending local image i, so the
                // result list must line up with and be no longer than images.
                if (imageBeans != null) {
                    for (int i = 0; i < imageBeans.size(); i++) {
                        imageBeans.get(i).setPath(images.get(i).getUriPath());
                    }
                    binding.imageEditor.addImages(imageBeans);
                }
                //移除队首的本地资源地址
                images.remove(0);
            }
        });

        viewModel.events.postSuccessEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String postId) {
                Intent intent = new Intent(PublishImageActivity.this, PostDetailActivity.class);
                Bundle bundle = new Bundle();
                // The post id arrives as a decimal string and is parsed to a long for the detail
                // screen.
                bundle.putLong("postId", Long.valueOf(postId));
                intent.putExtras(bundle);
                // Result code 11 is returned when the screen was opened from a server draft, and
                // 24 otherwise.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("draftId"))) {
                    setResult(11, intent);
                } else {
                    setResult(24, intent);
                }
                startActivity(intent);
                finish();
                //清除保存的草稿箱类容
                if (!fromEditPost) {
                    // The local cache is cleared only for new posts whose entry point marked it
                    // for clearing.
                    if (fromLocalDraftClear) {
                        clearSp();
                    }
                }
                UriUtils.finishAll(PublishImageActivity.this);
            }
        });
        //设置topic
        viewModel.events.selectEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Intent intent;
                // True opens topic selection for the current forum with the recommended topics.
                // False opens forum selection first. Both use request code 1, which
                // onActivityResult handles for result codes 2 and 3.
                if (aBoolean) {
                    intent = new Intent(PublishImageActivity.this, SelectTopicActivity.class);
                    intent.putExtra("pushFromPost", false);
                    intent.putExtra("block_entity", gameEntity);
                    intent.putExtra("gameId", gameId);
                    intent.putExtra("fromEditPost", fromEditPost);
                    // topicList is always produced by Gson, whose default List implementation is
                    // ArrayList, so the cast holds.
                    intent.putStringArrayListExtra("recomTopicList", (ArrayList<String>) topicList);
                } else {
                    intent = new Intent(PublishImageActivity.this, SelectBlockActivity.class);
                    intent.putExtra("fromDraft", fromDraft);
                    intent.putExtra("pushFromPost", false);
                }
                startActivityForResult(intent, 1);
            }
        });

        viewModel.events.blockEvent.observe(this, new Observer<BlockToBean>() {
            @Override
            public void onChanged(BlockToBean blockToBean) {
                Intent intent = new Intent(PublishImageActivity.this, SelectTopicActivity.class);
                intent.putExtra("pushFromPost", false);
                intent.putExtra("block_entity", blockToBean.getEntity1());
                intent.putExtra("gameId", blockToBean.getGameId());
                intent.putExtra("fromEditPost", fromEditPost);
                // Decodes the forum's topic JSON into a list. Gson's default ArrayList satisfies
                // putStringArrayListExtra.
                intent.putStringArrayListExtra("recomTopicList", new Gson().fromJson(blockToBean.getTopicList(), new TypeToken<List<String>>() {
                }.getType()));
                startActivityForResult(intent, 1);
            }
        });

        viewModel.events.buttonEnabledEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True disables the button and false enables it. Only the enabled flag changes,
                // not the colours that refreshConfirmClickableState sets.
                if (aBoolean) {
                    binding.btnPost.setEnabled(false);
                } else {
                    binding.btnPost.setEnabled(true);
                }
            }
        });

        viewModel.events.tipsEvent.observe(this, new Observer<List<PostTipsBean>>() {
            @Override
            public void onChanged(List<PostTipsBean> postTipsBeans) {
                // nextInt needs a positive bound, so an empty tips list keeps the hint as it is.
                if (postTipsBeans.size() > 0) {
                    binding.tvHint.setText(postTipsBeans.get(new Random().nextInt(postTipsBeans.size())).getContent());
                }
            }

        });

    }

    //图片处理
    private void handleImage(List<Uri> outputList, List<String> outputPathList) {
        // Each call replaces any pending list instead of adding to it.
        images.clear();
        for (int i = 0; i < outputList.size(); i++) {
            String imagePath = null;
            Uri uri = outputList.get(i);
            // Document URIs are resolved by provider authority; a document from any other
            // authority leaves imagePath null.
            if (DocumentsContract.isDocumentUri(this, uri)) {
                // 如果是document类型的Uri，则通过document id处理
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // The media document id has the form "type:number". For example, "image:1234"
                    // gives the selection "_id=1234" against external images.
                    String id = docId.split(":")[1];    // 解析出数字格式的id
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imagePath = FileUtils.getDataColumn(PublishImageActivity.this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // A plain-number document id is appended to the public downloads URI; any
                    // other id is read from the uri itself.
                    try {
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads")
                                , Long.valueOf(docId));
                        imagePath = FileUtils.getDataColumn(PublishImageActivity.this, contentUri, null);
                    } catch (NumberFormatException e) {
                        imagePath = UriUtils.getFilePathFromUri(PublishImageActivity.this, uri);
                    }
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                // 如果是content类型的Uri，则使用普通方式处理
                imagePath = UriUtils.getFilePathFromUri(PublishImageActivity.this, uri);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                // 如果是file类型的Uri，直接获取图片对应的路径
                imagePath = uri.getPath();
            }
//          上传图片资源，依赖于运行环境可能是file:/// or content://media/
            images.add(new UploadImageBean(outputPathList.get(i), imagePath));
        }
        // Nothing is uploaded when the picker returned no URIs.
        if (images.size() > 0) {
            ((PublishImageViewModel) viewModel).uploadImages(images);
        }
    }

    //监听软键盘，直接修改父布局底部marginBottom
    private void initSetSoftKeyBoardShowAndHidden() {
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The hint bar appears 200 ms after the keyboard opens, but its margin is updated
                // right away.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() { //延时200ms显示提示栏
                        binding.rlHint.setVisibility(View.VISIBLE);
                    }
                }, 200);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlHint.getLayoutParams();
                // Setting the bottom margin to the keyboard height keeps the hint bar just above
                // the keyboard.
                layoutParams.setMargins(0, 0, 0, height);
                binding.rlHint.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardHide(int height) {
                // Hidden at once when the keyboard closes.
                binding.rlHint.setVisibility(View.GONE);
            }
        });
    }

    //切换夜间、日间模式
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        //检测系统默认主题
        int uiMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String spUIMode = CacheStore.getInstance().getString(Constants.UI_MODE);
        // A system theme switch recreates the screen only if no stored preference pins the
        // opposite mode. For example, night on with a stored "light" returns early, and any other
        // uiMode value is ignored.
        switch (uiMode) {
            //夜间模式
            case Configuration.UI_MODE_NIGHT_YES:
                if (spUIMode.equals("light")) {
                    return; //浅色
                }
                // The default night mode is set before recreate(), so the new instance inflates
                // with the matching theme. Recreation also goes through onSaveInstanceState and
                // onCreate, which keep the topic state.
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                currentModeIsLight = false;
                recreate();
                break;

            //日间模式
            case Configuration.UI_MODE_NIGHT_NO:
                if (spUIMode.equals("dark")) {
                    return; //深色
                }
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                currentModeIsLight = true;
                recreate();
                break;
        }
    }

    @AndroidPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void openPic() {
        // The editor holds at most 50 images. Below 42 a pick allows up to 9 images. From 42 to 49
        // the pick is capped at what remains, for example 45 selected allows 5 more. At 50 or more
        // nothing opens.
        if (uploadSumImg < 50) {
            if (uploadSumImg < 42) {
                Matisse.from(PublishImageActivity.this)
                        .choose(MimeType.ofImage(), false)
                        .countable(true)
                        .capture(true)
                        .captureStrategy(
                                new CaptureStrategy(true, "com.misaza.time.fileprovider"))
                        .maxSelectable(9)
                        .gridExpectedSize(getResources()
                                .getDimensionPixelSize(R.dimen.grid_expected_size))
                        .restrictOrientation(
                                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .theme(R.style.Matisse_Dracula)
                        .imageEngine(new GlideEngine())
                        .showSingleMediaType(true)
                        .maxOriginalSize(10)
                        .addFilter(new SizeFilter(0, 0, 10 * 1024 * 1024))
                        .autoHideToolbarOnSingleTap(true)
                        .forResult(23);
            } else {
                Matisse.from(PublishImageActivity.this)
                        .choose(MimeType.ofImage(), false)
                        .countable(true)
                        .capture(true)
                        .captureStrategy(
                                new CaptureStrategy(true, "com.misaza.time.fileprovider"))
                        .maxSelectablePerMediaType(50 - uploadSumImg, 1)
                        .gridExpectedSize(getResources()
                                .getDimensionPixelSize(R.dimen.grid_expected_size))
                        .addFilter(new SizeFilter(0, 0, 10 * 1024 * 1024))
                        .restrictOrientation(
                                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .theme(R.style.Matisse_Dracula)
                        .imageEngine(new GlideEngine())
                        .showSingleMediaType(true)
                        .maxOriginalSize(10)
                        .autoHideToolbarOnSingleTap(true)
                        .forResult(23);
            }
        }
    }

    //判断button是否可点击
    private void refreshConfirmClickableState() {
        // Enabled only when topics are non-empty, a title exists and at least one image is
        // selected. Called on image count changes, title validity changes and topic selection
        // results.
        if (topicList != null && topicList.size() > 0 && isHaveTitle && uploadSumImg > 0) {
            binding.btnPost.setEnabled(true);
            binding.btnPost.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
            binding.btnPost.setBackground(AppCompatResources.getDrawable(this, R.drawable.post_button__bg2));
        } else {
            binding.btnPost.setEnabled(false);
            binding.btnPost.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_post_6, null));
            binding.btnPost.setBackground(AppCompatResources.getDrawable(this, R.drawable.post_button_bg));
        }
    }

    private void showPublishImageDialog(@NonNull String localFile, final int position) {
        ImageOptionDialog dialog = new ImageOptionDialog(this);
        dialog.setImagePath(localFile);
        dialog.setCallback(new ImageOptionDialog.Callback() {
            @Override
            public void onSetCover() {
                // Asks the editor to mark the tapped image as the cover.
                binding.imageEditor.setCover(position);
            }

            @Override
            public void onPreview() {
                //显示大图
                List<String> urlList = binding.imageEditor.getImageUrlList();
                ArrayList<ShowImageBean> imageList = new ArrayList<>();
                String url = urlList.get(position);
                imageList.add(new ShowImageBean(url, false));
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("bigImgList", imageList);
                viewModel.startActivity(ImageBrowsActivity.class, bundle);
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Shifts the dialog window 70 dp upward from its gravity position before it is shown.
        params.y = -FileUtils.dpToPx(70);
        window.setAttributes(params);
        dialog.show();
    }

    //清空本地草稿箱
    public void clearSp() {
        // Removes the same three keys that the autosave handler writes and initData reads.
        CacheStore.getInstance().remove("spImgTitle"); //删除标题
        CacheStore.getInstance().remove("spImgIntroduction"); //删除介绍
        CacheStore.getInstance().remove("spImgContent"); //删除内容
    }

    //dp转px
    public int dp2px(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28
        // px.
        return (int) (dp * density + 0.5f);
    }

    //保存或者删除草稿箱
    public void spDraft() {
        // Set first, so any autosave tick still queued stops writing the cache.
        isClickBack = true;
        if (!fromEditPost) {
            // The cache is cleared before the dialog appears, so only saving the draft keeps this
            // content.
            if (fromLocalDraftClear) {
                clearSp();
            }
        }
        // The dialog appears only for a new post with at least one image, a title or a
        // description. Otherwise the screen just closes.
        if (!fromEditPost && (uploadSumImg > 0 || isHaveTitle || !TextUtils.isEmpty(viewModel.imageDescription))) {
            ConfirmDialog dialog = new ConfirmDialog(this, getString(R.string.str_save_draft), getString(R.string.str_change_not_save), "", getResources().getString(R.string.cancel), false);
            dialog.show();
            dialog.setCallback(new ConfirmDialog.Callback() {
                @Override
                public void onDiscard() {
                    // Leaves without saving anything.
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onNeutral() {
                    dialog.dismiss();
                }

                @Override
                public void onSave() {
                    // Saves the draft through the view model and returns result code 11 before
                    // closing.
                    viewModel.saveDraft();
                    dialog.dismiss();
                    Intent intent = new Intent();
                    setResult(11, intent);
                    finish();
                }
            });

        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker result is handled only when the pick succeeded and returned data.
        if (requestCode == 23 && resultCode == RESULT_OK && data != null) {
            List<String> outputPathList = Matisse.obtainPathResult(data);
            List<Uri> outputList = Matisse.obtainResult(data);
            if (outputList.size() > 0) {
//              延迟200毫秒，保证上次点击不受影响
                new Handler().postDelayed(() -> handleImage(outputList, outputPathList), 200);
            }
        } else if (requestCode == 1 && resultCode == 2 || requestCode == 1 && resultCode == 3) {

            if (data.getStringExtra("topicList") != null) {
                String tags = data.getStringExtra("topicList");
                String topics2 = data.getStringExtra("topics");
                gameId = data.getIntExtra("gameId", 0);
                int gameForumId = data.getIntExtra("gameForumId", 0);
                // Here the forum arrives as a Serializable GameForumPictureListBean, unlike the
                // Parcelable intent extras in initData.
                gameEntity = (GameForumPictureListBean) data.getSerializableExtra("gameEntity");
                topicList = new Gson().fromJson(tags, new TypeToken<List<String>>() {
                }.getType());

                if (topicList != null && topicList.size() > 0) {
                    //选择话题栏消失
                    binding.selectTopic.setVisibility(View.GONE);
                    //添加话题
                    viewModel.setTopicData(this.topicList, topics2, gameId, gameForumId, gameEntity);
                }
                // Runs even when the new topic list is empty, so the button can become disabled
                // again.
                refreshConfirmClickableState();
            }

        } else if (requestCode == 23 && resultCode == RESULT_CANCELED) {
            // A cancelled pick closes the screen when the editor's image URL list has exactly one
            // entry.
            if (binding.imageEditor.getImageUrlList().size() == 1) {
                finish();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        //存储话题信息
        outState.putString("topicList", GsonUtils.toJson(topicList));
        outState.putInt("visi", binding.selectTopic.getVisibility());
        outState.putString("game", GsonUtils.toJson(gameEntity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved state means the activity is being recreated. The JSON is decoded back and
        // isChangeUi is set.
        if (savedInstanceState != null) {
            //标记changeui
            isChangeUi = true;
            String topicList = savedInstanceState.getString("topicList");
            int visi = savedInstanceState.getInt("visi");
            String game = savedInstanceState.getString("game");
            binding.selectTopic.setVisibility(visi);
            this.topicList = new Gson().fromJson(topicList, new TypeToken<List<String>>() {
            }.getType());
            gameEntity = GsonUtils.fromJson(game, GameForumPictureListBean.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the registrations made in onResume.
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            // Clears any pending autosave message so it cannot run after destruction.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 点击物理返回键
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back goes through the draft flow instead of finishing straight away. Returning false
        // lets other key handling go on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            spDraft();
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping the timer and removing any queued message means no autosave happens while
        // paused.
        timer.cancel();
        mHandler.removeMessages(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unregistering first keeps repeated resumes from stacking duplicate subscribers.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this, "postfinish", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    finish();
                }
            }
        });
        // A forum chosen elsewhere is applied the same way as a result from topic selection in
        // onActivityResult.
        EventBus.getDefault().register(this, "nextSelectBlock", BlockToBean.class, new BindingConsumer<BlockToBean>() {
            @Override
            public void call(BlockToBean blockToBean) {
                String topics = blockToBean.getTopicId();
                gameId = blockToBean.getGameId();
                int gameForumId = blockToBean.getGameForumId();
                gameEntity = blockToBean.getEntity1();
                topicList = new Gson().fromJson(blockToBean.getTopicList(), new TypeToken<List<String>>() {
                }.getType());

                if (topicList != null && topicList.size() > 0) {
                    //选择话题栏消失
                    binding.selectTopic.setVisibility(View.GONE);
                    //添加话题
                    viewModel.setTopicData(topicList, topics, gameId, gameForumId, gameEntity);
                }
                refreshConfirmClickableState();
            }
        });

        // The first tick comes 10 seconds after resume and then every 10 seconds. Each tick runs
        // on the timer thread and only posts message 0 to mHandler.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 0;
                mHandler.sendMessage(msg);
            }
        }, 10000, 10000);
    }
}
