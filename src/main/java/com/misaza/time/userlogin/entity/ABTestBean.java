/*
 * Two int codes with getters only; an unset field reads 0, which is neither listed user type nor
 * group B.
 */
package com.misaza.time.userlogin.entity;

/**
 * The welfare A/B group of the user: userType 2 new, 1 old; groupCode 2 is group B.
 */
public class ABTestBean {
    private int userType;
    private int groupCode;

    public int getUserType() {
        return userType;
    }

    public int getGroupCode() {
        return groupCode;
    }
}
