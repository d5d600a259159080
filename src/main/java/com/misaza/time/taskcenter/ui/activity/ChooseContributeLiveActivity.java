/*
 * Lets the user pick lives to submit for a task, in one of two modes set by the "from_type" extra.
 * In "Contribute" mode the user picks a start and end time inside the task's window, then searches
 * for lives. In any other mode the lives come from the "data" extra, and the user attaches up to 9
 * images and submits. Task id, platform and time window come from a task detail cached as JSON.
 * Picked images go through receiveSelectedImages, then a delayed handleImage, then
 * viewModel.setImages; the uploadedImagesLiveData observer puts the results into the image editor.
 */
package com.misaza.time.taskcenter.ui.activity;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.widget.wheelviews.TimePickerBuilder;
import com.misaza.basiclib.widget.wheelviews.view.TimePickerView;
import com.misaza.entity.ImageBean;
import com.misaza.imageeditor.ImageEditor;
import com.misaza.imagepicker.ImagePicker;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.imagepicker.view.preView.PreView;
import com.misaza.librarycommon.utils.DateUtil;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.FileUtil;
import com.misaza.time.R;
import com.misaza.time.common.webactivity.bean.TaskDetailBean;
import com.misaza.time.databinding.ActivityChooseContributeLiveBinding;
import com.misaza.time.taskcenter.data.http.TaskCenterViewModelFactory;
import com.misaza.time.taskcenter.entity.AuthLiveListBean;
import com.misaza.time.taskcenter.entity.AuthorBean;
import com.misaza.time.taskcenter.ui.viewmodel.ChooseContributeLiveViewModel;
import com.misaza.time.trend.entity.UploadImageBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.CacheStore;
import unnamed.EventBus;
import unnamed.ImageSelectListener;
import unnamed.ToastHelper;

/**
 * @Description 选择可投稿的直播界面
 */
public class ChooseContributeLiveActivity extends BaseActivity<ActivityChooseContributeLiveBinding, ChooseContributeLiveViewModel> {

    /**
     * Built anew on each showTimePicker call; the picker's own lambdas dismiss it through this
     * field, so it must be assigned before the dialog is shown.
     */
    private TimePickerView chooseTimeView;

    /**
     * Replaced only by a non-empty "from_type" extra; any value other than "Contribute" selects
     * the choose-detail mode, and only "choose_live" lets the auth event reload lives.
     */
    private String fromType = "Contribute";

    /**
     * Kept equal to the image editor's count by onCountChanged; openPic uses it to limit the
     * picker, e.g. 4 images leaves room for 5 more.
     */
    private int uploadSumImg = 0;

    //待上传图片
    private final List<UploadImageBean> images = new ArrayList<>();

    /**
     * Runs the whole setup from intent extras and the cache, then attaches listeners last so they
     * see the final mode.
     */
    @Override
    public void initData() {
        super.initData();

        Intent intent = getIntent();
        if (ObjectUtils.isNotEmpty(intent.getStringExtra("from_type"))) {
            fromType = intent.getStringExtra("from_type");
        }
        // If the cached task detail is missing or unparsable, liveType, taskId, startTime and
        // endTime keep the view model's own values.
        String json = CacheStore.getInstance().getString("task_detail_bean");
        TaskDetailBean taskDetailBean = GsonUtils.fromJson(json, TaskDetailBean.class);
        // Read only when the cached task is multi-platform; a missing extra means 1.
        int type = intent.getIntExtra("type", 1);
        if (taskDetailBean != null) {
            //多平台则根据传入的type确定直播平台
            if (taskDetailBean.isMorePlatform()) {
                viewModel.liveType = type;
            } else {
                // A single-platform task maps getIsDouyin() == 1 to liveType 1 and any other value
                // to 2; liveType 1 gets the first icon and title, every other value the second.
                viewModel.liveType = taskDetailBean.getIsDouyin() == 1 ? 1 : 2;
            }
            binding.gameText.setText(taskDetailBean.getGame().getName());
            viewModel.taskId = taskDetailBean.getId();
            viewModel.startTime = taskDetailBean.getStartTimeStampLong();
            viewModel.endTime = taskDetailBean.getEndTimeStampLong();
            if (viewModel.liveType == 1) {
                binding.titleIcon.setImageResource(R.drawable.icon_task_dy);
                binding.titleText.setText(getString(R.string.str_dy));
            } else {
                binding.titleIcon.setImageResource(R.drawable.icon_task_ks);
                binding.titleText.setText(getString(R.string.str_ks));
            }
        }
        // Only the exact string "Contribute" shows the time range and search controls; every other
        // value shows the live detail list and the submit button.
        if ("Contribute".equals(fromType)) {
            binding.chooseDetailLayout.setVisibility(View.GONE);
            binding.contributeButton.setVisibility(View.GONE);
            binding.chooseTimeLayout.setVisibility(View.VISIBLE);
            binding.searchButton.setVisibility(View.VISIBLE);
            binding.liveContributeRuleHintText.setVisibility(View.VISIBLE);
        } else {
            // The live list is parsed from the "data" extra, and its entries are appended to
            // viewModel.liveList with addAll, so any entries already there stay.
            AuthLiveListBean liveList = GsonUtils.fromJson(intent.getStringExtra("data"), AuthLiveListBean.class);

            // The content height comes from viewModel.calcCropHeight, and the content is pinned to
            // the parent's bottom so it reads as a bottom sheet.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, viewModel.calcCropHeight(this));
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            binding.contentLayout.setLayoutParams(layoutParams);
            binding.chooseTimeLayout.setVisibility(View.GONE);
            binding.searchButton.setVisibility(View.GONE);
            binding.liveContributeRuleHintText.setVisibility(View.GONE);
            binding.chooseDetailLayout.setVisibility(View.VISIBLE);
            binding.contributeButton.setVisibility(View.VISIBLE);
            binding.closeButton.setImageResource(R.drawable.common_icon_back);
            viewModel.liveList.addAll(liveList.getLiveList());
        }
        initListener();
    }

    /**
     * Connects the view model's loading, refresh and upload results to the views, and listens for
     * platform auth events.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.loadingLiveData.observe(this, this::setDialogProgressVisible);
        // Any finishLiveData value, true or false, re-checks whether the submit button may be
        // enabled.
        viewModel.finishLiveData.observe(this, b -> refreshContributeBtn());
        // Each uploaded bean i takes the uri path of pending image i, so both lists are expected
        // in the same order. The first pending image is removed on every emission, null ones
        // included.
        viewModel.uploadedImagesLiveData.observe(this, imageBeans -> {
            if (imageBeans != null) {
                for (int i = 0; i < imageBeans.size(); i++) {
                    imageBeans.get(i).setPath(images.get(i).getUriPath());
                }
                binding.imageEditor.addImages(imageBeans);
            }
            images.remove(0);
        });
        //平台认证成功  选择直播间重新获取可投稿直播
        EventBus.getDefault().register(this, "platform_auth_notify", AuthorBean.class, authorBean -> {
            // Lives are reloaded only when the event carries a non-empty auth code and this screen
            // was opened with "choose_live".
            if (ObjectUtils.isNotEmpty(authorBean.getAuthCode()) && "choose_live".equals(fromType)) {
                viewModel.loadLiveList();
            }
        });
    }

    /*----------------------------------对外方法 start----------------------------------------*/

    /**
     * 选择图片
     */
    public void openPic() {
        //判断是否选择超过9张，超过就不允许添加
        if (uploadSumImg < 9) {
            // The picker gets the room left under 9. Added, removed and focused events all pass
            // the picker's list to receiveSelectedImages, which resolves and uploads it again.
            ImagePicker.getInstanceExcludingGif().showWholeImagePicker(this, 9 - uploadSumImg, new ImageSelectListener() {
                @Override
                public void onImagesAdded(List<ImageDataBean> imageInfoList, boolean isCameraClick) {
                    receiveSelectedImages(imageInfoList);
                }

                // Selection events are not acted on here; only add, remove and focus events lead
                // to an upload.
                @Override
                public void onImagesSelected(List<ImageDataBean> imageInfoList) {

                }

                @Override
                public void onImagesRemoved(List<ImageDataBean> imageInfoList) {
                    receiveSelectedImages(imageInfoList);
                }

                @Override
                public void onImagesFocused(List<ImageDataBean> imageInfoList, boolean isAdd) {
                    receiveSelectedImages(imageInfoList);
                }
            });
        }
    }

    /**
     * Driven by loadingLiveData, so the overlay follows the view model's loading state.
     */
    public void setDialogProgressVisible(boolean visible) {
        if (visible) {
            binding.loadingLayout.setVisibility(View.VISIBLE);
        } else {
            binding.loadingLayout.setVisibility(View.GONE);
        }
    }

    /*----------------------------------内部方法 start----------------------------------------*/

    /**
     * 处理图片
     *
     * @param uriList
     * @param pathList
     */
    private void handleImage(List<Uri> uriList, List<String> pathList) {
        // Each call replaces the pending list, so only the latest picker list is uploaded.
        images.clear();

        // uriList and pathList are built together in receiveSelectedImages, so index i refers to
        // the same image in both.
        for (int i = 0; i < uriList.size(); i++) {
            String imagePath = null;
            Uri uri = uriList.get(i);
            // 如果是document类型的Uri，则通过document id来进行处理
            if (DocumentsContract.isDocumentUri(this, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // A media document id such as "image:42" gives "42", and the query runs with
                    // the selection "_id=42" against external images.
                    String id = docId.split(":")[1];//解析出数字格式的id
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imagePath = CommonUtils.getFilePathFromUri(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // Only a plain numeric document id is parsed with Long.parseLong; a "raw:" id
                    // carries the path itself and other prefixed ids are resolved from the uri.
                    if (docId.startsWith("raw:")) {
                        // A "raw:" id holds the path itself: "raw:/sdcard/a.jpg" gives
                        // "/sdcard/a.jpg".
                        imagePath = docId.substring(4);
                    } else if (docId.matches("\\d+")) {
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                        imagePath = CommonUtils.getFilePathFromUri(this, contentUri, null);
                    } else {
                        imagePath = FileUtil.getFilePathFromUri(this, uri);
                    }
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                // 如果是content类型的Uri，则使用普通方式处理
                imagePath = FileUtil.getFilePathFromUri(this, uri);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                // 如果是file类型的Uri，则直接获取图片路径即可
                imagePath = uri.getPath();
            }
            // imagePath stays null when no branch above matched, for example a document uri from
            // another authority; the bean is still added.
            images.add(new UploadImageBean(pathList.get(i), imagePath));
        }
        // An empty list never reaches the view model, so no upload starts.
        if (!images.isEmpty()) {
            viewModel.setImages(images);
        }
    }

    /**
     * Splits the picker beans into parallel path and uri lists, in the same order, for
     * handleImage.
     */
    private void receiveSelectedImages(List<ImageDataBean> imageDataBeanList) {
        List<String> pathList = new ArrayList<>();
        List<Uri> uriList = new ArrayList<>();
        for (ImageDataBean imageDataBean : imageDataBeanList) {
            pathList.add(imageDataBean.getImagePath());
            uriList.add(imageDataBean.getImageUri());
        }
        // On an empty list nothing is posted, and the pending images from the last call stay as
        // they were.
        if (!uriList.isEmpty()) {
            //根据URI获取图片路径
            new Handler().postDelayed(() -> {
                // Runs 200 ms later through a Handler bound to the calling thread's looper, not
                // inside the picker callback.
                handleImage(uriList, pathList);
            }, 200);
        }
    }

    /**
     * @Description 开始结束时期判断
     */
    private void showTimePicker(String type) {
        // The picker range starts at the task start. It ends at the earlier of now and the task
        // end, so a task ending tomorrow lets the user pick only up to the current moment.
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(viewModel.startTime);
        Calendar endDate = Calendar.getInstance();
        if (System.currentTimeMillis() > viewModel.endTime) {
            endDate.setTimeInMillis(viewModel.endTime);
        } else {
            endDate.setTimeInMillis(System.currentTimeMillis());
        }
        // Runs when the confirm button calls returnData. A start before the task start, or an end
        // after the task end, only shows a toast with the task range and keeps the dialog open.
        chooseTimeView = new TimePickerBuilder(this, (date, v) -> {
            if ("choose_start_time".equals(type) && date.getTime() < viewModel.startTime) {
                ToastHelper.showShort(String.format(getString(R.string.str_inconformity_activity_time_hint), DateUtil.timeStamp2Date(viewModel.startTime) + "-" + DateUtil.timeStamp2Date(viewModel.endTime)));
            } else if ("choose_end_time".equals(type) && date.getTime() > viewModel.endTime) {
                ToastHelper.showShort(String.format(getString(R.string.str_inconformity_activity_time_hint), DateUtil.timeStamp2Date(viewModel.startTime) + "-" + DateUtil.timeStamp2Date(viewModel.endTime)));
            } else {
                chooseTimeView.dismiss();
                if ("choose_start_time".equals(type)) {
                    // viewModel.chosenStartTimestamp holds the chosen start time in whole seconds.
                    // For example, 1700000000123 ms is stored as "1700000000".
                    viewModel.chosenStartTimestamp = String.valueOf(date.getTime() / 1000);
                    binding.liveStartTimeText.setText(DateUtil.timeStamp2Date(date.getTime()));
                    binding.liveStartTimeText.setTextColor(getColor(R.color.gray02));
                    binding.liveStartTimeText.setTextSize(14f);
                } else {
                    // viewModel.chosenEndTimestamp holds the chosen end time in whole seconds.
                    viewModel.chosenEndTimestamp = String.valueOf(date.getTime() / 1000);
                    binding.liveEndTimeText.setText(DateUtil.timeStamp2Date(date.getTime()));
                    binding.liveEndTimeText.setTextColor(getColor(R.color.gray02));
                    binding.liveEndTimeText.setTextSize(14f);
                }

                // Once both times are set, both labels turn red when the end is not after the
                // start, or when both formatted dates read the same. For example, start 1700000000
                // and end 1699999000 gives red.
                if (ObjectUtils.isNotEmpty(viewModel.chosenStartTimestamp) && ObjectUtils.isNotEmpty(viewModel.chosenEndTimestamp)) {
                    if (Long.parseLong(viewModel.chosenEndTimestamp) > Long.parseLong(viewModel.chosenStartTimestamp) && !binding.liveEndTimeText.getText().toString().equals(binding.liveStartTimeText.getText().toString())) {
                        binding.liveStartTimeText.setTextColor(getColor(R.color.gray02));
                        binding.liveEndTimeText.setTextColor(getColor(R.color.gray02));
                    } else {
                        binding.liveStartTimeText.setTextColor(getColor(R.color.multicolor_red));
                        binding.liveEndTimeText.setTextColor(getColor(R.color.multicolor_red));
                    }
                }
                // Enables search once both timestamps are set; their order is checked again when
                // the button is tapped.
                refreshSearchBtn();
            }
        })
                .setTimeSelectChangeListener(date -> {
                }, true)
                .isDialog(true)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.layout_choose_contribute_time, v -> {
                    AppCompatImageView btnBack = v.findViewById(R.id.btn_back);
                    AppCompatTextView chooseTitle = v.findViewById(R.id.choose_time_title);
                    ConstraintLayout parentLayout = v.findViewById(R.id.cl_choose_time);
                    AppCompatTextView btnConfirm = v.findViewById(R.id.btn_confirm);

                    // One layout serves both pickers; the type string picks the title.
                    chooseTitle.setText(getString("choose_start_time".equals(type) ? R.string.str_start_time : R.string.str_end_time));
                    //取消按钮
                    btnBack.setOnClickListener(view -> {
                        chooseTimeView.dismiss();
                    });
                    // Consumes taps on the picker panel so they do not fall through to the dim
                    // area.
                    parentLayout.setOnClickListener(view -> {
                        //啥也不干 就消耗掉事件 避免往下传递
                    });
                    //确定按钮
                    btnConfirm.setOnClickListener(view -> {
                        // returnData delivers the wheel's date to the select callback above, which
                        // does the range checks.
                        chooseTimeView.returnData();
                    });
                })
                .setBgColor(getColor(R.color.transparent))
                .setType(new boolean[]{true, true, true, true, true, false})
                .isCenterLabel(false)
                //设置分割线的颜色
                .setDividerColor(getColor(R.color.transparent))
                .setItemVisibleCount(3)
                //条目间距倍数
                .setLineSpacingMultiplier(3.5f)
                .setTextColorOut(getColor(R.color.gray04))
                .setTextColorCenter(getColor(R.color.gray01))
                .setContentTextSize(17)
                .build();

        // The dialog container is set full width and pinned to the bottom, and the window slides
        // in from below with a 0.7 dim.
        Dialog mDialog = chooseTimeView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            chooseTimeView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.DialogFromBottomIn);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.7f);
            }
            //设置返回监听，销毁本页
            mDialog.setOnCancelListener(dialog -> {
                // Cancelling the picker, for example with back, closes the whole activity, not
                // just the dialog.
                AppManager.getAppManager().killActivity(ChooseContributeLiveActivity.class);
            });
        }
        // Shown only after the layout and window setup above, so the first frame already uses
        // them.
        chooseTimeView.show();
    }

    /**
     * Connects the image editor, the time labels, the backdrop and the buttons. initData calls it
     * once, after the mode is set.
     */
    private void initListener() {
        binding.imageEditor.setImageSelectedListener(new ImageEditor.OnImageEditListener() {
            @Override
            public void onImageDeleted(String imageUrl) {
                // Deleting an image re-checks the submit button through the same LiveData the view
                // model uses.
                viewModel.finishLiveData.setValue(true);
            }

            @Override
            public void onMoreClick() {
                openPic();
            }

            @Override
            public void onImageItemClick(int position, String imagePath, String imageUrl) {
                //预览查看
                List<ImageBean> imageBeanList = binding.imageEditor.getImageBeanList();
                // The preview list leaves out the editor's last entry. Each item uses its local
                // path when present, as both uri and path, and falls back to its url for the path.
                final List<ImageDataBean> imageDataBeanList = new ArrayList<>();
                for (int i = 0; i < imageBeanList.size(); i++) {
                    if (imageBeanList.size() - 1 != i) {
                        ImageDataBean imageDataBean = new ImageDataBean();
                        imageDataBean.setImageUri(imageBeanList.get(i).getPath() == null ? null : Uri.parse(imageBeanList.get(i).getPath()));
                        imageDataBean.setImagePath(imageBeanList.get(i).getPath() == null ? imageBeanList.get(i).getUrl() : imageBeanList.get(i).getPath());
                        imageDataBean.setUrl(imageBeanList.get(i).getUrl());
                        imageDataBean.setWidth(imageBeanList.get(i).getWidth());
                        imageDataBean.setHeight(imageBeanList.get(i).getHeight());
                        imageDataBean.setIndex(i);
                        imageDataBeanList.add(imageDataBean);
                    }
                }
                // Opens a preview-only viewer at the tapped position, with the total count equal
                // to the built list's size; its callbacks do nothing.
                PreView.getInstance().ImagePreviewOnly(ChooseContributeLiveActivity.this, imageDataBeanList, position, imageDataBeanList.size(), new ImageSelectListener() {
                    @Override
                    public void onImagesSelected(List<ImageDataBean> imageInfoList) {

                    }

                    @Override
                    public void onImagesRemoved(List<ImageDataBean> imageInfoList) {

                    }
                });
            }

            @Override
            public void onCountChanged(int count) {
                // The editor reports its count here, and openPic reads it to limit the next pick.
                uploadSumImg = count;
            }
        });

        //选择直播结束时间
        binding.liveEndTimeText.setOnClickListener(view -> showTimePicker("choose_end_time"));
        //选择直播开始时间
        binding.liveStartTimeText.setOnClickListener(view -> showTimePicker("choose_start_time"));
        //点击空白取消
        binding.parentLayout.setOnClickListener(view -> {
            // A tap on the backdrop outside contentLayout closes the activity, while contentLayout
            // consumes its own taps.
            AppManager.getAppManager().killActivity(ChooseContributeLiveActivity.class);
        });
        binding.contentLayout.setOnClickListener(view -> {
            //啥也不干 就消耗掉事件 避免往下传递
        });
        //关闭当前界面
        binding.closeButton.setOnClickListener(view -> {
            // Closes only this activity, whereas the backdrop and picker cancel go through
            // AppManager.
            finish();
        });
        //搜索符合条件的直播
        binding.searchButton.setOnClickListener(view -> {
            // Compares whole seconds: an end equal to or before the start shows a toast, and no
            // lives are loaded.
            if (Long.parseLong(viewModel.chosenEndTimestamp) <= Long.parseLong(viewModel.chosenStartTimestamp)) {
                ToastHelper.showShort(getString(R.string.str_choose_invalid));
                return;
            }
            viewModel.loadLiveList();
        });
        //确认提交直播
        binding.contributeButton.setOnClickListener(view -> {
            // The editor's last entry is left out, as in the preview. The checked lives and the
            // image urls are each sent as a JSON string.
            final List<String> images = binding.imageEditor.getImageUrlList().subList(0, binding.imageEditor.getImageUrlList().size() - 1);
            viewModel.contribute(viewModel.taskId, viewModel.liveType, GsonUtils.toJson(viewModel.checkedLive), GsonUtils.toJson(images));
        });
    }

    /**
     * Only checks that both timestamps are non-empty; their order is checked when the button is
     * tapped.
     */
    private void refreshSearchBtn() {
        if (ObjectUtils.isNotEmpty(viewModel.chosenStartTimestamp) && ObjectUtils.isNotEmpty(viewModel.chosenEndTimestamp)) {
            binding.searchButton.setEnabled(true);
            binding.searchButton.setTextColor(getColor(R.color.card_bg));
            binding.searchButton.setBackgroundResource(R.drawable.shape_rectangle_btn_h_bg_22);
        } else {
            binding.searchButton.setEnabled(false);
            binding.searchButton.setTextColor(getColor(R.color.gray04));
            binding.searchButton.setBackgroundResource(R.drawable.shape_rectangle_gray06_22);
        }
    }

    /**
     * Enabled only when at least one live is checked and the editor's url list has at least one
     * entry besides its last.
     */
    private void refreshContributeBtn() {
        List<String> images = binding.imageEditor.getImageUrlList();
        if (ObjectUtils.isNotEmpty(viewModel.checkedLive) && ObjectUtils.isNotEmpty(images) && ObjectUtils.isNotEmpty(images.subList(0, binding.imageEditor.getImageUrlList().size() - 1))) {
            binding.contributeButton.setEnabled(true);
            binding.contributeButton.setTextColor(getColor(R.color.card_bg));
            binding.contributeButton.setBackgroundResource(R.drawable.shape_rectangle_btn_h_bg_22);
        } else {
            binding.contributeButton.setEnabled(false);
            binding.contributeButton.setTextColor(getColor(R.color.gray04));
            binding.contributeButton.setBackgroundResource(R.drawable.shape_rectangle_gray06_22);
        }
    }

    /*----------------------------------系统方法 start----------------------------------------*/
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_choose_contribute_live;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public ChooseContributeLiveViewModel initViewModel() {
        // The view model comes from TaskCenterViewModelFactory and is scoped to this activity, so
        // the fields set in initData stay for the screen's life.
        return ViewModelProviders.of(this, TaskCenterViewModelFactory.getInstance(getApplication())).get(ChooseContributeLiveViewModel.class);
    }
}
