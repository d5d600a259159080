/*
 * Lets the user choose an avatar from per-game preset heads, or from a photo taken with the camera
 * or picked from the gallery. initData shows the cached current avatar and requests the head list.
 * When the view model's headList arrives, initDataList builds one HeadListFragment page per game
 * and preselects the cached head. A photo is cropped square, then handImage resolves a file path,
 * compresses it to JPEG and uploads it through the view model, and uploadedUrl refreshes the
 * preview and pages. Head codes go back to the caller through setResult with code 4, and event bus
 * messages link the pages to the preview.
 */
package com.misaza.time.userlogin.ui.activity;

import android.content.ContentUris;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.imagepicker.ImagePicker;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.annotation.aop.SysPermissionAspect;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.view.pagerfragment.BaseDiscussFragmentPagerAdapter;
import com.misaza.librarycommon.utils.FileUtil;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.crop.ImageCropper;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityUpdateHeadBinding;
import com.misaza.time.userlogin.data.http.UserViewModelFactory;
import com.misaza.time.userlogin.entity.GameNewHeadBean;
import com.misaza.time.userlogin.ui.fragment.HeadListFragment;
import com.misaza.time.userlogin.ui.view.UpdateHeadDialog;
import com.misaza.time.userlogin.ui.viewmodel.UpdateHeadViewModel;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;

import unnamed.GlideImageLoader;
import unnamed.ImageSelectListener;
import unnamed.EventBus;
import unnamed.CacheStore;
import unnamed.BindingConsumer;
import unnamed.ImageCompressor;
import org.aspectj.runtime.reflect.Factory;

/**
 * 更新头像页面
 */
public class UpdateHeadActivity extends BaseActivity<ActivityUpdateHeadBinding, UpdateHeadViewModel> {

    /**
     * Request code for the camera capture; onActivityResult matches it to scan and then crop the
     * captured file.
     */
    public static final int CALL_CAMERA_ACTIVITY_REQUEST_CODE = 1008;
    /**
     * Authority handed to FileProvider.getUriForFile on Android N and later; it must match a
     * provider the app declares, or getUriForFile throws IllegalArgumentException.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "com.misaza.time.fileprovider";
    /**
     * URI given to the camera as EXTRA_OUTPUT and later fed to the cropper; it is a content URI on
     * N and later and a file URI before that.
     */
    private Uri mImageUri;
    /**
     * File-scheme URI of the same capture file, used only for the media scanner broadcast.
     */
    private Uri mImageUriFromFile;
    private File imageFile;

    /**
     * Compressed JPEG made by handImage; its path is uploaded, and its MediaStore row is deleted
     * once the upload URL arrives.
     */
    private File newFile;
    /**
     * Local path of the cropped image, set by handImage; it is left unchanged when no URI branch
     * there matches.
     */
    private String mPath;

    /**
     * Tab titles, one per game, appended in the same order as the fragments so tab i names page i.
     */
    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> mFragments;
    /**
     * URL of the head currently in use, from the cache or the cached headResponse; initDataList
     * uses it to pick the starting page and item.
     */
    private String set_head_url;

    private List<GameNewHeadBean> dataList;
    /**
     * Index of the visible page, kept by onPageSelected and initDataList; the SELECT_HEADITEM
     * handler skips this page.
     */
    public int lastViewpagerSelectPosition = 0;

    boolean first = false;

    @Override
    public void initData() {
        super.initData();
        // Only the exact "from" value "infoActivity" picks the select-avatar title; any other
        // value, or none, shows the update-head title.
        if ("infoActivity".equals(getIntent().getStringExtra("from"))) {
            binding.tvRegister.setText(getString(R.string.str_select_avatar));
        } else {
            binding.tvRegister.setText(getString(R.string.update_head));
        }
        // Preview precedence: a cached SET_HEAD_URL wins; otherwise the cached headResponse URL is
        // shown and also becomes set_head_url so initDataList can find it.
        set_head_url = CacheStore.getInstance().getString("SET_HEAD_URL");
        GameNewHeadBean.HeadResponse headObj = (GameNewHeadBean.HeadResponse) CacheStore.getInstance().readObject(this, "headResponse");
        if (!TextUtils.isEmpty(set_head_url)) {
            GlideImageLoader.getInstance().loadCircleImageWithFallback(getApplicationContext(),
                    set_head_url, binding.ivImg, R.drawable.avatar_image_default);
        } else if (headObj != null && !TextUtils.isEmpty(headObj.getUrl())) {
            GlideImageLoader.getInstance().loadCircleImageWithFallback(getApplicationContext(),
                    headObj.getUrl(), binding.ivImg, R.drawable.avatar_image_default);
            set_head_url = headObj.getUrl();
        }

        binding.setAdapter(new BindingRecyclerViewAdapter<>());
        // Every view referenced by groupSelectAvatar gets the same listener, so tapping any of
        // them opens the gallery-or-camera dialog.
        for (int id : binding.groupSelectAvatar.getReferencedIds()) {
            findViewById(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes on back press or outside touch; its two callbacks route to
                    // openPic and takePhotoCam.
                    new XPopup.Builder(UpdateHeadActivity.this).dismissOnBackPressed(Boolean.TRUE).dismissOnTouchOutside(Boolean.TRUE).asCustom(new UpdateHeadDialog(UpdateHeadActivity.this, new UpdateHeadDialog.OnHeadOptionListener() {
                        @Override
                        public void onSelectPic() {
                            openPic();
                        }

                        @Override
                        public void onCamera() {
                            takePhotoCam();
                        }
                    })).show();
                }
            });
        }
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The reply comes asynchronously through headEvents.headList, whose observer stores
        // dataList and calls initDataList.
        viewModel.requestGameHeads();
    }

    /**
     * Does nothing while dataList is null; otherwise it builds pages and tabs, then selects either
     * the first preset or the head matching set_head_url.
     */
    public void initDataList() {
        if (dataList != null) {
            mFragments = pagerFragment();
            for (int i = 0; i < dataList.size(); i++) {
                listTitle.add(dataList.get(i).getGameName());
            }

            BaseDiscussFragmentPagerAdapter pagerAdapter = new BaseDiscussFragmentPagerAdapter(getSupportFragmentManager(), mFragments, listTitle);
            binding.viewPager.setAdapter(pagerAdapter);
            // A limit equal to the page count keeps every page retained instead of recreated when
            // swiped away.
            binding.viewPager.setOffscreenPageLimit(mFragments.size());  // 设置缓存的页面数量为Fragment的个数
            binding.slidingTabs.setViewPager(binding.viewPager, listTitle.toArray(new String[0]));
            // With no current URL, the first head of the first game is selected and posted on
            // HEAD_MESSAGE, whose handler sets the preview and viewModel.headResponse.
            if (set_head_url.equals("")) {
                binding.viewPager.setCurrentItem(0);
                ((HeadListFragment) mFragments.get(0)).selectHead(0, dataList.get(0));
                EventBus.getDefault().send(dataList.get(0).getHeadCodes().get(0), Constants.HEAD_MESSAGE);
            } else {
                // Searches every game's heads for a URL equal to set_head_url; break leaves only
                // the inner loop, so a later game with the same URL wins. Example: a match at game
                // 2, item 5 shows page 2, sets lastViewpagerSelectPosition to 2 and calls
                // selectHead(5, dataList.get(2)); with no match, nothing is selected.
                for (int i = 0; i < dataList.size(); i++) {
                    List<GameNewHeadBean.HeadResponse> headDate = dataList.get(i).getHeadCodes();

                    for (int j = 0; j < headDate.size(); j++) {
                        if (set_head_url.equals(headDate.get(j).getUrl())) {
                            binding.viewPager.setCurrentItem(i);
                            lastViewpagerSelectPosition = i;
                            ((HeadListFragment) mFragments.get(i)).selectHead(j, dataList.get(i));
                            break;
                        }
                    }
                }
            }
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_update_head;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public UpdateHeadViewModel initViewModel() {
        // ViewModelProviders scopes the model to this activity, so the same instance survives
        // configuration changes.
        UserViewModelFactory factory = UserViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(UpdateHeadViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // A preset head was picked: useUrl is cleared so the result reports a preset code, the
        // head is stored with headIndex 0, and its image becomes the preview.
        EventBus.getDefault().register(this, Constants.HEAD_MESSAGE, GameNewHeadBean.HeadResponse.class,
                new BindingConsumer<GameNewHeadBean.HeadResponse>() {
                    @Override
                    public void call(GameNewHeadBean.HeadResponse headObj) {
                        viewModel.useUrl = false;
                        viewModel.headResponse = headObj;
                        viewModel.headIndex = 0;

                        GlideImageLoader.getInstance().loadCircleImageWithFallback(getApplicationContext(),
                                headObj.getUrl(), binding.ivImg, R.drawable.avatar_image_default);
                    }
                });
        // The Boolean payload is ignored; each page other than the visible one reloads its items
        // from its own view model's headItems.
        EventBus.getDefault().register(this, Constants.SELECT_HEADITEM,
                Boolean.class,
                new BindingConsumer<Boolean>() {
                    @Override
                    public void call(Boolean integer) {
                        for (int i = 0; i < mFragments.size(); i++) {
                            if (i != lastViewpagerSelectPosition) {
                                HeadListFragment headListFragment = (HeadListFragment) mFragments.get(i);
                                headListFragment.setHeadItems(headListFragment.initViewModel().headItems);
                            }
                        }

                    }
                });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Kept in step with the pager so the SELECT_HEADITEM handler knows which page to
                // leave alone.
                lastViewpagerSelectPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Each emission sets result code 4 with the head code and a "from" flag copied from
        // useUrl, which is true after an upload and false after a preset pick. The activity stays
        // open; the result is delivered when it finishes.
        viewModel.headEvents.selectedHead.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String headCode) {
                Intent intent = new Intent();
                intent.putExtra("headCode", headCode);
                intent.putExtra("from", viewModel.useUrl);
                setResult(4, intent);
            }
        });

        // After an upload, useUrl becomes true and headIndex 1, and every page, including the
        // visible one, reloads its items before the uploaded image is shown.
        viewModel.uploadedUrl.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String imgUrl) {
                viewModel.useUrl = true;
                viewModel.headIndex = 1;
                for (int i = 0; i < mFragments.size(); i++) {
                    HeadListFragment headListFragment = (HeadListFragment) mFragments.get(i);
                    headListFragment.setHeadItems(headListFragment.initViewModel().headItems);
                }

                GlideImageLoader.getInstance().loadCircleImageWithFallback(getApplicationContext(),
                        imgUrl, binding.ivImg, R.drawable.avatar_image_default);

                // Deletes the MediaStore row whose _data column equals the compressed file's path,
                // and only when handImage has produced newFile.
                if (newFile != null && !TextUtils.isEmpty(newFile.getPath())) {
                    // 删除相册中的压缩图片
                    Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    getContentResolver().delete(uri, "_data=?", new String[]{newFile.getPath()});
                }
            }
        });

        viewModel.headEvents.headList.observe(this, new Observer<List<GameNewHeadBean>>() {
            @Override
            public void onChanged(List<GameNewHeadBean> GameNewHeadBeans) {
                dataList = GameNewHeadBeans;
                initDataList();
            }
        });
    }

    /**
     * 返回ViewPager要显示的Fragment
     */
    public List<Fragment> pagerFragment() {
        // One HeadListFragment per game, in dataList order; the list is empty when dataList is
        // null or empty.
        List<Fragment> fragmentList = new ArrayList<>();
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                fragmentList.add(HeadListFragment.newInstance(dataList.get(i)));
            }
        }
        return fragmentList;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only acts when data is present. RESULT_OK shows a dialog and runs handImage on the crop
        // output 200 ms later through a Handler; result code 404 toasts the cropper's error
        // message.
        if (requestCode == 16709) {// 裁剪的回调处理
            if (data != null) {
                if (resultCode == RESULT_OK) {
                    showDialog(true);
                    new Handler().postDelayed(() -> handImage(ImageCropper.getOutput(data)), 200);
                } else if (resultCode == 404) {
                    Throwable throwable = ImageCropper.getError(data);
                    Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == CALL_CAMERA_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The capture is first broadcast for media scanning by its file URI, then cropped
                // from mImageUri; without mImageUri nothing more happens.
                galleryAddPic(mImageUriFromFile);
                if (mImageUri == null) {
                    return;
                }
                // Each crop writes to a new cache file named with the current milliseconds, so one
                // crop does not overwrite another.
                File mCropFile = new File(getCacheDir(), "moyucropped" + System.currentTimeMillis());
                Uri destinationUri = Uri.fromFile(mCropFile);

                new ImageCropper(mImageUri).output(destinationUri)
                        .asSquare()
                        .start(this);
            }
        }
    }

    /**
     * ACTION_MEDIA_SCANNER_SCAN_FILE asks the media scanner to index the file at the given URI.
     */
    private void galleryAddPic(Uri uri) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(uri);
        this.sendBroadcast(mediaScanIntent);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        String uiMode = CacheStore.getInstance().getString(Constants.UI_MODE);
        // If the stored UI_MODE is neither "light" nor "dark", the activity relaunches itself and
        // finishes; with either fixed mode it keeps running. getString must not return null here.
        if (!uiMode.equals("light") && !uiMode.equals("dark")) {
            startActivity(UpdateHeadActivity.class);
            finish();
        }
    }

    /**
     * Makes an empty, uniquely named temp file in the app's external pictures directory, prefixed
     * "JPEG_" plus a yyyyMMdd_HHmmss timestamp and ending in ".jpg". Returns null if creation
     * fails, which the caller checks.
     */
    private File createImageFile() {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    private void handImage(Uri uri) {
        // Document URIs are resolved by provider authority. A media document ID of the form
        // "image:42" is split on the colon, giving the selection "_id=42" against external images.
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                mPath = CommonUtils.getFilePathFromUri(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A non-numeric downloads document ID is read from the uri directly.
                try {
                    // A numeric downloads ID is appended to the public downloads URI; for a
                    // non-numeric one, Long.valueOf throws NumberFormatException and FileUtil
                    // reads the URI instead.
                    Uri uri0 = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    mPath = CommonUtils.getFilePathFromUri(this, uri0, null);
                } catch (NumberFormatException e) {
                    mPath = FileUtil.getFilePathFromUri(this, uri);
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            mPath = FileUtil.getFilePathFromUri(this, uri);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            mPath = uri.getPath();
        }

        // 压缩文件
        newFile = new ImageCompressor.Builder(this)
                .setQuality(90)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setDestinationDirectoryPath(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                .build()
                .compressToFile(new File(mPath));
        // The image is compressed above as JPEG at quality 90 into the external pictures
        // directory; the upload's URL comes back through uploadedUrl.
        viewModel.uploadHead(newFile.getPath());

    }

    private void openPic() {
        // Added, removed and focused callbacks all pass their current list to
        // receiveSelectedImages; onImagesSelected is ignored.
        ImagePicker.getInstance().showWholeImagePicker(this, 1, new ImageSelectListener() {
            @Override
            public void onImagesAdded(List allSelImgBeans, boolean isSelect) {
                receiveSelectedImages(allSelImgBeans);
            }

            @Override
            public void onImagesSelected(List pagerSelImgBeans) {
            }

            @Override
            public void onImagesRemoved(List querySelImgBeans) {
                receiveSelectedImages(querySelImgBeans);
            }

            @Override
            public void onImagesFocused(List selImgBeans, boolean isAdd) {
                receiveSelectedImages(selImgBeans);
            }

        });

    }

    /**
     * An empty list does nothing; otherwise only the first URI is cropped square into a new cache
     * file, and the result returns through the crop branch of onActivityResult.
     */
    private void receiveSelectedImages(List<ImageDataBean> images) {
        List<Uri> uris = new ArrayList<>();
        for (ImageDataBean media : images) {
            uris.add(media.getImageUri());
        }
        if (!uris.isEmpty()) {
            File mCropFile = new File(getCacheDir(), "moyucropped" + System.currentTimeMillis());
            Uri destinationUri = Uri.fromFile(mCropFile);
            new ImageCropper(uris.get(0)).output(destinationUri)
                    .asSquare()
                    .start(this);
        }
    }

    /**
     * These permissions are read from the annotation by SysPermissionAspect, which wraps the call.
     */
    @AndroidPermission({android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void takePhotoCam() {
        // Woven: the camera opens only through the permission aspect's closure, once granted.
        try {
            // Builds a JoinPoint from the static part and reads this method's AndroidPermission
            // annotation by reflection. It then hands the aspect's around advice a
            // TakePhotoCamInvocation closure, which leads to takePhotoCam_aroundBody0. Any
            // Throwable is rethrown wrapped in a RuntimeException.
            JoinPoint joinPoint = Factory.makeJP(takePhotoCamStaticPart, this, this, new Object[0]);
            Annotation annotation = UpdateHeadActivity.class.getDeclaredMethod("takePhotoCam").getAnnotation(AndroidPermission.class);
            SysPermissionAspect.aspectOf().aroundJoinPoint(new TakePhotoCamInvocation(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648), (AndroidPermission) annotation);
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    /**
     * Describes the execution of takePhotoCam for the join point; it is created once in the static
     * initializer below.
     */
    private static final JoinPoint.StaticPart takePhotoCamStaticPart;

    static {
        Factory factory = new Factory("UpdateHeadActivity.java", UpdateHeadActivity.class);
        takePhotoCamStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "takePhotoCam",
                "com.misaza.time.userlogin.ui.activity.UpdateHeadActivity", "", "", "", "void"), 456);
    }

    /**
     * Launches the camera, but only when some activity resolves ACTION_IMAGE_CAPTURE and the temp
     * file is created. The file and both URIs are stored on the activity so onActivityResult can
     * scan and crop the capture. From N on, a FileProvider content URI is used, because passing a
     * file URI to another app raises FileUriExposedException.
     */
    static final void takePhotoCam_aroundBody0(UpdateHeadActivity activity, JoinPoint joinPoint) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Create the File where the photo should go
            activity.imageFile = activity.createImageFile();
            if (activity.imageFile != null) {
                activity.mImageUriFromFile = Uri.fromFile(activity.imageFile);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Get the content URI for the image file
                    activity.mImageUri =
                            FileProvider.getUriForFile(activity,
                                    FILE_PROVIDER_AUTHORITY,
                                    activity.imageFile);
                } else {
                    activity.mImageUri = Uri.fromFile(activity.imageFile);
                }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, activity.mImageUri);
                activity.startActivityForResult(takePictureIntent, CALL_CAMERA_ACTIVITY_REQUEST_CODE);
            }
        }
    }
}
