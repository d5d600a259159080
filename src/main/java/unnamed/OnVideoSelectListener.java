/*
 * Single callback carrying the chosen video's data bean.
 */
package unnamed;

import com.misaza.librarycommon.ossupload.bean.VideoDataBean;

/**
 * Receives the video the user picked.
 */
public interface OnVideoSelectListener {
    void onVideoSelected(VideoDataBean videoData);
}
