/*
 * Singleton entry point that passes each kind of share request to the bridge ShareCore currently
 * holds. It keeps no state of its own. Calls must come after ShareCore has a bridge, set through
 * init or setPlatform, because getPlatform returns null until then.
 */
package com.misaza.sharestatistic;

import com.misaza.sharestatistic.entity.ShareImageEntity;
import com.misaza.sharestatistic.entity.ShareMusicEntity;
import com.misaza.sharestatistic.entity.ShareTextEntity;
import com.misaza.sharestatistic.entity.ShareWebEntity;
import com.misaza.sharestatistic.entity.ShareVideoEntity;

public class ShareClient {

    /**
     * The holder class delays creating the instance until getInstance first runs. The JVM's
     * class-initialization lock makes that creation happen exactly once.
     */
    private static class ShareClientHolder {
        private static final ShareClient INSTANCE = new ShareClient();
    }

    public static ShareClient getInstance() {
        return ShareClientHolder.INSTANCE;
    }

    /**
     * Each method hands its entity to the platform bridge's method of the same name.
     */
    public void shareImages(ShareImageEntity info) {
        ShareCore.getInstance().getPlatform().shareImages(info);
    }

    public void shareMusic(ShareMusicEntity info) {
        ShareCore.getInstance().getPlatform().shareMusic(info);
    }

    public void shareText(ShareTextEntity info) {
        ShareCore.getInstance().getPlatform().shareText(info);
    }

    public void shareWeb(ShareWebEntity info) {
        ShareCore.getInstance().getPlatform().shareWeb(info);
    }

    public void shareVideo(ShareVideoEntity info) {
        ShareCore.getInstance().getPlatform().shareVideo(info);
    }

    private ShareClient() {
    }

}
