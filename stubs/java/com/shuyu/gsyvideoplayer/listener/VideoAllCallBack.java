// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: a player's
// playback events; objects[0] is the title, objects[1] the player.
package com.shuyu.gsyvideoplayer.listener;

/**
 * The library's interface has many more events, such as onClickStartIcon.
 */
public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
