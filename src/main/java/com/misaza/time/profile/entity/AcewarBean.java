/*
 * Serializable so a role can be put in a Bundle and passed between screens together with its code.
 */
package com.misaza.time.profile.entity;

import java.io.Serializable;

/**
 * The role a code names (role/manualBoundForWP, ...ByEmail): type 1 with the code only checked,
 * 5 bound, 6 bound by another account; the screens carry it on with the code.
 */
public class AcewarBean implements Serializable {
    private String gameHeadUrl;
    private String roleName;
    private int type;
    private String code;

    public String getGameHeadUrl() {
        return gameHeadUrl;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    /**
     * Only code has a setter; the head image, role name and type keep the values the object was
     * built or read with.
     */
    public void setCode(String code) {
        this.code = code;
    }
}
