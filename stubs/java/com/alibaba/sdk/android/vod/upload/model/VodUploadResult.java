// Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload), which no registry serves:
// what a finished upload returns.
package com.alibaba.sdk.android.vod.upload.model;

public class VodUploadResult {
}
