/*
 * Shows and edits the logged-in user's profile: avatar, nickname, signature, gender and a profile
 * background image. initData fills the views from UserCenter, CacheStore and AppPrefs, and
 * initViewObservable ties view-model events to dialogs, the image picker and child activities
 * whose results come back through onActivityResult. A background change runs in stages:
 * selectImgNum opens the picker, receiveSelectedImages starts a 3:2 crop into the cache directory,
 * onActivityResult takes the crop result, and handImage turns the cropped uri into a file path,
 * compresses it and uploads it. The avatar and signature screens report success with result code
 * 4.
 */
package com.misaza.time.userlogin.ui.activity;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.imagepicker.ImagePicker;
import com.misaza.librarycommon.ui.dialog.SexSelectDialog;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.crop.ImageCropper;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.FileUtil;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.app.AppPrefs;
import com.misaza.time.databinding.ActivityUpdateInformationBinding;
import com.misaza.time.userlogin.data.http.UserViewModelFactory;
import com.misaza.time.userlogin.ui.viewmodel.UpdateInforViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.CacheStore;
import unnamed.GlideImageLoader;
import unnamed.ImageCompressor;
import unnamed.ImageSelectListener;

/**
 * 更新个人信息的界面
 */
public class UpdateInforActivity extends BaseActivity<ActivityUpdateInformationBinding, UpdateInforViewModel> {
    /**
     * Path of the image currently being processed; handImage sets it from the uri and then
     * compresses that file, and if no uri branch matches, the value from an earlier call, or null,
     * is used.
     */
    private String mPath;

    /**
     * Turns the uri into a file path in one of three ways (document uri by provider authority,
     * content uri, file uri), then compresses that file and passes the compressed copy's path to
     * the view model for upload.
     */
    private void handImage(Uri imageUri) {

        if (DocumentsContract.isDocumentUri(this, imageUri)) {
            //如果是document类型的Uri,则通过document id处理
            String docId = DocumentsContract.getDocumentId(imageUri);
            if ("com.android.providers.media.documents".equals(imageUri.getAuthority())) {
                // Media document ids have the form type:number, so a docId of image:42 gives id 42
                // and the selection _id=42.
                String id = docId.split(":")[1]; //解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                mPath = CommonUtils.getFilePathFromUri(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(imageUri.getAuthority())) {
                // Download document ids are parsed as a long; a non-numeric id is read from the
                // uri directly.
                try {
                    // Numeric download ids are appended to the public downloads content uri and
                    // then looked up like a media row, with no selection.
                    Uri uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    mPath = CommonUtils.getFilePathFromUri(this, uri, null);
                } catch (NumberFormatException e) {
                    mPath = FileUtil.getFilePathFromUri(this, imageUri);
                }
            }
        } else if ("content".equalsIgnoreCase(imageUri.getScheme())) {
            //如果是content类型的Uri，则使用普通方式处理
            mPath = FileUtil.getFilePathFromUri(this, imageUri);
        } else if ("file".equalsIgnoreCase(imageUri.getScheme())) {
            //如果是file类型的Uri,直接获取图片路径即可
            mPath = imageUri.getPath();
        }

        // The copy is written as JPEG at quality 90 into the app's external Pictures directory, so
        // the original picked or cropped file is not touched.
        File file = new ImageCompressor.Builder(this)
                .setQuality(90)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setDestinationDirectoryPath(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                .build()
                .compressToFile(new File(mPath));
        viewModel.uploadProfileBg(file.getPath());
    }

    /**
     * Gathers the uris of the picker's current images; only the first one is cropped, and an empty
     * list starts nothing.
     */
    private void receiveSelectedImages(List<ImageDataBean> images) {
        List<Uri> coverUriList = new ArrayList<>();
        for (ImageDataBean item : images) {
            coverUriList.add(item.getImageUri());
        }

        if (coverUriList.size() > 0) {
            // The current time in milliseconds makes each crop output a new file name in the cache
            // directory.
            Uri destination = Uri.fromFile(new File(getCacheDir(), "moyucropped" + System.currentTimeMillis()));
            ImageCropper imageCropper = new ImageCropper(coverUriList.get(0))
                    .output(destination)
                    .setAspectRatio(3, 2);
            imageCropper.start(this);
        }
    }

    /**
     * Logs the edit-background analytics event, then opens the picker with 1 as its image count.
     */
    private void selectImgNum() {
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_ownpage_edit_backimage_click", null);
        // Selecting does nothing here; focus, add and remove each pass the current list on, so any
        // of them can start a crop.
        ImagePicker.getInstance().showWholeImagePicker(UpdateInforActivity.this, 1, new ImageSelectListener() {
            @Override
            public void onImagesSelected(List<ImageDataBean> images) {
            }

            @Override
            public void onImagesFocused(List<ImageDataBean> images, boolean isFinish) {
                receiveSelectedImages(images);
            }

            @Override
            public void onImagesAdded(List<ImageDataBean> images, boolean isFinish) {
                receiveSelectedImages(images);
            }

            @Override
            public void onImagesRemoved(List<ImageDataBean> remainingImages) {
                receiveSelectedImages(remainingImages);
            }
        });
    }

    /**
     * 当字符超过一行的时候 向左动
     */
    private void updateSignatureAlign() {
        // Line count is only known after layout, so the gravity is set in a global layout
        // listener.
        binding.tvSign.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Text that wraps to more than one line starts at the left; a single line
                        // stays aligned to the end.
                        binding.tvSign.setGravity(binding.tvSign.getLineCount() > 1 ? Gravity.START : Gravity.END);
                        // The listener removes itself, so it runs once for each call to this
                        // method.
                        binding.tvSign.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    @Override
    public void initData() {
        super.initData();
        // Transparent status bar with light icons over the profile background.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
        setProfileBg();
        // The avatar url comes from the cache under SET_HEAD_URL and goes into the view model's
        // observable field, which the layout binds to.
        String headUrl = CacheStore.getInstance().getString("SET_HEAD_URL");
        viewModel.headUrl.set(headUrl);
        binding.nickTv.setText(UserCenter.getInstance().getLoginResponse().getUserName());
        String signature = UserCenter.getInstance().getLoginResponse().getSignature();
        if (!TextUtils.isEmpty(signature)) {
            binding.tvSign.setText(signature);
            updateSignatureAlign();
        }
        // Gender codes are 1 man, 2 woman and 3 secret; any other value leaves the text empty and
        // viewModel.gender unchanged.
        int sex = UserCenter.getInstance().getLoginResponse().getGender();
        if (sex == 1) {
            binding.tvSex.setText(getResources().getString(R.string.man));
            viewModel.gender = 1;
        } else if (sex == 2) {
            binding.tvSex.setText(getResources().getString(R.string.woman));
            viewModel.gender = 2;
        } else if (sex == 3) {
            binding.tvSex.setText(getResources().getString(R.string.secrect));
            viewModel.gender = 3;
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.events.headUrlChanged.observe(this, headUrl -> {
            viewModel.headUrl.set(headUrl);
        });

        viewModel.events.avatarClickEvent.observe(this, v -> {
            // Opens the avatar screen with request code 1; its result is handled in
            // onActivityResult.
            Intent intent = new Intent(UpdateInforActivity.this, UpdateHeadActivity.class);
            intent.putExtra("from", "updateInfoActivity");
            startActivityForResult(intent, 1);
        });

        viewModel.events.genderClickEvent.observe(this, v -> {
            // Each of the three choices sets the label and gender code, saves through the view
            // model, then closes the dialog; cancel only closes it.
            final SexSelectDialog dialog = new SexSelectDialog(UpdateInforActivity.this,
                    getResources().getString(R.string.man),
                    getResources().getString(R.string.woman),
                    getResources().getString(R.string.secrect),
                    getResources().getString(R.string.cancel), true);
            dialog.show();
            dialog.setClickListener(new SexSelectDialog.OnSexSelectListener() {
                @Override
                public void onFirst() {
                    binding.tvSex.setText(getResources().getString(R.string.man));
                    viewModel.gender = 1;
                    viewModel.saveGender();
                    dialog.dismiss();
                }

                @Override
                public void onSecond() {
                    binding.tvSex.setText(getResources().getString(R.string.woman));
                    viewModel.gender = 2;
                    viewModel.saveGender();
                    dialog.dismiss();
                }

                @Override
                public void onThird() {
                    binding.tvSex.setText(getResources().getString(R.string.secrect));
                    viewModel.gender = 3;
                    viewModel.saveGender();
                    dialog.dismiss();

                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
        });

        viewModel.events.signatureClickEvent.observe(this, v -> {
            // Request code 3 brings the edited signature back in the sign extra.
            Intent intent = new Intent(UpdateInforActivity.this, SignActivity.class);
            startActivityForResult(intent, 3);

        });

        // The view model signals when the background has changed, and the image is reloaded from
        // AppPrefs.
        viewModel.profileBgChanged.observe(this, o -> {
            setProfileBg();
        });

        viewModel.backgroundClickEvent.observe(this, o -> {
            selectImgNum();
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 4 is what the avatar screen returns on success; headCode holds either a code
        // or a URL.
        if (requestCode == 1 && resultCode == 4) {
            String headCode = data.getStringExtra("headCode");
            boolean from = data.getBooleanExtra("from", false);
            // The boolean "from" extra marks an uploaded picture (its URL) rather than a preset
            // head's code.
            if (from) {
                viewModel.saveHeadUrl(headCode);
            } else {
                viewModel.saveHeadCode(headCode);
            }
        } else if (requestCode == 3 && resultCode == 4) {
            String sign = data.getStringExtra("sign");
            // New text can change the line count, so alignment is checked again.
            binding.tvSign.setText(sign);
            updateSignatureAlign();
        } else if (requestCode == 16709 && data != null) {
            // 16709: crop request code, 404: crop error result code
            if (resultCode == Activity.RESULT_OK) {
                // A loading dialog is shown first, and the cropped image is processed 200 ms later
                // on the main thread through the handler.
                showDialog(true);
                new Handler().postDelayed(() -> handImage(ImageCropper.getOutput(data)), 200);
            } else if (resultCode == 404) {
                // The crop error's message is shown as a toast.
                Throwable exception = ImageCropper.getError(data);
                Toast.makeText(this, exception.getMessage(), Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * With a stored background url, a worker thread computes the image's average color and builds
     * alpha variants of it, then the image is loaded into the view on the UI thread; with no url
     * the bundled default drawable is shown.
     */
    public void setProfileBg() {
        String url = AppPrefs.getProfileBgUrl();
        if (ObjectUtils.isNotEmpty(url)) {
            new Thread(() -> {
                String bannerColor = String.valueOf(CommonUtils.getBannerAverageColor(url));
                // Swapping # for an alpha prefix turns a color such as #112233 into #CC112233, and
                // 99 and 66 give the lighter 99 and 66 alpha versions of the same color.
                String colors = "#" + bannerColor.replace("#", "CC");
                String colors2 = "#" + bannerColor.replace("#", "99");
                String colors4 = "#" + bannerColor.replace("#", "66");
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                        new int[]{Color.parseColor(colors), Color.parseColor(colors2), Color.parseColor(colors4)});
                gradientDrawable.setGradientCenter(0.5f, 0.4f);
                // Views may only be touched on the main thread, so the image load is posted back
                // with runOnUiThread.
                runOnUiThread(() -> GlideImageLoader.getInstance()
                        .loadUrlImage(AppContextHolder.getContext(), url, binding.profileBgIv));
            }).start();
        } else {
            binding.profileBgIv.setImageResource(R.drawable.profile_bg_iv);
        }
    }

    @Override
    public UpdateInforViewModel initViewModel() {
        // The shared factory is built from the application, and ViewModelProviders ties the view
        // model to this activity, so a configuration change gets the same instance back.
        UserViewModelFactory factory = UserViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(UpdateInforViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_update_information;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 31;
    }
}
