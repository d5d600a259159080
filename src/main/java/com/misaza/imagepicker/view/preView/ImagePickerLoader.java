/*
 * Supplies the image viewer with pictures read from a MediaStore cursor. loadImage maps a viewer
 * position to a cursor row and builds an ImageDataBean with path, URI, file size and
 * orientation-corrected dimensions. It caches the bean per position and reports it through the
 * callback. It then flags whether the image is oversized and hands its path to the base loader.
 */
package com.misaza.imagepicker.view.preView;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.imagepicker.R;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.imagepicker.manager.MediaPickerDataManager;
import com.misaza.librarycommon.preview.PreviewImageLoader;
import com.misaza.librarycommon.utils.CommonUtils;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ImageFileUtils;
import unnamed.ImageLoadCallback;

public class ImagePickerLoader extends PreviewImageLoader {
    private Context mContext;
    private String mDirName;
    private Cursor mCursor;
    private ImageLoadCallback mCallback;
    /**
     * Cache of built beans by viewer position. A null result is stored too, so a failed position
     * is not queried again.
     */
    private Map<Integer, ImageDataBean> imagesMap = new HashMap<>();
    public ImagePickerLoader(Context context, List<Boolean> oversized, String dirName, Cursor cursor, ImageLoadCallback cb) {
        super(R.drawable.error_two, oversized);
        mContext = context;
        mDirName = dirName;
        mCursor = cursor;
        mCallback = cb;
    }

    /**
     * Returns null when the cursor is missing or closed, when the row is out of range, or when no
     * row from there on has a non-empty file.
     */
    private ImageDataBean getImagePath(int index) {
        int realIndex = index;
        // For the "other" directory, positions index a filtered list that MediaPickerDataManager
        // maps to the real cursor row.
        if (mContext.getString(R.string.str_dir_other).equals(mDirName)) {
            realIndex = MediaPickerDataManager.getInstance().getOtherDirCursorIndexList().get(index);
        }
        // 确保游标可用且位置有效
        if (mCursor != null && !mCursor.isClosed() && mCursor.moveToPosition(realIndex)) {
            do{
                int widthIndex = mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH);
                int imageWidth = mCursor.getInt(widthIndex);

                int heightIndex = mCursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT);
                int imageHeight = mCursor.getInt(heightIndex);

                int columnIndex = mCursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);

                long imageId = mCursor.getLong(columnIndex);
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId);
                String path = ImageFileUtils.getPath(mContext, uri);
                int rotation = ImageFileUtils.getRotationDegree(path);
                File file = new File(path);
                // A missing or empty file makes the loop advance to the next cursor row. The
                // result then describes that row but still carries index+1 from the requested
                // position.
                if(!file.exists() || file.length() <= 0){
                    continue;
                }
                ImageDataBean imageData = new ImageDataBean(path, uri);
                imageData.setImageSize(file.length());
                imageData.setIndex(index+1);
                // For a rotation of 90 or 270 degrees the stored width and height are swapped, so
                // a 4000x3000 row rotated 90 becomes 3000x4000.
                imageData.setWidth(rotation == 90 || rotation == 270 ? imageHeight : imageWidth);
                imageData.setHeight(rotation == 90 || rotation == 270 ? imageWidth : imageHeight);
                return imageData;
            }while (mCursor.moveToNext());
        }
        return  null;
    }

    @Override
    public View loadImage(int position, @NonNull Object url, @NonNull ImageViewerPopupView popupView, @Nullable @org.jetbrains.annotations.Nullable PhotoView snapshotView, @NonNull ProgressBar progressView) {
        ImageDataBean imageData = null;
        if (imagesMap.containsKey(position)) {
            imageData = imagesMap.get(position);
        } else {
            imageData = getImagePath(position);
            imagesMap.put(position, imageData);
        }
        if(imageData != null && mCallback != null) {
            mCallback.onImageLoaded(imageData, position);
        }
        // An image is oversized when either side exceeds twice the screen size. On a 1080x2400
        // screen a 4000x3000 image qualifies, because 4000 > 2160.
        super.updateImageType(position, imageData != null && (imageData.getWidth() > CommonUtils.getScreenWidth()*2 || imageData.getHeight() > CommonUtils.getScreenHeight()*2));
        return super.loadImage(position, imageData != null ? imageData.getImagePath() : "", popupView, snapshotView, progressView);
    }
}
