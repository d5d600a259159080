/*
 * Shows a sliding media picker over another activity, in image or video mode, as chosen by intent
 * extras along with the selection limit, GIF filtering and starting height. initData builds a grid
 * adapter backed by a MediaStore cursor held in currentCursor, which is replaced when the
 * directory changes and closed in onDestroy. SlideView drag events switch between small and
 * full-screen styling and the adapter's pick mode. Selections leave through ImagePicker's dispatch
 * methods: from adapter callbacks, the next button, a camera shot handled in onActivityResult, or
 * a video confirmed in VideoPreviewActivity. EventBus messages announce newly loaded rows, and
 * touches no view consumes go to the activity ImagePicker holds.
 */
package com.misaza.imagepicker.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.imagepicker.BR;
import com.misaza.imagepicker.ImagePicker;
import com.misaza.imagepicker.R;
import com.misaza.imagepicker.adapter.ImagePickerAdapter;
import com.misaza.imagepicker.adapter.VideoPickerAdapter;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.imagepicker.databinding.ActivityImagePickerBinding;
import com.misaza.imagepicker.manager.MediaPickerDataManager;
import com.misaza.imagepicker.manager.MediaScanHelper;
import com.misaza.imagepicker.view.SlideView;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.annotation.aop.SysPermissionAspect;
import com.misaza.librarycommon.ossupload.bean.VideoDataBean;
import com.misaza.librarycommon.ui.view.GridSpaceItemDecoration;
import com.misaza.librarycommon.utils.CommonUtils;

import org.aspectj.lang.JoinPoint;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.AppConfig;
import unnamed.ImageSelectListener;
import org.aspectj.runtime.reflect.Factory;
import unnamed.ScanCompleteListener;
import unnamed.OnVideoSelectListener;
import unnamed.EventBus;
import unnamed.ToastHelper;

/**
 * The binding field used throughout is the generated ActivityImagePickerBinding for
 * activity_image_picker.
 */
public class ImagePickerActivity extends BaseActivity<ActivityImagePickerBinding, BaseViewModel> {

    private File imageFile; //拍照片片文件
    /**
     * Set together in openCamera and read back in onActivityResult, which dispatches the shot only
     * when the uri and a non-empty path are both present.
     */
    private String mImagePath; //拍照产生的图片地址
    private Uri mImageUri; //拍照产生的/被选中的 图片资源uri

    /**
     * Must name a FileProvider the app registers, since openCamera passes it to
     * FileProvider.getUriForFile on API 24 and above.
     */
    private static final String FILE_PROVIDER_AUTHORITY = String.valueOf(AppConfig.get("APPLICATION_ID")) + ".fileprovider";
    /**
     * onActivityResult matches on this code and ignores any other request.
     */
    public static final int CALL_CAMERA_ACTIVITY_REQUEST_CODE = 1808; //启动系统拍照请求码

    /**
     * Taken from the height extra in initData. It decides whether the close and back actions
     * collapse the sheet or finish the activity.
     */
    private boolean initTypeSmall = true; //默认为小窗口
    /**
     * Chooses which adapter is built, swaps the directory title for the video label, hides the
     * bottom bar in full screen, and skips image dispatch on the next button.
     */
    private boolean isVideoPicker = false; //默认为图片选择器， true为视频选择器

    /**
     * Defaults to 9 when the caller sends no maxSelectNum. It is passed to ImagePickerAdapter and
     * shown in the limit toast.
     */
    private int maxSelectNumber; //图片最多选择数

    private ImagePickerAdapter imageAdapter; //图片适配器
    private VideoPickerAdapter videoAdapter; //视频适配器

    /**
     * Owned by this activity and shared with the adapter built on it. A directory change closes it
     * before swapping in a new cursor, and onDestroy closes it.
     */
    private Cursor currentCursor; //当前的cursor

    /**
     * Remembered when a tile opens the preview, so the result callback knows which video to
     * return.
     */
    private VideoDataBean mCurrentVideoData = null; //当前被选中的视频数据

    /**
     * Given to the directory view, every cursor query and the image adapter, so all of them apply
     * the same GIF filter.
     */
    private boolean excludedGif = false; //是否需要过滤动图


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_image_picker;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        //监听文件夹查询完成
        EventBus.getDefault().register(this, "msg_init_image_dir_success", Integer.class, integer -> {
            // The Integer is the number of newly loaded rows. While the adapter is not yet flagged
            // as holding all images, those rows are announced after itemTotal; for example,
            // itemTotal 120 and 60 new rows notifies positions 120 to 179. runOnUiThread keeps the
            // RecyclerView notification on the main thread.
            if (imageAdapter != null && !imageAdapter.hasImages) {
                runOnUiThread(() -> imageAdapter.notifyItemRangeInserted(imageAdapter.itemTotal, integer));
            }
        });
        //监听视频查询完成
        EventBus.getDefault().register(this, "msg_init_video_success", Integer.class, integer -> {
            // Same pattern for videos, with rows inserted after videoCount until videoInitDone is
            // set.
            if (videoAdapter != null && !videoAdapter.videoInitDone) {
                runOnUiThread(() -> videoAdapter.notifyItemRangeInserted(videoAdapter.videoCount, integer));
            }
        });


        //监听本地相册文件夹更新
        EventBus.getDefault().register(this, "update_image_picker_dir", Boolean.class, aBoolean -> {
            // Reloads the directory list when the gallery folders change. The null check skips
            // this while the directory view has no adapter yet.
            if (binding.selectDirView.getAdapter() != null) {
                binding.selectDirView.getAdapter().loadDirs();
                binding.selectDirView.getAdapter().notifyDataSetChanged();
            }
        });

        //拦截底部预览栏点击,避免点到underLyingView
        binding.bottomBar.setOnClickListener(v -> {
        });

        //关闭图片动画
        binding.pickerList.setItemAnimator(null);
        //网格间距
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(4, CommonUtils.dipToPx(4), CommonUtils.dipToPx(4));
        binding.pickerList.addItemDecoration(decoration);

        //图片/视频状态
        isVideoPicker = getIntent().getBooleanExtra("isVideo", false);
        //最大选择数
        maxSelectNumber = getIntent().getIntExtra("maxSelectNum", 9);
        //是否先过滤GIF
        excludedGif = getIntent().getBooleanExtra("excludedGif", false);
        //窗口显示方式（全屏/小窗口）
        int height = getIntent().getIntExtra("height", 0);
        // When CommonUtils.isFullScreen is true, the status bar height is taken off the screen
        // height; for example, 2400 − 80 gives 2320 px. Otherwise the whole screen height is the
        // ceiling.
        int maxHeight = CommonUtils.isFullScreen(this) ? CommonUtils.getScreenHeight() - com.blankj.utilcode.util.BarUtils.getStatusBarHeight() : CommonUtils.getScreenHeight();
        //调整模式
        ViewGroup.LayoutParams params = binding.slideView.getLayoutParams();
        // A positive height extra opens a small sheet of exactly that many pixels. Zero or a
        // negative value opens at maxHeight and applies full-screen styling at once.
        if (height > 0) {
            initTypeSmall = true; //为小窗口
            params.height = height;
            binding.slideView.setLayoutParams(params);
        } else {
            initTypeSmall = false; //为全屏
            params.height = maxHeight;
            binding.slideView.setLayoutParams(params);
            //初始执行全屏方式 样式布局
            changeToFullScreenType();
        }
        // Image mode shows the clickable directory title; video mode shows a fixed label instead.
        binding.selectDirText.setVisibility(isVideoPicker ? View.GONE : View.VISIBLE);
        binding.videoText.setVisibility(isVideoPicker ? View.VISIBLE : View.GONE);
        //目录选择器标题
        binding.selectDirText.setText(getString(R.string.str_dir_all));

        //目录适配器
        binding.selectDirView.setExcludedGif(excludedGif);


        //目录选择
        binding.selectDirText.setOnClickListener(v -> {
            // Taps are ignored until MediaPickerDataManager reports directory init status 2. After
            // that, each tap toggles the directory overlay.
            if (MediaPickerDataManager.getInstance().getImageDirInitStatus() == 2) {
                if (binding.selectDirView.SelectDirViewIsShow()) {
                    binding.selectDirView.viewHide();
                } else {
                    binding.selectDirView.viewShow(binding.selectDirText.getText().toString());

                }
            }
        });

        //初始化图片数据
        initImageData(height > 0);


        // The minimum height is 328dp when height is 0, otherwise the requested height. maxHeight
        // caps how far the sheet can be dragged.
        binding.slideView.setMinAndMaxHeight(height == 0 ? CommonUtils.dipToPx(328) : height, maxHeight);
        //窗口类型 1: 小窗口, 2: 全屏
        binding.slideView.setWindowType(height == 0 ? 2 : 1);
        // Reaching either end of the drag keeps the adapter's pick mode in step with the layout: 2
        // for full screen and 1 for small. These are the same values initImageAdapter passes at
        // construction.
        binding.slideView.setSlideViewListener(new SlideView.slideViewListener() {
            @Override
            public void scrollToMaxHeight() {
                if (imageAdapter != null) {
                    imageAdapter.setPickMode(2);
                }
                changeToFullScreenType();
            }

            @Override
            public void scrollToMinHeight() {
                if (imageAdapter != null) {
                    imageAdapter.setPickMode(1);
                }
                changeToSmallType();
            }
        });

        //目录文件夹选择回调
        binding.selectDirView.setDirSelectListener(selectDir -> {
            binding.selectDirView.viewHide();
            // Picking the directory already shown only hides the overlay, so no new cursor is
            // queried.
            if (selectDir.equals(binding.selectDirText.getText().toString())) {
                return;
            }
            if (imageAdapter != null) {
                // The old cursor is closed before the replacement is handed to the adapter,
                // because this field is its only reference here.
                if (currentCursor != null && !currentCursor.isClosed()) {
                    currentCursor.close();
                }
                currentCursor = MediaPickerDataManager.getInstance().getCursorByDirName(this, selectDir, excludedGif);
                imageAdapter.changeDir(selectDir, currentCursor);
                binding.selectDirText.setText(selectDir);
            }
        });

        //拦截图片选择器顶栏点击,避免点到underLyingView
        binding.titleBar.setOnClickListener(v -> {
        });

        //关闭弹窗
        binding.closeImage.setOnClickListener(v -> {
            // Close works in this order: hide an open directory overlay, otherwise collapse a
            // small sheet with autoScroll(false), otherwise finish.
            if (binding.selectDirView.SelectDirViewIsShow()) {
                binding.selectDirView.viewHide();
            } else if (initTypeSmall) {
                binding.slideView.autoScroll(false);
            } else {
                finish();
            }
        });

        //下一步(视频则做为确定) 关闭弹窗并且将选择的文件返回
        binding.nextText.setOnClickListener(v -> {
            // In video mode nothing is dispatched here, because videos are returned only through
            // the preview result. The flag passed is true when the picker was opened full screen.
            if (!isVideoPicker && imageAdapter != null) {
                ImagePicker.getInstance().dispatchImagesChanged(imageAdapter.getSelectedList(), !initTypeSmall);
            }
            finish();
        });

        //预览图片(视频不需要)
        binding.previewText.setOnClickListener(v -> {
            // Does nothing in video mode, because imageAdapter stays null there.
            if (imageAdapter != null) {
                imageAdapter.previewSelected();
            }
        });

    }

    //窗口样式改为全屏样式
    private void changeToFullScreenType() {
        // Full-screen styling: the list drops 44dp to sit below the visible title bar, and the
        // opaque card background hides whatever is underneath.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.pickerList.getLayoutParams();
        layoutParams.topMargin = CommonUtils.dipToPx(44);
        binding.pickerList.setLayoutParams(layoutParams);
        binding.divider.setVisibility(View.GONE);
        binding.titleBar.setVisibility(View.VISIBLE);
        binding.contentLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.color.card_bg, null));
        //如果是为了获取视频就不需要底部下一步栏
        binding.bottomBar.setVisibility(isVideoPicker ? View.GONE : View.VISIBLE); //显示底部拍照栏
    }

    //窗口样式改为小窗口样式
    private void changeToSmallType() {
        // Small styling: a 20dp top margin, no title bar or bottom bar, and a transparent
        // background so the activity below stays visible.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.pickerList.getLayoutParams();
        layoutParams.topMargin = CommonUtils.dipToPx(20);
        binding.pickerList.setLayoutParams(layoutParams);
        binding.divider.setVisibility(View.VISIBLE);
        binding.titleBar.setVisibility(View.GONE);
        binding.contentLayout.setBackground(ResourcesCompat.getDrawable(getResources(), android.R.color.transparent, null));
        binding.bottomBar.setVisibility(View.GONE);
    }

    //调起相机拍照
    @AndroidPermission(Manifest.permission.CAMERA)
    private void takePhotoCam() {
        // Woven like ImagePicker's show methods: the camera opens only through the permission
        // aspect's closure, once CAMERA is granted.
        try {
            // Builds the join point from the shared static part, with this activity as both this
            // and target and no arguments.
            JoinPoint joinPoint = Factory.makeJP(takePhotoCamStaticPart, this, this, new Object[0]);
            // The annotation is read reflectively from this method so the aspect receives the
            // CAMERA requirement. A reflection failure or any Throwable from the aspect is
            // rethrown wrapped in a RuntimeException.
            Annotation annotation = ImagePickerActivity.class.getDeclaredMethod("takePhotoCam").getAnnotation(AndroidPermission.class);
            SysPermissionAspect.aspectOf().aroundJoinPoint(new TakePhotoCamInvoker(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648), (AndroidPermission) annotation);
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    /**
     * Built once in the static initializer below from the method's execution signature, and reused
     * by every takePhotoCam call.
     */
    private static final JoinPoint.StaticPart takePhotoCamStaticPart;

    static {
        Factory factory = new Factory("ImagePickerActivity.java", ImagePickerActivity.class);
        takePhotoCamStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "takePhotoCam",
                "com.misaza.imagepicker.activity.ImagePickerActivity", "", "", "", "void"), 293);
    }

    /**
     * Join-point body; all it does is open the camera.
     */
    static final void takePhotoCam_aroundBody0(ImagePickerActivity activity, JoinPoint joinPoint) {
        activity.openCamera();
    }

    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no app to handle ACTION_IMAGE_CAPTURE, the method returns silently.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            imageFile = createImageFile(); //创建拍照文件
            // createImageFile returns null when file creation fails, and then no camera intent is
            // started.
            if (imageFile != null) {
                mImagePath = imageFile.getAbsolutePath(); //拍照文件路径
                //兼容7.0
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mImageUri = FileProvider.getUriForFile(ImagePickerActivity.this, FILE_PROVIDER_AUTHORITY, imageFile);
                } else {
                    mImageUri = Uri.fromFile(imageFile);
                }
                // The camera app writes the full image to this Uri. That is why onActivityResult
                // reads mImagePath and never the returned intent.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                startActivityForResult(takePictureIntent, CALL_CAMERA_ACTIVITY_REQUEST_CODE);
            }
        }
    }

    //创建图片路基地址和文件
    private File createImageFile() {
        // 创建时间
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        // 文件名
        String imageFileName = "JPEG_" + timeStamp + "_";
        // 创建目录
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The public Pictures directory may not exist yet, so it is created before the temp file.
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        File image = null;
        // File.createTempFile puts a generated number between the prefix and ".jpg", so two shots
        // in the same second still get different names. On IOException the stack trace is printed
        // and null is returned.
        try {
            // 创建文件
            image = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    //触发相册刷新
    private void galleryAddPic(Uri uri, String filePath, ScanCompleteListener completeListener) {
        // MediaScanHelper scans the single file as a jpg MIME type and then calls
        // completeListener, which drives onActivityResult's follow-up. The broadcast below asks
        // for the same refresh a second way.
        new MediaScanHelper(this)
                .scanFiles(new String[]{filePath}, new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpg")}, completeListener);
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(uri);
        this.sendBroadcast(mediaScanIntent);
    }

    /**
     * Looks up the activity whose class ImagePicker holds in AppManager's stack and replays the
     * event on it. Returns false, leaving the touch unconsumed, when there is no such activity.
     */
    private boolean passThrough(MotionEvent ev) {
        if (ImagePicker.getInstance().getActivity() == null) {
            return false;
        }
        Activity publishActivity = AppManager.getAppManager().findActivity(ImagePicker.getInstance().getActivity().getClass());
        return publishActivity != null && publishActivity.dispatchTouchEvent(ev);
    }

    //初始化照片选择器
    private void initImageAdapter(boolean isTypeSmall) {
        // Starts on the "all" directory. A null cursor leaves imageAdapter null, which every image
        // handler below checks.
        currentCursor = MediaPickerDataManager.getInstance().getCursorByDirName(this, getString(R.string.str_dir_all), excludedGif);
        if (currentCursor == null) {
            return;
        }
        // Pick mode is 1 for a small start and 2 for full screen, and the current title text is
        // passed in as the starting directory name.
        imageAdapter = new ImagePickerAdapter(this, excludedGif, maxSelectNumber, currentCursor, binding.selectDirText.getText().toString(), isTypeSmall ? 1 : 2, new ImageSelectListener() {
            @Override
            public void onLoadStart() {
                // The formatted string receives maxSelectNumber, for example 9.
                ToastHelper.showShort(String.format(getString(R.string.str_max_select_number), maxSelectNumber));
            }

            @Override
            public void onImagesSelected(List<ImageDataBean> beans) {
                ImagePicker.getInstance().dispatchImagesPicked(beans);
            }

            @Override
            public void onClear() {
                // The adapter's onClear callback enters the permission-checked camera path.
                takePhotoCam(); //拍照
            }

            @Override
            public void onImagesRemoved(List<ImageDataBean> removedList) {
                ImagePicker.getInstance().notifyImagesSelected(removedList);
            }

            @Override
            public void onCountChanged(int size) {
                // For example, a size of 3 shows str_next followed by " 3", in brand colours, and
                // enables the button. A size of 0 greys it out and disables it.
                String text = getString(R.string.str_next);
                if (size > 0) {
                    text += " " + size;
                    binding.nextText.setTextColor(getColor(R.color.card_bg));
                    binding.nextText.setBackgroundResource(R.drawable.shape_rectangle_brand01_20);
                    binding.nextText.setEnabled(true);
                } else {
                    binding.nextText.setTextColor(getColor(R.color.gray04));
                    binding.nextText.setBackgroundResource(R.drawable.shape_rectangle_dfdfe5_363638_24);
                    binding.nextText.setEnabled(false);
                }
                binding.nextText.setText(text);
            }
        });

        binding.pickerList.setAdapter(imageAdapter);
        // 加入缓存池
        binding.pickerList.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // 设置缓存数量
        binding.pickerList.getRecycledViewPool().setMaxRecycledViews(1, 300);
        // 扩展缓存
        binding.pickerList.setItemViewCacheSize(300);
    }

    //初始化图片/视频数据
    private void initImageData(boolean isTypeSmall) {
        // The next button starts disabled; onCountChanged enables it once something is selected.
        binding.nextText.setText(getString(R.string.str_next));
        binding.nextText.setTextColor(getColor(R.color.gray04));
        binding.nextText.setBackgroundResource(R.drawable.shape_rectangle_dfdfe5_363638_24);
        binding.nextText.setEnabled(false);
        if (isVideoPicker) {
            initVideoPickerAdapter();
        } else {
            initImageAdapter(isTypeSmall);
        }
    }

    //初始化视频选择器
    private void initVideoPickerAdapter() {
        currentCursor = MediaPickerDataManager.getInstance().getVideoCursor(this);
        videoAdapter = new VideoPickerAdapter(this, currentCursor, new OnVideoSelectListener() {
            @Override
            public void onVideoSelected(VideoDataBean videoData) {
                // The preview receives the path and size, and its result is handled by
                // intentActivityResultLauncher.
                mCurrentVideoData = videoData;
                Intent intent = new Intent(ImagePickerActivity.this, VideoPreviewActivity.class);
                intent.putExtra("videoUrl", videoData.getVideoPath());
                intent.putExtra("videoSize", videoData.getVideoSize());
                intentActivityResultLauncher.launch(intent);
            }
        });
        // Videos use a fixed 4-column grid.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        binding.pickerList.setLayoutManager(layoutManager);
        binding.pickerList.setAdapter(videoAdapter);
        // 加入缓存池
        binding.pickerList.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        // 设置缓存数量
        binding.pickerList.getRecycledViewPool().setMaxRecycledViews(1, 300);
        // 扩展缓存
        binding.pickerList.setItemViewCacheSize(300);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CALL_CAMERA_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            // Runs only after the media scan completes, with UI work posted back to the main
            // thread.
            galleryAddPic(mImageUri, mImagePath, () -> runOnUiThread(() -> {
                if (mImageUri != null && mImagePath != null && !mImagePath.isEmpty()) {
                    //回传拍照图片的信息，只有一张
                    List<ImageDataBean> list = new ArrayList<>();
                    ImageDataBean bean = new ImageDataBean();
                    bean.setImagePath(mImagePath);
                    bean.setImageUri(mImageUri);
                    // File.length gives the size in bytes, or 0 if the file cannot be found.
                    bean.setImageSize(new File(mImagePath).length());
                    list.add(bean);
                    // A hidden bottom bar means small mode, so the shot is dispatched without
                    // focus and marked in the adapter's selection. A visible bar means full
                    // screen, so it is dispatched with focus and the activity then finishes.
                    if (binding.bottomBar.getVisibility() != View.VISIBLE) {
                        ImagePicker.getInstance().dispatchImagesWithFocus(list, false);
                        //更新adapter里已选中的列表
                        if (imageAdapter != null) {
                            imageAdapter.onImageAdded(mImagePath);
                        }
                    } else {
                        ImagePicker.getInstance().dispatchImagesWithFocus(list, true);
                    }
                }
                //如果是在全屏界面拍照，返回选中的图片，就关闭全屏界面
                if (binding.bottomBar.getVisibility() == View.VISIBLE) {
                    finish();
                }
            }));
        }
    }

    @Override
    public void onBackPressed() {
        // With no host activity registered in ImagePicker, back is ignored entirely.
        if (ImagePicker.getInstance().getActivity() == null) {
            return;
        }
        Activity publishActivity = AppManager.getAppManager().findActivity(ImagePicker.getInstance().getActivity().getClass());
        if (publishActivity != null && binding instanceof ActivityImagePickerBinding) {
            // From a small sheet, back finishes the activity and asks for a draft save. In full
            // screen it follows the same order as the close button.
            if (binding.bottomBar.getVisibility() != View.VISIBLE) {
                finish();
                EventBus.getDefault().send(true, "publish_save_draft");
            } else {
                if (binding.selectDirView.SelectDirViewIsShow()) {
                    binding.selectDirView.viewHide();
                } else if (initTypeSmall) {
                    binding.slideView.autoScroll(false);
                } else {
                    finish();
                }
            }
        } else {
            finish();
        }
    }

    //活动销毁释放资源
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells listeners the emoji panel can show again now that the picker is gone.
        EventBus.getDefault().send(true, "publish_action_emoji_is_visible");
        // 关闭游标
        if (currentCursor != null && !currentCursor.isClosed()) {
            currentCursor.close();
            // Nulled as well, so the closed cursor is no longer referenced here.
            currentCursor = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches no child consumed are offered to the host activity through passThrough.
        return passThrough(ev);
    }


    //以下两个方法用于删除/移动图片时，刷新列表


    //根据路径删除指定图片
    public void imageDeleted(String path) {
        // Called from outside this class. It has no effect in video mode or when no image cursor
        // was found.
        if (imageAdapter != null) {
            imageAdapter.removeByPath(path);
        }
    }

    //图片移动后更新序号
    public void imageMoved(List<String> imagePaths) {
        if (imageAdapter != null) {
            imageAdapter.updateSelectIndexes(imagePaths);
        }
    }

    /**
     * Registered in a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            boolean isSelectedVideo = result.getData().getBooleanExtra("selectVideo", false);
            // Acts only when the preview returns selectVideo true and a video was remembered. The
            // file is checked again because it may have been removed while the preview was open;
            // if it is gone, a toast is shown and the picker stays open.
            if (isSelectedVideo && mCurrentVideoData != null) {
                //确保当前视频存在
                if (new File(mCurrentVideoData.getVideoPath()).exists()) {
                    finish();
                    ImagePicker.getInstance().dispatchVideoPicked(mCurrentVideoData);
                } else {
                    ToastHelper.showShort(getString(R.string.str_video_not_exists));
                }
            }
        }
    });

}
