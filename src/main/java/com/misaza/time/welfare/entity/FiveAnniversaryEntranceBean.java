/*
 * Describes an entrance item: an icon string, a url string, two int flags and a nested
 * MarkNumVoBean of counters. Fields are private, so the accessors are the only way in, and the
 * nested bean is null until setMarkNumVo is called.
 */
package com.misaza.time.welfare.entity;

import java.io.Serializable;

public class FiveAnniversaryEntranceBean implements Serializable {
    private String icon;
    private int isCombination;
    private int isShowFive;
    private MarkNumVoBean markNumVo;
    private String url;

    public String getIcon() {
        return icon;
    }

    public int getIsCombination() {
        return isCombination;
    }

    public int getIsShowFive() {
        return isShowFive;
    }

    /**
     * Returns the nested object itself, so changes made to it show through this bean.
     */
    public MarkNumVoBean getMarkNumVo() {
        return markNumVo;
    }

    public String getUrl() {
        return url;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsCombination(int isCombination) {
        this.isCombination = isCombination;
    }

    public void setIsShowFive(int isShowFive) {
        this.isShowFive = isShowFive;
    }

    public void setMarkNumVo(MarkNumVoBean markNumVo) {
        this.markNumVo = markNumVo;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
