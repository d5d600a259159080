// Stand-in for PhotoPreview (com.wgw.photo.preview), which no registry serves: the download button
// (isLongClick false) or a long press on the image (isLongClick true).
package com.wgw.photo.preview.interfaces;

public interface OnDownImgClickListener {
    void onDownClick(String url, boolean isLongClick);
}
