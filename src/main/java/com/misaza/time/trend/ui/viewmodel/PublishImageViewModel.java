/*
 * Backs a screen for composing an image post. Two text watchers track the length and validity of
 * the title and description. A topic list is turned into bound row view models, and picked images
 * are compressed, uploaded one at a time and reported back with their sizes. Publishing, editing
 * and draft saving all take the editor's image content JSON, put the description in front of it as
 * a text item, and send it through the repository, turning the results into UiEvents values and
 * toasts. State is shared through fields: initPostInfo and setTopicData fill the title,
 * description, topic and forum values the later requests read, and imageEditor must be assigned
 * before publishCommand or saveDraft run.
 */
package com.misaza.time.trend.ui.viewmodel;

import android.annotation.SuppressLint;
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

import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.entity.ImageBean;
import com.misaza.imageeditor.ImageEditor;
import unnamed.AppContextHolder;
import com.misaza.librarycommon.usercenter.entity.GameForumPictureListBean;
import com.misaza.librarycommon.usercenter.entity.PostTipsBean;
import com.misaza.librarycommon.usercenter.entity.TipsBean;
import com.misaza.time.R;
import com.misaza.time.trend.data.http.TrendRepository;
import com.misaza.time.trend.entity.BlockToBean;
import com.misaza.time.trend.entity.ImageItem;
import com.misaza.time.trend.entity.PublishPostResponse;
import com.misaza.time.trend.entity.UploadImageBean;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.CompressImageTask;
import unnamed.ImageDescriptionUtils;
import unnamed.ImageUtils;
import com.google.gson.reflect.TypeToken;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;
public class PublishImageViewModel extends BaseViewModel<TrendRepository> {

  /**
   * Character counts shown beside the inputs, kept as strings; the constructor starts both at "0"
   * and the watchers update them on every change.
   */
  public ObservableField<String> titleCount = new ObservableField<>();
  public ObservableField<String> descriptionCount = new ObservableField<>();
  /**
   * Comma-separated topic ids, one per topicList entry after the first; removeTopic drops the id
   * at the same position as the removed topic, so the two must stay aligned.
   */
  public String topics;
  public GameForumPictureListBean gameEntity;
  public int gameForumId;
  public String blockId;
  public int gameId;
  /**
   * Title as sent to the server: trimmed with newlines removed by titleWatcher, or set directly by
   * initPostInfo.
   */
  public String title;
  /**
   * Raw description text; it is sent with the post and also becomes the first item of the content
   * JSON when non-empty.
   */
  public String imageDescription;
  public String tag;
  public UiEvents events = new UiEvents();
  /**
   * Scratch copy used only inside removeTopic to find a topic's index among the selected topics;
   * it is filled and cleared there.
   */
  List<String> selectedTopics = new ArrayList<>();
  public ObservableField<String> titleText = new ObservableField<>();
  public ObservableField<String> descriptionText = new ObservableField<>();
  public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
  /**
   * Picks the row layout from the item type string set in setTopicData: the head row gets one
   * layout, every topic row the other, and any other type leaves the binding unset.
   */
  public ItemBinding<MultiItemViewModel> itemBinding =
      ItemBinding.of(
          new OnItemBind<MultiItemViewModel>() {
            @Override
            public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
              String itemType = (String) item.getItemType();
              if (TYPE_HEAD.equals(itemType)) {
                itemBinding.set(23, R.layout.post_to_head_item2);
              } else if (TYPE_CONTENT.equals(itemType)) {
                itemBinding.set(23, R.layout.post_to_content_item2);
              }
            }
          });
  /**
   * Chooses between postEdit and postPublish in publishCommand; set by initPostInfo together with
   * postId, which the edit request and its success event use.
   */
  boolean fromEditPost;
  String postId;
  public TextWatcher titleWatcher =
      new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          titleCount.set(String.valueOf(s.length()));
          // hasText ends up with the value written for the last character: true if it is not a
          // space, otherwise whether the trimmed text is non-empty. For example, "ab " gives true
          // and "   " gives false, while an empty string goes to the else branch.
          char[] charArray = s.toString().toCharArray();
          if (charArray.length > 0) {
            for (int i = 0; i < charArray.length; i++) {
              if (!String.valueOf(charArray[i]).equals(" ")) {
                events.hasText.setValue(true);
              } else {
                events.hasText.setValue(false);
                if (i == charArray.length - 1) {
                  events.hasText.setValue(s.toString().trim().length() > 0);
                }
              }
            }
          } else {
            events.hasText.setValue(false);
          }
          // The flag is only cleared in afterTextChanged, so coming back down to 30 characters or
          // fewer re-validates it here; 31 or more leaves the earlier false in place.
          if (s.length() <= 30) {
            events.titleValid.setValue(true);
          }
        }

        @Override
        public void afterTextChanged(Editable s) {
          // The cleaned title is stored even when it is too long; titleValid is what tells the
          // view that the limit was broken.
          title = s.toString().trim().replaceAll("\n", "");
          if (s.toString().length() > 30) {
            events.titleValid.setValue(false);
            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_max_len_for_title));
          }
        }
      };
  public TextWatcher descriptionWatcher =
      new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          descriptionCount.set(String.valueOf(s.length()));
          // Same scheme as the title with a 500-character limit: valid is restored here and
          // cleared, with a toast, after the text changes.
          if (s.length() <= 500) {
            events.descriptionValid.setValue(true);
          }
        }

        @Override
        public void afterTextChanged(Editable s) {
          // Unlike the title, the description is kept untrimmed.
          imageDescription = s.toString();
          if (s.toString().length() > 500) {
            events.descriptionValid.setValue(false);
            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_max_len_for_image_des));
          }
        }
      };

  /**
   * Assigned from outside; publishCommand and saveDraft call it without a null check, so it must
   * be set before either runs.
   */
  @SuppressLint("StaticFieldLeak")
  public ImageEditor imageEditor;

  /**
   * Item type keys matched by itemBinding and assigned in setTopicData.
   */
  private static final String TYPE_HEAD = "head";
  private static final String TYPE_CONTENT = "content";
  public View.OnClickListener clickListener =
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Lets the view close itself by observing finishEvent.
          events.finishEvent.call();
        }
      };
  public BindingCommand publishCommand =
      new BindingCommand<>(
          new Action() {
            @SuppressLint("CheckResult")
            @Override
            public void call() {

              // The dialog and loadingEvent are both switched off again in the success and error
              // handlers of whichever request is sent below.
              showDialog("");
              events.loadingEvent.setValue(true);
              contentJson = imageEditor.getImageListContent();
              ArrayList<ImageItem> contentItemList;
              // An empty editor result becomes an empty list so the description item can still be
              // put in front.
              if (TextUtils.isEmpty(contentJson)) {
                contentItemList = new ArrayList<>();
              } else {
                contentItemList =
                    new Gson().fromJson(contentJson, new TypeToken<List<ImageItem>>() {}.getType());
              }
              ImageItem imageItem = new ImageItem();
              if (!TextUtils.isEmpty(imageDescription)) { // text迁移
                imageItem.setContent(imageDescription);
                imageItem.setContentType(Integer.toString(1));
                // Inserting at index 0 puts the text item ahead of every image; e.g. images [img1,
                // img2] with description "hi" become [text "hi", img1, img2] before being
                // serialized again.
                contentItemList.add(0, imageItem);
              }
              contentJson = new Gson().toJson(contentItemList);
              // 去图片的描述信息
              List<com.misaza.imageeditor.ImageItem> imageItemList = imageEditor.getImageList();
              String imageDecription =
                  ImageDescriptionUtils.buildDescription(imageDescription, imageItemList);

              // New posts send the block and game ids; edits send postId instead, and the edit
              // branch reports that existing id on success rather than one from the response.
              if (!fromEditPost) { // 发布
                model
                    .postPublish(
                        contentJson,
                        blockId,
                        gameForumId,
                        gameId,
                        imageDecription,
                        title,
                        2,
                        topics)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.defaultErrorTransformer())
                    .doOnSubscribe(
                        new Consumer<Disposable>() {
                          @Override
                          public void accept(Disposable disposable) throws Exception {}
                        })
                    .subscribe(
                        new Consumer<TimeBasicResponse<PublishPostResponse>>() {
                          @Override
                          public void accept(TimeBasicResponse<PublishPostResponse> response)
                              throws Exception {
                            dismissDialog();
                            events.loadingEvent.setValue(false);
                            if (response.isSuccess()) {
                              // The server-assigned id of the new post is passed to the view.
                              events.postIdEvent.setValue(response.getData().getPostId());
                            }
                          }
                        },
                        new Consumer<Throwable>() {
                          @Override
                          public void accept(Throwable throwable) throws Exception {
                            dismissDialog();
                            events.loadingEvent.setValue(false);
                            // Only ResponseThrowable errors show a toast; other errors just end
                            // the loading state.
                            if (throwable instanceof ResponseThrowable) {
                              ToastHelper.showShort(((ResponseThrowable) throwable).message);
                            }
                          }
                        });
              } else { // 编辑发布
                model
                    .postEdit(
                        contentJson,
                        gameForumId,
                        imageDecription,
                        postId,
                        title,
                        topics,
                        2)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.defaultErrorTransformer())
                    .doOnSubscribe(
                        new Consumer<Disposable>() {
                          @Override
                          public void accept(Disposable disposable) throws Exception {}
                        })
                    .subscribe(
                        new Consumer<TimeBasicResponse<PublishPostResponse>>() {
                          @Override
                          public void accept(TimeBasicResponse<PublishPostResponse> response)
                              throws Exception {
                            dismissDialog();
                            events.loadingEvent.setValue(false);
                            if (response.isSuccess()) {
                              events.postIdEvent.setValue(postId);
                            }
                          }
                        },
                        new Consumer<Throwable>() {
                          @Override
                          public void accept(Throwable throwable) throws Exception {
                            dismissDialog();
                            events.loadingEvent.setValue(false);
                            if (throwable instanceof ResponseThrowable) {
                              ToastHelper.showShort(((ResponseThrowable) throwable).message);
                            }
                          }
                        });
              }
            }
          });
  public BindingCommand topicCommand =
      new BindingCommand<>(
          new Action() {
            @Override
            public void call() {
              // hasTopics is true only when setTopicData has supplied a non-empty list.
              if (topicList != null && topicList.size() > 0) {
                events.hasTopics.setValue(true);
              } else {
                events.hasTopics.setValue(false);
              }
            }
          });

  /**
   * Topic names shown as rows; entry 0 is the head row and the rest are selected topics. The same
   * list is passed to every row view model and is edited in place by removeTopic.
   */
  private List<String> topicList;
  /**
   * Content JSON from the last publish or draft save, rebuilt from the editor each time.
   */
  String contentJson;
  /**
   * Images still to upload, processed from the front; uploadImage2 removes the head after each
   * upload attempt.
   */
  private List<UploadImageBean> uploadQueue = new ArrayList<>();
  /**
   * Part of the compressed file name that uploadNextImage writes and uploadImage2 looks up, so
   * both must build it the same way; it is not changed in this class, so each non-GIF image goes
   * through boxCompress0.jpg.
   */
  private int uploadIndex = 0;

  public PublishImageViewModel(@NonNull Application application, TrendRepository model) {
    super(application, model);
    titleCount.set("0");
    descriptionCount.set("0");
  }

  /**
   * Sends the head of uploadQueue, which must not be empty. A GIF is uploaded from its real path
   * unchanged; anything else is first compressed from its URI path and uploaded from the output
   * file once the task calls back.
   */
  private void uploadNextImage() {
    UploadImageBean item = uploadQueue.get(0);
    if (item.isGif()) {
      uploadImage2(item.getRealPath());
      return;
    }

    CompressImageTask compressPicTask =
        new CompressImageTask(
            new CompressImageTask.Callback() {

              // outfile is what gets uploaded, but uploadImage2 rebuilds the compressed file's
              // path itself to read its size and delete it.
              @Override
              public void onCompressed(String outfile) {

                // 图片上传
                uploadImage2(outfile);
              }
            });

    compressPicTask.execute(item.getUriPath(), "boxCompress" + uploadIndex + ".jpg");
  }

  /**
   * Posts the tip list from a successful response, casting the data to TipsBean; a failed response
   * posts nothing.
   */
  private void onTipsResponse(TimeBasicResponse response) throws Exception {
    if (response.isSuccess()) {
      TipsBean tipsBean = (TipsBean) response.getData();
      List<PostTipsBean> postTips = tipsBean.getPostTips();
      events.tipsEvent.setValue(postTips);
    }
  }

  /**
   * Removes a selected topic and its id, then rebuilds the rows. The name's index among the
   * entries after the head gives the id's index in topics. For example, topicList [head, A, B]
   * with topics "11,22" and s = "B" finds index 1, leaves topics as "11", and topicList becomes
   * [head, A].
   */
  public void removeTopic(String s) {
    if (topicList != null && topicList.size() > 0) {
      if (topicList.contains(s)) {
        selectedTopics.addAll(topicList);
        selectedTopics.remove(0); // 去掉引入标题
        for (int i = 0; i < selectedTopics.size(); i++) {
          if (selectedTopics.get(i).equals(s)) {
            List<String> topicIdList = new ArrayList<>(Arrays.asList(topics.split(",")));
            topicIdList.remove(i);
            StringBuilder builder = new StringBuilder();

            // Rejoins the remaining ids with commas and no trailing comma.
            for (int j = 0; j < topicIdList.size(); j++) {
              if (j != topicIdList.size() - 1) {
                builder.append(topicIdList.get(j)).append(",");
              } else {
                builder.append(topicIdList.get(j));
              }
            }
            topics = builder.toString();
            selectedTopics.clear();
          }
        }

        // Removes the first entry equal to s; setTopicData then rebuilds every row from the
        // shortened list with the updated topics.
        topicList.remove(s);
        setTopicData(topicList, topics, gameId, gameForumId, gameEntity);
      }
    }
  }

  /**
   * Builds the same content JSON and description as publishCommand and saves them as a draft.
   * Unlike publishing, it shows the dialog on subscribe, leaves loadingEvent untouched and
   * confirms success with a toast.
   */
  @SuppressLint("CheckResult")
  public void saveDraft() {
    contentJson = imageEditor.getImageListContent();
    ArrayList<ImageItem> contentItemList;
    if (TextUtils.isEmpty(contentJson)) {
      contentItemList = new ArrayList<>();
    } else {
      contentItemList =
          new Gson().fromJson(contentJson, new TypeToken<List<ImageItem>>() {}.getType());
    }
    ImageItem imageItem = new ImageItem();
    if (!TextUtils.isEmpty(imageDescription)) { // text迁移
      imageItem.setContent(imageDescription);
      imageItem.setContentType(Integer.toString(1));
      contentItemList.add(0, imageItem);
    }
    contentJson = new Gson().toJson(contentItemList);
    // 去图片的描述信息
    List<com.misaza.imageeditor.ImageItem> imageItemList = imageEditor.getImageList();
    String imageDecription =
        ImageDescriptionUtils.buildDescription(imageDescription, imageItemList);

    model
        .draftSave(contentJson, blockId, imageDecription, title, 2, gameId)
        .compose(RxTransformers.schedulersTransformer())
        .compose(RxTransformers.defaultErrorTransformer())
        .doOnSubscribe(
            new Consumer<Disposable>() {
              @Override
              public void accept(Disposable disposable) throws Exception {
                showDialog();
              }
            })
        .subscribe(
            new Consumer<TimeBasicResponse>() {
              @Override
              public void accept(TimeBasicResponse response) throws Exception {
                dismissDialog();
                if (response.isSuccess()) {
                  ToastHelper.showShort(
                      AppContextHolder.getContext().getResources().getString(R.string.look_savedraft));
                }
              }
            },
            new Consumer<Throwable>() {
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
   * Fetches posting tips and hands each response to onTipsResponse; only ResponseThrowable errors
   * show a toast.
   */
  @SuppressLint("CheckResult")
  public void requestTips() {
    model
        .getTips()
        .compose(RxTransformers.schedulersTransformer())
        .compose(RxTransformers.defaultErrorTransformer())
        .doOnSubscribe(disposable -> {})
        .subscribe(
            response -> {
              onTipsResponse(response);
            },
            throwable -> {
              if (throwable instanceof ResponseThrowable) {
                ToastHelper.showShort(((ResponseThrowable) throwable).message);
              }
            });
  }

  /**
   * Seeds both the bound text fields and the plain fields the requests read, so a title or
   * description that is never edited is still sent; it also selects publish or edit mode.
   */
  public void initPostInfo(
      String postTitle, boolean fromEditPost, String postId, String description) {
    titleText.set(postTitle);
    descriptionText.set(description);
    this.title = postTitle;
    imageDescription = description;
    this.fromEditPost = fromEditPost; // from编辑
    this.postId = postId;
  }

  /**
   * Replaces every row: index 0 becomes the head row and each later name becomes a topic row, all
   * sharing this view model, the list and the game values. topicList must be non-null, and the ids
   * and game values are stored only after the rows are built.
   */
  public void setTopicData(
      List<String> topicList,
      String topics,
      int gameId,
      int gameForumId,
      GameForumPictureListBean gameEntity) {
    this.topicList = topicList;
    items.clear();
    for (int i = 0; i < (this.topicList.size()); i++) {
      if (i == 0) {
        MultiItemViewModel<PublishImageViewModel> itemViewModel =
            new PostHeadItem2ViewModel(this, this.topicList.get(i), topicList, gameEntity, gameId);
        itemViewModel.multiItemType(TYPE_HEAD);
        items.add(itemViewModel);
      } else {
        MultiItemViewModel<PublishImageViewModel> itemViewModel =
            new TopicItem2ViewModel(this, this.topicList.get(i), topicList, gameEntity, gameId);
        itemViewModel.multiItemType(TYPE_CONTENT);
        items.add(itemViewModel);
      }
    }
    this.topics = topics;
    this.gameForumId = gameForumId;
    this.gameId = gameId;
    this.gameEntity = gameEntity;
  }

  /**
   * Starts a sequential upload: the queue is replaced by images, a progress dialog is shown and
   * the first image is sent, and each finished upload starts the next one. images must be
   * non-empty, since uploadNextImage reads element 0.
   */
  public void uploadImages(List<UploadImageBean> images) {
    uploadQueue.clear();
    uploadQueue.addAll(images);
    showDialog(AppContextHolder.getContext().getString(R.string.str_in_request));
    uploadNextImage();
  }

  /**
   * Uploads one file. On success, it turns each returned URL into an ImageBean carrying the local
   * file's width and height, posts the list, and continues with the next queued image.
   */
  @SuppressLint("CheckResult")
  public void uploadImage2(String realPath) {
    model
        .uploadImage(realPath)
        .compose(RxTransformers.schedulersTransformer())
        .compose(RxTransformers.defaultErrorTransformer())
        .doOnSubscribe(
            new Consumer<Disposable>() {
              @Override
              public void accept(Disposable disposable) throws Exception {}
            })
        .subscribe(
            new Consumer<TimeBasicResponse<List<String>>>() {
              @Override
              public void accept(TimeBasicResponse<List<String>> responseBody) throws Exception {
                dismissDialog();
                if (responseBody.isSuccess()) {
                  List<String> data = responseBody.getData();
                  List<ImageBean> images = new ArrayList<>();
                  for (int i = 0; i < data.size(); i++) {
                    ImageBean imageBean = new ImageBean();
                    File file;
                    // The size comes from the original file for a GIF. For other images it comes
                    // from the compressed file, looked up in the app's external files directory on
                    // Android Q and later, or in the external storage root before that.
                    if (uploadQueue.get(0).isGif()) {
                      file = new File(uploadQueue.get(0).getRealPath());
                    } else {
                      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        file =
                            new File(
                                AppContextHolder.getContext()
                                    .getExternalFilesDir(null)
                                    .getAbsolutePath(),
                                "boxCompress" + uploadIndex + ".jpg");
                      } else {
                        file =
                            new File(Environment.getExternalStorageDirectory(), "boxCompress" + uploadIndex + ".jpg");
                      }
                    }
                    // 获取图片大小
                    List<Integer> imageSize = ImageUtils.getImageSize(file.getAbsolutePath());
                    imageBean.setUrl(data.get(i));
                    // getImageSize is read as [width, height].
                    imageBean.setWidth(imageSize.get(0));
                    imageBean.setHeight(imageSize.get(1));
                    // Only the compressed copy is deleted; a GIF's original file is left alone.
                    if (!uploadQueue.get(0).isGif()) {
                      if (file.exists()) {
                        file.delete();
                      }
                    }
                    images.add(imageBean);
                    // 上传完删除已上传的uri
                    uploadQueue.remove(0);
                  }
                  events.uploadedImages.setValue(images);

                  if (uploadQueue.size() == 0) {
                    dismissDialog();
                  } else {
                    uploadNextImage();
                  }
                } else {
                  // A failed response keeps the queue as it is and sends no further image.
                  dismissDialog();
                  ToastHelper.showShort(
                      AppContextHolder.getContext().getString(R.string.str_upload_image_failed));
                }
              }
            },
            new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                // After an error the head is dropped anyway and null is posted to uploadedImages,
                // so the view sees one null per failed image while the rest of the queue
                // continues.
                if (throwable instanceof ResponseThrowable) {
                  ToastHelper.showShort(
                      AppContextHolder.getContext().getString(R.string.str_upload_image_failed));
                }
                // 上传完删除已上传的uri
                uploadQueue.remove(0);
                events.uploadedImages.setValue(null);
                if (uploadQueue.size() > 0) {
                  uploadNextImage();
                } else {
                  dismissDialog();
                }
              }
            });
  }

  /**
   * Values the view observes. uploadedImages carries the URLs and sizes from one upload, or null
   * after an error; blockEvent is not written in this class.
   */
  public class UiEvents {
    public SingleLiveEvent<List<ImageBean>> uploadedImages = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> hasText = new SingleLiveEvent<>();
    public SingleLiveEvent<String> postIdEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> hasTopics = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> finishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> titleValid = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> descriptionValid = new SingleLiveEvent<>();
    public SingleLiveEvent<BlockToBean> blockEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<PostTipsBean>> tipsEvent = new SingleLiveEvent<>();
  }
}
