/*
 * Feedback form screen: the user writes text, can attach images and submits everything through
 * ContactServiceViewModel. When the user center holds no token, viewModel.anonymous is false, and
 * a phone field is shown, formatted as it is typed and checked with PhoneUtils.isMobile before
 * submitting. Images go from the editor's more button through openPic and the picker into
 * receiveSelectedImages, then after a 200 ms delay into handleImage. handleImage resolves a file
 * path for each uri, queues the beans in images and asks the view model to upload that batch. Each
 * imagesEvent from the view model removes the head of images and adds the uploaded beans to the
 * editor, whose image JSON is what submitFeedback sends.
 */
package com.misaza.time.profile.ui.activity;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.entity.ImageBean;
import com.misaza.imageeditor.ImageEditor;
import com.misaza.imagepicker.ImagePicker;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.imagepicker.view.preView.PreView;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.FileUtil;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityContactServiceBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.viewmodel.ContactServiceViewModel;
import com.misaza.time.trend.entity.UploadImageBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.ImageSelectListener;
import unnamed.PhoneUtils;
import unnamed.ToastHelper;

public class ContactServiceActivity extends BaseActivity<ActivityContactServiceBinding, ContactServiceViewModel> {


    /**
     * Queue of beans waiting for an upload result; the imagesEvent observer reads it by index and
     * removes index 0 on every event, so its order must match the order in which the view model
     * reports uploads.
     */
    private List<UploadImageBean> images = new ArrayList<>();
    /**
     * Mirror of the editor's image count, kept by onCountChanged; openPic asks the picker for at
     * most 9 minus this, so with 3 images shown it offers 6 more.
     */
    int uploadSumImg = 0;

    private final static int ContactServiceMaxImageCount = 9;//反馈最大图片数

    /**
     * uris and paths are parallel lists, so paths.get(i) must exist for every uri. Like the view
     * model's queue, the batch is appended while an upload runs, and otherwise replaces any entries
     * still waiting for uploadSuccess.
     */
    private void handleImage(List<Uri> uris, List<String> paths) {
        // One bean per uri, built even when no path can be resolved, so the batch has the same
        // size and order as the selection.
        List<UploadImageBean> batch = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            String imagePath = null;
            Uri data = uris.get(i);
            // 如果是document 类型的 uri，则通过document id处理
            if (DocumentsContract.isDocumentUri(this, data)) {
                String docId = DocumentsContract.getDocumentId(data);
                if ("com.android.providers.media.documents".equals(data.getAuthority())) {
                    // 通过 document id 解析
                    String id = docId.split(":")[1];
                    // Media document ids have the form type:id, so the part after the colon is the
                    // row id matched against _ID in the external images table.
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imagePath = CommonUtils.getFilePathFromUri(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(data.getAuthority())) {
                    // A numeric document id is appended to the public downloads uri; any other
                    // id is resolved from the uri itself.
                    try {
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                Long.valueOf(docId));
                        imagePath = CommonUtils.getFilePathFromUri(this, contentUri, null);
                    } catch (NumberFormatException e) {
                        imagePath = FileUtil.getFilePathFromUri(this, data);
                    }
                }
            } else if ("content".equalsIgnoreCase(data.getScheme())) {
                // 如果是 content 类型的 uri，则使用普通方式处理
                imagePath = FileUtil.getFilePathFromUri(this, data);
            } else if ("file".equalsIgnoreCase(data.getScheme())) {
                // 如果是 file 类型的 uri，直接获取图片对应的路径
                imagePath = data.getPath();
            }
            // The picker path and the path resolved above are kept together in one bean; the
            // resolved path stays null for other document authorities and for schemes other than
            // content and file.
            batch.add(new UploadImageBean(paths.get(i), imagePath));

        }
        if (batch.size() > 0) {
            if (!viewModel.uploading) {
                images.clear();
            }
            images.addAll(batch);
            // Only the new batch goes to the view model, while images may also still hold earlier
            // entries awaiting their result.
            viewModel.startUpload(batch);
        }
    }

    /**
     * Sets up phone number entry: spaces the user types are filtered out, and the text is
     * regrouped on every change with the cursor put back where it belongs.
     */
    private void initListener() {
        CommonUtils.setNoSpaceFilter(binding.etLoginPhoneNumber);
        // 输入时格式化手机号
        binding.etLoginPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入为空时显示提示,否则隐藏
                if (TextUtils.isEmpty(s)) {
                    // The hint is a separate view, so it has to be shown and hidden by hand to
                    // match the text.
                    binding.phoneEditHint.setVisibility(View.VISIBLE);
                } else {
                    binding.phoneEditHint.setVisibility(View.GONE);
                }

                //监听事件内判断有无内容
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s.toString().trim())) {
                    // Whitespace-only or empty text is left as is, so formatting never runs on
                    // nothing.
                    return;
                }
                //不为空就拼接空格,且判断是否还需要位置
                StringBuilder sb = CommonUtils.formatCardNumber(s);
                // The cursor position is computed from the change before any setText, because
                // start, before and count describe the unformatted text.
                int selectionStart = CommonUtils.adjustCursorPosition(sb, start, before, count);
                //防止数据重复刷新导致的光标异常异常
                if (!sb.toString().equals(s.toString())) {
                    // setText fires this watcher again; on that pass the text already equals the
                    // formatted form, so this branch is skipped and the recursion stops.
                    binding.etLoginPhoneNumber.setText(sb.toString());
                }
                // The selection is set on every pass, so after a rewrite the cursor lands at the
                // adjusted position instead of jumping to the end.
                binding.etLoginPhoneNumber.setSelection(selectionStart);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Gets the view model from the shared ProfileViewModelFactory; ViewModelProviders keeps one
     * instance per activity scope across configuration changes.
     */
    @Override
    public ContactServiceViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ContactServiceViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 31;
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_contact_service;
    }


    @Override
    public void initData() {
        super.initData();

        //是否匿名
        viewModel.anonymous = ObjectUtils.isNotEmpty(UserCenter.getInstance().getToken());
        // The flag is set before any listener is attached, so the commit button's check sees the
        // final value.
        if (!viewModel.anonymous) {//非匿名
            binding.tvPhone.setVisibility(View.VISIBLE);
            binding.etLoginPhoneNumber.setVisibility(View.VISIBLE);
            binding.phoneEditHint.setVisibility(View.VISIBLE);
            // The formatting watcher is attached only when the phone field is visible.
            initListener();
        }

        // The editor reports item taps, taps on its more button and changes in its image count
        // back to this screen.
        binding.imageEditor.setImageSelectedListener(new ImageEditor.OnImageEditListener() {
            @Override
            public void onImageItemClick(int position, String path, String url) {

                // The preview list skips the last entry of the editor's list; with 4 entries,
                // indices 0 to 2 are previewed and the count passed is 3.
                List<ImageBean> imageBeanList = binding.imageEditor.getImageBeanList();
                List<ImageDataBean> imageDataBeans = new ArrayList<>();
                for (int i = 0; i < imageBeanList.size(); i++) {
                    if (imageBeanList.size() - 1 != i) {
                        ImageDataBean imageData = new ImageDataBean();
                        // For an entry with no local path the uri stays null and the remote url
                        // stands in as the image path.
                        imageData.setImageUri(imageBeanList.get(i).getPath() == null ? null : Uri.parse(imageBeanList.get(i).getPath()));
                        imageData.setImagePath(imageBeanList.get(i).getPath() == null ? imageBeanList.get(i).getUrl() : imageBeanList.get(i).getPath());
                        imageData.setUrl(imageBeanList.get(i).getUrl());
                        imageData.setWidth(imageBeanList.get(i).getWidth());
                        imageData.setHeight(imageBeanList.get(i).getHeight());
                        imageData.setIndex(i);
                        imageDataBeans.add(imageData);
                    }
                }
                //预览
                PreView.getInstance().ImagePreviewOnly(ContactServiceActivity.this, imageDataBeans, position, imageDataBeans.size(), new ImageSelectListener() {
                    // Both preview callbacks are empty, so nothing done in the preview changes the
                    // editor.
                    @Override
                    public void onImagesSelected(List<ImageDataBean> imageDataBean) {


                    }

                    @Override
                    public void onImagesRemoved(List<ImageDataBean> imageDataBean) {
                    }
                });
            }

            @Override
            public void onMoreClick() {
                // Opening the picker depends on uploadSumImg being current, which onCountChanged
                // keeps.
                openPic();
            }

            @Override
            public void onCountChanged(int sumImg) {
                uploadSumImg = sumImg;
            }
        });
        // Tapping the sign area focuses the feedback text, puts the cursor at its end and forces
        // the soft keyboard open.
        binding.rlSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.editTitle.requestFocus();
                binding.editTitle.setFocusable(true);
                binding.editTitle.setSelection(binding.editTitle.getText().toString().length());
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.editTitle, InputMethodManager.SHOW_FORCED);

            }
        });

        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //匿名用户不需要验证，其余用户需验证
                if (!viewModel.anonymous && !PhoneUtils.isMobile(viewModel.contact)) {
                    // Only non-anonymous users get the phone check; a failing number shows a toast
                    // and nothing is submitted.
                    ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_phone_number_error));
                    return;
                }

                // The images sent are whatever the editor holds at this moment, not the images
                // queue.
                String imageJson = binding.imageEditor.getImageJson(false);
                viewModel.submitFeedback(imageJson);
            }
        });
        // Enter presses are consumed so they do nothing in the feedback text.
        binding.editTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event is null when the action comes from an IME action button; getKeyCode then
                // throws, and the catch lets false be returned so the default handling runs.
                try {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {//修改回车键功能
                        return true;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                 return false;
            }
        });

        // The handler posts to the main looper, so the text is cleared 100 ms after setup
        // finishes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.editTitle.setText("");
            }
        },100);
    }

    /**
     * Connects the view model's three UI events to the text limit, the commit button state and the
     * image editor.
     */
    @Override
    public void initViewObservable() {
        //反馈事件输入监听
        viewModel.uiEvents.contentValidEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isException) {
                // A filter that returns null accepts input unchanged, and setFilters replaces the
                // whole array, so this also drops the 200-character cap set in the other branch.
                if (isException) {
                    InputFilter inputFilter = new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            return null;
                        }
                    };
                    binding.editTitle.setFilters(new InputFilter[]{inputFilter});
                } else {
                    // The text is cut to its first 200 characters and the cursor moved to the end
                    // before LengthFilter caps any further input at 200.
                    binding.editTitle.setText(binding.editTitle.getText().toString().substring(0, 200));
                    binding.editTitle.setSelection(binding.editTitle.getText().toString().length());
                    binding.editTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
                }
            }
        });
        //反馈提交
        viewModel.uiEvents.canSendEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Enabled state, text colour and background are switched together, so the button
                // always looks the way it behaves.
                if (aBoolean) {
                    binding.btnCommit.setEnabled(true);
                    binding.btnCommit.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.card_bg));
                    binding.btnCommit.setBackground(getDrawable(R.drawable.shape_rectangle_19172c_d5cfed_22));
                } else {
                    binding.btnCommit.setEnabled(false);
                    binding.btnCommit.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.gray04));
                    binding.btnCommit.setBackground(getDrawable(R.drawable.shape_rectangle_f3f3f5_262626_22));
                }
            }
        });

        //上传成功回调
        viewModel.uiEvents.imagesEvent.observe(this, new Observer<List<ImageBean>>() {
            @Override
            public void onChanged(List<ImageBean> imageBeanList) {
                if (imageBeanList != null) {
                    for (int i = 0; i < imageBeanList.size(); i++) {
                        // Beans are paired with queued entries by index: with images holding A and
                        // B and one bean returned, the bean takes A's path, then A is removed and
                        // B waits for the next event.
                        imageBeanList.get(i).setPath(images.get(i).getUriPath());
                    }

                    binding.imageEditor.addImages(imageBeanList);
                }
                // The head is removed even when the list is null, so one queued entry is used up
                // by every event.
                images.remove(0);
            }
        });


    }

    /**
     * Opens the picker only while fewer than nine images are in the editor, limiting it to the
     * remaining slots.
     */
    public void openPic() {
        if (uploadSumImg < 9) {
            // Focus, add and remove callbacks all pass the picker's current list on;
            // onImagesSelected does nothing.
            ImagePicker.getInstanceExcludingGif().showWholeImagePicker(this, ContactServiceActivity.ContactServiceMaxImageCount - uploadSumImg, new ImageSelectListener() {
                @Override
                public void onImagesFocused(List<ImageDataBean> imageDataBeans, boolean isFocused) {
                    receiveSelectedImages(imageDataBeans);
                }

                @Override
                public void onImagesSelected(List<ImageDataBean> imageDataBeans) {

                }

                @Override
                public void onImagesAdded(List<ImageDataBean> imageDataBeans, boolean isAdd) {
                    receiveSelectedImages(imageDataBeans);
                }

                @Override
                public void onImagesRemoved(List<ImageDataBean> imageDataBeans) {
                    receiveSelectedImages(imageDataBeans);
                }
            });
        }
    }

    /**
     * 接收已选择的图片列表
     */
    private void receiveSelectedImages(List<ImageDataBean> imageDataBeans) {

        // Paths and uris are built as parallel lists in the same order, which handleImage relies
        // on by index.
        List<String> paths = new ArrayList<>();
        List<Uri> uris = new ArrayList<>();
        for (ImageDataBean imageDataBean : imageDataBeans) {
            paths.add(imageDataBean.getImagePath());
            uris.add(imageDataBean.getImageUri());
        }
        // An empty selection is dropped here, so handleImage never runs without uris.
        if (uris.size() > 0) {
            // handleImage runs 200 ms later on the main looper.
            new Handler().postDelayed(() -> handleImage(uris, paths), 200);
        }

    }

}
