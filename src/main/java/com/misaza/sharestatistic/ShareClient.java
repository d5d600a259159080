package com.misaza.sharestatistic;

import com.misaza.sharestatistic.entity.ShareImageEntity;
import com.misaza.sharestatistic.entity.ShareMusicEntity;
import com.misaza.sharestatistic.entity.ShareTextEntity;
import com.misaza.sharestatistic.entity.ShareWebEntity;
import com.misaza.sharestatistic.entity.ShareVideoEntity;

/**
 * Every share call goes through ShareCore's platform, which is null until ShareCore.init() or
 * setPlatform() runs.
 */
public class ShareClient {

    /**
     * The holder class is loaded on first getInstance(), which gives lazy, thread-safe creation.
     */
    private static class ShareClientHolder {
        private static final ShareClient INSTANCE = new ShareClient();
    }

    public static ShareClient getInstance() {
        return ShareClientHolder.INSTANCE;
    }

    /**
     * Images are reported through reportPlatformEvent; the other methods each map to a different
     * report call.
     */
    public void shareImages(ShareImageEntity info) {
        ShareCore.getInstance().getPlatform().reportPlatformEvent(info);
    }

    public void shareMusic(ShareMusicEntity info) {
        ShareCore.getInstance().getPlatform().reportShareFailure(info);
    }

    public void shareText(ShareTextEntity info) {
        ShareCore.getInstance().getPlatform().reportShareClick(info);
    }

    public void shareWeb(ShareWebEntity info) {
        ShareCore.getInstance().getPlatform().reportShareCancel(info);
    }

    public void shareVideo(ShareVideoEntity info) {
        ShareCore.getInstance().getPlatform().reportShareSuccess(info);
    }

    private ShareClient() {
    }

}
