/*
 * Bundles a SignCenterBean, a SignInBean and a separate list of gains into one serializable
 * object. The three parts are set independently, and any of them may be null.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;
import java.util.List;

public class SignInfoEntity implements Serializable {

    private SignCenterBean       signCenterBean;
    private SignInBean signInBean;
    /**
     * Capitalised field name, reached through getAppSignInGainList and setAppSignInGainList; it is
     * distinct from the gain list held inside SignInBean.
     */
    private List<GainVoListBean> AppSignInGainList;


    public List<GainVoListBean> getAppSignInGainList() {
        return AppSignInGainList;
    }

    public SignCenterBean getSignCenterBean() {
        return signCenterBean;
    }

    public SignInBean getSignInBean() {
        return signInBean;
    }

    public void setAppSignInGainList(List<GainVoListBean> appSignInGainList) {
        AppSignInGainList = appSignInGainList;
    }

    public void setSignCenterBean(SignCenterBean signCenterBean) {
        this.signCenterBean = signCenterBean;
    }

    public void setSignInBean(SignInBean signInBean) {
        this.signInBean = signInBean;
    }
}
