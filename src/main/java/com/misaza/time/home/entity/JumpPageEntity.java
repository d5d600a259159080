/*
 * Describes one navigation target: a type code, an activity name, an H5 page with title and url,
 * token, navigation-bar and back-button codes, and a nested parameter bean. It is Serializable,
 * and so is JumpPageParamBean, so the whole object can be serialized together.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;

/**
 * desc   : 统一跳转页
 */
public class JumpPageEntity implements Serializable {
    private String actName;
    private int type;

    private String  h5Title;
    /**
     * 页面url
     */

    private String h5Url;
    /**
     * 1-needToken 2-#openidtoken
     */

    private int isNeedToken;
    /**
     * 是否需要隐藏导航栏
     */
    private int needNav = 1;

    /**
     * 返回按钮类型 1-返回按钮 2-关闭按钮
     */
    private int backType = 1;
    /**
     * Null until set, so callers reading postId, productId or topicId through getParam() must
     * check it first.
     */
    private JumpPageParamBean param;

    public String getActName() {
        return actName;
    }

    public int getBackType() {
        return backType;
    }

    public String getH5Title() {
        return h5Title;
    }

    public String getH5Url() {
        return h5Url;
    }

    public int getIsNeedToken() {
        return isNeedToken;
    }

    /**
     * Returns 1 unless setNeedNav has stored another value; backType likewise starts at 1.
     */
    public int getNeedNav() {
        return needNav;
    }

    public JumpPageParamBean getParam() {
        return param;
    }

    public int getType() {
        return type;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    /**
     * @param backType 返回按钮类型 1-返回按钮 2-关闭按钮
     */
    public void setBackType(int backType) {
        this.backType = backType;
    }

    public void setH5Title(String h5Title) {
        this.h5Title = h5Title;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    /**
     * No range check is made: any int is stored, not only the 1 and 2 codes listed on the field.
     */
    public void setIsNeedToken(int isNeedToken) {
        this.isNeedToken = isNeedToken;
    }

    public void setNeedNav(int needNav) {
        this.needNav = needNav;
    }

    public void setParam(JumpPageParamBean param) {
        this.param = param;
    }

    public void setType(int type) {
        this.type = type;
    }
}
