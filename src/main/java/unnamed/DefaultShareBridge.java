/*
 * Turns each ShareClient request into one Umeng ShareAction and sends it. Each share method builds
 * the Umeng media from the entity: a UMWeb, UMVideo, UMusic or one or more UMImage, plus optional
 * text. It then hands the action to share(), which sets the platform and callback and starts it.
 * Images of every kind pass through buildImage. toThirdPlat and toSharePlat convert platform types
 * both ways, so ShareCallbackAdapter can report results in the app's own types.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.misaza.sharestatistic.entity.ShareImage;
import com.misaza.sharestatistic.entity.ShareImageEntity;
import com.misaza.sharestatistic.entity.ShareMusicEntity;
import com.misaza.sharestatistic.entity.SharePlatType;
import com.misaza.sharestatistic.entity.ShareTextEntity;
import com.misaza.sharestatistic.entity.ShareVideoEntity;
import com.misaza.sharestatistic.entity.ShareWebEntity;
import com.misaza.sharestatistic.entity.ShareWebMedia;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;

/**
 * The bridge ShareCore installs when none is set: each ShareClient request becomes one Umeng
 * ShareAction, whose results reach the entity's callback through ShareCallbackAdapter.
 */
public class DefaultShareBridge implements ThirdPartyShareBridge<SHARE_MEDIA> {

    /** Text, with the thumbnail when one is given. */
    @Override
    public void shareText(ShareTextEntity entity) {
        // The thumbnail is attached as the action's media, so text with a thumbnail is sent as an
        // image share that carries text.
        ShareAction action = new ShareAction(entity.getActivity());
        if (entity.getThumbImage() != null) {
            action.withMedia(buildImage(entity.getActivity(), entity.getThumbImage()));
        }
        action.withText(entity.getText());
        share(action, entity.getPlatformType(), entity.getCallback());
    }

    /** Video by its URL. */
    @Override
    public void shareVideo(ShareVideoEntity entity) {
        UMVideo video = new UMVideo(entity.getNetVideoUrl());
        ShareWebMedia desc = entity.getMedia();
        // Title, thumbnail and description are each set only when present; an empty title or
        // description leaves Umeng's own default in place.
        if (desc != null) {
            if (!TextUtils.isEmpty(desc.getTitle())) {
                video.setTitle(desc.getTitle());
            }
            if (desc.getThumbImage() != null) {
                video.setThumb(buildImage(entity.getActivity(), desc.getThumbImage()));
            }
            if (!TextUtils.isEmpty(desc.getDescription())) {
                video.setDescription(desc.getDescription());
            }
        }
        ShareAction action = new ShareAction(entity.getActivity());
        // Empty text is skipped, so the action carries the video alone.
        if (!TextUtils.isEmpty(entity.getText())) {
            action.withText(entity.getText());
        }
        share(action.withMedia(video), entity.getPlatformType(), entity.getCallback());
    }

    /** Music by its play URL, opening the target URL when given. */
    @Override
    public void shareMusic(ShareMusicEntity entity) {
        UMusic music = new UMusic(entity.getMusicUrl());
        ShareWebMedia desc = entity.getMedia();
        if (desc != null) {
            if (!TextUtils.isEmpty(desc.getTitle())) {
                music.setTitle(desc.getTitle());
            }
            if (desc.getThumbImage() != null) {
                music.setThumb(buildImage(entity.getActivity(), desc.getThumbImage()));
            }
            if (!TextUtils.isEmpty(desc.getDescription())) {
                music.setDescription(desc.getDescription());
            }
        }
        // The target URL is what opening the card leads to; without it only the play URL is set.
        if (!TextUtils.isEmpty(entity.getTargetUrl())) {
            music.setmTargetUrl(entity.getTargetUrl());
        }
        share(new ShareAction(entity.getActivity()).withMedia(music), entity.getPlatformType(), entity.getCallback());
    }

    /** A web page. */
    @Override
    public void shareWeb(ShareWebEntity entity) {
        UMWeb web = new UMWeb(entity.getUrl());
        ShareWebMedia desc = entity.getMedia();
        if (desc != null) {
            if (!TextUtils.isEmpty(desc.getTitle())) {
                web.setTitle(desc.getTitle());
            }
            if (desc.getThumbImage() != null) {
                web.setThumb(buildImage(entity.getActivity(), desc.getThumbImage()));
            }
            if (!TextUtils.isEmpty(desc.getDescription())) {
                web.setDescription(desc.getDescription());
            }
        }
        share(new ShareAction(entity.getActivity()).withMedia(web), entity.getPlatformType(), entity.getCallback());
    }

    /** One or more images; at least one is needed. */
    @Override
    public void shareImages(ShareImageEntity entity) {
        ShareImage[] images = entity.getImages();
        // A null or empty image array fails at once, before any ShareAction is built.
        if (images == null || images.length == 0) {
            throw new RuntimeException("please config one pic at least for share!");
        }
        ShareAction action = new ShareAction(entity.getActivity());
        // Several images go out together through withMedias, and each one is built from its own
        // source. The entity's thumbnail is used only in the single-image branch.
        if (images.length > 1) {
            UMImage[] medias = new UMImage[images.length];
            for (int i = 0; i < images.length; i++) {
                medias[i] = buildImage(entity.getActivity(), images[i]);
            }
            action.withMedias(medias);
        } else {
            UMImage media = buildImage(entity.getActivity(), images[0]);
            // For a single image, the entity's separate thumbnail becomes that image's thumb.
            if (entity.getThumbImage() != null) {
                media.setThumb(buildImage(entity.getActivity(), entity.getThumbImage()));
            }
            action.withMedia(media);
        }
        if (!TextUtils.isEmpty(entity.getText())) {
            action.withText(entity.getText());
        }
        share(action, entity.getPlatformType(), entity.getCallback());
    }

    @Override
    public SHARE_MEDIA toThirdPlat(SharePlatType sharePlatType) {
        // Four types are matched and everything else falls through to QQ. That includes null and
        // any type added later.
        if (sharePlatType == SharePlatType.QZONE) {
            return SHARE_MEDIA.QZONE;
        } else if (sharePlatType == SharePlatType.WeChat) {
            return SHARE_MEDIA.WEIXIN;
        } else if (sharePlatType == SharePlatType.WeChatCircle) {
            return SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if (sharePlatType == SharePlatType.Weibo) {
            return SHARE_MEDIA.SINA;
        }
        // Fallback for every unmatched type.
        return SHARE_MEDIA.QQ;
    }

    @Override
    public SharePlatType toSharePlat(SHARE_MEDIA thirdPlatType) {
        // This is the inverse of toThirdPlat for the five matched values. Any other Umeng platform
        // is reported as QQ.
        if (thirdPlatType == SHARE_MEDIA.QZONE) {
            return SharePlatType.QZONE;
        } else if (thirdPlatType == SHARE_MEDIA.WEIXIN) {
            return SharePlatType.WeChat;
        } else if (thirdPlatType == SHARE_MEDIA.WEIXIN_CIRCLE) {
            return SharePlatType.WeChatCircle;
        } else if (thirdPlatType == SHARE_MEDIA.SINA) {
            return SharePlatType.Weibo;
        }
        return SharePlatType.QQ;
    }

    /**
     * All share methods end here. The platform is converted last, and each share gets its own
     * adapter around the entity's callback.
     */
    private void share(ShareAction action, SharePlatType platType, ShareResultCallback callback) {
        action.setPlatform(toThirdPlat(platType))
                .setCallback(new ShareCallbackAdapter(this, callback))
                .share();
    }

    /** The first usable source wins: URL, bitmap, bytes, file, resource id. */
    private UMImage buildImage(Activity activity, ShareImage image) {
        // The checks run in this order, so when a ShareImage has both a URL and a bitmap, the URL
        // is used. Bytes count only when the array is non-empty, and a resource id only when it is
        // above 0.
        if (!TextUtils.isEmpty(image.getUrl())) {
            return new UMImage(activity, image.getUrl());
        } else if (image.getBitmap() != null) {
            return new UMImage(activity, image.getBitmap());
        } else if (image.getBytes() != null && image.getBytes().length > 0) {
            return new UMImage(activity, image.getBytes());
        } else if (image.getFile() != null) {
            return new UMImage(activity, image.getFile());
        } else if (image.getResourceId() > 0) {
            return new UMImage(activity, image.getResourceId());
        }
        // Reached when the ShareImage has no usable source.
        return null;
    }
}
