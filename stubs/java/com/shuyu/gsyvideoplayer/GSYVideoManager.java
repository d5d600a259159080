// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: knows the
// players that are playing and the one shown in window fullscreen.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {
    private static final List<GSYBaseVideoPlayer> PLAYING = new ArrayList<>();
    private static GSYBaseVideoPlayer fullscreenPlayer;

    private GSYVideoManager() {
    }

    /** Leaves window fullscreen; true when a player was in it. */
    public static boolean backFromWindowFull(Context context) {
        return fullscreenPlayer != null && fullscreenPlayer.backFromFull();
    }

    public static void releaseAllVideos() {
        for (GSYBaseVideoPlayer player : new ArrayList<>(PLAYING)) {
            player.release();
        }
        PLAYING.clear();
    }

    public static void playing(GSYBaseVideoPlayer player) {
        if (!PLAYING.contains(player)) {
            PLAYING.add(player);
        }
    }

    public static void released(GSYBaseVideoPlayer player) {
        PLAYING.remove(player);
        if (fullscreenPlayer == player) {
            fullscreenPlayer = null;
        }
    }

    public static void fullscreen(GSYBaseVideoPlayer player) {
        fullscreenPlayer = player;
    }
}
