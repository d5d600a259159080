/*
 * Builds and holds an in-memory index of device images grouped by bucket (folder) name, plus a
 * running video count, read from the MediaStore content provider. initImageDirs walks every image
 * row, keeps only files present on disk with nonzero length, counts each folder's images with and
 * without the excluded extension, and adds a localized "all" entry; initVideo counts videos. Both
 * post progress and completion events on EventBus and track a status of 0 (idle or empty result),
 * 1 (running) or 2 (done). Callers then read imageDirMap for counts, get image or video cursors
 * for display, and patch counts for new files through updateImageCountByDirName.
 */
package com.misaza.imagepicker.manager;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.misaza.imagepicker.R;
import com.misaza.imagepicker.bean.DirBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.EventBus;
/**
 * 初始化媒体数据。所有页面刷新都需要通过imageDirMap
 */

public class MediaPickerDataManager {

    private static final String TAG = "MediaPickerDataManager";
    /**
     * Keyed by bucket name, plus the localized "all" and "other" names; getCursorByDirName checks
     * its keys to decide whether a per-folder query is possible.
     */
    private Map<String, DirBean> imageDirMap = new HashMap<>();//文件夹数据。记录此文件夹的封面图路径、媒体数
    /**
     * Cursor positions, in the scan's DATE_ADDED DESC order, of rows whose bucket name was null or
     * empty; positions count every row, including rows later skipped for a missing path or file.
     */
    private List<Integer> otherDirCursorIndexList = new ArrayList<>();
    /**
     * 0 means not started or the last scan found no rows, 1 means scanning, 2 means finished;
     * initImageDirs runs only from 0.
     */
    private int imageDirInitStatus = 0;//图片文件夹获取状态
    private int videoInitStatus = 0;
    private int videoCount = 0;
    /**
     * Compared with endsWith against lowercased paths during the scan, and used as a LIKE pattern
     * of '%.' plus this value in the image queries.
     */
    private String excludedExtension = "gif";//过滤图片的后缀名
    private static MediaPickerDataManager mMediaPickerDataManager;

    private MediaPickerDataManager() {

    }

    public static MediaPickerDataManager getInstance() {

        // Lazily creates the single instance; the second null check inside the lock stops two
        // threads that both passed the first check from each creating one.
        if (null == mMediaPickerDataManager) {
            synchronized (MediaPickerDataManager.class) {
                if (null == mMediaPickerDataManager) {
                    mMediaPickerDataManager = new MediaPickerDataManager();
                }
            }
        }

        return mMediaPickerDataManager;
    }

    /**
     * 根据文件夹名获取媒数据
     */
    public Cursor getCursorByDirName(Context mContext, String dirName, boolean excludedGif) {

        Cursor mCursor = null;
        ContentResolver mContentResolver = mContext.getContentResolver();
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT
        };
        try {
            // Only a known real folder gets a bucket filter; the "all" and "other" names and any
            // name missing from the map fall to the unfiltered query, which returns every image
            // with size above zero.
            if (imageDirMap.containsKey(dirName)
                    && !dirName.equals(mContext.getString(R.string.str_dir_all))
                    && !dirName.equals(mContext.getString(R.string.str_dir_other))) {
                // With excludedGif the DATA path must not end in a dot plus excludedExtension;
                // rows come newest first.
                mCursor = mContentResolver.query(mImageUri, columns,
                        excludedGif ? MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " =? AND "
                                + MediaStore.Images.Media.SIZE + " > 0 AND "
                                + MediaStore.Images.Media.DATA + " NOT LIKE '%." + excludedExtension + "'"
                                : MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " =? AND "
                                + MediaStore.Images.Media.SIZE + " > 0",
                        new String[]{dirName}, MediaStore.Images.Media.DATE_ADDED + " DESC");
            } else {
                mCursor = mContentResolver.query(mImageUri, columns,
                        excludedGif ? MediaStore.Images.Media.SIZE + " > 0 AND "
                                + MediaStore.Images.Media.DATA + " NOT LIKE '%." + excludedExtension + "'"
                                : MediaStore.Images.Media.SIZE + " > 0",
                        null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            }
            if (mCursor != null) {
                // Positions the cursor on its first row before returning; an empty result leaves
                // it past the end, and a query exception leaves null as the return value.
                mCursor.moveToFirst();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mCursor;
    }

    /*
     * 根据文件夹名获取图片数量
     */
    public int getImageCountByDirName(String dirName, boolean excludedGif) {

        // Reads the counts cached by the scan rather than querying the provider; unknown or null
        // folders give 0, and excludedGif picks the count without the excluded extension.
        if (imageDirMap.containsKey(dirName) && imageDirMap.get(dirName) != null) {
            return excludedGif ? imageDirMap.get(dirName).getExcludedExtensionCount()
                    : imageDirMap.get(dirName).getCount();
        } else {
            return 0;
        }
    }

    /*
     * 图片文件夹数据状态
     */
    public int getImageDirInitStatus() {
        return imageDirInitStatus;
    }

    public Map<String, DirBean> getImageDirMap() {
        return imageDirMap;
    }

    /*
     * 归类到其他的文件夹游标
     */
    public List<Integer> getOtherDirCursorIndexList() {
        return otherDirCursorIndexList;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public Cursor getVideoCursor(Context mContext) {

        Cursor mVideoCursor = null;
        ContentResolver mContentResolver = mContext.getContentResolver();
        Uri mVideoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.WIDTH,
                MediaStore.Video.Media.HEIGHT,
                MediaStore.Video.Media.ORIENTATION
        };
        try {
            // Same newest-first order as the image cursor, leaving out rows of size 0.
            mVideoCursor = mContentResolver.query(mVideoUri, columns,
                    MediaStore.Images.Media.SIZE + " > 0",
                    null, MediaStore.Video.Media.DATE_ADDED + " DESC");
            if (mVideoCursor != null) {
                mVideoCursor.moveToFirst();
            }
        } catch (Exception ignore) {

        }
        return mVideoCursor;
    }

    public int getVideoInitStatus() {
        return videoInitStatus;
    }

    /**
     * 初始化图片数据（获取设备所有图片所在文件夹时用到）。每增加500个item，发送进度通知更新UI数据
     */
    public void initImageDirs(final Context mContext) {

        // A scan already running or completed is not started again; only status 0, set initially
        // or after an empty query, lets it run.
        if (imageDirInitStatus != 0)
            return;

        imageDirInitStatus = 1;
        // Clears any entries, including ones added by updateImageCountByDirName, so all counts
        // restart from zero.
        imageDirMap.clear();
        otherDirCursorIndexList.clear();
        /**查询所有自定义文件夹的图片*/
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = new String[]{
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,//文件夹名字
                MediaStore.Images.Media.DATA};//路径
        Cursor mCursor = mContext.getContentResolver().query(mImageUri, columns,
                MediaStore.Images.Media.SIZE + " > 0", null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (mCursor != null && mCursor.moveToFirst()) {
            // dirCover ends up as the first existing file met, which in DATE_ADDED DESC order is
            // the newest image; allExtensionCount counts every kept file and allEAllExtensionCount
            // those without the excluded extension.
            String dirCover = "";
            int position = 0, allExtensionCount = 0, allEAllExtensionCount = 0;
            do {
                /**所属文件夹*/
                String dirName = mCursor.getString(mCursor.getColumnIndexOrThrow(columns[0]));

                // Images with no bucket name are filed under the localized "other" folder, and
                // their row position is recorded before position advances.
                if (null == dirName || dirName.isEmpty()) {
                    dirName = mContext.getString(R.string.str_dir_other);
                    otherDirCursorIndexList.add(position);
                }
                position += 1;
                /**确保文件存在*/
                String imagePath = mCursor.getString(mCursor.getColumnIndexOrThrow(columns[1]));
                // A null path skips the row without counting it; position has already advanced, so
                // later recorded positions still match the cursor.
                if (imagePath == null) {
                    continue;
                }
                File imageFile = new File(imagePath);
                // Rows whose file is gone or empty are counted nowhere, so map totals can be lower
                // than the provider's row count.
                if (imageFile.exists() && imageFile.length() > 0) {
                    if (dirCover.isEmpty()) {
                        dirCover = imagePath;
                    }
                    /**累加所有文件夹图片数量*/
                    allExtensionCount += 1;

                    // The test runs on the lowercased full path, so "/x/A.GIF" is left out of this
                    // count while "/x/a.png" is counted.
                    if (!imagePath.toLowerCase().endsWith(excludedExtension)) {
                        allEAllExtensionCount += 1;
                    }

                    // A folder's first kept image creates its entry with that image as cover;
                    // later images only raise the counts, so the cover stays the folder's newest
                    // image.
                    if (imageDirMap.containsKey(dirName)) {
                        DirBean d = imageDirMap.get(dirName);
                        if (null != d) {
                            /**文件夹已存在，并且已记录数量*/
                            d.setCount(d.getCount() + 1);
                            if (!imagePath.toLowerCase().endsWith(excludedExtension)) {
                                d.setExcludedExtensionCount(d.getExcludedExtensionCount() + 1);
                            }
                            imageDirMap.put(dirName, d);
                        } else {
                            /**不存在对应数量，重新记录*/
                            d = new DirBean(dirName, imagePath, 1, !imagePath.toLowerCase().endsWith(excludedExtension) ? 1 : 0);
                            imageDirMap.put(dirName, d);
                        }
                    } else {
                        /**目录未记录，新增*/
                        DirBean d = new DirBean(dirName, imagePath, 1, !imagePath.toLowerCase().endsWith(excludedExtension) ? 1 : 0);
                        imageDirMap.put(dirName, d);
                    }

                    // At every 500th kept image, such as 500 and 1000, the "all" entry is created
                    // or refreshed with the running totals and a progress event carries the count
                    // so far.
                    if (allExtensionCount != 0 && allExtensionCount % 500 == 0) {
                        if (imageDirMap.containsKey(mContext.getString(R.string.str_dir_all))) {
                            DirBean d = imageDirMap.get(mContext.getString(R.string.str_dir_all));
                            if (null != d) {
                                d.setCount(allExtensionCount);
                                d.setExcludedExtensionCount(allEAllExtensionCount);
                            }
                        } else {
                            imageDirMap.put(mContext.getString(R.string.str_dir_all),
                                    new DirBean(mContext.getString(R.string.str_dir_all), dirCover, allExtensionCount, allEAllExtensionCount));
                        }
                        EventBus.getDefault().send(allExtensionCount, "msg_init_image_dir_success");
                    }
                }
            } while (mCursor.moveToNext());
            /**补全“所有图片”文件夹*/
            imageDirMap.put(mContext.getString(R.string.str_dir_all),
                    new DirBean(mContext.getString(R.string.str_dir_all), dirCover, allExtensionCount, allEAllExtensionCount));


            // By this point the "all" entry has been replaced with the final totals and newest
            // cover, overriding any progress value.
            mCursor.close();
            // Status 2 is set before the final event, so listeners that read getImageDirInitStatus
            // see the scan as finished.
            imageDirInitStatus = 2;
            EventBus.getDefault().send(allExtensionCount, "msg_init_image_dir_success");
            for (Map.Entry<String, DirBean> entry : imageDirMap.entrySet()) {
                Log.d(TAG, "dir is " + entry.getValue().getName() + ",count = " + entry.getValue().getCount() + ",exCount = " + entry.getValue().getExcludedExtensionCount());
            }
        } else {
            // A null or empty result resets the status to 0 so a later call can try again.
            imageDirInitStatus = 0;
        }
    }

    /**
     * 初始化视频数据。每增加100个item，发送进度通知更新UI数据
     */
    public void initVideo(Context mContext) {
        if (videoInitStatus != 0)
            return;
        videoInitStatus = 1;
        // Recounts from zero on each run; a row counts only when its SIZE column, read as an int,
        // is above zero.
        videoCount = 0;
        Uri mVideoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,//文件夹名字
                MediaStore.Video.Media._ID};
        Cursor mCursor = mContext.getContentResolver().query(mVideoUri, columns,
                MediaStore.Images.Media.SIZE + " > 0",
                null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (mCursor != null && mCursor.moveToFirst()) {
            do {
                int size = mCursor.getInt(mCursor.getColumnIndexOrThrow(columns[0]));
                if (size > 0) {
                    videoCount += 1;
                    // Sends a progress event every 100 counted videos, such as at 100 and 200; the
                    // final count follows after the loop.
                    if (videoCount != 0 && videoCount % 100 == 0) {
                        EventBus.getDefault().send(videoCount, "msg_init_video_success");
                    }
                }
            } while (mCursor.moveToNext());
            mCursor.close();
            videoInitStatus = 2;
            EventBus.getDefault().send(videoCount, "msg_init_video_success");

        } else {
            // A null or empty result resets the count and status so initVideo can run again.
            videoCount = 0;
            videoInitStatus = 0;
        }
    }

    /**
     * 根据文件路径增加相应文件夹图片数量
     */
    public String updateImageCountByDirName(Context mContext, String newPath, int count) {
        // The folder name is the second-to-last path segment, so "/sdcard/DCIM/Camera/a.jpg" gives
        // "Camera"; a path with no "/" splits into one segment and returns null without changing
        // anything.
        String[] paths = newPath.split("/");
        if (paths.length > 1) {
            String dirName = paths[paths.length - 2];
            if (imageDirMap.containsKey(dirName)) {
                if (imageDirMap.get(dirName) != null) {
                    // An existing folder gains count in both totals, and the new path becomes its
                    // cover.
                    imageDirMap.get(dirName).setCount(imageDirMap.get(dirName).getCount() + count);
                    imageDirMap.get(dirName).setExcludedExtensionCount(imageDirMap.get(dirName).getExcludedExtensionCount() + count);
                    imageDirMap.get(dirName).setCover(newPath);
                }
            } else {
                // A folder not yet in the map starts at 1 for both counts, whatever count was
                // passed.
                DirBean d = new DirBean(dirName, newPath, 1, 1);
                imageDirMap.put(dirName, d);
            }
            // Updates the "all" entry that initImageDirs creates after a scan that found at least
            // one row, if it is present.
            String allStr = mContext.getString(R.string.str_dir_all);
            if (imageDirMap.get(allStr) != null) {
                imageDirMap.get(allStr).setCount(imageDirMap.get(allStr).getCount() + count);
                imageDirMap.get(allStr).setExcludedExtensionCount(imageDirMap.get(allStr).getExcludedExtensionCount() + count);
                imageDirMap.get(allStr).setCover(newPath);
            }

            // Sent whenever a folder name was found, telling listeners to refresh; the folder name
            // is then returned to the caller.
            EventBus.getDefault().send(true, "update_image_picker_dir");
            return dirName;
        } else {
            return null;
        }
    }

    public void updateVideoCount(int count) {
        // Overwrites, rather than adds to, the count kept by initVideo.
        videoCount = count;
    }
}
