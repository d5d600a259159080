/*
 * Turns share requests for text, images, video, music or a web link into Umeng ShareAction calls
 * and starts the share. Each share method follows the same path. It reads the Activity, the
 * content and the SharePlatType from its info object. It builds the matching Umeng media through
 * buildImage or the media constructors, maps the platform through exchangeSharePlatToThirdPlat,
 * and wraps the caller's callback in a DefaultShareResultListener that also receives this
 * instance. No state is kept between calls, and each call builds a fresh ShareAction that ends
 * with share().
 */
package com.misaza.sharestatistic.impl;

import android.app.Activity;
import android.text.TextUtils;

import com.misaza.sharestatistic.entity.SDescription;
import com.misaza.sharestatistic.entity.SImage;
import com.misaza.sharestatistic.entity.ShareImageInfo;
import com.misaza.sharestatistic.entity.ShareMusicInfo;
import com.misaza.sharestatistic.entity.SharePlatType;
import com.misaza.sharestatistic.entity.ShareTextInfo;
import com.misaza.sharestatistic.entity.ShareUrlInfo;
import com.misaza.sharestatistic.entity.ShareVideoInfo;
import com.misaza.sharestatistic.inter.IShareToPlat;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;

/**
 * Implements IShareToPlat with SHARE_MEDIA as the third-party platform type, so both exchange
 * methods convert between SharePlatType and Umeng's SHARE_MEDIA.
 */
public class DefaultShareToPlatImpl implements IShareToPlat<SHARE_MEDIA> {
    /**
     * The thumbnail is converted before the null check, but buildImage returns null for a null
     * SImage, so an absent thumbnail gives a null image that is then not attached. The text is
     * passed on as is, with no emptiness check, unlike the other share methods.
     */
    @Override
    public void shareText(ShareTextInfo textInfo) {
        UMImage image = buildImage(textInfo.getActivity(), textInfo.getThumbImage());
        ShareAction shareApi = new ShareAction(textInfo.getActivity());
        if (textInfo.getThumbImage() != null) {
            shareApi.withMedia(image);
        }
        shareApi
                .withText(textInfo.getText())
                .setPlatform(exchangeSharePlatToThirdPlat(textInfo.getPlatType()))
                .setCallback(new DefaultShareResultListener(this, textInfo.getCallback()))
                .share();
    }

    /**
     * At least one image is required: a null or zero-length array throws a RuntimeException. The
     * info's thumbnail is used only when exactly one image is given, where it becomes that image's
     * thumb. Extra text is added only when non-empty.
     */
    @Override
    public void shareImage(ShareImageInfo imageInfo) {
        ShareAction shareApi = new ShareAction(imageInfo.getActivity());
        SImage[] shareImages = imageInfo.getShareImages();
        if (shareImages == null)
            throw new RuntimeException("please config one pic at least for share!");
        // For example, three SImages give a three-element UMImage array sent with withMedias, and
        // getThumbImage is never read on this branch.
        if (shareImages.length > 1) {
            UMImage[] images = new UMImage[shareImages.length];
            for (int i = 0; i < shareImages.length; i++) {
                images[i] = buildImage(imageInfo.getActivity(), shareImages[i]);
            }
            shareApi.withMedias(images);
        } else if (shareImages.length == 1) {
            UMImage media = buildImage(imageInfo.getActivity(), shareImages[0]);
            if (imageInfo.getThumbImage() != null) {
                media.setThumb(buildImage(imageInfo.getActivity(), imageInfo.getThumbImage()));
            }
            shareApi.withMedia(media);
        } else {
            throw new RuntimeException("please config one pic at least for share!");
        }
        if (!TextUtils.isEmpty(imageInfo.getText())) {
            shareApi.withText(imageInfo.getText());
        }
        shareApi
                .setPlatform(exchangeSharePlatToThirdPlat(imageInfo.getPlatType()))
                .setCallback(new DefaultShareResultListener(this, imageInfo.getCallback()))
                .share();
    }

    /**
     * Shares a video by its network URL only. Title, thumbnail and description come from the
     * optional SDescription, and each is set only when present and non-empty, so a null
     * description gives a bare video.
     */
    @Override
    public void shareVideo(ShareVideoInfo videoInfo) {
        //默认方式：URL
        UMVideo video = new UMVideo(videoInfo.getNetVideoUrl());
        SDescription description = videoInfo.getWithDesc();
        if (description != null) {
            if (!TextUtils.isEmpty(description.getTitle())) {
                video.setTitle(description.getTitle());
            }
            if (description.getThumbImage() != null) {
                video.setThumb(buildImage(videoInfo.getActivity(), description.getThumbImage()));
            }
            if (!TextUtils.isEmpty(description.getDescription())) {
                video.setDescription(description.getDescription());
            }
        }
        //构建分享
        ShareAction shareApi = new ShareAction(videoInfo.getActivity());
        if (!TextUtils.isEmpty(videoInfo.getText())) {
            shareApi.withText(videoInfo.getText());
        }
        shareApi
                .setPlatform(exchangeSharePlatToThirdPlat(videoInfo.getPlatType()))
                .withMedia(video)
                .setCallback(new DefaultShareResultListener(this, videoInfo.getCallback()))
                .share();
    }

    /**
     * Builds a music share from its play URL, with the same optional description handling as
     * shareVideo. The target jump URL is set only when non-empty, and no separate share text is
     * attached.
     */
    @Override
    public void shareMusic(ShareMusicInfo musicInfo) {
        //默认方式：播放地址
        UMusic music = new UMusic(musicInfo.getMusicPlayUrl());
        SDescription description = musicInfo.getWithDesc();
        if (description != null) {
            if (!TextUtils.isEmpty(description.getTitle())) {
                music.setTitle(description.getTitle());
            }
            if (description.getThumbImage() != null) {
                music.setThumb(buildImage(musicInfo.getActivity(), description.getThumbImage()));
            }
            if (!TextUtils.isEmpty(description.getDescription())) {
                music.setDescription(description.getDescription());
            }
        }
        if (!TextUtils.isEmpty(musicInfo.getTargetJumpUrl())) {
            music.setmTargetUrl(musicInfo.getTargetJumpUrl());
        }
        new ShareAction(musicInfo.getActivity())
                .setPlatform(exchangeSharePlatToThirdPlat(musicInfo.getPlatType()))
                .withMedia(music)
                .setCallback(new DefaultShareResultListener(this, musicInfo.getCallback()))
                .share();
    }

    /**
     * Shares a web link as a UMWeb, filling title, thumbnail and description from the optional
     * SDescription in the same way as the other media methods.
     */
    @Override
    public void shareUrl(ShareUrlInfo urlInfo) {
        UMWeb web = new UMWeb(urlInfo.getShareUrl());
        SDescription description = urlInfo.getWithDesc();
        if (description != null) {
            if (!TextUtils.isEmpty(description.getTitle())) {
                web.setTitle(description.getTitle());
            }
            if (description.getThumbImage() != null) {
                web.setThumb(buildImage(urlInfo.getActivity(), description.getThumbImage()));
            }
            if (!TextUtils.isEmpty(description.getDescription())) {
                web.setDescription(description.getDescription());
            }
        }
        new ShareAction(urlInfo.getActivity())
                .setPlatform(exchangeSharePlatToThirdPlat(urlInfo.getPlatType()))
                .setCallback(new DefaultShareResultListener(this, urlInfo.getCallback()))
                .withMedia(web)
                .share();
    }

    /**
     * 分享平台类型转化为三方平台自己的平台类型，便于调用
     */
    @Override
    public SHARE_MEDIA exchangeSharePlatToThirdPlat(SharePlatType sharePlatType) {
        // Any value not matched below, null included, falls back to SHARE_MEDIA.QQ. For example,
        // Weibo maps to SINA and WeChatCircle maps to WEIXIN_CIRCLE.
        SHARE_MEDIA mPlatType = SHARE_MEDIA.QQ;
        if (sharePlatType == SharePlatType.QQ) {
            mPlatType = SHARE_MEDIA.QQ;
        } else if (sharePlatType == SharePlatType.QZONE) {
            mPlatType = SHARE_MEDIA.QZONE;
        } else if (sharePlatType == SharePlatType.WeChat) {
            mPlatType = SHARE_MEDIA.WEIXIN;
        } else if (sharePlatType == SharePlatType.WeChatCircle) {
            mPlatType = SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if (sharePlatType == SharePlatType.Weibo) {
            mPlatType = SHARE_MEDIA.SINA;
        }
        return mPlatType;
    }

    /**
     * 转化三方的平台类型为分享平台类型
     *
     * @param platType 第三方平台
     * @return SharePlatType
     */
    @Override
    public SharePlatType exchangeThirdPlatToSharePlat(SHARE_MEDIA platType) {
        // Inverse of exchangeSharePlatToThirdPlat for the same five platforms, so QZONE to QZONE
        // and back holds. Any other SHARE_MEDIA, or null, becomes SharePlatType.QQ.
        SharePlatType mShareMedia = SharePlatType.QQ;
        if (platType == SHARE_MEDIA.QQ) {
            mShareMedia = SharePlatType.QQ;
        } else if (platType == SHARE_MEDIA.WEIXIN) {
            mShareMedia = SharePlatType.WeChat;
        } else if (platType == SHARE_MEDIA.WEIXIN_CIRCLE) {
            mShareMedia = SharePlatType.WeChatCircle;
        } else if (platType == SHARE_MEDIA.SINA) {
            mShareMedia = SharePlatType.Weibo;
        } else if (platType == SHARE_MEDIA.QZONE) {
            mShareMedia = SharePlatType.QZONE;
        }
        return mShareMedia;
    }

    /**
     * 构建分享图片数据
     */
    private UMImage buildImage(Activity activty, SImage shareImage) {
        // Picks one image source by fixed precedence: URL, then bitmap, then a non-empty byte
        // array, then local file, then a positive resource id. For example, an SImage holding both
        // a URL and a bitmap is built from the URL. A null SImage, or one with none of these,
        // yields null.
        if (shareImage == null) return null;
        if (!TextUtils.isEmpty(shareImage.getImageUrl())) {
            return new UMImage(activty, shareImage.getImageUrl());
        } else if (shareImage.getBitmap() != null) {
            return new UMImage(activty, shareImage.getBitmap());
        } else if (shareImage.getBytes() != null && shareImage.getBytes().length > 0) {
            return new UMImage(activty, shareImage.getBytes());
        } else if (shareImage.getLocalFile() != null) {
            return new UMImage(activty, shareImage.getLocalFile());
        } else if (shareImage.getResoureId() > 0) {
            return new UMImage(activty, shareImage.getResoureId());
        }
        return null;
    }
}
