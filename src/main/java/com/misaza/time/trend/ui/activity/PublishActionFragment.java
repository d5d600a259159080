package com.misaza.time.trend.ui.activity;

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
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.entity.ImageBean;
import com.misaza.imageeditor.ImageEditor;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.imagepicker.e;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.dialog.d0;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiJsonBean;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.SoftKeyBoardListener;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.g;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.librarycommon.utils.a0;
import com.misaza.librarycommon.utils.q;
import com.misaza.librarycommon.utils.s;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentPublishActionBinding;
import com.misaza.time.home.entity.ShowImageBean;
import com.misaza.time.home.ui.activity.ImageBrowsActivity;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.profile.entity.PostContentVosBean;
import com.misaza.time.trend.data.http.TrendViewModelFactory;
import com.misaza.time.trend.entity.UploadImageBean;
import com.misaza.time.trend.ui.viewmodel.PublishActionViewModel;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.la;
import unnamed.ma;
import unnamed.se;
import unnamed.t8;
import unnamed.v9;
import com.google.gson.reflect.TypeToken;
import unnamed.z7;

/**
 * The host has to be a PublishActivity: initData casts getActivity() to it, and the class reads
 * its mFragments, isPublishType and keyboard helpers.
 */
public class PublishActionFragment extends BaseFragment<FragmentPublishActionBinding, PublishActionViewModel> {

    /**
     * Caps the image count; the editor's add action requests this minus uploadSumImg, so with 3
     * images already uploaded the picker may add 6 more.
     */
    private static final int DefaultMaxSelectImageNumber = 9;//默认最多选择图片数量
    /**
     * Index 0 holds the chosen block as its name followed by ",getIconWhiteUrl", and any later
     * entries are topics. The whole list is replaced by Gson output when it arrives from the
     * intent or the topic page result.
     */
    public List<String> topicList = new ArrayList<>();
    /**
     * Related topics decoded from the intent; they are only used to seed viewModel.l when the list
     * is non-empty.
     */
    private List<String> topicList1;
    /**
     * Set from the image editor's b callback and used for the remaining picker quota and for the
     * unsaved-content check in spDraft.
     */
    int uploadSumImg = 0;
    /**
     * Queue of resolved paths that are waiting for the viewModel.f.b observer: handleImage appends
     * each batch at the end, and the observer removes consumed entries from the front.
     */
    private List<UploadImageBean> images = new ArrayList<>();
    /**
     * The selected forum block. It is rebuilt from the intent, from the stored game config for a
     * server draft, from the block dialog, or from the topic page result.
     */
    public GameForumListBean gameEntity = new GameForumListBean();
    /**
     * Read from the host intent in initData. When true, the block dialog does not open, the timer
     * does not save drafts, and spDraft closes the host without prompting.
     */
    private boolean fromEditPost;
    /**
     * JSON of the non-text content items of a server draft, which is loaded into binding.m.
     */
    private String publishContent;
    // 从本地草稿过来进行发帖的标志
    private boolean fromLocalDraftClear = false;
    /**
     * Set when the intent carries a draftId, and passed on to SelectBlockActivity.
     */
    private boolean fromDraft = false;
    private int gameId;
    private int gameForumId;
    /**
     * Index read from the stored "homePosition" value; the discuss entry path uses it to pick one
     * entry from the stored game config list.
     */
    private int viewpagerPosition;
    /**
     * Makes sure that only the first focus of binding.f_3 switches the host's publish type.
     */
    private boolean isInit = true;
    /**
     * Set by spDraft and never set back to false in this class, so the autosave handler stops
     * saving for good once the user starts leaving.
     */
    private boolean isClickBack;
    /**
     * initData and openImagePicker call equals on this value, so newInstance has to receive a
     * non-null value.
     */
    private String isPublishType;
    /**
     * "draft" and "edit" hide the hint and make initData request focus on the text field.
     */
    private String fromType;
    private PublishActivity activity;
    /**
     * Created anew by each setOnResume call, because a cancelled java.util.Timer cannot schedule
     * again.
     */
    private Timer timer;
    /**
     * Registered in onCreate because the Activity Result API needs registration before the
     * fragment starts; showSelectTopicDialog launches through it.
     */
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Stores both values under the keys that initData reads back.
     */
    public static PublishActionFragment newInstance(String isPublishType, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("is_publish_type", isPublishType);
        bundle.putString("type", type);
        PublishActionFragment mPublishActionFragment = new PublishActionFragment();
        mPublishActionFragment.setArguments(bundle);
        return mPublishActionFragment;
    }


    /**
     * 选择块dialog
     *
     * @param isShowTopicDialog 是否显示话题只在选择块界面点击下一步时传true   否则默认false
     */
    private void showSelectBlockDialog(boolean isShowTopicDialog) {//true定义一个标识给话题需要使用
        // Calls e.c().b() only when the host holds exactly one fragment, then switches the publish
        // type before any dialog opens.
        if (activity.mFragments.size() == 1) {
            e.c().b();
        }
        activity.selectPublishType(1, true, true, false);
        // For an edited post the method stops after switching the publish type, so the block
        // cannot be changed from here.
        if (fromEditPost)
            return;
        // The dialog opens without animation, lets drag close it, does not take focus or move
        // above the keyboard, and gets fromDraft and the current gameForumId.
        new XPopup.Builder(activity).isTouchThrough(false).enableDrag(true).isRequestFocus(false).animationDuration(0)
                .moveUpToKeyboard(false).asCustom(new SelectBlockActivity(activity, true, fromDraft, gameForumId, new se() {
                    @Override
                    public void a(GameForumListBean data) {
                        gameEntity = data;
                        gameId = gameEntity.getGameId();

                        // Example: with block 5 and topics ["A,getIconWhiteUrl","t1"], choosing
                        // block 7 clears everything and gives ["B,getIconWhiteUrl"]. Choosing
                        // block 5 again only replaces index 0, so "t1" is kept.
                        if (gameForumId != data.getId()) {//checkInfo:选择不同板块情况下

                            topicList.clear();//清空topicList
                        } else {//选择相同板块情况下

                            if (topicList.size() > 0) {
                                topicList.remove(0);// 移除之前选择的块 预留位置 通过gameForumId进行判断

                            }
                        }
                        //赋值
                        gameForumId = data.getId();
                        // Writing index 0 after clearing or removing keeps the block entry first,
                        // which the removal in the same-block branch depends on.
                        topicList.add(0, data.getName() + ",getIconWhiteUrl");//将topicList集合重新对应的位置
                        viewModel.l(topicList, "", gameId, data.getId(), gameEntity);
                        refreshConfirmClickableState(!binding.s.getText().equals("0") ? 1 : 0);
                        // True only when the view model's viewModel.f.e event reached this dialog
                        // with no topics, so the topic page follows right after the block is
                        // chosen.
                        if (isShowTopicDialog) {
                            showSelectTopicDialog();
                        }
                    }
                }, true)).show();
    }

    /**
     * 相关话题dialog
     */
    private void showSelectTopicDialog() {
        // Sends the current block, game id, edit flag and editable topics to SelectTopicActivity.
        // The chosen values come back through the launcher set up in onCreate.
        Intent intent = new Intent(getContext(), SelectTopicActivity.class);
        intent.putExtra("pushFromPost", true);
        intent.putExtra("isFromAction", true);//是否从动态页面而来的
        intent.putExtra("block_entity", gameEntity);
        intent.putExtra("gameId", gameId);
        intent.putExtra("fromEditPost", fromEditPost);
        // The cast holds because topicList is either created as an ArrayList or produced by Gson,
        // which builds ArrayList for List types.
        intent.putStringArrayListExtra("recomTopicList", (ArrayList<String>) topicList);//可自由编辑的话题列表

        launcher.launch(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //接收话题选择页返回的结果
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            // Only result codes 2 and 3 with a topicList extra are applied. Any other result
            // leaves block and topic state as it was.
            if ((result.getResultCode() == 2 || result.getResultCode() == 3) && data != null
                    && data.getStringExtra("topicList") != null) {
                String topicListString = data.getStringExtra("topicList");
                String topics = data.getStringExtra("topics");
                gameId = data.getIntExtra("gameId", 0);
                gameForumId = data.getIntExtra("gameForumId", 0);
                gameEntity = (GameForumListBean) data.getSerializableExtra("gameEntity");
                // The decoded list replaces topicList outright, but the view model is told only
                // when that list is non-empty.
                topicList = new com.google.gson.Gson().fromJson(topicListString, new TypeToken<List<String>>() {
                }.getType());
                if (topicList != null && topicList.size() > 0) {
                    viewModel.l(topicList, topics, gameId, gameForumId, gameEntity);
                }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_publish_action;
    }

    @Override
    public int initVariableId() {
        return 26;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        super.initData();
        // The arguments are read before the null-host check, so isPublishType and fromType are set
        // even when no host is attached.
        activity = (PublishActivity) getActivity();
        Bundle arguments = getArguments();
        if (arguments != null) {
            isPublishType = arguments.getString("is_publish_type");
            fromType = arguments.getString("type");
        }
        if (activity == null) {
            // Without a host nothing is wired: no listeners, no intent parsing and no draft
            // handling.
            return;
        }
        initListener();
        activity.disableKeyboardControl();
        initNoteEditorOnClickListener();

        initEmojiTab();

        // Callbacks from the image editor in binding.m. The a and d callbacks both leave out the
        // last URL entry.
        binding.m.setImageSelectedListener(new ImageEditor.e() {
            @Override
            public void a() {
                // Takes the first n−1 paths, where n is the size of the URL list. For example, 4
                // URLs give paths 0 to 2, which are passed to e.c().f.
                List<String> choosePath = binding.m.getImagePathList()
                        .subList(0, binding.m.getImageUrlList().size() - 1);
                e.c().f(choosePath);

            }

            @Override
            public void b(int imageCount) {
                // Keeps the editor's image count, which sets the picker quota and tells spDraft
                // whether there is content to save.
                uploadSumImg = imageCount;

            }

            @Override
            public void c(String path) {
                e.c().e(path);
            }

            @Override
            public void d(int index, String source, String path) {
                // Builds the preview list from every URL except the last and opens
                // ImageBrowsActivity at the tapped index.
                ArrayList<String> imageUrlNetList = (ArrayList<String>) binding.m.getImageUrlList();
                ArrayList<ShowImageBean> bigImgList = new ArrayList<>();
                for (int i = 0; i < imageUrlNetList.size(); i++) {
                    //跳过最后一项
                    if ((imageUrlNetList.size() - 1) != i) {
                        bigImgList.add(new ShowImageBean(imageUrlNetList.get(i), false));
                    }
                }

                Bundle bundle = new Bundle();
                bundle.putInt("position", index);
                bundle.putParcelableArrayList("bigImgList", bigImgList);
                viewModel.startActivity(ImageBrowsActivity.class, bundle);

            }

            @Override
            public void e() {
                // The add action switches the publish type, calls e.c().b(), hides binding.b and
                // opens the picker with the remaining quota.
                activity.selectPublishType(1, true, true, false);
                e.c().b();
                binding.b.setVisibility(View.GONE);
                e.c().l(activity, DefaultMaxSelectImageNumber - uploadSumImg, new ma() {
                    @Override
                    public void c(List<ImageDataBean> images) {
                        receiveSelectedImages(images);
                    }

                    @Override
                    public void b(List<ImageDataBean> images) {
                        receiveUnselectImages(images);
                    }

                    @Override
                    public void a() {
                        la.b(this);
                    }

                    @Override
                    public void d(List<ImageDataBean> imageDataList, boolean isOpenCamera) {
                        // A camera result also switches the publish type with the last flag set to
                        // true before its images are added.
                        if (isOpenCamera) {
                            activity.selectPublishType(1, true, true, true);
                        }
                        receiveSelectedImages(imageDataList);
                    }

                    @Override
                    public void e() {
                        la.c(this);
                    }

                    @Override
                    public void f(List<ImageDataBean> images, boolean isFullImageSelect) {
                        // When isFullImageSelect is false, binding.m.f() runs before the new
                        // images are added.
                        if (!isFullImageSelect) {
                            binding.m.f();
                        }
                        receiveSelectedImages(images);
                    }

                    @Override
                    public void g(int i) {
                        la.e(this, i);
                    }
                });

            }
        });
        //解决ScrollView中嵌套多个EditText问题
        binding.f_3.setOnTouchListener((v, event) -> {
            // Only when the field can scroll does it ask the parent not to intercept, and
            // ACTION_UP releases that again. Returning false lets the field handle the touch as
            // usual.
            if (binding.f_3.canScrollVertically(1) || binding.f_3.canScrollVertically(-1)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });

        //编辑草稿进入 DF_DRAFT
        if (("draft".equals(fromType) || "edit".equals(fromType)) && !isPublishType.equals("publish_type_all")) {
            // Draft and edit entries go straight to typing unless the page type is
            // "publish_type_all". Every other entry hides binding.h and shows binding.b instead.
            requestFocusable();
        } else {
            binding.h.setVisibility(View.GONE);
            binding.b.setVisibility(View.VISIBLE);
        }
        // Registers the keyboard show and hide callbacks that resize and toggle binding.h,
        // binding.b and binding.o.
        initSetSoftKeyBoardShowAndHidden();

        //读取编辑帖子的标记
        fromEditPost = activity.getIntent().getBooleanExtra("fromEditPost", false);
        // The flag is read here, after initListener has run, so the block dialog can only check it
        // once this point has been reached.
        viewModel.o = fromEditPost;
        //如果首页点击进入保存的tab
        viewpagerPosition = v9.k().m("homePosition");

        //当intent传递过来的包含topiclist时，重新加载
        if (activity.getIntent().getStringExtra("topicList") != null) {
            // Entry from a topic or discussion screen. The "topicList" extra is the selected
            // topics and "topicList1" is the related topics, both as JSON string arrays.
            String style = activity.getIntent().getStringExtra("topicList");
            String topicList1String = activity.getIntent().getStringExtra("topicList1");
            String topics = activity.getIntent().getStringExtra("topics");
            gameId = activity.getIntent().getIntExtra("gameId", 0);
            gameForumId = activity.getIntent().getIntExtra("gameForumId", 0);

            boolean fromDiscuss = activity.getIntent().getBooleanExtra("fromDiscuss", false);

            boolean fromTopic = activity.getIntent().getBooleanExtra("fromTopic", false);
            // Coming from a topic or a discussion counts as replacing the local draft, so
            // publishing or leaving later clears the stored draft keys.
            if (fromTopic || fromDiscuss) {
                fromLocalDraftClear = true;
            }

            if (fromDiscuss) {
                GameAllForumListBean gameForumList = activity.getIntent().getParcelableExtra("gameEntity");
                gameEntity = new GameForumListBean();
                // When the passed block is not a trend block, the first block with isTrend 1 in
                // the stored game config at viewpagerPosition is used instead. If none matches,
                // gameEntity stays empty.
                if (gameForumList.getIsTrend() != 1) {//如果是动态与内容无关则为自己传的值

                    List<GameConfigResponse> gameL = v9.h(BaseApplication.getInstance(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);

                    // Needs the stored config list to hold an entry at viewpagerPosition.
                    GameConfigResponse item = gameL.get(viewpagerPosition);
                    for (GameForumListBean bean : item.getGameForumList()) {
                        if (bean.getIsTrend() == 1) {
                            gameForumId = bean.getId();
                            gameEntity = new GameForumListBean();

                            gameEntity.setForumType(bean.getForumType());
                            gameEntity.setForumUiType(bean.getForumUiType());
                            gameEntity.setIconUrl(bean.getIconUrl());
                            gameEntity.setIconWhiteUrl(bean.getIconWhiteUrl());
                            gameEntity.setId(bean.getId());
                            gameEntity.setName(bean.getName());
                            gameEntity.setIsSpecial(bean.getIsSpecial());
                            break;
                        }
                    }
                } else {
                    gameEntity.setForumType(gameForumList.getForumType());
                    gameEntity.setForumUiType(gameForumList.getForumUiType());
                    gameEntity.setIconUrl(gameForumList.getIconUrl());
                    gameEntity.setIconWhiteUrl(gameForumList.getIconWhiteUrl());
                    gameEntity.setId(gameForumList.getId());
                    gameEntity.setName(gameForumList.getName());
                    gameEntity.setIsSpecial(gameForumList.getIsSpecial());
                }

            } else {
                // This GameForumListBean comes from the home entity package; its fields are copied
                // into the user-center type that the rest of the class uses.
                com.misaza.time.home.entity.GameForumListBean gameForumList = activity.getIntent().getParcelableExtra("gameEntity");
                gameEntity = new GameForumListBean();
                gameEntity.setForumType(gameForumList.getForumType());
                gameEntity.setForumUiType(gameForumList.getForumUiType());
                gameEntity.setIconUrl(gameForumList.getIconUrl());
                gameEntity.setIconWhiteUrl(gameForumList.getIconWhiteUrl());
                gameEntity.setId(gameForumList.getId());
                gameEntity.setName(gameForumList.getName());
                gameEntity.setIsSpecial(gameForumList.getIsSpecial());

            }

            //选择的话题
            topicList = new com.google.gson.Gson().fromJson(style, new TypeToken<List<String>>() {
            }.getType());
            //相关的话题
            topicList1 = new com.google.gson.Gson().fromJson(topicList1String, new TypeToken<List<String>>() {
            }.getType());

            if (topicList1 != null && topicList1.size() > 0) {
                // The view model is seeded with the related list topicList1 rather than with
                // topicList.
                viewModel.l(topicList1, topics, gameId, gameForumId, gameEntity);
            }


            //草稿中存在帖子内容的情况
            String content = activity.getIntent().getStringExtra("publishContent");
            // Draft content from the intent is loaded into binding.m only when it is non-empty.
            if (!TextUtils.isEmpty(content)) {
                binding.m.i(content, true);
            }
            //处理编辑中的提主内容
            String textContent = activity.getIntent().getStringExtra("textContent");
            String postId = activity.getIntent().getStringExtra("postId");
            // Passes the edit flag, the post id and the text content to viewModel.k, and any of
            // them may be null.
            viewModel.k(fromEditPost, postId, textContent);

        }

        // A server draft id takes this path after the topic-entry block above, so it can overwrite
        // gameEntity and gameId that were set there.
        if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("draftId"))) {
            fromDraft = true;
            // 根据内容从草稿进行发帖
            //草稿中的editPost
            List<PostContentVosBean> postContentVos = new com.google.gson.Gson().fromJson(activity.getIntent().getStringExtra("publishContent"), new TypeToken<List<PostContentVosBean>>() {}.getType());
            //获取游戏列表
            List<GameConfigResponse> gameL = v9.h(BaseApplication.getInstance(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);

            gameId = activity.getIntent().getIntExtra("gameId", 0);
            List<GameForumListBean> gameForumList = null;
            // Takes the first config whose gameId matches. If none matches, gameForumList stays
            // null and gameEntity keeps its earlier value.
            for (int i = 0; i < gameL.size(); i++) {
                if (gameId == gameL.get(i).getGameId()) {
                    gameForumList = gameL.get(i).getGameForumList();
                    break;
                }
            }
            if (gameForumList != null) {
                // The first trend block becomes gameEntity and is passed to the view model
                // together with the current topicList.
                for (GameForumListBean bean : gameForumList) {
                    if (bean.getIsTrend() == 1) {
                        gameEntity = new GameForumListBean();
                        gameEntity.setForumType(bean.getForumType());
                        gameEntity.setForumUiType(bean.getForumUiType());
                        gameEntity.setIconUrl(bean.getIconUrl());
                        gameEntity.setIconWhiteUrl(bean.getIconWhiteUrl());
                        gameEntity.setId(bean.getId());
                        gameEntity.setName(bean.getName());
                        gameEntity.setIsSpecial(bean.getIsSpecial());
                        viewModel.l(topicList, "", gameId, bean.getId(), gameEntity);

                        break;
                    }
                }
            }

            String textContent = null;
            // Items with contentType 1 are text, and the last of them wins. All other items are
            // serialized again as publishContent. Example: [text "hi", image, text "yo"] gives
            // textContent "yo" and a one-image publishContent.
            if (postContentVos != null && postContentVos.size() > 0) {
                List<PostContentVosBean> imageDate = new ArrayList<>();
                for (PostContentVosBean post : postContentVos) {
                    if (post.getContentType() == 1) {
                        textContent = post.getContent();
                    } else {
                        imageDate.add(post);
                    }
                }
                publishContent = new com.google.gson.Gson().toJson(imageDate);
            }

            String postId = activity.getIntent().getStringExtra("postId");
            String draftId = activity.getIntent().getStringExtra("draftId");
            // Hands the draft id to the view model as viewModel.t.
            viewModel.t = draftId;
            viewModel.k(fromEditPost, postId, textContent);


            if (!TextUtils.isEmpty(publishContent)) {
                binding.m.i(publishContent, true);
            }
            // The picker opens only after the draft content has been loaded into the editor.
            openImagePicker();

        } else {
            // Without a server draft, a stored local text or image draft makes the host show its
            // draft dialog instead of opening the picker. Edited posts skip that check.
            String imageNetStr = v9.k().r("spImgContent");
            String introduction = v9.k().r("spImgIntroduction");
            String type = v9.k().r("publish_draft_type");
            if (!fromEditPost && (!TextUtils.isEmpty(imageNetStr) || !TextUtils.isEmpty(introduction))) {
                fromLocalDraftClear = true;
                activity.showDraftDialog(fromEditPost, type, "publish_type_action");//是否存在草稿 根据判断跳转目的页面
            } else {
                openImagePicker();
            }
        }


        // The keys are read again here. With no stored draft and no intent topic list, there is
        // nothing to restore, so a later publish or leave clears the keys anyway.
        String imageNetStr = v9.k().r("spImgContent");
        String introduction = v9.k().r("spImgIntroduction");
        // 本地保存的草稿-非本地草稿形式获取
        String topic = activity.getIntent().getStringExtra("topicList");
        if (TextUtils.isEmpty(imageNetStr) && TextUtils.isEmpty(introduction)
                && TextUtils.isEmpty(topic)) {
            fromLocalDraftClear = true;
        }

        //viewModel.y传递给图片选择器组件对象
        viewModel.y = binding.m;
        ViewGroup.LayoutParams layoutParams = binding.b.getLayoutParams();
        // binding.b and binding.h both get a height that s.c derives from the stored
        // "soft_keyboard_height", with 328 used when nothing is stored.
        layoutParams.height = s.c(v9.k().n("soft_keyboard_height", 328));
        binding.b.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams1 = binding.h.getLayoutParams();
        layoutParams1.height = s.c(v9.k().n("soft_keyboard_height", 328));
        binding.h.setLayoutParams(layoutParams1);
    }

    private void initListener() {
        //选择块dialog回调：选择块选择或者创建调用
        binding.d.setOnClickListener(v -> showSelectBlockDialog(false));
        //草稿和编辑进入时 关闭提示
        if ("draft".equals(fromType) || "edit".equals(fromType)) {
            // Draft and edit entries start with the binding.g hint hidden.
            binding.g.setVisibility(View.GONE);
        }

        binding.g.setOnClickListener(v -> {
            //点击关闭提示
            binding.g.setVisibility(View.GONE);
            // Closing the hint requests focus only when nothing in the host has focus.
            if (activity.getCurrentFocus() == null) {
                requestFocusable();
            }
        });
    }

    //判断是否为非虚拟键盘
    private void isShowBottomSpace() {
        //判断是否为非虚拟键盘
        if (binding.h.getVisibility() == View.VISIBLE) {//如果选择表情包则为可显示状态 判定为可见无须占位
            binding.o.setVisibility(View.GONE);
        } else {//否则无需显视此虚拟键盘占位控件
            binding.o.setVisibility(View.VISIBLE);
        }
    }

    public void spDraft(boolean isClickBack) {
        // This is set first, so the autosave handler stops saving once leaving starts, whichever
        // way the prompt below is answered.
        this.isClickBack = true;
        if (!fromEditPost && fromLocalDraftClear) {
            // Local draft keys are cleared before the prompt, so a draft from the earlier session
            // is gone even if the user then keeps editing.
            clearSp();
        }


        if (!fromEditPost && null != viewModel) {

            //如果是正在编辑文章或者是编辑草稿进来
            if (uploadSumImg > 0 || !(TextUtils.isEmpty(viewModel.j))) {//如果数据存在

                d0 dialog = new d0(activity, getString(R.string.str_save_draft), getString(R.string.str_change_not_save), "", activity.getResources().getString(R.string.cancel), false);
                dialog.show();

                // Callback a finishes the host without saving, and b and c only dismiss. Callback
                // d calls viewModel.e(), sets result code 11 and finishes.
                dialog.e(new d0.b() {
                    @Override
                    public void a() {
                        dialog.dismiss();
                        activity.finish();
                    }

                    @Override
                    public void b() {
                        dialog.dismiss();
                    }

                    @Override
                    public void c() {
                        dialog.dismiss();
                    }

                    @Override
                    public void d() {
                        viewModel.e();
                        dialog.dismiss();
                        Intent intent = new Intent();
                        activity.setResult(11, intent);
                        activity.finish();
                    }

                });

            } else {
                if (this.activity == null) {
                    // When the field is null, the current activity from AppManager is used, and
                    // the cast needs that activity to be a PublishActivity.
                    this.activity = (PublishActivity) AppManager.getAppManager().currentActivity();
                }
                if (this.activity != null) {
                    this.activity.finish();
                }
            }
        } else {
            if (this.activity == null) {
                this.activity = (PublishActivity) AppManager.getAppManager().currentActivity();
            }
            if (this.activity != null) {
                this.activity.finish();
            }
        }


    }


    public void closeFragment() {
        if (activity != null) {
            // Hides the soft keyboard of the focused view before calling e.c().b() and going
            // through the same leave path as the back key.
            View view = activity.getCurrentFocus();
            if (view != null) {
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            e.c().b();
            spDraft(true);
        }
    }

    public void setOnResume() {
        // java.util.Timer runs on its own thread, so the task only posts message 0. mHandler,
        // created on the fragment's thread, then calls saveDraft there after 10 s and every 10 s
        // after that.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0;
                mHandler.sendMessage(message);
            }
        }, 10000, 10000);//定时器10秒后开始一次，以后每过10秒一次
    }

    public void setOnPause() {
        // Cancels the timer and drops any save that is already queued. Both steps are skipped when
        // timer was never created.
        if (timer != null && mHandler != null) {
            timer.cancel();
            mHandler.removeMessages(0);
        }
    }

    public void setOnDestroy() {
        // Clears every pending message and callback on mHandler.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }


    //向管理器中添加图片
    private void receiveSelectedImages(List<ImageDataBean> imageDataList) {
        // Splits the selection into two parallel lists with matching indexes, which handleImage
        // depends on. An empty selection posts nothing.
        List<String> imagePathList = new ArrayList<>();
        List<Uri> imageUriList = new ArrayList<>();
        for (ImageDataBean imageData : imageDataList) {
            imagePathList.add(imageData.getImagePath());
            imageUriList.add(imageData.getImageUri());
        }

        if (imageUriList.size() > 0) {
            // Delays handleImage by 200 ms on a Handler bound to the calling thread's looper.
            new Handler().postDelayed(() -> handleImage(imageUriList, imagePathList), 200);
        }
    }

    private void receiveUnselectImages(List<ImageDataBean> unselectImageDataList) {
        for (ImageDataBean imageData : unselectImageDataList) {
            // Passes each deselected path to binding.m.h.
            binding.m.h(imageData.getImagePath());
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Saves only before leaving has started, only when the view model exists,
                    // never for edited posts, and only while the host's type is
                    // "publish_type_action".
                    if (!isClickBack && null != viewModel) {
                        if (!fromEditPost && "publish_type_action".equals(activity.isPublishType)) {
                            saveDraft();//保存
                        }
                    }
                    break;
            }
        }
    };


    public void openImagePicker() {


        // Only the "publish_type_all" page opens the picker right away, with a height from the
        // stored keyboard size and the remaining quota out of 9. Other types only show binding.n.
        if (isPublishType.equals("publish_type_all")) {//如果当前页面是默认的选择块类型则为true  编辑页可直接弹出选择器

            int imageKeyboardH = s.c(v9.k().n("soft_keyboard_height", 328));

            e.c().j(activity, imageKeyboardH, 9 - uploadSumImg, new ma() {
                @Override
                public void b(List<ImageDataBean> images) {
                    receiveUnselectImages(images);
                }

                @Override
                public void c(List<ImageDataBean> images) {
                    // Picked images switch the host's publish type with all flags false before
                    // they are added.
                    activity.selectPublishType(1, false, false, false);
                    receiveSelectedImages(images);

                }

                @Override
                public void a() {
                    la.b(this);
                }

                @Override
                public void d(List<ImageDataBean> imageDataList, boolean isOpenCamera) {
                    if (isOpenCamera) {
                        activity.selectPublishType(1, true, true, true);
                    } else {
                        activity.selectPublishType(1, false, false, false);
                    }
                    receiveSelectedImages(imageDataList);
                }

                @Override
                public void e() {
                    la.c(this);
                }

                @Override
                public void f(List<ImageDataBean> images, boolean isFullImageSelect) {
                    // When isFullImageSelect is false, this clears binding.m.f() and switches the
                    // type with all flags true before adding.
                    if (!isFullImageSelect) {
                        binding.m.f();
                        activity.selectPublishType(1, true, true, true);
                    }
                    receiveSelectedImages(images);
                }

                @Override
                public void g(int i) {
                    la.e(this, i);
                }

            });

        } else {
            binding.n.setVisibility(View.VISIBLE);
        }
    }

    public void publishOnCommand() {
        //发布
        if (viewModel != null) {
            // The publish result comes back through the viewModel.f.a observer in
            // initViewObservable.
            viewModel.j();
        }
    }


    //处理选中的图片
    private void handleImage(List<Uri> imageUriList, List<String> imagePathList) {
        //本次选择的图片 追加到待上传队列 与管理器关联
        List<UploadImageBean> batch = new ArrayList<>();
        // 取出图片路径
        for (int i = 0; i < imageUriList.size(); i++) {
            String imagePath = null;
            // Each call appends its batch to images. The f.b observer pairs returned bean i with
            // images.get(i), so this order must match the list sent to viewModel.m.
            Uri imageUri = imageUriList.get(i);
            // Document URIs are resolved by provider authority. Document URIs from any other
            // authority leave imagePath null.
            if (DocumentsContract.isDocumentUri(activity, imageUri)) {
                // 如果是document类型的uri,则通过document id处理
                String docId = DocumentsContract.getDocumentId(imageUri);
                if ("com.android.providers.media.documents".equals(imageUri.getAuthority())) {
                    // 解析出数字格式的ID
                    String id = docId.split(":")[1];
                    // Example: document id "image:42" gives id "42" and the selection "_id=42",
                    // which s.i runs against the external images table.
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imagePath = s.i(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(imageUri.getAuthority())) {
                    // A numeric download document id is appended to the public downloads URI.
                    // Any other id is read from the document uri itself.
                    try {
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                        imagePath = s.i(activity, contentUri, null);
                    } catch (NumberFormatException e) {
                        imagePath = q.h(activity, imageUri);
                    }
                }
            } else if ("content".equalsIgnoreCase(imageUri.getScheme())) {
                //如果是content类型的uri,则使用普通方式处理
                imagePath = q.h(activity, imageUri);
            } else if ("file".equalsIgnoreCase(imageUri.getScheme())) {
                //如果是file类型的uri,直接获取图片对应的路径
                imagePath = imageUri.getPath();
            }
            // Pairs the picker's path with the resolved path, which is null when no branch above
            // matched.
            UploadImageBean mUploadImageBean = new UploadImageBean(imagePathList.get(i), imagePath);
            batch.add(mUploadImageBean);
        }
        // The batch is queued before the view model call so that the viewModel.f.b observer finds
        // the matching entries. An empty batch is not sent at all.
        images.addAll(batch);
        //将数据关联到viewModel
        if (batch.size() > 0) {
            viewModel.m(batch);
        }
    }


    public void saveDraft() {//保存草稿
        // Writes the text, the editor content and the draft type. initData reads these keys back,
        // and clearSp removes the first two but not the type.
        v9.k().z("spImgIntroduction", viewModel.j);

        v9.k().z("spImgContent", binding.m.getImageListContent());
        v9.k().z("publish_draft_type", "publish_type_action");
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //清除spFragment
        t8.e().j(this, "postfinish", Boolean.class, new z7<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    activity.finish();
                }
            }
        });


        t8.e().j(this, "publish_action_emoji_is_visible", Boolean.class, aBoolean -> {
            // Hides binding.b and shows binding.n only when the posted value is true.
            binding.b.setVisibility(View.GONE);
            binding.n.setVisibility(aBoolean ? View.VISIBLE : View.GONE);

        });


        // A "publish_save_draft" event takes the same leave path as the back key.
        t8.e().j(this, "publish_save_draft", Boolean.class, aBoolean -> spDraft(false));

        //关联数据刷新界面
        viewModel.f.e.observe(this, aBoolean -> {//点击了进入选择块
            // Example: when topicList already holds ["A,getIconWhiteUrl"], the topic page opens.
            // When it is empty, the block dialog opens and then hands over to the topic page.
            if (activity.mFragments.size() == 1) {
                e.c().b();
            }
            activity.selectPublishType(1, true, true, false);
            if (topicList.size() > 0) {//如果执行过返回键而跳转过来的 数据至少是1 如若没有则不满足条件  为false为成功进入选择块页面
                showSelectTopicDialog();
            } else {
                showSelectBlockDialog(true);
            }
        });


        //数据监听
        viewModel.f.b.observe(this, new Observer<List<ImageBean>>() {
            @Override
            public void onChanged(List<ImageBean> bean) {
                // Bean i takes its real path from images.get(i). The consumed entries of images
                // are then removed, at least one even when bean is null.
                int consumed = bean != null ? Math.max(1, bean.size()) : 1;
                if (bean != null) {
                    for (int i = 0; i < bean.size() && i < images.size(); i++) {
                        ImageBean imageBean = bean.get(i);
                        imageBean.setPath(images.get(i).getRealPath());
                    }
                    binding.m.d(bean);
                }
                // Example: with images [p1,p2,p3] and two beans, p1 and p2 are set as paths and
                // removed, leaving [p3]. A null or empty bean list still removes one entry.
                images.subList(0, Math.min(consumed, images.size())).clear();
            }
        });

        //viewModel.f.a,则设置提交成功的结果
        viewModel.f.a.observe(this, new Observer<String>() {

            @Override
            public void onChanged(String resultPostId) {

                // After publishing, the host gets result code 11 when it came from a server draft
                // and 24 otherwise, along with an intent for PostDetailActivity carrying the new
                // post id as a long.
                activity.publishSucceed();

                Intent intent = new Intent(activity, PostDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("postId", Long.valueOf(resultPostId));
                intent.putExtras(bundle);
                if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("draftId"))) {
                    activity.setResult(11, intent);
                } else {
                    activity.setResult(24, intent);
                }

                startActivity(intent);
                activity.finish();

                // Local draft keys are removed only for new posts whose session counts as
                // replacing the local draft.
                if (!fromEditPost && fromLocalDraftClear) {
                    clearSp();//当如果是从本地进入恢复 才需要执行删除动作
                }
                q.a(activity);

            }
        });

        viewModel.f.c.observe(this, value -> {
            // Renders the value through a0.e and puts the cursor at the end of the text.
            binding.f_3.setText(a0.e(getActivity(), value, true));
            if (binding.f_3.getText() != null) {
                binding.f_3.setSelection(binding.f_3.getText().length());
            }
        });

        viewModel.f.d.observe(this, aBoolean -> {//点击了进入表情界面
            // Flips viewModel.u first. With more than one fragment in the host, a true event sets
            // it to true again and only switches the publish type.
            viewModel.u = !viewModel.u;

            if (aBoolean) {//true
                if (activity.mFragments.size() > 1) {
                    viewModel.u = true;
                    activity.selectPublishType(1, true, true, false);
                } else {
                    e.c().b();
                    // Shows the emoji panel binding.h, changes binding.n to the keyboard icon and
                    // hides the keyboard of the focused view.
                    binding.h.setVisibility(View.VISIBLE);
                    //进入表情界面 切换图标为键盘
                    binding.n.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.home_post_comment_icon_keyboard, null));

                    //关闭键盘
                    View view = activity.getCurrentFocus();
                    if (view != null) {
                        activity.hideKeyboardAnyway(view);
                    }
                }
            } else {
                //进入键盘界面 切换图标为表情
                binding.n.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.home_post_comment_icon_emoji, null));
                //打开键盘
                View view = activity.getCurrentFocus();
                if (view != null) {
                    activity.showSoftKeyboard(view);
                }
                binding.f_3.requestFocus();
            }
            // Runs after either branch so that binding.o matches the new visibility of binding.h.
            isShowBottomSpace();
        });
    }

    @Override
    public PublishActionViewModel initViewModel() {
        // The view model is scoped to this fragment and built through the application-level
        // factory.
        return ViewModelProviders.of(this, TrendViewModelFactory.getInstance(getActivity().getApplication())).get(PublishActionViewModel.class);
    }

    public void clearSp() {
        // Only the text and content keys are removed; "publish_draft_type" stays stored.
        v9.k().G("spImgIntroduction");
        v9.k().G("spImgContent");
    }

    //普通帖子中是否存在草稿恢复
    public void draftDialogDoConfirm(String postJsonStr, String textContentStr) {
        //添加恢复到 ImageEditor
        viewModel.k(false, null, textContentStr);
        // The restored text goes to viewModel.k with the edit flag false and no post id. Content
        // JSON is loaded into the editor only when it is non-empty.
        if (!TextUtils.isEmpty(postJsonStr)) {
            binding.m.i(postJsonStr, true);
        }
    }


    public void draftDialogDoCancel() {
        // Declining the restore opens the picker and removes the stored draft, so the same draft
        // is not offered again.
        openImagePicker();
        clearSp();
    }

    private void initNoteEditorOnClickListener() {

        //editText 获取焦点 加载控件显示（文本动绘制）
        binding.f_3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocused) {
                // Only the first gained focus switches the host type, because isInit turns false
                // right away.
                if (isFocused && isInit) {
                    isInit = false;
                    activity.selectPublishType(1, true, true, true);
                }
            }
        });

        binding.f_3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void afterTextChanged(Editable editable) {
                // Example: typing "abc" shows "3" in binding.s, sets viewModel.j to "abc" and
                // enables sending only if topicList is non-empty.
                binding.s.setText(String.valueOf(binding.f_3.getText() == null ? "0" : binding.f_3.getText().toString().length()));
                //输入框的内容
                viewModel.j = binding.f_3.getText() == null ? "" : binding.f_3.getText().toString();
                //如果输入框内有关键同步到发送按钮
                refreshConfirmClickableState(binding.f_3.getText() == null ? 0 : binding.f_3.getText().toString().length());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    //actionBarFragment 动作栏发送状态恢复 编辑框值获取刷新发送按钮
    private void refreshConfirmClickableState(int textLength) {
        // Sending needs both text and at least one topicList entry: length 3 with an empty
        // topicList still leaves the button disabled.
        activity.refreshConfirmClickableState(textLength > 0 && topicList.size() > 0);
    }


    private void initEmojiTab() {
        binding.h.setListener(new EmojiSoftKeyBoard.emojiUpdateListener() {
            @Override
            public void send() {
                g.a(this);
            }

            @Override
            public void emojiUpdateText(EmojiJsonBean.DictBean emojiBean) {
                // Each emoji is inserted as "_" followed by its description.
                setEmojiText("_" + emojiBean.getDesc());
            }

            @Override
            public void delete() {
                deleteEmoji();
            }

        });
    }

    //点击表情选择界面 删除表情
    private void deleteEmoji() {
        try {
            int start = binding.f_3.getSelectionStart();
            if (start > 0) {
                String inputString = binding.f_3.getText().toString();
                String orin = inputString.substring(0, start);
                String preStr = inputString.substring(start - 1, start);
            }
            //模拟键盘删除键的按下和抬起
            binding.f_3.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            binding.f_3.onKeyUp(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    //设置即将添加表情
    private void setEmojiText(String emoji) {
        // Only text that passes a0.c is inserted.
        if (a0.c(emoji)) {
            insertEmoji(emoji);
        }
    }

    //添加表情
    private void insertEmoji(String emoji) {
        if (a0.c(emoji) && binding.f_3.getText() != null) {
            String inputString = binding.f_3.getText().toString();

            int index = binding.f_3.getSelectionStart();
            // A selection start of −1 is treated as 0, so the emoji goes at the beginning.
            if (index < 0) {//当前数据首位为-1 异常数据
                index = 0;
            }
            StringBuilder sb = new StringBuilder(inputString);
            // Example: text "hello" with the cursor at 2 and emoji "_x" gives "he_xllo" with the
            // cursor at 4. The text is rendered through a0.e before the cursor is placed.
            sb.insert(index, emoji);
            //	将表情符号插入到当前光标位置,光标移到表情之后
            index += emoji.length();
            CharSequence ssb = a0.e(getActivity(), sb.toString(), true);
            binding.f_3.setText(ssb);
            binding.f_3.setSelection(index);
        }
    }

    //输入框焦点设置
    public void requestFocusable() {
        // Does nothing until the binding and the text field exist, then focuses the field and asks
        // the host to show the keyboard after a delay.
        if (ObjectUtils.isNotEmpty(binding) && ObjectUtils.isNotEmpty(binding.f_3)) {
            binding.f_3.requestFocus();
            activity.showSoftKeyboardDelay(binding.f_3);
        }
    }

    private void initSetSoftKeyBoardShowAndHidden() {
        SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int Height) {
                // When the keyboard shows, binding.o is hidden. For the action type, binding.h and
                // binding.b take the keyboard height, both are shown, and viewModel.u is set to
                // true.
                binding.o.setVisibility(View.GONE);

                if (activity.isPublishType.equals("publish_type_action")) {

                    binding.n.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.home_post_comment_icon_emoji, null));
                    viewModel.u = true;
                    ViewGroup.LayoutParams layoutParams = binding.h.getLayoutParams();
                    layoutParams.height = Height;
                    binding.h.setLayoutParams(layoutParams);
                    ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.b.getLayoutParams();
                    layoutParams1.height = Height;
                    binding.b.setLayoutParams(layoutParams1);
                    binding.b.setVisibility(View.VISIBLE);
                    binding.h.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void keyBoardHide(int Height) {
                if (activity.isPublishType.equals("publish_type_action")) {
                    binding.b.setVisibility(View.GONE);
                    // When the keyboard hides, binding.h stays visible only while viewModel.v is
                    // true, and binding.o is then updated by isShowBottomSpace.
                    if (!viewModel.v) {
                        binding.h.setVisibility(View.GONE);

                    }
                }
                isShowBottomSpace();
            }
        });
    }


    public void setOnKeyUp(int keCode) {
        // Only the back key is handled; it goes through spDraft, and every other key code is
        // ignored.
        if (keCode == KeyEvent.KEYCODE_BACK) {
            spDraft(true);
        }
    }
}
