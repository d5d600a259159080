// Stand-in for PhotoPreview (com.wgw.photo.preview), which no registry serves: one image of a
// preview, with whether it is flagged abnormal and the load type its image loader uses.
package com.wgw.photo.preview;

public class ImageBean {
    private final String url;
    private final boolean abnormal;
    private final int type;

    public ImageBean(String url, boolean abnormal, int type) {
        this.url = url;
        this.abnormal = abnormal;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAbnormal() {
        return abnormal;
    }

    public int getType() {
        return type;
    }
}
