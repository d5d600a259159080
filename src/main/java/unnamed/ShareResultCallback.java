/*
 * Each share reports four possible events, each naming the platform; onError also carries the
 * cause.
 */
package unnamed;

import com.misaza.sharestatistic.entity.SharePlatType;

/**
 * The result of one share made through ShareClient, reported with the platform it went to.
 */
public interface ShareResultCallback {

    void onStart(SharePlatType platType);

    void onSuccess(SharePlatType platType);

    void onError(SharePlatType platType, Throwable t);

    void onCancel(SharePlatType platType);
}
