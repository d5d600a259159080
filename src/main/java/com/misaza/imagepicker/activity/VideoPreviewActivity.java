/*
 * Plays one video from an address given in the intent, using a GSY detail player, and lets the
 * user confirm it when the screen is opened to choose a video. onCreate reads the intent extras
 * and wires the back and confirm buttons. It then builds player options from videoUrl and starts
 * playback, using the thumbnail as the cover, or the address when no thumbnail is given. Confirm
 * returns RESULT_OK with selectVideo set to true, unless the recorded size is over the upload
 * limit. Back click, back press and destruction each release the player when it exists.
 */
package com.misaza.imagepicker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.misaza.imagepicker.R;
import com.misaza.imagepicker.view.HeroCustomVideoPlayer;
import com.misaza.librarycommon.ossupload.OssUploadUtil;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import unnamed.ToastHelper;

public class VideoPreviewActivity extends GSYBaseActivityDetail<HeroCustomVideoPlayer> {

    private HeroCustomVideoPlayer player;

    private String videoUrl;

    private String videoThumb;

    /**
     * Byte size from the intent. It is read only when selectVideo is true; otherwise it stays 0.
     */
    private long videoSize;

    /**
     * Defaults to true when the extra is absent. When false, the confirm button is hidden and the
     * size is not read.
     */
    private boolean selectVideo;

    @Override
    public HeroCustomVideoPlayer getGSYVideoPlayer() {
        return player;
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    @Override
    public void clickForFullScreen() {

    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // Reads videoUrl, which onCreate assigns before calling initVideoBuilderMode().
        return new GSYVideoOptionBuilder()
                .setUrl(videoUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(" ")
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setSeekRatio(1);
    }

    private void onBackClick(View v) {
        finish();
        if (player != null) {
            player.release();
        }
    }

    private void onConfirmClick(View v) {
        // The limit is compared in bytes and shown in megabytes. For example, a limit of 104857600
        // bytes appears in the toast as 104857600 / 1024 / 1024 = 100.
        if (selectVideo && videoSize > OssUploadUtil.uploadSizeLimit) {
            ToastHelper.showShort(String.format(getString(R.string.str_video_too_large), OssUploadUtil.uploadSizeLimit / 1024 / 1024));
            return;
        }
        Intent data = new Intent();
        // The result carries only this flag, not the address or the size.
        data.putExtra("selectVideo", true);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (player != null) {
            player.release();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
        setContentView(R.layout.activity_video_preview);
        player = findViewById(R.id.detail_player);
        // The player's own title and back button are hidden, so the layout's iv_back handles going
        // back.
        player.getTitleTextView().setVisibility(View.GONE);
        player.getBackButton().setVisibility(View.GONE);
        videoUrl = getIntent().getStringExtra("videoUrl");
        // An address caught by ObjectUtils.isEmpty, or one not starting with "http" (https also passes), gets the
        // error state. Setup still continues below.
        if (ObjectUtils.isEmpty(videoUrl)
                || !videoUrl.startsWith("http")) {
            player.setErrorRes();
        }
        videoThumb = getIntent().getStringExtra("videoThumb");
        selectVideo = getIntent().getBooleanExtra("selectVideo", true);
        if (selectVideo) {
            videoSize = getIntent().getLongExtra("videoSize", 0);
        }
        findViewById(R.id.tv_next).setVisibility(selectVideo ? View.VISIBLE : View.GONE);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.tv_next).setOnClickListener(this::onConfirmClick);

        initVideoBuilderMode();

        // A null or empty thumbnail falls back to the video address as the cover source.
        player.loadCoverImage(videoThumb == null || videoThumb.isEmpty() ? videoUrl : videoThumb);
        player.startPlayLogic();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onBackClick and onBackPressed also release the player, so release may already have been
        // called once by this point.
        if (player != null) {
            player.release();
        }
    }
}
