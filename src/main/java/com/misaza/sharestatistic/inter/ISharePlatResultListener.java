/*
 * Callbacks for one share, each given the SharePlatType it went to; onError also carries the
 * cause.
 */
package com.misaza.sharestatistic.inter;

import com.misaza.sharestatistic.entity.SharePlatType;

/**
 * The result of one share, reported with the platform it went to.
 */
public interface ISharePlatResultListener {

    void onStart(SharePlatType platType);

    void onSuccess(SharePlatType platType);

    void onError(SharePlatType platType, Throwable t);

    void onCancel(SharePlatType platType);
}
