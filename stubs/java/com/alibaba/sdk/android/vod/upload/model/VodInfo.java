// Stand-in for Aliyun VOD upload (com.alibaba.sdk.android.vod.upload), which no registry serves:
// the title, tags and other details of an uploaded video.
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {
}
