/*
 * Backs the bottom action bar of the post composer: it holds bound UI state (word count, chosen
 * forum name, topic chips, busy flag) and sends editor content to the repository to save a draft,
 * publish a new post, or edit an existing one. Topic state always flows through updateTopics,
 * which rebuilds topicBlocks from topicList; removeTopic and handleTopicResponse both end by
 * calling it again. Saving and publishing read image JSON from imageEditor, put a text item before
 * the images, re-serialize the list and send it. Results go back to the view as one-shot events in
 * UiEvents. imageEditor, and gameForum for publish, must be set before those calls.
 */
package com.misaza.time.trend.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.entity.ImageBean;
import com.misaza.imageeditor.ImageEditor;
import com.misaza.imageeditor.ImageItem;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.time.R;
import com.misaza.time.trend.data.http.TrendRepository;
import com.misaza.time.trend.entity.BlockToBean;
import com.misaza.time.trend.entity.GameTopicResponse;
import com.misaza.time.trend.entity.PublishPostResponse;
import com.misaza.time.trend.entity.UploadImageBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.jetbrains.annotations.NotNull;

import unnamed.AppContextHolder;
import unnamed.Action;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;
import com.google.gson.reflect.TypeToken;

/**
 * 发帖页面底部按钮的交互viewModel
 */

public class PublishActionViewModel extends BaseViewModel<TrendRepository> {

    /**
     * The constructor sets this to "0"; setEditContent later sets it to the content's character
     * count.
     */
    public ObservableField<String> wordCount = new ObservableField<>();//字数统计
    /**
     * Starts as the forum prompt; updateTopics replaces it with the text before the first comma of
     * topicList's first entry.
     */
    public ObservableField<String> selectedForumName = new ObservableField<>(AppContextHolder.getContext().getString(R.string.str_choose_forum));//选择圈子的名字
    /**
     * Set only in updateTopics: GONE while editing a post or busy, VISIBLE otherwise.
     */
    public ObservableField<Integer> topicVisibility = new ObservableField<>(View.GONE);//绑定的话题view是否显示
    /**
     * True when topicBlocks holds at least one chip.
     */
    public ObservableField<Boolean> hasTopics = new ObservableField<>(false);//是否有话题的标识
    /**
     * While true, topic clicks and the add-topic button do nothing, and updateTopics hides the
     * topic view.
     */
    public ObservableBoolean isBusy = new ObservableBoolean(false);
    public UiEvents events = new UiEvents();
    /**
     * Must be assigned before saveDraft or publish, since both call it directly.
     */
    public @SuppressLint("StaticFieldLeak") ImageEditor imageEditor;//编辑器
    /**
     * Becomes the first item, with content type "1", in the JSON sent by saveDraft and publish.
     */
    public String contentText;//编辑器的文本
    public String draftId;//草稿id
    /**
     * Comma-separated topic ids; in removeTopic, entry i pairs with topicList entry i+1.
     * updateTopics overwrites it with its topicId argument.
     */
    public String topicsText;
    /**
     * Only read when fromEditPost is true: true sends postEdit, false sends posAdminEdit.
     */
    public boolean isUserEdit = true;//当前帖子是否是用户发的帖子
    /**
     * Reused: it first holds the editor's image JSON, then the full item list that is sent.
     */
    public String imagesJson;//得到加载完成的图片的json

    // 帖子的一些基础信息
    public int gameForumId; //游戏圈id
    public int gameId;
    /**
     * publish reads its forum type without a null check, and loadTopicConfig returns early when it
     * is null.
     */
    public GameForumListBean gameForum;
    public boolean fromEditPost;//标识该编辑是编辑帖子
    /**
     * Set by setEditContent, sent with edits, and posted on postIdEvent after a successful edit.
     */
    String postId;//修改帖子的id
    /**
     * publish clears isUploading on every call and sets it when any image has status 2.
     */
    public boolean isUploading, isReady;//图片上传状态
    /**
     * Scratch copy used by removeTopic to find a topic's position among the ids in topicsText.
     */
    private List<String> topicBuffer = new ArrayList<>();//话题缓存
    /**
     * Entry 0 is the forum entry (name before a comma); later entries are topic names shown as
     * chips.
     */
    public List<String> topicList; //所有的话题列表
    public BindingCommand<String> topicClickCommand = new BindingCommand<>(this::onTopicClick);//点击删除话题
    public BindingCommand addTopicCommand = new BindingCommand<>(this::onAddTopicClick);//点击添加话题
    /**
     * One entry per topicList element after index 0.
     */
    public ObservableList<BlockToBean> topicBlocks = new ObservableArrayList<>();//话题的条目
    public ItemBinding<BlockToBean> topicItemBinding = ItemBinding.of((itemBinding, position, item) -> bindTopicItem(itemBinding, position, item));
    public boolean isSwitchEnabled = true;//默认公开圈子
    public boolean isSwitchOn = false;
    /**
     * Posts true when updateTopics finds a non-empty forum name.
     */
    public SingleLiveEvent<Boolean> topicVisibleEvent = new SingleLiveEvent<>();
    /**
     * Does not toggle: each click copies isSwitchEnabled into isSwitchOn and posts that same value
     * on switchEvent.
     */
    public BindingCommand<ImageView> switchClickCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (isSwitchEnabled) {
                isSwitchOn = true;
                events.switchEvent.setValue(true);
            } else {
                isSwitchOn = false;
                events.switchEvent.setValue(false);
            }

        }
    });

    public PublishActionViewModel(@NonNull @NotNull Application application, TrendRepository model) {
        super(application, model);
        wordCount.set("0");
    }

    /**
     * 点击话题
     *
     * @param name
     */
    private void onTopicClick(String name) {
        // Clicks are ignored while busy, so chips can't be removed during an operation.
        if (!isBusy.get()) {
            removeTopic(name);
        }
    }

    private void onAddTopicClick() {
        if (!isBusy.get()) {
            // Only signals the view; the topic list changes later, when updateTopics is called.
            events.addTopicEvent.call();
        }
    }

    private void bindTopicItem(ItemBinding itemBinding, int position, BlockToBean item) {
        // isBusy is passed as a boolean value at bind time, so rows already bound don't see later
        // changes until they are rebound.
        itemBinding.set(14, R.layout.item_publish_topic)
                .bindExtra(20, topicClickCommand)//条目内容点击
                .bindExtra(22, addTopicCommand)//添加话题按钮
                .bindExtra(26, isBusy.get());
    }

    /**
     * Searches the returned topics for the one whose id, compared as a string, equals topicId and
     * whose name is non-empty. On the first match it trims topicList to its first entry, appends
     * that name and calls updateTopics. Example: ["Game,5","A","B"] with match "C" becomes
     * ["Game,5","C"]. A failed response or no match changes nothing.
     */
    private void handleTopicResponse(String topicId, TimeBasicResponse topicRes) throws Exception {
        if (topicRes.isSuccess() && topicRes.getData() != null) {
            // Unchecked cast: the response data is assumed to be a list of GameTopicResponse.
            List<GameTopicResponse> resultList = (List<GameTopicResponse>) topicRes.getData();
            for (GameTopicResponse tRes : resultList) {
                if (String.valueOf(tRes.getTopicId()).equals(topicId) && !TextUtils.isEmpty(tRes.getTopicName())) {
                    if (topicList.size() > 1) {
                        // Clearing the subList trims topicList in place, keeping only the forum
                        // entry at index 0.
                        topicList.subList(1, topicList.size()).clear();
                    }
                    topicList.add(tRes.getTopicName());
                    updateTopics(topicList, topicId, gameId, gameForumId, gameForum);
                    break;
                }
            }
        }
    }

    /**
     * 提交编辑帖子的请求
     */
    @SuppressLint("CheckResult")
    private void subscribePublish(Observable<TimeBasicResponse<PublishPostResponse>> observable) {
        // Used only for edits. The edit response's data is never read, so success posts the
        // locally stored postId. Both callbacks close the dialog that publish opened.
        observable.compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<PublishPostResponse>>() {
                               @Override
                               public void accept(TimeBasicResponse publishPostResponseTimeBasicResponse) throws Exception {
                                   if (publishPostResponseTimeBasicResponse.isSuccess()) {
                                       events.postIdEvent.setValue(postId);
                                   }
                                   dismissDialog();
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Only ResponseThrowable messages are shown; other errors just
                                // close the dialog.
                                if (throwable instanceof ResponseThrowable) {
                                    ToastHelper.showShort(((ResponseThrowable) throwable).message);
                                }
                                dismissDialog();
                            }
                        });
    }

    /**
     * 删除话题
     *
     * @param topic
     */
    public void removeTopic(String topic) {
        // Removes a topic name and the id at the matching position in topicsText. Example:
        // topicList ["Game,5","A","B"] with topicsText "11,22": removing "B" finds buffer index 1,
        // drops "22" and leaves topicsText "11" and topicList ["Game,5","A"]. Names not in
        // topicList are ignored.
        if (topicList != null && topicList.size() > 0) {
            if (topicList.contains(topic)) {
                topicBuffer.addAll(topicList);
                // Dropping the forum entry lines the buffer's indices up with the ids in
                // topicsText.
                topicBuffer.remove(0);
                for (int i = 0; i < topicBuffer.size(); i++) {
                    if (topicBuffer.get(i).equals(topic)) {
                        // Arrays.asList returns a fixed-size list, so it is wrapped in an
                        // ArrayList to allow remove.
                        List<String> topicListAfterDelete = new ArrayList<>(Arrays.asList(topicsText.split(",")));
                        topicListAfterDelete.remove(i);
                        StringBuilder stringBuilder = new StringBuilder();
                        // Rejoins the remaining ids with commas and no trailing separator.
                        for (int j = 0; j < topicListAfterDelete.size(); j++) {
                            if (j != topicListAfterDelete.size() - 1) {
                                stringBuilder.append(topicListAfterDelete.get(j)).append(",");
                            } else {
                                stringBuilder.append(topicListAfterDelete.get(j));
                            }
                        }
                        topicsText = stringBuilder.toString();
                        topicBuffer.clear();
                    }
                }
                // List.remove removes only the first equal name.
                topicList.remove(topic);
                updateTopics(topicList, topicsText, gameId, gameForumId, gameForum);
            }
        }
    }

    /**
     * 保存草稿
     *
     * @param images
     */
    @SuppressLint("CheckResult")
    public void saveDraft(ArrayList<ImageItem> images) {

        // Starts as an empty list, so a text item can still be prepended when there are no images.
        List<com.misaza.time.trend.entity.ImageItem> items = new ArrayList<>();
        imagesJson = imageEditor.toJson(images);
        if (!TextUtils.isEmpty(imagesJson)) {
            // Re-parses the editor JSON into entity items so a text item can be inserted before
            // them.
            items = new Gson().fromJson(imagesJson, new TypeToken<List<com.misaza.time.trend.entity.ImageItem>>() {
            }.getType());
        }
        com.misaza.time.trend.entity.ImageItem changeItems = new com.misaza.time.trend.entity.ImageItem();

        // Unlike publish, the text item is added only when there is content.
        if (!TextUtils.isEmpty(contentText)) {
            changeItems.setContent(contentText);
            changeItems.setContentType("1");
            items.add(0, changeItems);
        }
        imagesJson = new Gson().toJson(items);

        // Only draftId and gameId come from state; every other argument is a fixed value.
        model.draftSave(imagesJson, draftId, "", "", 3, "", "", gameId, 0)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opens on subscribe, and both callbacks close it.
                        showDialog(true);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                               @Override
                               public void accept(TimeBasicResponse response) throws Exception {
                                   dismissDialog();
                                   // A response that is not successful only closes the dialog,
                                   // with no message and no event.
                                   if (response.isSuccess()) {
                                       ToastHelper.showShort(BaseApplication.getInstance().getResources().getString(R.string.look_savedraft));
                                       events.draftSavedEvent.call();
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissDialog();
                                if (throwable instanceof ResponseThrowable) {
                                    ToastHelper.showShort(((ResponseThrowable) throwable).message);
                                }
                            }
                        });
    }

    /**
     * 点击发布
     */
    @SuppressLint("CheckResult")
    public void publish() {
        // Cleared first so an earlier attempt's upload state can't block this one.
        isUploading = false;
        imagesJson = imageEditor.getImageJson(true);
        //查吧圈所有的图片必须选择至少一张图片
        if (gameForum.getForumType() != null && gameForum.getForumType() == 2) {
            Activity activity = AppManager.getAppManager().currentActivity();
            if (ObjectUtils.isEmpty(imagesJson) && activity != null) {
                ToastHelper.showShort(activity.getString(R.string.send_to) + gameForum.getName() + activity.getString(R.string.one_pic));
                return;
            }
        }

        //图片上传的状态校验
        List<ImageItem> images = imageEditor.getImageList();
        // A status-1 image stops publishing at once with an error toast. Status 2 only marks an
        // upload in progress, which is checked after the loop, so a later status-1 image still
        // takes precedence.
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).getStatus() == 2) {
                isUploading = true;
            }
            if (images.get(i).getStatus() == 1) {
                ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_img_error4));
                return;
            }
        }

        if (isUploading) {
            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_img_error));
            return;
        }
        // The dialog opens only after all checks pass; every network callback below closes it.
        showDialog(true);

        List<com.misaza.time.trend.entity.ImageItem> items = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(imagesJson)) {
            items = new Gson().fromJson(imagesJson, new TypeToken<List<com.misaza.time.trend.entity.ImageItem>>() {
            }.getType());
        }

        // The text item is always prepended, even when contentText is null or empty, with an image
        // height of 0.
        com.misaza.time.trend.entity.ImageItem changeItems = new com.misaza.time.trend.entity.ImageItem();
        changeItems.setContentType("1");
        changeItems.setContent(contentText);
        changeItems.setImgHeight(0);
        items.add(0, changeItems);
        imagesJson = new Gson().toJson(items);

        //发帖和帖子编辑 帖子编辑再区分普通用户和管理员
        if (!fromEditPost) {
            model.postPublish(imagesJson, draftId, gameForumId, gameId, "", "", 3, topicsText)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.defaultErrorTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .subscribe(new Consumer<TimeBasicResponse<PublishPostResponse>>() {
                                   @Override
                                   public void accept(TimeBasicResponse<PublishPostResponse> publishPostResponseTimeBasicResponse) throws Exception {
                                       if (publishPostResponseTimeBasicResponse.isSuccess()) {
                                           // A new post's id comes from the response data, not
                                           // from postId.
                                           events.postIdEvent.setValue(publishPostResponseTimeBasicResponse.getData().getPostId());
                                       }
                                       dismissDialog();


                                   }
                               }
                            , new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (throwable instanceof ResponseThrowable) {
                                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                                    }
                                    dismissDialog();
                                }
                            });
        } else {
            Observable<TimeBasicResponse<PublishPostResponse>> observable;
            if (isUserEdit) {
                observable = model.postEdit("", imagesJson, gameForumId, "", postId, "", topicsText, 3, 0);
            } else {
                observable = model.posAdminEdit("", imagesJson, gameForumId, "", postId, "", topicsText, 3, gameId, 0);
            }
            subscribePublish(observable);
        }
    }

    /**
     * 设置编辑的数据
     *
     * @param fromEditPost
     * @param id
     * @param content
     */
    public void setEditContent(boolean fromEditPost, String id, String content) {
        // Null or empty content becomes "" with count "0"; otherwise the count is
        // content.length(), in UTF-16 code units.
        if (ObjectUtils.isNotEmpty(content)) {
            contentText = content;
            wordCount.set(String.valueOf(content.length()));
        } else {
            contentText = "";
            wordCount.set(String.valueOf(0));
        }
        // Sends the text to the view so it can fill the editor.
        events.contentEvent.setValue(contentText);

        this.fromEditPost = fromEditPost;
        this.postId = id;
    }

    @SuppressLint("CheckResult")
    public void loadTopicConfig(String topicId) {
        // Does nothing when topicId is empty or no forum is set. Errors are dropped by the empty
        // handler; a response goes to handleTopicResponse.
        if (!TextUtils.isEmpty(topicId)) {
            GameForumListBean gfb = gameForum;
            if (gfb == null) {
                return;
            }
            model.getConfigTopicByGameId(gameForumId, gfb.getName(), 1)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.defaultErrorTransformer())
                    .subscribe(topicRes -> handleTopicResponse(topicId, topicRes), throwable -> {
                    });
        }
    }

    /**
     * 更新话题view
     *
     * @param topics
     * @param gameId
     * @param entity
     */
    public void updateTopics(List<String> topics, String topicId, int gameId, int forumId, GameForumListBean entity) {
        // Stores the caller's list itself, so removeTopic and handleTopicResponse later change
        // that same list.
        topicList = topics;
        topicBlocks.clear();
        if (!topics.isEmpty()) {
            String topic = topics.get(0);
            // The first entry must contain a comma, or indexOf returns -1 and substring throws.
            // Example: "Game,5" gives "Game".
            String subTopic = topic.substring(0, topic.indexOf(","));
            if (ObjectUtils.isNotEmpty(subTopic)) {
                // Hidden when editing a post or busy, but the event and the forum name are still
                // set.
                if (fromEditPost || isBusy.get()) {
                    topicVisibility.set(View.GONE);
                } else {
                    topicVisibility.set(View.VISIBLE);
                }
                topicVisibleEvent.setValue(true);
                selectedForumName.set(subTopic);
            }
        }


        // Index 0 is the forum entry, so chips start at index 1; each chip also carries the whole
        // list as JSON.
        for (int i = 0; i < topics.size(); i++) {
            if (i > 0) {
                BlockToBean bean = new BlockToBean();
                bean.setGameId(gameId);
                bean.setTopicName(topics.get(i));
                bean.setEntity(entity);
                bean.setTopicList(new Gson().toJson(topics));
                topicBlocks.add(bean);
            }
        }
        hasTopics.set(topicBlocks.size() > 0);

        // topicsText takes the topicId argument, which callers pass as comma-separated ids.
        this.topicsText = topicId;
        this.gameForumId = forumId;
        this.gameId = gameId;
        this.gameForum = entity;
    }

    /**
     * 局部更新图片
     */
    public void setUploadedImages(List<UploadImageBean> images) {
        // Turns each upload into an ImageBean with an empty URL and the upload's real path, then
        // posts the list to the view.
        List<UploadImageBean> mImageBeans = new ArrayList<>(images);
        List<ImageBean> imageBeans = new ArrayList<>();
        for (int i = 0; i < mImageBeans.size(); i++) {
            ImageBean bean = new ImageBean();
            bean.setUrl("");
            bean.setPath(mImageBeans.get(i).getRealPath());
            imageBeans.add(bean);
        }
        events.imagesEvent.setValue(imageBeans);
    }

    /**
     * ui事件
     */
    public static class UiEvents {
        /**
         * Carries the server-assigned id after a new post, or the stored postId after an edit.
         */
        public SingleLiveEvent<String> postIdEvent = new SingleLiveEvent<>();//发帖成功后返回的id
        public SingleLiveEvent<List<ImageBean>> imagesEvent = new SingleLiveEvent<>();//添加图片的事件
        public SingleLiveEvent<String> contentEvent = new SingleLiveEvent<>();//帖子内容
        public SingleLiveEvent<Boolean> switchEvent = new SingleLiveEvent<>();//公开非公开的事件
        /**
         * Fired without a value by onAddTopicClick.
         */
        public SingleLiveEvent<Boolean> addTopicEvent = new SingleLiveEvent<>();//添加话题
        /**
         * Fired only when a draft save succeeds.
         */
        public SingleLiveEvent<Void> draftSavedEvent = new SingleLiveEvent<>();
    }
}
