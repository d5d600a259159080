package com.misaza.time.userlogin.entity;

import com.misaza.librarycommon.usercenter.entity.UserDataBean;

/**
 * The logged-in user as the app's own UserCenter keeps it: the login data and whether the user is
 * an official account.
 */
public class LoginResponse extends UserDataBean {
    private Integer isOfficial;

    public Integer getIsOfficial() {
        return isOfficial;
    }
}
