/*
 * Backs choosing a live session to contribute to, and uploading contribution images. loadLiveList
 * fetches sessions for liveType in the chosen time range and drops those with a zero start
 * timestamp. It then opens ChooseContributeLiveActivity with the data as JSON, or shows a toast
 * when no sessions remain. Row clicks go to toggleLiveChecked, which keeps at most one session
 * checked and records it in checkedLive. contribute posts the contribution and, on success, routes
 * by AuthorLoginManager's contributeFromType. setImages starts a queue in pendingImages that is
 * handled one image at a time: compressNextImage prepares the head, uploadImage sends it, and each
 * outcome removes the head and moves on. When the queue is empty, loading stops and finishLiveData
 * fires.
 */
package com.misaza.time.taskcenter.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.entity.ImageBean;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.utils.ImageCodec;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.DownloadTask;
import com.misaza.time.R;
import com.misaza.time.common.ActivityApiHelper;
import com.misaza.time.taskcenter.data.http.TaskCenterRepository;
import com.misaza.time.taskcenter.entity.AuthLiveDetailBean;
import com.misaza.time.taskcenter.entity.AuthLiveListBean;
import com.misaza.time.taskcenter.ui.activity.ChooseContributeLiveActivity;
import com.misaza.time.taskcenter.ui.activity.MyContributeActivity;
import com.misaza.time.trend.entity.UploadImageBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.AppContextHolder;
import unnamed.AuthorLoginManager;
import unnamed.BindingCommand;
import unnamed.EventBus;
import unnamed.ReportCallback;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

/**
 * @desc: 选择投稿直播间
 */
public class ChooseContributeLiveViewModel extends BaseViewModel<TaskCenterRepository> {
    /**
     * Used as the type for the live list request and also as the argument to that request's
     * platform error transformer.
     */
    public int liveType = 1;
    /**
     * Sent unchanged as the contributeType argument of every contribute request.
     */
    public int contributeType = 2;
    public String taskId = "";
    public Long startTime = 0L;
    public Long endTime = 0L;
    /**
     * Passed unchanged to model.liveList as the start and end of the time range.
     */
    public String chosenStartTimestamp = "";
    public String chosenEndTimestamp = "";

    /**
     * The session currently checked through toggleLiveChecked, or null. It is compared by identity
     * with the clicked bean.
     */
    public AuthLiveDetailBean checkedLive;

    public SingleLiveEvent<Boolean> loadingLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> finishLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<List<ImageBean>> uploadedImagesLiveData = new SingleLiveEvent<>();

    /**
     * A first-in, first-out queue whose head is always the image in progress. compressNextImage
     * and uploadImage both read index 0, so it must not be changed while an upload is running.
     */
    private final List<UploadImageBean> pendingImages = new ArrayList<>();

    public ObservableList<AuthLiveDetailBean> liveList = new ObservableArrayList<>();
    /**
     * Each row uses item_choose_contribute_live, and itemClickCommand is bound as an extra so a
     * row click reaches toggleLiveChecked. The field is read when rows bind, after construction,
     * so declaring it below this one is fine.
     */
    public ItemBinding<AuthLiveDetailBean> itemBinding = ItemBinding.of(new OnItemBind<AuthLiveDetailBean>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, AuthLiveDetailBean item) {
            itemBinding.set(3, R.layout.item_choose_contribute_live)
                    .bindExtra(15, itemClickCommand);
        }
    });

    public BindingCommand<AuthLiveDetailBean> itemClickCommand = new BindingCommand<>(this::toggleLiveChecked);

    public ChooseContributeLiveViewModel(@NonNull Application application,
                                         TaskCenterRepository repository) {
        super(application, repository);
    }

    private void handleLiveList(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            AuthLiveListBean dataBean = (AuthLiveListBean) response.getData();
            List<AuthLiveDetailBean> liveBeans = dataBean.getLiveList();

            Iterator<AuthLiveDetailBean> iterator = liveBeans.iterator();
            while (iterator.hasNext()) {
                AuthLiveDetailBean bean = iterator.next();
                // Sessions whose start timestamp parses to 0 are removed in place. Each timestamp
                // must be an integer string within int range, or parseInt throws.
                if (Integer.parseInt(bean.getStartTimestamp()) == 0) {
                    iterator.remove();
                }
            }

            if (ObjectUtils.isNotEmpty(liveBeans)) {
                Bundle bundle = new Bundle();
                bundle.putString("from_type", "choose_live");
                bundle.putString("data", GsonUtils.toJson(dataBean));
                startActivity(ChooseContributeLiveActivity.class, bundle);
            } else {
                ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_no_live_session));
            }
        }

        // Cleared after a success or a failed response. A failed response shows no message.
        loadingLiveData.setValue(false);
    }

    private void handleLiveListError(@NonNull Object errObj) throws Exception {
        loadingLiveData.setValue(false);

        if (errObj instanceof ResponseThrowable) {
            ResponseThrowable throwable = (ResponseThrowable) errObj;
            ToastHelper.showShort(throwable.message);
        }
    }

    private void handleContributeSuccess(String targetId, TimeBasicResponse response) throws Exception {
        loadingLiveData.setValue(false);

        if (response.isSuccess()) {
            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_upload_success));

            // web_view opens MyContributeActivity with type 2 and the target id, and Contribute
            // broadcasts contribute_success. Any other value does neither, but
            // ChooseContributeLiveActivity is closed on every success.
            if ("web_view".equals(AuthorLoginManager.getInstance().contributeFromType)) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("id", targetId);
                startActivity(MyContributeActivity.class, bundle);
            } else if ("Contribute".equals(AuthorLoginManager.getInstance().contributeFromType)) {
                EventBus.getDefault().send(true, "contribute_success");
            }

            AppManager.getAppManager().killActivity(ChooseContributeLiveActivity.class);
        }
    }

    private void handleContributeError(@NonNull Object errObj) throws Exception {
        loadingLiveData.setValue(false);

        if (errObj instanceof ResponseThrowable) {
            ResponseThrowable throwable = (ResponseThrowable) errObj;
            ToastHelper.showShort(throwable.message);
        }
    }

    @SuppressLint("CheckResult")
    public void loadLiveList() {
        loadingLiveData.setValue(true);
        // Failures go through platformErrorTransformer with "author" and liveType before reaching
        // handleLiveListError.
        model.liveList(liveType, chosenStartTimestamp, chosenEndTimestamp)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.platformErrorTransformer("author", liveType))
                .subscribe(response -> handleLiveList(response), errObj -> handleLiveListError(errObj));
    }

    @SuppressLint("CheckResult")
    public void contribute(String targetId, int type, String liveJson, String files) {
        loadingLiveData.setValue(true);

        // type is sent to the server and also picks the error transformer's platform.
        // contributeType is sent as a separate field.
        model.contribute(targetId, type, liveJson,
                contributeType, files,
                Constants.CATE)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.platformErrorTransformer("author", type))
                .subscribe(response -> handleContributeSuccess(targetId, response), errObj -> handleContributeError(errObj));
    }

    /**
     * For example, with A checked, clicking B unchecks A, sets checkedLive to B and checks B.
     * Clicking B again sets checkedLive to null and unchecks it. finishLiveData fires on every
     * click.
     */
    private void toggleLiveChecked(AuthLiveDetailBean bean) {
        //用于取消上一个选中的条目
        if (ObjectUtils.isNotEmpty(checkedLive)) {
            AuthLiveDetailBean checked = checkedLive;
            if (checked != bean) {
                checked.setChecked(false);
                // checkedLive must still be in liveList. Setting the same object at its own index
                // raises an ObservableList change, so the row rebinds with its new checked state.
                int position = liveList.indexOf(checkedLive);
                liveList.set(position, checkedLive);
            }
        }

        int position = liveList.indexOf(bean);

        // The bean's old state is read before the flip below. A checked bean clears checkedLive,
        // and an unchecked one becomes it.
        if (bean.isChecked()) {
            checkedLive = null;
        } else {
            checkedLive = bean;
        }

        bean.setChecked(!bean.isChecked());
        liveList.set(position, bean);

        finishLiveData.setValue(true);
    }

    /**
     * Space left for cropping: screen height minus 200dp, with BarUtils.getStatusBarHeight() added outside full screen.
     * For example, a 2000px screen at density 3 in full screen gives 2000 - 600 = 1400.
     */
    public int calcCropHeight(Activity activity) {
        int surplusHeight;
        if (CommonUtils.isFullScreen(activity)) {
            surplusHeight = CommonUtils.getScreenHeight() - CommonUtils.dipToPx(200.0F);
        } else {
            if (android.os.Build.MODEL.equals("Redmi Note 7") && !CommonUtils.hasNavigationBar(activity)) {
                //Redmi Note 7不显示虚拟按键时获取的高度计算有问题
                surplusHeight = CommonUtils.getScreenHeight() + BarUtils.getStatusBarHeight() + BarUtils.getNavBarHeight() - CommonUtils.dipToPx(200.0F);
            } else {
                // For example, a 2000px screen with a 60px status bar at density 3 gives 2000 + 60
                // - 600 = 1460. On a Redmi Note 7 with no navigation bar, the navigation bar
                // height is added as well.
                surplusHeight = CommonUtils.getScreenHeight() + BarUtils.getStatusBarHeight() - CommonUtils.dipToPx(200.0F);
            }
        }

        return surplusHeight;
    }

    /**
     * data must not be empty, because compressNextImage reads index 0 straight away. Any queue
     * left from an earlier call is discarded.
     */
    public void setImages(List<UploadImageBean> data) {
        pendingImages.clear();
        pendingImages.addAll(data);

        loadingLiveData.setValue(true);
        compressNextImage();
    }

    /**
     * 开始压缩
     */
    private void compressNextImage() {
        // A GIF is uploaded from its real path as is. Any other image goes through DownloadTask,
        // which writes boxCompress0.jpg, and the path it reports is uploaded. Every image reuses
        // that one file name, so handling images one at a time keeps a file from being overwritten
        // while it is still being uploaded.
        UploadImageBean imageBean = pendingImages.get(0);
        if (imageBean.isGif()) {
            uploadImage(imageBean.getRealPath());
        } else {
            new DownloadTask(new DownloadTask.OnDownloadListener() {
                @Override
                public void onComplete(String path) {
                    uploadImage(path);
                }
            }).execute(imageBean.getUriPath(), "boxCompress" + 0 + ".jpg");
        }
    }


    @SuppressLint("CheckResult")
    public void uploadImage(String path) {
        ActivityApiHelper.uploadContributeImage(path, new ReportCallback<TimeBasicResponse<List<String>>>() {
            @Override
            public void onSuccess(TimeBasicResponse<List<String>> result) {
                try {
                    List<String> urlList = result.getData();

                    List<ImageBean> imageBeanList = new ArrayList<>();
                    for (int i = 0; i < urlList.size(); i++) {
                        ImageBean imageBean = new ImageBean();

                        // This file name must match the one given to DownloadTask in
                        // compressNextImage. Each pass removes the head of the queue, so the entry
                        // read is always the head.
                        File imageFile;
                        if (pendingImages.get(0).isGif()) {
                            imageFile = new File(pendingImages.get(0).getRealPath());
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                imageFile = new File(AppContextHolder.getContext().getExternalFilesDir(null).getAbsolutePath() + File.separator + "boxCompress" + 0 + ".jpg");
                            } else {
                                imageFile = new File(Environment.getExternalStorageDirectory(), "boxCompress" + 0 + ".jpg");
                            }
                        }
                        // The returned list is read as width at index 0 and height at index 1.
                        List<Integer> widthAndHeight = ImageCodec.getImageSize(imageFile.getAbsolutePath());

                        // The stored URL is the one returned after passing through
                        // CommonUtils.encryptRequest.
                        imageBean.setUrl(CommonUtils.encryptRequest(urlList.get(i)));
                        imageBean.setWidth(widthAndHeight.get(0));
                        imageBean.setHeight(widthAndHeight.get(1));

                        //原gif图不需要删除
                        if (!pendingImages.get(0).isGif()) {
                            //删除压缩好的图片文件
                            if (imageFile.exists()) {
                                imageFile.delete();
                            }
                        }

                        imageBeanList.add(imageBean);

                        // Each returned URL uses up one queue entry, and the removal comes after
                        // the file is measured and deleted.
                        pendingImages.remove(0);
                    }

                    // Delivered once per upload, not once per batch. Observers also get null from
                    // onFailure, and must treat it as an image that produced nothing.
                    uploadedImagesLiveData.setValue(imageBeanList);

                    if (pendingImages.isEmpty()) {
                        loadingLiveData.setValue(false);
                        finishLiveData.setValue(true);
                    } else {
                        compressNextImage();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception here is handled like a failed upload: a toast is shown, the
                    // head is skipped and the queue goes on.
                    onFailure();
                }
            }

            @Override
            public void onFailure() {
                ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_upload_image_failed));

                // Dropping the head keeps the queue moving, so one failed image does not stop the
                // others.
                pendingImages.remove(0);

                uploadedImagesLiveData.setValue(null);

                if (!pendingImages.isEmpty()) {
                    compressNextImage();
                } else {
                    loadingLiveData.setValue(false);
                    finishLiveData.setValue(true);
                }
            }
        });
    }
}
