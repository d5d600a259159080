/*
 * Backs the screen for writing or editing a post. It holds the title, forum and topic state bound
 * to the view, uploads picked images and a cover through Rx chains, and sends the post, a draft, a
 * link parse, a tips request or a video token request through TrendRepository. The view feeds it
 * through setTopics, initEdit and titleWatcher. Then onPublishStart raises loadingEvent and
 * publishEvent, and publish picks one of four repository calls from isEditting, voteId and
 * isSelfEdit. Results reach the view as SingleLiveEvent and ObservableField values, mostly grouped
 * in uiEvents, and as toasts. Fields such as gameForum, topics and editType are shared between
 * these steps: gameForum must be set, as setTopics does, before publish, and fetchVodToken can
 * change what publish and saveDraft send.
 */
package com.misaza.time.trend.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.entity.ContentLink;
import com.misaza.entity.ImageBean;
import com.misaza.librarycommon.ossupload.bean.VodTokenBean;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.librarycommon.usercenter.entity.PostTipsBean;
import com.misaza.librarycommon.usercenter.entity.TipsBean;
import com.misaza.librarycommon.utils.ImageCodec;
import com.misaza.librarycommon.utils.TitleTextUtils;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.trend.data.http.TrendRepository;
import com.misaza.time.trend.entity.BlockToBean;
import com.misaza.time.trend.entity.ParseLinkBean;
import com.misaza.time.trend.entity.PublishPostResponse;
import com.misaza.time.trend.entity.UploadImageBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class PublishPostViewModel extends BaseViewModel<TrendRepository> {

    private static final String HEAD = "head";
    private static final String CONTENT = "content";

    /**
     * One entry per topic after the first entry of topicLists; removeTopic deletes from it by that
     * same index.
     */
    public String topics;//逗号分隔的话题字符串
    public int gameId;
    public int gameForumId;
    /**
     * publish reads its forum type and name with no null check, so it must be set before publish
     * runs.
     */
    public GameForumListBean gameForum;
    /**
     * Holds the list passed to setTopics itself, not a copy. Index 0 carries the forum title
     * before a comma, and later entries are topic names.
     */
    public List<String> topicLists;
    /*删除话题时使用的话题列表副本*/
    List<String> previousList = new ArrayList<>();
    /**
     * Shows the choose-forum hint until setTopics finds a forum title.
     */
    public ObservableField<String> forumName = new ObservableField<>(AppContextHolder.getContext().getString(R.string.str_choose_forum));// 初始为 选择版块 提示
    //版块名称是否显示
    public ObservableField<Integer> forumNameVisibility = new ObservableField<>(View.GONE);
    /*是否有话题区块*/
    public ObservableField<Boolean> hasTopicBlocks = new ObservableField<>(false);

    /**
     * Normalized title length as text, kept by titleWatcher; the constructor starts it at "0".
     */
    public ObservableField<String> titleLength = new ObservableField<>();
    public ObservableField<String> titleText = new ObservableField<>();
    /**
     * Trimmed title without line breaks, sent by publish and saveDraft; set by afterTextChanged or
     * initEdit.
     */
    public String postTitle;
    String publishContent;
    String h5Content;

    /**
     * When true, publish sends an edit call instead of a publish call, and subscribePublish
     * reports editPostId instead of the server's id.
     */
    public boolean isEditting;
    public String voteId;
    public String postId;

    String editPostId;

    public String topicTag;
    public int publishMode = 1;

    public PublishUiState uiEvents = new PublishUiState();
    /**
     * Not changed in this class; publish needs it to be at least 1 for a forum of type 2.
     */
    public int imageCount = 0;
    /**
     * When editing, true sends postEdit and false sends posAdminEdit, which also carries gameId.
     */
    public boolean isSelfEdit = true;
    /**
     * Sent to the server as 1 when it is 1, and as 4 for any other value.
     */
    public int publishType = 1;
    public String draftStatus;//来源状态，如 draft
    /**
     * fetchVodToken sets it to 1, and nothing here sets it back; the edit calls and saveDraft send
     * it.
     */
    public int editType = 0;//编辑类型，0默认，1编辑

    /**
     * Inner class whose fields are one-shot SingleLiveEvent values the view observes.
     */
    public class PublishUiState {
        //是否可以发布
        public SingleLiveEvent<Boolean> canPublish = new SingleLiveEvent<>();
        //结束发布
        public SingleLiveEvent<Boolean> finishEvent = new SingleLiveEvent<>();
        //图片被上传选择
        public SingleLiveEvent<ImageBean> imageEvent = new SingleLiveEvent<>();
        //链接解析结果
        public SingleLiveEvent<ContentLink> linkEvent = new SingleLiveEvent<>();
        //发布
        public SingleLiveEvent<Boolean> publishEvent = new SingleLiveEvent<>();
        //发布成功的postId
        public SingleLiveEvent<String> publishedPostId = new SingleLiveEvent<>();
        //标题是否在长度限制内
        public SingleLiveEvent<Boolean> titleWithinLimit = new SingleLiveEvent<>();
        //是否匿名事件
        public SingleLiveEvent<Boolean> anonymousEvent = new SingleLiveEvent<>();
        //板块事件
        public SingleLiveEvent<BlockToBean> blockEvent = new SingleLiveEvent<>();
        //加载事件
        public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
        //发布提示事件
        public SingleLiveEvent<List<PostTipsBean>> postTipsEvent = new SingleLiveEvent<>();
        //保存草稿
        public SingleLiveEvent<Void> draftSavedEvent = new SingleLiveEvent<>();
        //话题事件
        public SingleLiveEvent<Boolean> topicClickEvent = new SingleLiveEvent<>();
        /**
         * Carries the encrypted cover url from uploadLocalImage, or an empty string after a failed
         * upload.
         */
        public SingleLiveEvent<String> coverUploadEvent = new SingleLiveEvent<>();
    }

    /**
     * Fired by both cancelCommand and anonymousCommand.
     */
    public SingleLiveEvent<Void> backEvent = new SingleLiveEvent<>();

    //删除话题
    public BindingCommand<String> topicRemoveCommand = new BindingCommand<>(this::removeTopic);
    /**
     * Only asks the view, through topicClickEvent, to offer topic selection.
     */
    public BindingCommand topicAddCommand = new BindingCommand(this::notifyTopicAdd);

    public ObservableList<BlockToBean> blocks = new ObservableArrayList<>();
    public ItemBinding<BlockToBean> itemBinding = ItemBinding.of(this::bindBlockItem);
    //点播token
    public SingleLiveEvent<VodTokenBean> vodTokenEvent = new SingleLiveEvent<>();
    /**
     * Set to true by setTopics once a forum title is found; nothing here sets it to false.
     */
    public SingleLiveEvent<Boolean> hasForumEvent = new SingleLiveEvent<>();

    public PublishPostViewModel(@NonNull Application application, TrendRepository model) {
        super(application, model);
        titleLength.set("0");
    }

    /**
     * Keeps titleLength, canPublish, titleText, titleWithinLimit and postTitle in step with the
     * title field as the user types.
     */
    public TextWatcher titleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String text = s.toString();

            String temp = TitleTextUtils.normalize(text);
            // The length is taken after TitleTextUtils.normalize, so it can differ from the raw
            // s.length() used for the 30-character check below.
            titleLength.set(temp.length() + "");

            char[] strings = temp.toCharArray();
            if (strings.length > 0) {

                // Each character overwrites canPublish, so the last pass decides the final value.
                // When the normalized text ends with a space, that pass sets false and then true
                // again, because temp is not empty.
                for (int i = 0; i < strings.length; i++) {


                    if (!String.valueOf(strings[i]).equals(" ")) {
                        //不是空格符
                        uiEvents.canPublish.setValue(true);

                    } else {
                        //是空格符，则继续遍历，到尽头的时候还有空格，则就不能发布，只能发空格
                        uiEvents.canPublish.setValue(false);
                        if (i == strings.length - 1) {
                            uiEvents.canPublish.setValue(temp.length() > 0 ? true : false);
                        }
                    }
                }
            } else {
                // An empty normalized title always leaves publishing disabled.
                uiEvents.canPublish.setValue(false);
            }


            // The raw length, line breaks included, is checked. Up to 30 characters, the title is
            // mirrored into titleText with breaks removed; longer input leaves titleText at its
            // last value.
            if (s.length() <= 30) {
                titleText.set(s.toString().replaceAll("\n", ""));
                uiEvents.titleWithinLimit.setValue(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

            // Trimmed and stripped of line breaks before it is sent, so "  hi\n" becomes "hi".
            postTitle = s.toString().trim().replaceAll("\n", "");
            // 31 or more raw characters flag the title as over the limit and show a toast; exactly
            // 30 still passes.
            if (s.toString().length() > 30) {
                uiEvents.titleWithinLimit.setValue(false);
                ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_max_len_for_title));
            }
        }
    };

    /**
     * Fires backEvent before finishEvent on each tap.
     */
    public BindingCommand cancelCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            backEvent.call();
            uiEvents.finishEvent.call();
        }
    });


    /**
     * Emitted and then flipped on each anonymousCommand, starting at true.
     */
    public boolean isAnonymous = true;
    public BindingCommand anonymousCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            backEvent.call();
            // The event carries the value from before the flip. The first tap sends true and
            // leaves isAnonymous false; the second tap sends false.
            if (isAnonymous) {
                uiEvents.anonymousEvent.setValue(true);
            } else {
                uiEvents.anonymousEvent.setValue(false);
            }
            isAnonymous = !isAnonymous;
        }
    });

    /**
     * Fills the title from an existing post and stores the id that subscribePublish reports after
     * an edit. It does not touch isSelfEdit or editType.
     */
    public void initEdit(String postTitle, boolean isEditting, String editPostId) {
        titleText.set(postTitle);
        this.postTitle = postTitle;
        this.isEditting = isEditting;
        this.editPostId = editPostId;

    }

    /**
     * Uploads one prepared image and pushes an ImageBean into emitter. The bean has url and size
     * on a success with data, has no url after a failed response or an error, and is not sent at
     * all on a success with empty data. The emitter only gets onNext, never onComplete or onError,
     * so the stream stays open until it is disposed.
     */
    private void uploadImageFile(UploadImageBean uploadImageBean, ObservableEmitter emitter) throws Exception {
        ImageBean imageBean = new ImageBean();

        imageBean.setCompressFileName(uploadImageBean.getCompressFileName());
        imageBean.setPath(uploadImageBean.getUriPath());


        File file;
        // prepareImage gives a GIF its real path as compressUriPath, so that file is read for size
        // and never deleted. Other images use the compressed copy named by getCompressFileName.
        if (uploadImageBean.isGif()) {
            file = new File(uploadImageBean.getRealPath());
        } else {
            // The compressed copy is looked up in the app's external files dir from Android Q on,
            // and in the external storage root before that. This file is used only to read the
            // size and to delete the local copy afterwards.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                file = new File(AppContextHolder.getContext().getExternalFilesDir(null).getAbsolutePath(), uploadImageBean.getCompressFileName());
            } else {
                file = new File(Environment.getExternalStorageDirectory(), uploadImageBean.getCompressFileName());
            }

        }
        Disposable subscribe = model.uploadImage(uploadImageBean.getCompressUriPath())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .subscribe(listTimeBasicResponse -> {
                    if (listTimeBasicResponse.isSuccess()) {
                        List<String> data = listTimeBasicResponse.getData();
                        if (ObjectUtils.isNotEmpty(data) && data.size() > 0) {
                            List<Integer> lists = null;
                            // The size must be read before the delete below. lists holds the width
                            // at index 0 and the height at index 1.
                            lists = ImageCodec.getImageSize(file.getAbsolutePath());

                            // The first returned url goes through CommonUtils.encryptRequest
                            // before it is stored.
                            imageBean.setUrl(CommonUtils.encryptRequest(data.get(0)));
                            imageBean.setWidth(lists.get(0));
                            imageBean.setHeight(lists.get(1));
                            if (file.exists()) {
                                if (!uploadImageBean.isGif()) {
                                    file.delete();
                                }
                            }
                            emitter.onNext(imageBean);

                        }
                    } else {
                        ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_upload_image_failed));
                        if (file.exists()) {
                            if (!uploadImageBean.isGif()) {
                                file.delete();
                            }
                        }
                        // The bean is still emitted, without url or size, so the caller gets a
                        // result for this image.
                        emitter.onNext(imageBean);
                    }
                }, throwable -> {
                    // Only ResponseThrowable errors show a toast; other errors still delete the
                    // copy and emit the bean.
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_upload_image_failed));
                    }

                    if (file.exists()) {
                        if (!uploadImageBean.isGif()) {
                            file.delete();
                        }
                    }
                    emitter.onNext(imageBean);
                });
        // Disposing the outer stream cancels the upload and removes the compressed copy if it
        // still exists.
        emitter.setCancellable(() -> {
            subscribe.dispose();

            if (file.exists()) {
                if (!uploadImageBean.isGif()) {
                    file.delete();
                }
            }
        });

    }

    /**
     * Stores the content and HTML, and rejects a post to a type-2 forum that has no image.
     * Otherwise it shows the dialog and sends one of four requests: vote publish when voteId is
     * set, plain publish, own edit or admin edit.
     */
    @SuppressLint("CheckResult")
    public void publish(String content, String h5Content) {

        publishContent = content;

        this.h5Content = h5Content;
        // With imageCount 0, a type-2 forum gets a toast naming the forum, and loadingEvent is
        // cleared without any request.
        if (gameForum.getForumType() != null && gameForum.getForumType() == 2 && imageCount < 1) {
            Activity currentActivity = AppManager.getAppManager().currentActivity();
            if (currentActivity != null) {

                ToastHelper.showShort(currentActivity.getString(R.string.send_to) +
                        gameForum.getName() +
                        currentActivity.getString(R.string.one_pic));
            }
            uiEvents.loadingEvent.setValue(false);
            return;
        }
        // subscribePublish closes this dialog in both of its callbacks.
        showDialog(true);
        if (!isEditting) {


            if (ObjectUtils.isNotEmpty(voteId)) {
                // When ObjectUtils.isNotEmpty(voteId) holds, the vote variant is used and also sends voteId and
                // postId.
                subscribePublish(model.postVotePublish(voteId, postId, publishContent, topicTag, gameForumId, gameId, this.h5Content, postTitle, publishType == 1 ? 1 : 4, topics), isEditting);
            } else {


                subscribePublish(model.postPublish(publishContent, topicTag, gameForumId, gameId, this.h5Content, postTitle, publishType == 1 ? 1 : 4, topics), isEditting);
            }

        } else {


            // Own edits go to postEdit; others go to posAdminEdit, which also sends gameId.
            if (isSelfEdit) {
                subscribePublish(model.postEdit(postId, publishContent, gameForumId, this.h5Content, editPostId, postTitle, topics, publishType == 1 ? 1 : 4, editType), isEditting);
            } else {
                subscribePublish(model.posAdminEdit(postId, publishContent, gameForumId, this.h5Content, editPostId, postTitle, topics, publishType == 1 ? 1 : 4, gameId, editType), isEditting);
            }
        }

    }

    /**
     * Runs the chosen request. In both outcomes it clears loadingEvent and calls dismissDialog,
     * and on success it emits publishedPostId. For an edit the id is editPostId from initEdit; for
     * a new post it is the id from the response. A failed response shows nothing, and an error
     * shows a toast only for ResponseThrowable.
     */
    @SuppressLint("CheckResult")
    private void subscribePublish(Observable<TimeBasicResponse<PublishPostResponse>> postPublish, boolean isEditting) {
        postPublish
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
                        uiEvents.loadingEvent.setValue(false);

                        if (publishPostResponseTimeBasicResponse.isSuccess()) {
                            uiEvents.publishedPostId.setValue(isEditting ? editPostId : publishPostResponseTimeBasicResponse.getData().getPostId());
                        }
                        dismissDialog();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uiEvents.loadingEvent.setValue(false);
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                        dismissDialog();
                    }
                });
    }

    /**
     * Sets loadingEvent before asking the view to publish through publishEvent; publish or
     * subscribePublish set it back to false.
     */
    @SuppressLint("CheckResult")
    public void onPublishStart() {
        uiEvents.loadingEvent.setValue(true);

        uiEvents.publishEvent.call();
    }


    /**
     * Rebuilds the block list from topics. Entry 0 gives the forum name, the text before its first
     * comma, and each later entry becomes one BlockToBean. Example: ["Games,5", "a", "b"] gives
     * forumName "Games" and two blocks, a and b. It then stores the ids and gameForum that publish
     * uses.
     */
    public void setTopics(List<String> topics, String topicsString, int gameID, int gameForumId, GameForumListBean gameForum) {
        this.topicLists = topics;
        blocks.clear();
        if (topics.size() > 0) {
            String chooseForumTitle = topics.get(0);
            // The first entry must contain a comma; otherwise indexOf gives -1 and substring
            // throws.
            chooseForumTitle = chooseForumTitle.substring(0, chooseForumTitle.indexOf(","));
            if (ObjectUtils.isNotEmpty(chooseForumTitle)) {
                // While editing, the forum label stays hidden, though forumName is still set.
                if (isEditting) {
                    forumNameVisibility.set(View.GONE);
                } else {
                    forumNameVisibility.set(View.VISIBLE);
                }
                hasForumEvent.setValue(true);
                forumName.set(chooseForumTitle);
            }
        }
        for (int i = 0; i < topics.size(); i++) {
            // Index 0 is the forum entry, so only later entries make blocks.
            if (i > 0) {

            BlockToBean blockToBean = new BlockToBean();
            blockToBean.setGameId(gameID);
            blockToBean.setTopicName(topics.get(i));
            blockToBean.setEntity(gameForum);

            // Each block carries the whole list as JSON, forum entry included.
            blockToBean.setTopicList(new Gson().toJson(topics));
            blocks.add(blockToBean);
            }
        }
        // False when only the forum entry, or nothing, was passed.
        hasTopicBlocks.set(blocks.size() > 0 ? true : false);
        this.topics = topicsString;
        this.gameForumId = gameForumId;
        this.gameId = gameID;
        this.gameForum = gameForum;
    }

    private void notifyTopicAdd() {
        uiEvents.topicClickEvent.call();
    }

    /**
     * Every row uses item_publish_topic and gets the same topicRemoveCommand and topicAddCommand;
     * position and item are not used.
     */
    private void bindBlockItem(ItemBinding itemBinding, int position, BlockToBean blockToBean) {
        itemBinding.set(14, R.layout.item_publish_topic)
                .bindExtra(20, topicRemoveCommand)
                .bindExtra(22, topicAddCommand);
    }


    /**
     * Compresses and uploads each selected image on the io scheduler and sends each ImageBean to
     * imageEvent as it arrives. flatMap merges the inner streams, so results can come in a
     * different order than selList. An error, such as a throw from compression, ends the whole
     * stream and is ignored.
     */
    public void uploadImages(List<UploadImageBean> selList) {
        imageSubscription = Observable.fromIterable(selList)
                .flatMap(item -> compressAndUpload(item))
                .subscribe(this::onImageCompressed, throwable -> {
                });
    }


    private void onImageCompressed(ImageBean imageBean) throws Exception {
        uiEvents.imageEvent.setValue(imageBean);
    }

    /**
     * The compressed name is built from path.hashCode(), so the same source path always maps to
     * the same name. The method returns the upload stream for the original and compressed pair.
     */
    private ObservableSource prepareCompressedPath(String path) throws Exception {
        return createCompressedImageObservable(path, ImageCodec.compress(path, 1024, "moyCompress" + path.hashCode() + ".jpg"));
    }

    private Disposable imageSubscription;
    @SuppressLint("CheckResult")
    public Observable<ImageBean> uploadImageAsync(UploadImageBean uploadImageBean) {
        // Observable.create runs uploadImageFile once per subscription, so each subscriber starts
        // its own upload.
        return Observable.create(emitter -> uploadImageFile(uploadImageBean, emitter));
    }


    /**
     * Removes a topic from topicLists and the matching entry from topics, then rebuilds blocks
     * through setTopics. previousList is filled with a copy of topicLists without the forum entry,
     * so index i is meant to line up with the i-th entry of topics. Example: topicLists
     * ["F,1","a","b"] and topics "10,20"; removing "b" gives i = 1 and topics becomes "10".
     */
    public void removeTopic(String topicName) {
        if (topicLists != null && topicLists.size() > 0) {
            if (topicLists.contains(topicName)) {
                previousList.addAll(topicLists);
                previousList.remove(0);
                /*本次返回的topicLIst和以前的集合对比*/
                for (int i = 0; i < previousList.size(); i++) {
                    if (previousList.get(i).equals(topicName)) {
                        //删除这个topic,删除的板块
                        List<String> topicIDS = new ArrayList<>(Arrays.asList(topics.split(",")));
                        topicIDS.remove(i);

                        StringBuilder sb = new StringBuilder();
                        for (int j = 0; j < topicIDS.size(); j++) {
                            if (j != topicIDS.size() - 1) {
                                sb.append(topicIDS.get(j)).append(",");
                            } else {
                                sb.append(topicIDS.get(j));
                            }
                        }

                        topics = sb.toString();

                        // Clearing also ends the loop, since its bound is previousList.size().
                        previousList.clear();
                    }
                }
                // Removes the first equal entry from the caller's list too, because topicLists is
                // that same list.
                topicLists.remove(topicName);
                setTopics(topicLists, topics, gameId, gameForumId, gameForum);
            }
        }
    }

    public void uploadLocalImage(String localPath) {
        // Emits the encrypted url through coverUploadEvent, or "" when the upload fails.
        imageSubscription = Observable.just(localPath).flatMap(s -> compressImageObservable(s)).subscribe(s -> setCoverUrl(s),
                throwable -> uiEvents.coverUploadEvent.postValue(""));
    }

    private void setCoverUrl(String s) throws Exception {
        uiEvents.coverUploadEvent.setValue(s);
    }

    /**
     * defer delays compression until subscription, and subscribeOn moves it, and the start of the
     * upload, onto the io scheduler.
     */
    private Observable<String> compressImageObservable(String localImageUrl) {
        return Observable.defer(() -> {
            //上传图片压缩后的地址
            return prepareCompressedPath(localImageUrl);
        }).subscribeOn(Schedulers.io());
    }

    /**
     * oldUrl is the original local image and newUrl the compressed copy; both may be deleted after
     * a failed upload.
     */
    private Observable<String> createCompressedImageObservable(String oldUrl, String newUrl) {
        File oldFile = new File(oldUrl);
        File newFile = new File(newUrl);
        return Observable.create(e -> uploadCompressedImage(newUrl, oldFile, newFile, e));
    }

    /**
     * Uploads the compressed cover and emits the encrypted url, or "" after a failed response or
     * an error. Like uploadImageFile, it never completes.
     */
    private void uploadCompressedImage(String newUrl, File oldFile, File newFile, ObservableEmitter e) throws Exception {
        // A one-element array lets the lambdas record a success, which the cancel handler reads.
        boolean[] uploaded = {false};
        Disposable disposable = model.uploadImage(newUrl)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .subscribe(listTimeBasicResponse -> {
                    if (listTimeBasicResponse.isSuccess()) {
                        uploaded[0] = true;
                        List<String> data = listTimeBasicResponse.getData();
                        // A success with no data emits nothing, so coverUploadEvent does not fire.
                        if (ObjectUtils.isNotEmpty(data) && !data.isEmpty()) {
                            e.onNext(CommonUtils.encryptRequest(data.get(0)));

                        }
                    } else {
                        // A failed response deletes both the original and the compressed file
                        // before emitting the empty result.
                        ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_upload_image_failed));
                        if (oldFile.exists()) {
                            oldFile.delete();
                        }
                        if (newFile.exists()) {
                            newFile.delete();
                        }

                        e.onNext("");
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_upload_image_failed));
                    }
                    if (oldFile.exists()) {
                        oldFile.delete();
                    }
                    if (newFile.exists()) {
                        newFile.delete();
                    }
                    e.onNext("");
                });

        // On dispose, the upload is cancelled and the files are deleted only if no success was
        // seen; after a success, both files are kept.
        e.setCancellable(() -> {
            disposable.dispose();
            if (uploaded[0]) {
                return;
            }
            if (oldFile.exists()) {
                oldFile.delete();
            }
            if (newFile.exists()) {
                newFile.delete();
            }

        });
    }

    /**
     * defer runs prepareImage at subscription time on the io scheduler, so compression happens off
     * the calling thread.
     */
    private Observable<ImageBean> compressAndUpload(UploadImageBean item) {

        //上传图片

        return Observable.defer(() -> {
            return prepareImage(item);
        }).subscribeOn(Schedulers.io());

    }

    /**
     * Sets compressUriPath on the item itself, which uploadImageFile then uploads. A GIF keeps its
     * real path; other images get a compressed copy named getCompressFileName.
     */
    private ObservableSource prepareImage(UploadImageBean item) throws Exception {
        if (item.isGif()) {
            item.setCompressUriPath(item.getRealPath());
        } else {
            item.setCompressUriPath(ImageCodec.compress(item.getUriPath(), 1024, item.getCompressFileName()));
        }

        return uploadImageAsync(item);
    }

    /**
     * 解析链接，结果通过 linkEvent 通知
     *
     * @param linkUrl
     * @param linkTitle
     * @param type      为1时作为卡片链接
     */
    @SuppressLint("CheckResult")
    public void parseLink(String linkUrl, String linkTitle, int type) {
        // showDialog runs on subscribe, and both handlers dismiss it.
        model.parseLink(linkUrl).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                    showLoadingFromSubscribe(disposable);
                })
                .subscribe(parseLinkBeanTimeBasicResponse -> {
                    handleParsedLink(linkTitle, linkUrl, type, parseLinkBeanTimeBasicResponse);
                }, throwable -> {
                    handleParseError(throwable);
                });
    }

    private void showLoadingFromSubscribe(Disposable disposable) throws Exception {
        showDialog(true);
    }

    /**
     * Builds a ContentLink by linkType: 1 is a post, 2 a web page and 3 a topic. Any other type
     * gets only the icon and the card flag. A failed response emits nothing.
     */
    private void handleParsedLink(String linkTitle, String linkUrl, int type, TimeBasicResponse<ParseLinkBean> parseLinkBeanTimeBasicResponse) throws Exception {
        dismissDialog();
        if (parseLinkBeanTimeBasicResponse.isSuccess()) {
            ParseLinkBean data = parseLinkBeanTimeBasicResponse.getData();
            ContentLink contentLink = new ContentLink();
            if (data.getLinkType() == 1) {
                //动态
                contentLink.setNickName(data.getNickName());
                //自定义动态链接时候 ，动态链接title优先
                contentLink.setTitle(TextUtils.isEmpty(linkTitle) ?
                        data.getPostTitle() : linkTitle);
                // customTitle is true exactly when the caller passed a non-empty title.
                contentLink.setCustomTitle(TextUtils.isEmpty(linkTitle) ? false : true);
                contentLink.setHeadUrl(data.getUserHeadUrl());
                // An empty postId leaves the field unset.
                if (!TextUtils.isEmpty(data.getPostId())) {
                    contentLink.setPostId(data.getPostId());
                }
            } else if (data.getLinkType() == 2) {
                //h5
                contentLink.setTitle(linkTitle);
                // For a web page, the user's title and the url are kept, even when the title is
                // empty.
                contentLink.setUrl(linkUrl);

            } else if (data.getLinkType() == 3) {
                contentLink.setTopicId(data.getTopicId());
                //话题
                contentLink.setSubTitle(data.getTopicDesc());
                contentLink.setTitle(data.getTopicTitle());
            }
            contentLink.setIconUrl(data.getIconUrl());
            // type 1 marks a card link; any other value marks a plain one.
            contentLink.setCardLink(type == 1 ? true : false);
            uiEvents.linkEvent.setValue(contentLink);

        }
    }

    private void handleParseError(Throwable throwable) throws Exception {
        dismissDialog();
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    /**
     * Saves the current content as a draft. Unlike publish, it sends no gameForumId or topics
     * string and skips the image check. On success it shows a toast and fires draftSavedEvent; a
     * failed response only closes the dialog.
     */
    @SuppressLint("CheckResult")
    public void saveDraft(String content, String h5Content) {
        publishContent = content;
        this.h5Content = h5Content;
        model.draftSave(publishContent, topicTag, h5Content, postTitle, publishType == 1 ? 1 : 4, voteId, postId, gameId, editType)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(true);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse timeBasicResponse) throws Exception {
                        dismissDialog();
                        if (timeBasicResponse.isSuccess()) {
                            ToastHelper.showShort(AppContextHolder.getContext().getResources().getString(R.string.look_savedraft));
                            uiEvents.draftSavedEvent.call();
                        }
                    }
                }, new Consumer<Throwable>() {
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
     * Fetches posting tips and passes them on through postTipsEvent; only a ResponseThrowable
     * error shows a toast.
     */
    @SuppressLint("CheckResult")
    public void loadTips() {
        model.getTips().compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(timeBasicResponse -> {
                    handleTips(timeBasicResponse);
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    private void handleTips(TimeBasicResponse timeBasicResponse) throws Exception {
        if (timeBasicResponse.isSuccess()) {
            // The response is a raw type, so the data is cast to TipsBean.
            List<PostTipsBean> postTips = ((TipsBean) timeBasicResponse.getData()).getPostTips();
            uiEvents.postTipsEvent.setValue(postTips);
        }
    }

    /**
     * Marks the post as an edit when editing or coming from a draft, then asks for a video upload
     * token. vodTokenEvent gets the token when it has uploadAuth, and null on every other outcome,
     * so observers must handle null.
     */
    @SuppressLint("CheckResult")
    public void fetchVodToken(String base64Title, String title) {
        if (isEditting || "draft".equals(draftStatus)){
            // editType is not reset to 0 here, so it stays 1 for later publish and saveDraft
            // calls.
            editType = 1;//编辑状态
        }
        model.getVodToken(base64Title, title)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .subscribe(vodTokenModelTimeBasicResponse -> {
                    handleVodToken(vodTokenModelTimeBasicResponse);
                }, throwable -> {
                    handleVodError(throwable);
                });
    }

    private void handleVodToken(TimeBasicResponse<VodTokenBean> vodTokenModelTimeBasicResponse) throws Exception {
        if (vodTokenModelTimeBasicResponse.isSuccess()) {
            VodTokenBean data = vodTokenModelTimeBasicResponse.getData();
            if (data.getUploadAuth() != null) {
                vodTokenEvent.setValue(data);
            } else {
                vodTokenEvent.setValue(null);
            }
        } else {
            vodTokenEvent.setValue(null);
        }
    }

    private void handleVodError(Throwable throwable) throws Exception {
        vodTokenEvent.setValue(null);
    }

    /**
     * Disposes the latest image or cover upload. Disposing runs the emitters' cancel handlers,
     * which delete local files as set up in uploadImageFile and uploadCompressedImage.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (imageSubscription != null) {
            imageSubscription.dispose();
        }
    }

}
