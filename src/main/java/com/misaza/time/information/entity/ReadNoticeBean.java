/*
 * Single-flag reply body of InfoApiService.readNotice; success is false when the server omits it.
 */
package com.misaza.time.information.entity;

/**
 * The answer to marking a notice read: whether the notice was unread and is now read.
 */
public class ReadNoticeBean {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
