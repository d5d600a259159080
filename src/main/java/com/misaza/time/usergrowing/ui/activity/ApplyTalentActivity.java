/*
 * Collects four text answers and one uploaded image for an application, and enables the submit
 * button only when all five are non-empty. Text values arrive through view-model events and are
 * cached in the public fields, and every event re-runs refreshConfirmClickableState. For the
 * image, tapping the logo card opens a picker limited to one image. handImage then turns the
 * picked URI into a file path and runs a DownloadTask on it, and viewModel.uploadPhoto receives
 * the task's result. uploadedImageEvent then sets feedUrl and shows the preview. On
 * applySuccessEvent a non-cancelable dialog appears, and confirming it closes
 * ApplyCreativeCenterActivity and this screen.
 */
package com.misaza.time.usergrowing.ui.activity;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.imagepicker.ImagePicker;
import com.misaza.librarycommon.ui.dialog.CreativeTalentDialog;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.DownloadTask;
import com.misaza.librarycommon.utils.FileUtil;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityApplyTalentBinding;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.ui.viewmodel.ApplyTalentViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.ImageSelectListener;

public class ApplyTalentActivity extends
        BaseActivity<ActivityApplyTalentBinding, ApplyTalentViewModel> {

    /**
     * Latest values from the view-model text events. Each stays null until its first event, and
     * TextUtils.isEmpty treats null the same as "".
     */
    public String phone;
    public String outStation;
    public String outStationAddress;
    public String fanNum;
    public String feedUrl;

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // Falls back to -1 when the launching intent has no game_id extra, and the view model
        // keeps it as applyType.
        int type = intent.getIntExtra("game_id",-1);
        viewModel.applyType = type;
        binding.cardviewLogo.setOnClickListener(v -> selectImgNum());
        binding.btnClose.setOnClickListener(v -> finish());

        viewModel.firstInput.set("");
        viewModel.secondInput.set("");
        viewModel.thirdInput.set("");
        viewModel.fourthInput.set("");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.firstTextEvent.observe(this, s -> {
            phone = s;
            refreshConfirmClickableState();
        });
        viewModel.events.secondTextEvent.observe(this, s -> {
            outStation = s;
            refreshConfirmClickableState();
        });
        viewModel.events.thirdTextEvent.observe(this, s -> {
            outStationAddress = s;
            refreshConfirmClickableState();
        });
        viewModel.events.fourthTextEvent.observe(this, s -> {
            fanNum = s;
            refreshConfirmClickableState();
        });
        // The uploaded image URL both loads the preview and counts as the fifth required value.
        // The close icon appears only after an upload so the image can be cleared.
        viewModel.events.uploadedImageEvent.observe(this, s -> {
            Glide.with(AppContextHolder.getContext()).load(s).into(binding.feedIcon);
            feedUrl = s;
            binding.uploadCloseIcon.setVisibility(View.VISIBLE);
            refreshConfirmClickableState();
        });
        // Loads an empty string into the preview and nulls feedUrl, so the next refresh disables
        // submit until another image is uploaded.
        binding.uploadCloseIcon.setOnClickListener(view -> {
            Glide.with(AppContextHolder.getContext()).load("").into(binding.feedIcon);
            feedUrl = null;
            binding.uploadCloseIcon.setVisibility(View.GONE);
            refreshConfirmClickableState();
        });
        viewModel.events.applySuccessEvent.observe(this, aBoolean -> {
            // setCancelable(false) leaves confirm as the only way out. Confirming also removes
            // ApplyCreativeCenterActivity through AppManager before this screen finishes.
            CreativeTalentDialog dialog = new CreativeTalentDialog(ApplyTalentActivity.this,AppContextHolder.getContext().getString(R.string.str_give_you_expert_check_dialog),AppContextHolder.getContext().getString(R.string.confirm));
            dialog.show();
            dialog.setCancelable(false);
            dialog.setClickListener(new CreativeTalentDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    AppManager.getAppManager().killActivity(ApplyCreativeCenterActivity.class);
                    ApplyTalentActivity.this.finish();
                }
            });
        });

    }

    /**
     * Any empty value among the five disables the button with gray text and button_login_bg. For
     * example, four filled texts with feedUrl still null keep it disabled.
     */
    private void refreshConfirmClickableState() {
        if (TextUtils.isEmpty(phone)
                || TextUtils.isEmpty(outStation)
                || TextUtils.isEmpty(outStationAddress)
                || TextUtils.isEmpty(fanNum)
                || TextUtils.isEmpty(feedUrl)
        ) {
            binding.submitButton.setEnabled(false);
            binding.submitButton.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.gray04));
            binding.submitButton.setBackground((getDrawable(R.drawable.button_login_bg)));

        } else {
            binding.submitButton.setEnabled(true);
            // When enabled, the text color follows the user's color mode. getCurrentColorMode must
            // not return null, because equals is called on it directly.
            if(UserCenter.getInstance().getCurrentColorMode().equals("dark")){
                binding.submitButton.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.color_video_top_color4));
            }else {
                binding.submitButton.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.card_bg));
            }
            binding.submitButton.setBackground((getDrawable(R.drawable.button_login_bg2)));
        }
    }

    @Override
    public ApplyTalentViewModel initViewModel() {
        return ViewModelProviders.of(this, UserGrowingViewModelFactory.getInstance(getApplication())).get(ApplyTalentViewModel.class);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_apply_talent;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    private void selectImgNum() {
        // The picker is capped at one image. Added, removed and focused callbacks all go to
        // receiveSelectedImages, and onImagesSelected is ignored.
        ImagePicker.getInstance().showWholeImagePicker(this, 1, new ImageSelectListener() {
            @Override
            public void onImagesAdded(List<ImageDataBean> addedList, boolean focus) {
                receiveSelectedImages(addedList);
            }

            @Override
            public void onImagesRemoved(List<ImageDataBean> removedList) {
                receiveSelectedImages(removedList);
            }

            @Override
            public void onImagesSelected(List<ImageDataBean> selectedList) {
            }

            @Override
            public void onImagesFocused(List<ImageDataBean> focusedList, boolean focus) {
                receiveSelectedImages(focusedList);
            }
        });
    }


    /**
     * Only the first URI is used. An empty list, such as a removal callback with nothing in it,
     * schedules nothing and leaves the current preview as it is.
     */
    private void receiveSelectedImages(List<ImageDataBean> addedList) {
        List<Uri> pathList = new ArrayList<>();
        for (ImageDataBean bean : addedList) {
            pathList.add(bean.getImageUri());
        }
        if (!pathList.isEmpty()) {
            // new Handler() posts to the calling thread's looper, so path resolution runs 200 ms
            // after the picker callback returns.
            new Handler().postDelayed(() -> handImage(pathList.get(0)), 200);
        }
    }

    /**
     * Holds the path resolved by the latest handImage call. A URI matching none of its branches,
     * such as an http scheme, leaves the previous value in place.
     */
    private String mPath;

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void handImage(Uri data) {
        // The checks run in order: document URIs are split by provider authority, then plain
        // content URIs are tried, then file URIs.
        if (DocumentsContract.isDocumentUri(this, data)) {
// 如果是document类型的Uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(data);
            if ("com.android.providers.media.documents".equals(data.getAuthority())) {
                // Media document IDs have the form "image:1234", and the part after the colon is
                // the row _ID in the external images table.
                String id = docId.split(":")[1]; // 解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                 mPath = CommonUtils.getFilePathFromUri(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(data.getAuthority())) {
                // Only a numeric id is parsed; a prefixed one ("raw:", "msf:") is resolved from the uri.
                if (docId.matches("\\d+")) {
                    Uri contentUri = ContentUris
                            .withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    mPath = CommonUtils.getFilePathFromUri(this, contentUri, null);
                } else {
                    mPath = FileUtil.getFilePathFromUri(this, data);
                }
            } else {
                mPath = FileUtil.getFilePathFromUri(this, data);
            }
        } else if ("content".equalsIgnoreCase(data.getScheme())) {

            // 如果是content类型的Uri，则使用普通方式处理
            mPath = FileUtil.getFilePathFromUri(this, data);

        } else if ("file".equalsIgnoreCase(data.getScheme())) {

            // 如果是file类型的Uri,直接获取图片对应的路径
            mPath = data.getPath();
        }

        // The task's result string, not mPath itself, is what gets uploaded.
        DownloadTask downloadTask = new DownloadTask(new DownloadTask.OnDownloadListener() {
            @Override
            public void onComplete(String result) {
                viewModel.uploadPhoto(result);
            }
        });
        // Every pick passes the same second argument along with the resolved path.
        downloadTask.execute(mPath, "boxCompress0.jpg");

    }


}
