/*
 * Pairs a free-text reason with a selected position. selectPosition is 0 when never set, so 0
 * alone cannot tell an unset choice from an explicit 0.
 */
package com.misaza.time.common.webactivity.bean;

public class ReasonBean {

    private String reasonDetail;
    private int selectPosition;

    public String getReasonDetail() {
        return reasonDetail;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setReasonDetail(String reasonDetail) {
        this.reasonDetail = reasonDetail;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
