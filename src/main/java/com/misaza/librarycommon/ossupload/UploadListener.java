/*
 * Receives an upload's percent progress and its outcome; OssUploadUtil calls it on the UI thread.
 */
package com.misaza.librarycommon.ossupload;

public interface UploadListener {
    void onProgress(int progress);
    void onSucceed();
    void onTokenExpired();
    void onError(String message);
}
