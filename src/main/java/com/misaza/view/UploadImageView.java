/*
 * A grid cell that shows one ImageItem and drives it through three states: 0 done, 1 loading and 2
 * failed. Each state is drawn by toggling the overlay, loading text and error views in
 * updateStatus. bindImage gives a fresh local image a hash code, shows it as loading and starts a
 * DownloadTask. That task gets the source path and a target name built from the hash, and its
 * result reaches the listener's onImageReady through onCompressSuccess and dispatchImageUpdate.
 * The host then calls applyUploadResult with the uploaded URL, which reads the size from the
 * compressed file, deletes that file and marks the item done. Because dispatchImageUpdate calls
 * the listener directly, a listener has to be set before binding a new image.
 */
package com.misaza.view;

import unnamed.AppContextHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.editor.R;
import com.misaza.imageeditor.ImageEditorAdapter;
import com.misaza.imageeditor.ImageItem;
import com.misaza.librarycommon.utils.ImageCodec;
import com.misaza.librarycommon.utils.DownloadTask;

import java.io.File;
import java.util.List;

import unnamed.GlideImageLoader;

/**
 * 图片压缩上传显示视图
 */
public class UploadImageView extends FrameLayout {
    public static final String TAG = "UploadImageView";
    private View topBgView;
    private ImageView imageView;
    private TextView loadingText;
    private ImageView errorImage;
    private TextView errorText;
    private Button closeButton;
    private UploadImageViewListener listener;
    private Context context;
    /**
     * When true, the close button is GONE whenever updateStatus or bindImage sets its visibility.
     */
    private boolean readOnly;
    /**
     * Holds the most recent compression task so it can be cancelled before another starts or when
     * the cell is closed.
     */
    private DownloadTask compressTask;

    /**
     * The item last passed to bindImage, updateStatus or applyUploadResult; onContainerClick reads
     * its status and hash.
     */
    private ImageItem imageItem;

    public UploadImageView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public UploadImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UploadImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        View v = View.inflate(context, R.layout.upload_image_view_layout, this);
        ConstraintLayout container = v.findViewById(R.id.cl_parent);
        imageView = v.findViewById(R.id.image_view);
        topBgView = v.findViewById(R.id.view_top_bg);
        loadingText = v.findViewById(R.id.tv_loading);
        errorImage = v.findViewById(R.id.iv_load_error);
        errorText = v.findViewById(R.id.tv_load_error);
        closeButton = v.findViewById(R.id.bt_close);
        closeButton.setOnClickListener(this::onCloseClick);
        container.setOnClickListener(this::onContainerClick);
    }

    // 压缩成功
    private void onCompressSuccess(ImageItem imageItem, String path) {
        dispatchImageUpdate(imageItem, path);
    }

    /**
     * Cancels any running compression before telling the listener, so a closed image does not
     * later report onImageReady.
     */
    private void onCloseClick(View imageBtn) {
        if (listener == null) {
            return;
        }

        cancelCompressTask();
        listener.onClose();
    }

    private void onContainerClick(View layout) {
        if (listener == null) {
            return;
        }

        // Only a failed item whose hash was already assigned retries locally; any other status,
        // including done or loading, is passed to the listener as onRetry.
        if (imageItem.getStatus() == 2) {
            if (imageItem.getHashCode() == -1) {
                return;
            }

            updateStatus(imageItem, 1);
            if (imageItem.isGif()) {
                dispatchImageUpdate(imageItem, imageItem.getImgPath());
            } else {
                cancelCompressTask();
                // Captures the current item so the callback reports the item that was tapped, even
                // if a later bind replaces this.imageItem first.
                ImageItem tappedItem = imageItem;
                compressTask = new DownloadTask(filePath -> onCompressSuccess(tappedItem, filePath));
                // The target name uses the same hash as bindImage, so a retry for hash 12345
                // writes "boxCompress12345.jpg" again, the name applyUploadResult later looks for.
                compressTask.execute(imageItem.getImgPath(), "boxCompress" + imageItem.getHashCode() + ".jpg");
            }
        } else {
            listener.onRetry();
        }
    }

    /**
     * 绑定图片
     *
     * @param imageItem
     */
    public void bindImage(ImageItem imageItem) {
        this.imageItem = imageItem;
        // Unless ObjectUtils.isEmpty accepts the item's URL, only the stored status is redrawn and no compression
        // starts.
        if (!ObjectUtils.isEmpty(imageItem.getImgUrl())) {
            updateStatus(imageItem, imageItem.getStatus());
            return;
        }

        // A hash of -1 marks an item never processed; TYPE_ADD is the add-placeholder tile, which
        // is never compressed.
        if (imageItem.getHashCode() == -1 && imageItem.getType() != ImageEditorAdapter.TYPE_ADD) {
            // The object's identity hash becomes the key for the temporary file name, and from
            // then on the item is no longer treated as fresh.
            imageItem.setHashCode(imageItem.hashCode());
            updateStatus(imageItem, 1);
            GlideImageLoader.getInstance().loadDefaultImage(context, imageItem.getImgPath(), imageView);
            closeButton.setVisibility(readOnly ? View.GONE : View.VISIBLE);
            // GIFs skip compression and are handed on with their original path, so animation is
            // not lost.
            if (imageItem.isGif()) {
                dispatchImageUpdate(imageItem, imageItem.getImgPath());
            } else {
                cancelCompressTask();
                compressTask = new DownloadTask(filePath -> onCompressSuccess(imageItem, filePath));
                compressTask.execute(imageItem.getImgPath(), "boxCompress" + imageItem.getHashCode() + ".jpg");
            }
        } else {
            // Items already processed are redrawn from their stored status without starting new
            // work.
            updateStatus(imageItem, imageItem.getStatus());
        }
    }

    /**
     * 上传成功后设置图片地址
     *
     * @param imageItem
     * @param url
     */
    public void applyUploadResult(ImageItem imageItem, String url) {
        this.imageItem = imageItem;
        //读取图片大小
        File file;
        // The path must match where the compressed file was written: the original file for a GIF,
        // otherwise "boxCompress" plus the hash plus ".jpg". That file sits in the app's external
        // files directory on Android Q and later, or in the external storage root on older
        // versions.
        if (imageItem.isGif()) {
            file = new File(imageItem.getImgPath());
        } else {
            file = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new File(AppContextHolder.getContext().getExternalFilesDir(null).getAbsolutePath(),
                    "boxCompress" + imageItem.getHashCode() + ".jpg") :
                    new File(Environment.getExternalStorageDirectory(), "boxCompress" + imageItem.getHashCode() + ".jpg");
        }

        List<Integer> widthAndHeight = ImageCodec.getImageSize(file.getAbsolutePath());
        imageItem.setImgUrl(url);
        // Index 0 of the size list is stored as width and index 1 as height, read before the file
        // is deleted below.
        imageItem.setWidth(widthAndHeight.get(0));
        imageItem.setHeight(widthAndHeight.get(1));

        // Only the temporary compressed copy is removed; a GIF's path points at the user's
        // original file, which is kept.
        if (!imageItem.isGif() && file.exists()) {
            file.delete();
        }

        updateStatus(imageItem, 0);
    }

    /**
     * 更新已加载图片的状态
     *
     * @param imageItem
     * @param status    0 加载完毕   1 加载中  2 加载失败
     */
    public void updateStatus(ImageItem imageItem, int status) {
        imageItem.setStatus(status);
        this.imageItem = imageItem;
        switch (status) {
            case 0:
                // The add tile shows its drawable resource and hides the close button with
                // INVISIBLE, which keeps its space in the layout, whereas read-only uses GONE.
                if (imageItem.getType() == ImageEditorAdapter.TYPE_ADD) {
                    GlideImageLoader.getInstance().loadDrawableImage(context, ResourcesCompat.getDrawable(context.getResources(), imageItem.getAddResId(), null), imageView);
                    closeButton.setVisibility(View.INVISIBLE);
                } else {
                    // A local path is preferred over the URL, so an image that was just uploaded
                    // keeps showing from disk.
                    GlideImageLoader.getInstance().loadDefaultImage(context, imageItem.getImgPath() == null ? imageItem.getImgUrl() : imageItem.getImgPath(), imageView);
                    closeButton.setVisibility(readOnly ? View.GONE : View.VISIBLE);
                }
                topBgView.setVisibility(View.GONE);
                loadingText.setVisibility(View.GONE);
                errorImage.setVisibility(View.GONE);
                errorText.setVisibility(View.GONE);
                break;
            case 1:         //加载中
                topBgView.setVisibility(View.VISIBLE);
                loadingText.setVisibility(View.VISIBLE);
                errorImage.setVisibility(View.GONE);
                errorText.setVisibility(View.GONE);
                break;
            case 2:         //加载失败
            // Any status other than 0 or 1 is drawn as a failure.
            default:
                topBgView.setVisibility(View.VISIBLE);
                loadingText.setVisibility(View.GONE);
                errorImage.setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                break;
        }
    }

    @SuppressLint("CheckResult")
    public void dispatchImageUpdate(ImageItem imageItem, String path) {
        listener.onImageReady(this, path, imageItem);
    }

    public void setReadOnly(boolean readOnlyIsClose) {
        readOnly = readOnlyIsClose;
        if (closeButton != null) {
            // Turning read-only off leaves the button as it is; it becomes visible again only on
            // the next status 0 or fresh bind.
            closeButton.setVisibility(readOnlyIsClose ? View.GONE : closeButton.getVisibility());
        }
    }

    public void setUploadImageViewListener(UploadImageViewListener listener) {
        this.listener = listener;
    }

    private void cancelCompressTask() {
        // Only a running task is cancelled and released; a pending or finished task stays
        // referenced and is not cancelled.
        if (compressTask == null || compressTask.getStatus() == null) return;
        if (compressTask.getStatus() == AsyncTask.Status.RUNNING) {
            compressTask.cancel(true);
            compressTask = null;
        }
    }

    public interface UploadImageViewListener {
        void onRetry();

        void onClose();

        void onImageReady(UploadImageView imageView, String path, ImageItem item);
    }
}
