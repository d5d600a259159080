package unnamed;

import com.misaza.sharestatistic.entity.SharePlatType;
import com.misaza.sharestatistic.entity.ShareImageEntity;
import com.misaza.sharestatistic.entity.ShareMusicEntity;
import com.misaza.sharestatistic.entity.ShareTextEntity;
import com.misaza.sharestatistic.entity.ShareVideoEntity;
import com.misaza.sharestatistic.entity.ShareWebEntity;

/**
 * ThirdPlat is the platform type of the third-party library. toThirdPlat and toSharePlat convert
 * between it and SharePlatType.
 */
public interface ThirdPartyShareBridge<ThirdPlat> {
    void reportShareClick(ShareTextEntity entity);

    void reportShareSuccess(ShareVideoEntity entity);

    void reportShareFailure(ShareMusicEntity entity);

    ThirdPlat toThirdPlat(SharePlatType sharePlatType);

    SharePlatType toSharePlat(ThirdPlat thirdPlatType);

    void reportShareCancel(ShareWebEntity entity);

    void reportPlatformEvent(ShareImageEntity entity);
}
