/*
 * Platform-neutral share interface: one method per content kind, plus two conversions between
 * SharePlatType and the SDK's own platform type.
 */
package com.misaza.sharestatistic.inter;

import com.misaza.sharestatistic.entity.ShareImageInfo;
import com.misaza.sharestatistic.entity.ShareMusicInfo;
import com.misaza.sharestatistic.entity.SharePlatType;
import com.misaza.sharestatistic.entity.ShareTextInfo;
import com.misaza.sharestatistic.entity.ShareUrlInfo;
import com.misaza.sharestatistic.entity.ShareVideoInfo;

/**
 * Carries out a share through a third-party SDK whose platform type is ThirdPlat.
 */
public interface IShareToPlat<ThirdPlat> {

    void shareText(ShareTextInfo textInfo);

    void shareImage(ShareImageInfo imageInfo);

    void shareVideo(ShareVideoInfo videoInfo);

    void shareMusic(ShareMusicInfo musicInfo);

    void shareUrl(ShareUrlInfo urlInfo);

    ThirdPlat exchangeSharePlatToThirdPlat(SharePlatType sharePlatType);

    /**
     * DefaultShareResultListener uses this to report every SDK callback as a SharePlatType.
     */
    SharePlatType exchangeThirdPlatToSharePlat(ThirdPlat platType);
}
