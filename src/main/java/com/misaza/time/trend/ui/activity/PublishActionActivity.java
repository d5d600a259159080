/*
 * Hosts the editor for composing a post with text, up to nine images and topic chips, and then
 * publishing it through PublishActionViewModel. initData fills the editor from intent extras, from
 * a server draft (a "draftId" extra) or from text and images autosaved in CacheStore. Picked
 * images go from onActivityResult through handleImage to viewModel.uploadImages, and the
 * uploadImageEvent observer adds the uploaded beans to the editor. Topic picks return from
 * SelectTopicActivity as request 1, go to setTopicData, and come back as refreshTopicEvent, which
 * rebuilds the chip row. While the activity is resumed, a timer autosaves to CacheStore every ten
 * seconds. Back and publish share the flags fromEditPost, fromLocalDraftClear and isClickBack,
 * which decide when that cache is cleared.
 */
package com.misaza.time.trend.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.imageeditor.ImageEditor;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.dialog.SaveDraftDialog;
import com.misaza.librarycommon.ui.dialog.TipsDialog;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameForumPictureListBean;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityPublishActionBinding;
import com.misaza.time.home.entity.ShowImageBean;
import com.misaza.time.home.ui.activity.ImageBrowsActivity;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.profile.entity.PostContentVosBean;
import com.misaza.time.trend.data.http.TrendViewModelFactory;
import com.misaza.time.trend.entity.BlockToBean;
import com.misaza.time.trend.entity.UploadImageBean;
import com.misaza.time.trend.ui.viewmodel.PublishActionViewModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AppContextHolder;
import unnamed.CommonUtils;
import unnamed.BindingConsumer;
import unnamed.EventBus;
import unnamed.ImageSizeFilter;
import unnamed.MediaQueryUtils;
import unnamed.CacheStore;
import com.google.gson.reflect.TypeToken;

public class PublishActionActivity extends BaseActivity<ActivityPublishActionBinding, PublishActionViewModel> {


    /**
     * Image count reported by the editor's onImageCountChanged; openPic allows 9 minus this many
     * more picks, and spDraft treats any value above zero as unsaved content.
     */
    int uploadSumImg = 0;
    /**
     * Index read from the "homePosition" cache key; the discussion path uses it to pick the game
     * config from the cached list.
     */
    private int viewpagerPosition;
    /**
     * Set by spDraft; once true, the autosave handler stops writing, so a cache cleared on back is
     * not written again by a later tick.
     */
    private boolean isClickBack;
    /**
     * When true, the local cache is never restored, autosaved or cleared, and back finishes
     * without the save-draft dialog.
     */
    private boolean fromEditPost;
    /**
     * Pending uploads built by handleImage; the upload observer copies their uri paths onto the
     * returned beans by index.
     */
    private List<UploadImageBean> images = new ArrayList<>();
    /**
     * Set in onCreate when the activity is recreated from saved state; it suppresses the
     * restore-draft prompt.
     */
    private boolean isChangeUi;
    /**
     * Recommended topics passed to SelectTopicActivity; saved and restored as JSON across
     * recreation.
     */
    private List<String> topicList;
    /**
     * Parsed from the "topicList1" extra; it is the list that drives the initial setTopicData in
     * the intent path.
     */
    private List<String> topicList1;
    private int gameId;
    private String publishContent;
    /**
     * When true, the two autosave cache keys are removed on back and after a successful non-edit
     * publish.
     */
    private boolean fromLocalDraftClear = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_publish_action;
    }

    @Override
    public int initVariableId() {
        return 23;
    }

    @Override
    public PublishActionViewModel initViewModel() {
        // Gets the ViewModel through the factory singleton, so it is scoped to this activity's
        // ViewModel store.
        return ViewModelProviders.of(this, TrendViewModelFactory.getInstance(getApplication())).get(PublishActionViewModel.class);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initData() {
        super.initData();
        // onTextChanged shows the character count; afterTextChanged copies the text into
        // viewModel.textContent, which the autosave handler and spDraft read, and then updates the
        // post button.
        binding.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.tvIndex2.setText(String.valueOf(charSequence.length()));
            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewModel.textContent = editable.toString();
                refreshConfirmClickableState();
            }
        });
        // Focuses the text field and opens the keyboard as soon as the data is set up.
        binding.editContent.requestFocus();
        showSoftKeyboard(binding.editContent);
        binding.imageEditor.setImageSelectedListener(new ImageEditor.ImageSelectedListener() {
            @Override
            public void onImageCountChanged(int uploadImg) {
                uploadSumImg = uploadImg;
            }

            @Override
            public void onImageClick(int index, String imageUrl, String url) {
                // Builds the browser list from every editor url except the last one. For example,
                // urls [a,b,c,d] give [a,b,c], and the tapped index is passed as the start
                // position.
                ArrayList<String> urlList = (ArrayList<String>) binding.imageEditor.getImageUrlList();
                ArrayList<ShowImageBean> imgList = new ArrayList<>();
                for (int i = 0; i < urlList.size(); i++) {
                    if (urlList.size() - 1 != i) {
                        imgList.add(new ShowImageBean(urlList.get(i), false));
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position", index);
                bundle.putParcelableArrayList("bigImgList", imgList);
                viewModel.startActivity(ImageBrowsActivity.class, bundle);
            }

            @Override
            public void onAddImage() {
                openPic();
            }
        });
        // While the text can scroll, asks the parent not to intercept touches and hands control
        // back on ACTION_UP. Returning false lets the EditText still handle each event.
        binding.editContent.setOnTouchListener((view, motionEvent) -> {
            // While the text can scroll, keep the parent from taking the touch events
            if ((binding.editContent.canScrollVertically(1) || binding.editContent.canScrollVertically(-1))) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });
        // Read before the branches below, because the draft setup, autosave and back handling all
        // depend on it.
        fromEditPost = getIntent().getBooleanExtra("fromEditPost", false);
        viewpagerPosition = CacheStore.getInstance().getInt("homePosition");
        // Intent path, taken whenever a "topicList" extra is present: sets the forum entity, the
        // topics, any image content, and the text or post id for editing.
        if (getIntent().getStringExtra("topicList") != null) {
            String topicList = getIntent().getStringExtra("topicList");
            String topicList1 = getIntent().getStringExtra("topicList1");
            String defaultTopic = getIntent().getStringExtra("topics");
            gameId = getIntent().getIntExtra("gameId", 0);
            int gameForumId = getIntent().getIntExtra("gameForumId", 0);
            boolean fromDiscuss = getIntent().getBooleanExtra("fromDiscuss", false);
            // Opening from a topic or from a discussion marks the local cache as clearable on back
            // or publish.
            if (getIntent().getBooleanExtra("fromTopic", false)) {
                fromLocalDraftClear = true;
            } else if (fromDiscuss) {
                fromLocalDraftClear = true;
            }
            if (fromDiscuss) {
                // For a discussion, a trend forum (isTrend 1) is copied directly. Otherwise the
                // first isTrend forum of the cached game config at viewpagerPosition is used, and
                // its id replaces gameForumId.
                GameAllForumListBean object1 = getIntent().getParcelableExtra("gameEntity");
                gameEntity = new GameForumPictureListBean();

                if (object1.getIsTrend() == 1) {
                    gameEntity.setForumType(object1.getForumType());
                    gameEntity.setForumUiType(object1.getForumUiType());
                    gameEntity.setIconUrl(object1.getIconUrl());
                    gameEntity.setIconWhiteUrl(object1.getIconWhiteUrl());
                    gameEntity.setId(object1.getId());
                    gameEntity.setName(object1.getName());
                    gameEntity.setIsSpecial(object1.getIsSpecial());
                } else {
                    // If no forum in this list has isTrend 1, gameEntity stays the empty bean made
                    // above and gameForumId keeps its intent value.
                    List<GameConfigResponse> configResponses = CacheStore.getList(BaseApplication.getInstance(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
                    GameConfigResponse gameConfigResponse = configResponses.get(viewpagerPosition);
                    List<GameForumListBean> list = gameConfigResponse.getGameForumList();
                    for (GameForumListBean bean : list) {
                        if (bean.getIsTrend() == 1) {
                            gameForumId = bean.getId();
                            gameEntity = new GameForumPictureListBean();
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
                }
            } else {
                // The extra here is the home-package GameForumListBean, not the imported one, and
                // its fields are copied one by one.
                com.misaza.time.home.entity.GameForumListBean object = getIntent().getParcelableExtra("gameEntity");
                gameEntity = new GameForumPictureListBean();
                gameEntity.setForumType(object.getForumType());
                gameEntity.setForumUiType(object.getForumUiType());
                gameEntity.setIconUrl(object.getIconUrl());
                gameEntity.setIconWhiteUrl(object.getIconWhiteUrl());
                gameEntity.setId(object.getId());
                gameEntity.setName(object.getName());
                gameEntity.setIsSpecial(object.getIsSpecial());
            }
            // Both topic extras are JSON string arrays, parsed with a TypeToken for List<String>.
            this.topicList = new Gson().fromJson(topicList, new TypeToken<List<String>>() {
            }.getType());
            this.topicList1 = new Gson().fromJson(topicList1, new TypeToken<List<String>>() {
            }.getType());
            // Topic data is set only when topicList1 has entries; topicList is kept only for the
            // selection screen's recommendations.
            if (this.topicList1 != null && this.topicList1.size() > 0) {
                viewModel.setTopicData(this.topicList1, defaultTopic, gameId, gameForumId, gameEntity);
            }
            // This local publishContent hides the field and is loaded straight into the image
            // editor.
            String publishContent = getIntent().getStringExtra("publishContent");
            if (!TextUtils.isEmpty(publishContent)) {
                binding.imageEditor.setContent(publishContent, true);
            }
            String textContent = getIntent().getStringExtra("textContent");
            String postId = getIntent().getStringExtra("postId");
            viewModel.initEditContent(fromEditPost, postId, textContent);
        }
        // Server-draft path: a single "draft" topic stands in for the topic list, and the forum
        // comes from the first isTrend forum of the cached config whose gameId matches the extra.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("draftId"))) {
            List<String> topicList = new ArrayList<>();
            topicList.add("draft");
            String publishContent = getIntent().getStringExtra("publishContent");
            // The draft content is a JSON list of PostContentVosBean, where contentType 1 marks
            // text.
            List<PostContentVosBean> list = new Gson().fromJson(publishContent, new TypeToken<List<PostContentVosBean>>() {
            }.getType());
            List<GameConfigResponse> configResponses = CacheStore.getList(BaseApplication.getInstance(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
            gameId = getIntent().getIntExtra("gameId", 0);
            List<GameForumListBean> list1 = null;
            // Linear search by gameId; when nothing matches, list1 stays null and no topic data is
            // set.
            for (int i = 0; i < configResponses.size(); i++) {
                GameConfigResponse gameConfigResponse = configResponses.get(i);
                if (gameId == gameConfigResponse.getGameId()) {
                    list1 = gameConfigResponse.getGameForumList();
                    break;
                }
            }
            if (list1 != null) {
                for (GameForumListBean bean : list1) {
                    if (bean.getIsTrend() == 1) {
                        gameEntity = new GameForumPictureListBean();
                        gameEntity.setForumType(bean.getForumType());
                        gameEntity.setForumUiType(bean.getForumUiType());
                        gameEntity.setIconUrl(bean.getIconUrl());
                        gameEntity.setIconWhiteUrl(bean.getIconWhiteUrl());
                        gameEntity.setId(bean.getId());
                        gameEntity.setName(bean.getName());
                        gameEntity.setIsSpecial(bean.getIsSpecial());
                        viewModel.setTopicData(topicList, "", gameId, bean.getId(), gameEntity);
                        break;
                    }
                }
            }

            String textContent = null;
            // Splits the draft into text and other parts. For example, [text "hi", image A, image
            // B] gives textContent "hi" and a publishContent field holding JSON [A,B]. If there
            // are several text entries, the last one wins.
            if (list != null && list.size() > 0) {
                List<PostContentVosBean> contentVosBeanList = new ArrayList<>();
                for (PostContentVosBean bean : list) {
                    if (bean.getContentType() == 1) {
                        textContent = bean.getContent();
                    } else {
                        contentVosBeanList.add(bean);
                    }
                }
                Gson gson = new Gson();
                this.publishContent = gson.toJson(contentVosBeanList);
            }
            String postId = getIntent().getStringExtra("postId");
            String draftId = getIntent().getStringExtra("draftId");
            // The draft id is stored on the ViewModel before initEditContent runs.
            viewModel.draftId = draftId;
            viewModel.initEditContent(fromEditPost, postId, textContent);
            if (!TextUtils.isEmpty(this.publishContent)) {
                binding.imageEditor.setContent(this.publishContent, true);
            }
        } else {
            // With no draft id, checks the autosave keys and offers to restore them, unless the
            // activity was recreated or is editing a post.
            String contentText = CacheStore.getInstance().getString("spImgContent");
            String editTextIntroduction = CacheStore.getInstance().getString("spImgIntroduction");
            if (!isChangeUi && !fromEditPost && (!TextUtils.isEmpty(contentText) || !TextUtils.isEmpty(editTextIntroduction))) {
                TipsDialog dialog = new TipsDialog(this, "", getResources().getString(R.string.is_have_save),
                        getResources().getString(R.string.restores), getResources().getString(R.string.rewrite), false);
                dialog.show();
                // Showing the prompt makes the cache clearable whichever button is chosen.
                fromLocalDraftClear = true;
                dialog.setOnDialogClickListener(new TipsDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        // Restore passes the cached text with the edit flag false, then re-adds
                        // any cached image content.
                        viewModel.initEditContent(false, null, editTextIntroduction);
                        if (!TextUtils.isEmpty(contentText)) {
                            binding.imageEditor.setContent(contentText, true);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                        // Rewrite discards both cached values.
                        clearSp();
                    }
                });
            }
        }
        // Runs right away, before any dialog choice. When there is no cached text, no cached
        // images and no topicList extra, the cache is marked clearable.
        String contentText = CacheStore.getInstance().getString("spImgContent");
        String editTextIntroduction = CacheStore.getInstance().getString("spImgIntroduction");
        String stringExtra = getIntent().getStringExtra("topicList");
        if (TextUtils.isEmpty(contentText) && TextUtils.isEmpty(editTextIntroduction) && TextUtils.isEmpty(stringExtra)){
            fromLocalDraftClear = true;
        }
        // Hands the editor view to the ViewModel once all initial content has been loaded.
        viewModel.imageEditor = binding.imageEditor;
    }

    /**
     * Removes both autosave keys; it is used by the rewrite choice, by spDraft and after
     * publishing.
     */
    public void clearSp() {
        CacheStore.getInstance().remove("spImgIntroduction");
        CacheStore.getInstance().remove("spImgContent");
    }

    /**
     * 刷新确定按钮的可点击状态
     */
    private void refreshConfirmClickableState() {
        // The button is enabled only by non-blank trimmed text. For example, "   " disables it,
        // and images alone never enable it.
        if (ObjectUtils.isNotEmpty(binding.editContent.getText().toString().trim())) {
            binding.btnPost.setEnabled(true);
            binding.btnPost.setTextColor(AppContextHolder.getContext().getColor(R.color.white));
            binding.btnPost.setBackground(ContextCompat.getDrawable(PublishActionActivity.this, R.drawable.shape_agree));
        } else {
            binding.btnPost.setEnabled(false);
            binding.btnPost.setTextColor(AppContextHolder.getContext().getColor(R.color.color_FFFFFF_666666));
            binding.btnPost.setBackground(ContextCompat.getDrawable(PublishActionActivity.this, R.drawable.shape_rectangle_dfdee4_333333_16));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 23 matches forResult(23) in openPic, and -1 is Activity.RESULT_OK; Matisse returns both
        // uris and paths, in the same order.
        if (requestCode == 23 && resultCode == -1 && data != null) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            final List<Uri> uriList = Matisse.obtainResult(data);
            if (uriList.size() > 0) {
                // Image handling is posted 200 ms later on a Handler of the current thread.
                new Handler().postDelayed(() -> {
                    handleImage(uriList, mSelected);
                }, 200);
            }
        } else if ((requestCode == 1 && resultCode == 2) || (requestCode == 1 && resultCode == 3)) {
            if (data.getStringExtra("topicList") != null) {
                String topicList = data.getStringExtra("topicList");
                String defaultTopic = data.getStringExtra("topics");
                gameId = data.getIntExtra("gameId", 0);
                int gameForumId = data.getIntExtra("gameForumId", 0);
                // Here the forum entity arrives as a Serializable and replaces the current
                // gameEntity.
                gameEntity = (GameForumPictureListBean) data.getSerializableExtra("gameEntity");
                this.topicList = new Gson().fromJson(topicList, new TypeToken<List<String>>() {
                }.getType());
                if (this.topicList != null && this.topicList.size() > 0) {
                    viewModel.setTopicData(this.topicList, defaultTopic, gameId, gameForumId, gameEntity);
                }
            }
        }
    }

    /**
     * Resolves each picked Uri to a file path and pairs it with the Matisse path at the same
     * index, so mSelected needs at least as many entries as imagePaths.
     */
    private void handleImage(List<Uri> imagePaths, List<String> mSelected) {
        images.clear();
        for (int i = 0; i < imagePaths.size(); i++) {
            String imagePath = null;
            Uri uri = imagePaths.get(i);
            // Media document ids look like "type:id"; the part after the colon selects the row in
            // the external images table.
            if (DocumentsContract.isDocumentUri(this, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    String id = docId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imagePath = MediaQueryUtils.getImagePath(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // A numeric downloads document id is appended to the public downloads URI;
                    // any other id is read from the uri itself.
                    try {
                        // Long.valueOf throws NumberFormatException for a non-numeric id, which
                        // sends the catch block to the generic resolver.
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                        imagePath = MediaQueryUtils.getImagePath(this, contentUri, null);
                    } catch (NumberFormatException e) {
                        imagePath = CommonUtils.getPathFromUri(this, uri);
                    }
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                imagePath = CommonUtils.getPathFromUri(this, uri);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                imagePath = uri.getPath();
            }
            images.add(new UploadImageBean(mSelected.get(i), imagePath));
        }
        // Uploads only when at least one Uri was handled.
        if (images.size() > 0) {
            viewModel.uploadImages(images);
        }
    }

    /**
     * 选择话题
     *
     * @param gameForumBean
     */
    private void startSelectTopic(BlockToBean gameForumBean) {
        // Opens topic selection for a tapped block using its entity, its gameId and its JSON
        // recommendation list; the result returns as request 1.
        Intent intent1 = new Intent(this, SelectTopicActivity.class);
        intent1.putExtra("pushFromPost", false);
        intent1.putExtra("isFromAction", true);
        intent1.putExtra("block_entity", gameForumBean.getEntity1());
        intent1.putExtra("gameId", gameForumBean.gameId);
        intent1.putExtra("fromEditPost", fromEditPost);
        intent1.putStringArrayListExtra("recomTopicList", (ArrayList<String>) new Gson().fromJson(gameForumBean.getTopicList(),
                new TypeToken<List<String>>() {
                }.getType()));
        startActivityForResult(intent1, 1);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The ViewModel's back event hides the keyboard of the focused view, then follows the same
        // draft flow as the hardware back key.
        viewModel.uc.backEvent.observe(this, aVoid -> {
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            spDraft();
        });
        // Each uploaded bean takes the local uri path of the pending image at the same index
        // before it is added to the editor.
        viewModel.uc.uploadImageEvent.observe(this, imageBeanList -> {
            if (imageBeanList != null) {
                for (int i = 0; i < imageBeanList.size(); i++) {
                    imageBeanList.get(i).setPath(images.get(i).getUriPath());
                }
                binding.imageEditor.addImages(imageBeanList);
            }
            images.remove(0);
        });
        // Opens the published post. The string is parsed with Long.valueOf, so it must be numeric.
        // The result code is 11 for drafts and 24 otherwise, and the cache is cleared only for
        // non-edit posts marked clearable.
        viewModel.uc.publishSuccessEvent.observe(this, new Observer<String>() {

            @Override
            public void onChanged(String integer) {
                Intent intent = new Intent(PublishActionActivity.this, PostDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("postId", Long.valueOf(integer));
                intent.putExtras(bundle);
                if (!TextUtils.isEmpty(getIntent().getStringExtra("draftId"))) {
                    setResult(11, intent);
                } else {
                    setResult(24, intent);
                }
                startActivity(intent);
                finish();
                if (!fromEditPost) {
                    if (fromLocalDraftClear) {
                        clearSp();
                    }
                }
                CommonUtils.onPublished(PublishActionActivity.this);
            }
        });
        // Rebuilds the chip row from viewModel.topicNames. The entry equal to the select_topic2
        // string becomes the add chip, and every other entry becomes a removable topic chip.
        viewModel.uc.refreshTopicEvent.observe(this, refresh -> {
            TagAdapter<String> adapter = new TagAdapter<String>(viewModel.topicNames) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View converView;
                    if (getString(R.string.select_topic2).equals(s)) {
                        converView = View.inflate(AppContextHolder.getContext(), R.layout.flow_action_topic_add, null);
                        TextView view = converView.findViewById(R.id.add_topic_tv);
                        view.setTextColor(ContextCompat.getColor(PublishActionActivity.this, R.color.color_333333_DDDDDD));
                    } else {
                        converView = View.inflate(AppContextHolder.getContext(), R.layout.flow_action_topic, null);
                        TextView view = converView.findViewById(R.id.add_topic_tv);
                        ConstraintLayout itemCl = converView.findViewById(R.id.item_cl);
                        ImageView itemIcon = converView.findViewById(R.id.item_icon);
                        ImageView itemDelete = converView.findViewById(R.id.item_delete);
                        view.setTextColor(ContextCompat.getColor(PublishActionActivity.this, R.color.color_CC7352FF_CCCBBFFB));
                        itemCl.setBackground(ContextCompat.getDrawable(PublishActionActivity.this, R.drawable.shape_stroke_c2cbde_4deeeeee));
                        itemIcon.setImageDrawable(ContextCompat.getDrawable(PublishActionActivity.this, R.drawable.topic_icon));
                        itemDelete.setImageDrawable(ContextCompat.getDrawable(PublishActionActivity.this, R.drawable.icon_image_close));
                        view.setText(s);
                    }

                    // Both chip layouts need an add_topic_tv view, because bindTopicClicks tells
                    // them apart by that text.
                    bindTopicClicks(converView, position);
                    return converView;
                }
            };
            // The click listeners on the inner views are set when each tag view is created, and
            // set again when a tag is tapped. Returning false leaves the tap unconsumed.
            binding.actionTopicFlow.setOnTagClickListener((view, position, parent1) -> {
                bindTopicClicks(view, position);

                return false;
            });
            // Notifies the new adapter before attaching it to the flow layout.
            adapter.notifyDataChanged();
            binding.actionTopicFlow.setAdapter(adapter);
        });
    }

    /**
     * The add chip opens topic selection with the current gameEntity, gameId and topicList. On
     * topic chips, delete removes the topic by its text, and the body reopens selection for the
     * blockList entry at the same position, so the two lists must stay aligned.
     */
    private void bindTopicClicks(View view, int position) {
        TextView addTopicTv = view.findViewById(R.id.add_topic_tv);
        if (getString(R.string.select_topic2).equals(addTopicTv.getText().toString())) {
            ConstraintLayout addTopicCl = view.findViewById(R.id.add_topic_cl);
            addTopicCl.setOnClickListener(v -> {
                Intent intent1 = new Intent(PublishActionActivity.this, SelectTopicActivity.class);
                intent1.putExtra("pushFromPost", false);
                intent1.putExtra("isFromAction", true);
                intent1.putExtra("block_entity", gameEntity);
                intent1.putExtra("gameId", gameId);
                intent1.putExtra("fromEditPost", fromEditPost);
                intent1.putStringArrayListExtra("recomTopicList", (ArrayList<String>) topicList);
                startActivityForResult(intent1, 1);
            });
        } else {
            ConstraintLayout itemCl = view.findViewById(R.id.item_cl);
            ImageView itemDelete = view.findViewById(R.id.item_delete);
            itemDelete.setOnClickListener(v -> viewModel.removeTopic(addTopicTv.getText().toString()));
            itemCl.setOnClickListener(v -> {
                BlockToBean gameForumBean = viewModel.blockList.get(position);
                startSelectTopic(gameForumBean);
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation, the topics and forum entity saved as JSON in onSaveInstanceState are
        // restored, and isChangeUi blocks the restore prompt.
        if (savedInstanceState != null) {
            isChangeUi = true;
            // Restore value of members from saved state
            String topicList = savedInstanceState.getString("topicList");
            String gameState = savedInstanceState.getString("game");
            this.topicList = new Gson().fromJson(topicList, new TypeToken<List<String>>() {
            }.getType());
            gameEntity = GsonUtils.fromJson(gameState, GameForumPictureListBean.class);
        }
    }

    @Override
    protected void onSaveInstanceState(@io.reactivex.annotations.NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save the user's current game state
        outState.putString("topicList", GsonUtils.toJson(topicList));
        outState.putString("game", GsonUtils.toJson(gameEntity));
    }

    /**
     * Autosave timer: created in each onResume and cancelled in onPause.
     */
    private Timer timer;

    @Override
    protected void onResume() {
        super.onResume();
        // Unregisters first, then subscribes to "postfinish"; a true value closes this screen.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this, "postfinish", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    finish();
                }
            }
        });

        // Fires every 10000 ms after a first delay of 10000 ms. TimerTask runs on the timer's
        // thread, so it only posts message 0 to mHandler, which does the cache writes.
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

    /**
     * On message 0, writes the current text and the editor's image content to the autosave keys,
     * unless back was pressed or a post is being edited.
     */
    private Handler mHandler = new Handler() {

        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (!isClickBack) {
                    if (viewModel != null) {
                        if (!fromEditPost) {
                            CacheStore.getInstance().put("spImgIntroduction", viewModel.textContent);

                            CacheStore.getInstance().put("spImgContent", binding.imageEditor.getImageListContent());
                        }
                    }
                }
            }
        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the event subscription and any queued handler messages.
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the ticks and removes a queued one, so nothing autosaves while the activity is
        // paused.
        timer.cancel();
        mHandler.removeMessages(0);
    }

    @AndroidPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void openPic() {
        // Opens the picker only below nine images, letting it select the rest; for example, six
        // images allow three more picks. The result comes back as request 23.
        if (uploadSumImg < 9) {
            Matisse.from(this).choose(MimeType.ofImage(), false).countable(true).capture(true).captureStrategy(new CaptureStrategy(true, "com.misaza.time.fileprovider"))
                    .maxSelectable(9 - uploadSumImg).gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .addFilter(new ImageSizeFilter(0, 0, 10485760)) // 推荐限制仅允许上传 小于10MB的图片
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).thumbnailScale(0.85f)
                    .theme(R.style.Matisse_Dracula).imageEngine(new GlideEngine()).showSingleMediaType(true).maxOriginalSize(10)
                    .autoHideToolbarOnSingleTap(true)
                    .forResult(23);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key goes through spDraft, and returning false leaves the event unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            spDraft();
        }
        return false;
    }

    private GameForumPictureListBean gameEntity;

    public void spDraft() {
        // Set first so the autosave handler stops writing, even if the dialog is later cancelled
        // and the user stays on the screen.
        isClickBack = true;
        if (!fromEditPost) {
            if (fromLocalDraftClear) {
                clearSp();
            }
        }
        // Non-edit posts with text or images get the dialog. Save stores the draft via the
        // ViewModel, returns result 11 and finishes; discard finishes; cancel and close only
        // dismiss.
        if (!fromEditPost && (uploadSumImg > 0 || !TextUtils.isEmpty(viewModel.textContent))) {

            SaveDraftDialog dialog = new SaveDraftDialog(PublishActionActivity.this, getString(R.string.str_save_draft), getString(R.string.str_change_not_save), "", getResources().getString(R.string.cancel), false);
            dialog.show();
            dialog.setOnSaveDraftListener(new SaveDraftDialog.OnSaveDraftListener() {
                @Override
                public void onDiscard() {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onClose() {
                    dialog.dismiss();
                }

                @Override
                public void onSave() {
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
}
