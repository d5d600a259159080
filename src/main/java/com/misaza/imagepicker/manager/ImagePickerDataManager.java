/*
 * Scans the device's external image store into per-folder entries and serves image cursors and
 * file paths to the picker. initImageDirs runs one query, newest first, that fills dirMap with a
 * DirBean per bucket name plus an "all" entry. It also records the row positions of unnamed-bucket
 * images in otherDirCursorIndexList. getCursorByDirName later queries with the same filter and
 * order, so those positions index into its unfiltered cursor. Progress is posted through EventBus
 * every 500 images and at the end of the scan.
 */
package com.misaza.imagepicker.manager;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.misaza.imagepicker.R;
import com.misaza.imagepicker.bean.DirBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.EventBus;

/**
 * 图片选择数据管理器
 */
public class ImagePickerDataManager {
    /**
     * Lazily created singleton, so every caller shares one dirMap and one index list.
     */
    private static ImagePickerDataManager mImagePickerDataManager;

    /**
     * Keyed by bucket display name, plus the localized "all" and "other" labels; callers get this
     * live map, not a copy.
     */
    private Map<String, DirBean> dirMap = new HashMap<>();

    // 其他文件夹下的图片Cursor索引值
    private List<Integer> otherDirCursorIndexList = new ArrayList<>();

    // 相册目录初始化状态：0 未初始化，1 初始化中，2 初始化完成
    private int imageDirInitStatus = 0;

    private ImagePickerDataManager() {
    }

    /**
     * Double-checked creation: the lock is only taken while no instance exists yet.
     */
    public static ImagePickerDataManager getInstance() {
        if (mImagePickerDataManager == null) {
            synchronized (ImagePickerDataManager.class) {
                if (mImagePickerDataManager == null) {
                    mImagePickerDataManager = new ImagePickerDataManager();
                }
            }
        }
        return mImagePickerDataManager;
    }

    /**
     * The returned cursor holds only _ID and is left open for the caller to close; when it has
     * rows it is already positioned on the first one.
     */
    public Cursor getCursorByDirName(Context context, String dirName) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{MediaStore.Images.Media._ID};
        Cursor cursor = null;
        try {
            // A per-bucket query is used only for real bucket names already in dirMap; the "all"
            // and "other" labels and unknown names fall through to the full query.
            if (dirMap.containsKey(dirName) && !dirName.equals(context.getString(R.string.str_dir_all)) && !dirName.equals(context.getString(R.string.str_dir_other))) {
                cursor = contentResolver.query(uri, projection,
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " =? AND " + MediaStore.Images.Media.SIZE + " > 0",
                        new String[]{dirName}, android.provider.MediaStore.Images.Media.DATE_ADDED + " DESC");
            } else {
                // Same filter and DATE_ADDED DESC order as initImageDirs, so positions in
                // otherDirCursorIndexList match rows of this cursor.
                cursor = contentResolver.query(uri, projection,
                        MediaStore.Images.Media.SIZE + " > 0", null,
                        android.provider.MediaStore.Images.Media.DATE_ADDED + " DESC");
            }
            if (cursor != null && cursor.moveToFirst()) {
                return cursor;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursor;
    }

    /**
     * Get real file path from URI.
     *
     * @param context the context
     * @param uri     the uri
     * @return the file path
     */
    public String getRealFilePathFromUri(Context context, Uri uri) {
        // Stays empty for any scheme other than file or content, when the query returns no row, or
        // when the file is empty or missing, since File.length() gives 0 for a missing file.
        String filePath = "";
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            filePath = uri.getPath();
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    filePath = cursor.getString(cursor.getColumnIndex("_data"));
                    // 文件大小为0时视为无效
                    if (new File(filePath).length() == 0L) {
                        filePath = "";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return filePath;
    }

    public Map<String, DirBean> getDirMap() {
        return dirMap;
    }

    public int getImageCountByDirName(Context context, String dirName) {
        if (dirMap.containsKey(dirName) && dirMap.get(dirName) != null) {
            return dirMap.get(dirName).getCount();
        } else {
            return 0;
        }
    }

    public int getImageDirInitStatus() {
        return imageDirInitStatus;
    }

    public List<Integer> getOtherDirCursorIndexList() {
        return otherDirCursorIndexList;
    }

    /**
     * Runs only from status 0; a second call while running or finished returns at once.
     */
    public void initImageDirs(Context context) {
        if (imageDirInitStatus != 0) {
            return;
        }
        // Set before the query so that overlapping calls see the scan as in progress.
        imageDirInitStatus = 1;
        dirMap.clear();
        otherDirCursorIndexList.clear();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA};
        // The cursor is in DATE_ADDED DESC order, so the first valid image seen for each bucket is
        // its newest.
        Cursor cursor = context.getContentResolver().query(uri, projection, MediaStore.Images.Media.SIZE + " > 0", null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null && cursor.moveToFirst()) {
            // Ends up as the first existing, non-empty image in the cursor, which is used as the
            // path of the "all" entry.
            String lastImgPath = "";
            String sizeString = context.getString(R.string.str_dir_all);
            int counterTotal = 0;
            int counterOther = 0;
            do {
                String bucketDisplayName = cursor.getString(cursor.getColumnIndex(projection[0]));
                if (bucketDisplayName == null || bucketDisplayName.isEmpty()) {
                    bucketDisplayName = context.getString(R.string.str_dir_other);
                    // counterOther is the raw cursor position, e.g. rows 0 and 3 without a bucket
                    // name give [0, 3].
                    otherDirCursorIndexList.add(counterOther);
                }
                // Incremented before the path checks, so skipped rows still advance the position
                // and stay aligned with the cursor.
                counterOther++;
                String path = cursor.getString(cursor.getColumnIndex(projection[1]));
                if (path == null) {
                    continue;
                }
                File imageFile = new File(path);
                // 跳过不存在或大小为0的文件
                if (!imageFile.exists() || imageFile.length() == 0) {
                    continue;
                }
                if (lastImgPath.equals("")) {
                    lastImgPath = path;
                }
                counterTotal += 1;
                // A new bucket starts with the current path and a count of 1; later images only
                // raise the count.
                if (dirMap.containsKey(bucketDisplayName)) {
                    DirBean dirBean;
                    int count;
                    if ((dirBean = dirMap.get(bucketDisplayName)) != null) {
                        count = dirBean.getCount();
                        dirBean.setCount(count + 1);
                        dirMap.put(bucketDisplayName, dirBean);
                    } else {
                        dirBean = new DirBean(bucketDisplayName, path, 1);
                        dirMap.put(bucketDisplayName, dirBean);
                    }
                } else {
                    DirBean dirBean = new DirBean(bucketDisplayName, path, 1);
                    dirMap.put(bucketDisplayName, dirBean);
                }
                // 每扫描500张图片更新一次“全部”目录并发送通知
                if ((counterTotal != 0) && (counterTotal % 500 == 0)) {
                    // At 500 images the "all" entry is created with count 500; at 1000 its count
                    // is updated to 1000, giving listeners partial results.
                    DirBean dirBean;
                    if (dirMap.containsKey(sizeString)) {
                        if ((dirBean = dirMap.get(sizeString)) != null) {
                            dirBean.setCount(counterTotal);
                        }
                    } else {
                        dirBean = new DirBean(sizeString, lastImgPath, counterTotal);
                        dirMap.put(sizeString, dirBean);
                    }
                    EventBus.getDefault().send(counterTotal, "ImagePickerConstant");
                }
            } while (cursor.moveToNext());
            // Replaces any interim "all" entry with the final total.
            DirBean dirBeanAll = new DirBean(sizeString, lastImgPath, counterTotal);
            dirMap.put(sizeString, dirBeanAll);
            cursor.close();
            // Marked done before the final event, so listeners that check the status see 2.
            imageDirInitStatus = 2;
            EventBus.getDefault().send(counterTotal, "ImagePickerConstant");
        } else {
            if (cursor != null) {
                cursor.close();
            }
            // Reset to 0 when the query fails or has no rows, so a later call can scan again.
            imageDirInitStatus = 0;
        }
    }

    /**
     * Adds newImageCount to an existing entry, so a negative value lowers the count; unknown names
     * are ignored.
     */
    public void updateImageCountByDirName(String dirName, int newImageCount) {
        DirBean dirBean;
        if (dirMap.containsKey(dirName) && (dirBean = dirMap.get(dirName)) != null) {
            dirBean.setCount(dirBean.getCount() + newImageCount);
        }
    }
}
