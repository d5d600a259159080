// Stand-in for Umeng share (com.umeng.socialize), which no registry serves: a web page to share,
// by URL.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        this.url = url;
    }
}
