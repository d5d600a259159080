// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: collects a
// video's URL, title and callback and hands them to a player in build. The look-and-feel options
// are kept but the stand-in player does not act on them.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoOptionBuilder {
    private String url;
    private String videoTitle;
    private boolean cacheWithPlay;
    private boolean isTouchWiget = true;
    private boolean rotateViewAuto = true;
    private boolean lockLand;
    private boolean showFullAnimation = true;
    private boolean needLockFull;
    private boolean startAfterPrepared = true;
    private boolean autoFullWithSize;
    private boolean needOrientationUtils = true;
    private boolean releaseWhenLossAudio = true;
    private float seekRatio = 1;
    private VideoAllCallBack videoAllCallBack;

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
        return this;
    }

    public GSYVideoOptionBuilder setStartAfterPrepared(boolean startAfterPrepared) {
        this.startAfterPrepared = startAfterPrepared;
        return this;
    }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
        return this;
    }

    public GSYVideoOptionBuilder setNeedOrientationUtils(boolean needOrientationUtils) {
        this.needOrientationUtils = needOrientationUtils;
        return this;
    }

    public GSYVideoOptionBuilder setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        this.releaseWhenLossAudio = releaseWhenLossAudio;
        return this;
    }

    public GSYVideoOptionBuilder setSeekRatio(float seekRatio) {
        this.seekRatio = seekRatio;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
        return this;
    }

    /**
     * Only the URL, cache flag, title and callback reach the player here; the library's build also
     * applies options such as seekRatio and lockLand.
     */
    public void build(GSYBaseVideoPlayer player) {
        player.setUp(url, cacheWithPlay, videoTitle);
        player.setVideoAllCallBack(videoAllCallBack);
    }
}
