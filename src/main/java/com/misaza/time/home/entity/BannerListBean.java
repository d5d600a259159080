/*
 * Serializable banner data read only through getters. Nothing here checks that the jump fields
 * match contentType, so the caller chooses which of h5Url, jumpPageParamBean or aliProductId to
 * follow.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;

/**
 * A banner of the recommend feed or a shop: an in-app jump (contentType, jumpPageParamBean) or, with an aliProductId, a Taobao link.
 */
public class BannerListBean implements Serializable {
    private String id;
    private String url;
    private String bannerUrl;
    private int contentType;
    private String h5Url;
    private String h5Title;
    private String toAppAndroid;
    /**
     * A nested object that stays null when the banner carries no page jump.
     */
    private JumpPageParamBean jumpPageParamBean;
    /**
     * An int flag, so an absent value reads as 0.
     */
    private int isNeedToken;
    private String aliProductId;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public int getContentType() {
        return contentType;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getH5Title() {
        return h5Title;
    }

    public String getToAppAndroid() {
        return toAppAndroid;
    }

    public JumpPageParamBean getJumpPageParamBean() {
        return jumpPageParamBean;
    }

    public int getIsNeedToken() {
        return isNeedToken;
    }

    public String getAliProductId() {
        return aliProductId;
    }
}
