// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves. The player is
// the platform VideoView with a title, a back button, a fullscreen button and a centre play
// button. startPlayLogic plays the URL that setUp gave; the states are those of the library
// (0 normal, 1 preparing, 2 playing, 5 paused, 6 completed, 7 error). Window fullscreen moves the
// player over the activity's content until backFromFull puts it back.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * Unlike the library's player, this stub has no seek bar and no swipe gestures for seeking, volume
 * or brightness.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected final VideoView videoView;
    protected final TextView titleTextView;
    protected final ImageView backButton;
    protected final ImageView fullscreenButton;
    protected final ImageView startButton;
    protected int currentState = CURRENT_STATE_NORMAL;
    protected String url;
    protected String title;
    protected VideoAllCallBack videoAllCallBack;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public GSYBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setPadding(size, size / 4, size / 4, size / 4);
        addView(titleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        addView(startButton, new LayoutParams(size, size, Gravity.CENTER));
        startButton.setOnClickListener(v -> {
            if (currentState == CURRENT_STATE_PLAYING) {
                onVideoPause();
            } else if (currentState == CURRENT_STATE_PAUSE) {
                onVideoResume(true);
            } else {
                startPlayLogic();
            }
        });
        backButton.setOnClickListener(v -> {
            if (!backFromFull()) {
                Activity activity = activityOf(getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        videoView.setOnPreparedListener(mp -> {
            setState(CURRENT_STATE_PLAYING);
            if (videoAllCallBack != null) {
                videoAllCallBack.onPrepared(url, title, this);
            }
        });
        videoView.setOnCompletionListener(mp -> {
            setState(CURRENT_STATE_AUTO_COMPLETE);
            if (videoAllCallBack != null) {
                videoAllCallBack.onAutoComplete(url, title, this);
            }
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            setState(CURRENT_STATE_ERROR);
            if (videoAllCallBack != null) {
                videoAllCallBack.onPlayError(url, title, this);
            }
            return true;
        });
    }

    /** Sets what startPlayLogic plays; cacheWithPlay has no effect here. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        titleTextView.setText(title);
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.videoAllCallBack = callBack;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public int getCurrentState() {
        return currentState;
    }

    /** The player that is playing: this one, in or out of fullscreen. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    protected void setState(int state) {
        currentState = state;
        startButton.setImageResource(state == CURRENT_STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public void startPlayLogic() {
        if (url == null || url.isEmpty()) {
            setState(CURRENT_STATE_ERROR);
            return;
        }
        GSYVideoManager.playing(this);
        setState(CURRENT_STATE_PREPAREING);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING) {
            videoView.pause();
            setState(CURRENT_STATE_PAUSE);
        }
    }

    /** Continues a paused video; with seek the position it stopped at is kept. */
    public void onVideoResume(boolean seek) {
        if (currentState == CURRENT_STATE_PAUSE) {
            videoView.start();
            setState(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        videoView.stopPlayback();
        setState(CURRENT_STATE_NORMAL);
        GSYVideoManager.released(this);
    }

    /** Shows this player over the whole activity content. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = activityOf(context);
        if (activity == null || normalParent != null || !(getParent() instanceof ViewGroup)) {
            return this;
        }
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GSYVideoManager.fullscreen(this);
        if (videoAllCallBack != null) {
            videoAllCallBack.onEnterFullscreen(url, title, this);
        }
        return this;
    }

    /** Puts a window-fullscreen player back in its place; false when it was not fullscreen. */
    public boolean backFromFull() {
        if (normalParent == null) {
            return false;
        }
        ((ViewGroup) getParent()).removeView(this);
        normalParent.addView(this, normalIndex, normalParams);
        normalParent = null;
        GSYVideoManager.fullscreen(null);
        if (videoAllCallBack != null) {
            videoAllCallBack.onQuitFullscreen(url, title, this);
        }
        return true;
    }

    /** Follows the screen rotation: landscape enters window fullscreen, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils, boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else {
            backFromFull();
        }
    }

    protected static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
