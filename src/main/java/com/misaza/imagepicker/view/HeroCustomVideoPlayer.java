/*
 * Extends the GSY standard player with three additions: its own cover ImageView placed beneath
 * every other child, taps that toggle the controls with an automatic hide while playing, and an
 * optional review-state overlay. showControls is the single place that changes the visibility of
 * fullscreenButton and startButton, cancels any pending hide, notifies the ShowListener and, when
 * playing, posts hideControls again. setState and restartTimerTask both go through it. Once the
 * overlay is visible, showControls leaves startButton hidden.
 */
package com.misaza.imagepicker.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.misaza.imagepicker.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The app's video player: the standard player over a cover image, which shows the video's cover
 * until playback draws over it, or the error image when set.
 */
public class HeroCustomVideoPlayer extends StandardGSYVideoPlayer {

    /** How long the controls stay up while a video plays. */
    private static final long CONTROLS_SHOWN_MS = 2500;

    /** Told when the player's controls show (true) or hide (false). */
    public interface ShowListener {
        void onShow(boolean show);
    }

    private ImageView coverImage;
    private int errorRes;
    private ShowListener showListener;
    /**
     * Starts true, so the first tap hides the controls.
     */
    private boolean controlsShown = true;
    /**
     * Created on first use by setAuditStatusUI; while it is null or not visible, startButton
     * follows the controls.
     */
    private TextView auditText;
    /**
     * Kept in one field so that removeCallbacks can find and cancel the exact Runnable posted
     * earlier; a new lambda each time would never match it.
     */
    private final Runnable hideControls = () -> showControls(false);

    public HeroCustomVideoPlayer(Context context) {
        super(context);
        initCover(context);
    }

    public HeroCustomVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCover(context);
    }

    private void initCover(Context context) {
        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Index 0 puts the cover behind the player's own views, so the video surface and the
        // controls draw over it.
        addView(coverImage, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // a tap on the video shows the controls, or hides them when they are up
        videoView.setOnTouchListener((v, event) -> {
            // Only ACTION_UP toggles, so one tap toggles once instead of on both down and up.
            if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
                showControls(!controlsShown);
            }
            // Returning true consumes the whole gesture, so the video view's own touch handling
            // does not run.
            return true;
        });
    }

    /**
     * Replaces any earlier listener; null stops the callbacks, because showControls checks for it.
     */
    public void setShowListener(ShowListener listener) {
        this.showListener = listener;
    }

    private void showControls(boolean show) {
        // Cancelling first makes each call restart the 2500 ms countdown instead of stacking
        // hides.
        removeCallbacks(hideControls);
        controlsShown = show;
        int visibility = show ? View.VISIBLE : View.GONE;
        fullscreenButton.setVisibility(visibility);
        // Keeps the play button hidden under a visible review overlay, so playback can't start
        // from there.
        if (auditText == null || auditText.getVisibility() != View.VISIBLE) {
            startButton.setVisibility(visibility);
        }
        if (showListener != null) {
            showListener.onShow(show);
        }
        // Only a playing video schedules the hide; controls shown in any other state stay up until
        // tapped.
        if (show && currentState == CURRENT_STATE_PLAYING) {
            postDelayed(hideControls, CONTROLS_SHOWN_MS);
        }
    }

    @Override
    protected void setState(int state) {
        super.setState(state);
        // playing hides the controls after a while; any other state keeps them up
        if (state == CURRENT_STATE_PLAYING) {
            // Playing restarts the countdown by showing the controls again.
            restartTimerTask();
        } else if (state != CURRENT_STATE_PREPAREING) {
            removeCallbacks(hideControls);
        }
    }

    /** The controls are shown again and hide once the usual time has passed. */
    public void restartTimerTask() {
        showControls(true);
    }

    /**
     * For a video post still under review (1) or refused (2): no playback, the cover with the
     * review state over it; the author of a refused one taps it to edit the post again.
     */
    public void setAuditStatusUI(boolean isMine, int auditStatus, String coverUrl, Runnable onEdit) {
        // The cover loads with whatever errorRes holds at this moment, so calling setErrorRes
        // first makes a failed load show the error image.
        loadCoverImage(coverUrl);
        startButton.setVisibility(View.GONE);
        // The overlay is added only once and after the other children, so it sits above the
        // player; later calls only update its text and click.
        if (auditText == null) {
            auditText = new TextView(getContext());
            auditText.setTextColor(Color.WHITE);
            auditText.setGravity(Gravity.CENTER);
            auditText.setBackgroundColor(0x80000000);
            addView(auditText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        auditText.setVisibility(View.VISIBLE);
        // Example: isMine true, status 2 and onEdit set give the editable refused text and a click
        // that runs onEdit. Status 1 gives the pending text and no click. Any status other than 1
        // shows a refused text.
        boolean canEdit = isMine && auditStatus == 2 && onEdit != null;
        auditText.setText(auditStatus == 1 ? R.string.video_audit_pending
                : canEdit ? R.string.video_audit_refused_edit : R.string.video_audit_refused);
        // Passing null replaces a listener left from an earlier call, so an onEdit from that call
        // no longer runs.
        auditText.setOnClickListener(canEdit ? v -> onEdit.run() : null);
    }

    /**
     * A video the system stopped while the screen was away still says it plays: it is marked
     * paused, so the screen's resume and pause put it back on its frame.
     */
    public void resetPauseState() {
        // setState goes through the override, so the pending hide is cancelled and the controls
        // stay up.
        if (currentState == CURRENT_STATE_PLAYING) {
            setState(CURRENT_STATE_PAUSE);
        }
    }

    /**
     * Shows the image at url (a cover, or a video whose frame Glide reads) under the player; the
     * error image, when set, stands in if it can't be loaded.
     */
    public void loadCoverImage(String url) {
        // Glide ties the request to the view's context, and into replaces any earlier load into
        // coverImage.
        Glide.with(getContext()).load(url).error(errorRes).into(coverImage);
    }

    /**
     * Shows the error image as the cover, for a video the player may not be able to play.
     */
    public void setErrorRes() {
        // Stored as well as shown, so later loadCoverImage calls fall back to the same image.
        errorRes = R.drawable.error_two;
        coverImage.setImageResource(errorRes);
    }
}
