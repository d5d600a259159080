// Stand-in for Umeng share (com.umeng.socialize), which no registry serves: a video to share,
// by URL.
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {
    public UMVideo(String url) {
        this.url = url;
    }
}
