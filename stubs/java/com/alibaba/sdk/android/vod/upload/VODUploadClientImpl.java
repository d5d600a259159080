// Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload), which no registry serves.
// Aliyun's video-on-demand service is not part of this build, so start() begins each queued file
// (onUploadStarted, where the caller hands over its upload auth) and then reports it failed with
// code "VodServiceUnavailable". Nothing is uploaded and success is never reported.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl {
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;
    private boolean stopped;

    public VODUploadClientImpl(Context context) {
    }

    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    /** The auth and address the upload of info would use; without the service they go unused. */
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
    }

    public void start() {
        stopped = false;
        for (UploadFileInfo info : new ArrayList<>(files)) {
            if (stopped || callback == null) {
                return;
            }
            callback.onUploadStarted(info);
            callback.onUploadFailed(info, "VodServiceUnavailable", "video upload service is not available in this build");
            files.remove(info);
        }
    }

    public void stop() {
        stopped = true;
    }
}
