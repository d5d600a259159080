/*
 * Uploads one local video file through the Alibaba VOD upload client, using a single lazily
 * created instance. Callers first pass a VodTokenBean to ossConfigInit, which stores the upload
 * auth, address and video id. ossAsyncUpload then builds a fresh client, registers a callback,
 * queues the file path and starts the upload. When the SDK reports that the upload has started,
 * the callback hands the stored auth and address to the client. Progress, success, failure and
 * token expiry are forwarded to the UploadListener on the UI thread, and dispose stops and
 * releases the client.
 */
package com.misaza.librarycommon.ossupload;

import android.app.Application;
import android.util.Log;

import com.alibaba.sdk.android.oss.model.CannedAccessControlList;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.StorageClass;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.blankj.utilcode.util.ThreadUtils;
import com.misaza.librarycommon.ossupload.bean.VideoDataBean;
import com.misaza.librarycommon.ossupload.bean.VodTokenBean;

public class OssUploadUtil {

    private static final String TAG = "OssUploadUtil";

    private VODUploadClientImpl vodUploadClient;

    private final Application application;

    /**
     * Video id from the last token passed to ossConfigInit; it is static, so every reader of the
     * class sees the same value.
     */
    public static String OSS_UPLOAD_VIDEO = ""; // 视频名称id

    /**
     * Highest percent reported to the listener for the current upload; it is reset to 0 on
     * success, failure, token expiry or on reaching 100.
     */
    private int uploadProgress = 0;

    private String OSS_UPLOAD_AUTH = ""; //凭证
    private String OSS_UPLOAD_ADDRESS = ""; //地址

    /**
     * 300 * 1024 * 1024 = 314,572,800 bytes.
     */
    public static long uploadSizeLimit = 300 * 1024 * 1024;

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile OssUploadUtil INSTANCE;

    private OssUploadUtil(Application app) {
        this.application = app;
    }

    /**
     * Only the Application from the first call is kept; the argument is ignored on every later
     * call.
     */
    public static OssUploadUtil getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (OssUploadUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OssUploadUtil(application);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Does nothing when no client exists, and any exception thrown by stop is only printed.
     */
    public void dispose() {
        try {
            if (vodUploadClient != null) {
                vodUploadClient.stop();
                vodUploadClient = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void ossAsyncUpload(VideoDataBean mVideoDataBean, UploadListener listener) {

        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setHeader("x-oss-storage-class", StorageClass.Standard.toString());
        metadata.setHeader("x-oss-object-acl", CannedAccessControlList.Private);

        // Each call replaces the client held in the field, so dispose and onUploadStarted act on
        // the newest client.
        vodUploadClient = new VODUploadClientImpl(application);

        VODUploadCallback callback = new VODUploadCallback() {

            @Override
            public void onUploadSucceed(UploadFileInfo info, VodUploadResult result) {
                super.onUploadSucceed(info, result);
                Log.d(TAG, "onUploadSucceed:"+info.getFilePath());
                uploadProgress = 0;
                ThreadUtils.runOnUiThread(listener::onSucceed);
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                Log.d(TAG, "onUploadFailed:" + info.getFilePath()+"---code:"+code+" "+message);
                uploadProgress = 0;
                ThreadUtils.runOnUiThread(() -> listener.onError("client error:"+message));
            }

            @Override
            public void onUploadProgress(UploadFileInfo fileInfo, long uploadedSize, long totalSize) {
                Log.d(TAG, "onUploadProgress:" + fileInfo.getFilePath()+" "+uploadedSize+" "+totalSize);
                // The percent is computed, compared and reported on the UI thread.
                ThreadUtils.runOnUiThread(() -> updateProgress(uploadedSize, totalSize, listener));
            }

            private void updateProgress(long uploadedSize, long totalSize, UploadListener listener) {
                // The percent is truncated: 512 of 2048 bytes gives 25, and 2047 of 2048 gives 99.
                int progress = (int) ((double) uploadedSize / totalSize * 100);
                // Only rising values reach the listener; at 100 the stored value goes back to 0 so
                // a later upload can report from the start again.
                if (uploadProgress < progress) {
                    listener.onProgress(progress);
                    uploadProgress = (progress == 100) ? 0 : progress;
                }
            }

            @Override
            public void onUploadTokenExpired() {
                Log.d(TAG, "onUploadTokenExpired:凭证过期重新上传");
                uploadProgress = 0;
                ThreadUtils.runOnUiThread(listener::onTokenExpired);
            }

            @Override
            public void onUploadStarted(UploadFileInfo fileInfo) {
                Log.d(TAG, "onUploadStarted:" + fileInfo.getFilePath());
                // The client needs the auth and address for each file when it starts, so
                // ossConfigInit must run before start.
                vodUploadClient.setUploadAuthAndAddress(fileInfo, OSS_UPLOAD_AUTH, OSS_UPLOAD_ADDRESS);
            }

            @Override
            public void onUploadRetry(String code, String message) {
                Log.d(TAG, "onUploadRetry");
            }

            @Override
            public void onUploadRetryResume() {
                Log.d(TAG, "onUploadRetryResume");
            }

        };

        vodUploadClient.init(callback);

        // 上传本地文件
        VodInfo vodInfo = new VodInfo();
        // The VodInfo passed here has no title or other fields set.
        vodUploadClient.addFile(mVideoDataBean.getVideoPath(), vodInfo);

        // 开始上传
        vodUploadClient.start();
    }

    /**
     * A null bean leaves the previous credentials and video id in place.
     */
    public void ossConfigInit(VodTokenBean vodTokenBean) {
        if (vodTokenBean != null) {
            OSS_UPLOAD_AUTH = vodTokenBean.getUploadAuth();
            OSS_UPLOAD_ADDRESS = vodTokenBean.getUploadAddress();
            OSS_UPLOAD_VIDEO = vodTokenBean.getVideoId();
        }
    }

}
