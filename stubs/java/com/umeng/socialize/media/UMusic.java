// Stand-in for Umeng share (com.umeng.socialize), which no registry serves: a piece of music to
// share, by URL.
package com.umeng.socialize.media;

public class UMusic extends BaseMediaObject {
    private String targetUrl;

    public UMusic(String url) {
        this.url = url;
    }

    /** The page the shared music links to. */
    public void setmTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
