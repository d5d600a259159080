/*
 * Contract for passing share requests to a third-party share SDK, generic over that SDK's platform
 * type.
 */
package unnamed;

import com.misaza.sharestatistic.entity.SharePlatType;
import com.misaza.sharestatistic.entity.ShareImageEntity;
import com.misaza.sharestatistic.entity.ShareMusicEntity;
import com.misaza.sharestatistic.entity.ShareTextEntity;
import com.misaza.sharestatistic.entity.ShareVideoEntity;
import com.misaza.sharestatistic.entity.ShareWebEntity;

public interface ThirdPartyShareBridge<ThirdPlat> {
    void shareText(ShareTextEntity entity);

    void shareVideo(ShareVideoEntity entity);

    void shareMusic(ShareMusicEntity entity);

    /**
     * toThirdPlat and toSharePlat convert platform identifiers between SharePlatType and the SDK's
     * own type, one for each direction.
     */
    ThirdPlat toThirdPlat(SharePlatType sharePlatType);

    SharePlatType toSharePlat(ThirdPlat thirdPlatType);

    void shareWeb(ShareWebEntity entity);

    void shareImages(ShareImageEntity entity);
}
