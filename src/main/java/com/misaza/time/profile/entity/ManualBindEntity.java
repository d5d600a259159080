/*
 * Holds a role binding id, a gift code and an int type as plain fields with accessors; unlike most
 * beans in this package it is not Serializable.
 */
package com.misaza.time.profile.entity;

public class ManualBindEntity {

    private String roleBoundId;
    private String giftCode;
    private int type;

    public String getGiftCode() {
        return giftCode;
    }

    public String getRoleBoundId() {
        return roleBoundId;
    }

    public int getType() {
        return type;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    public void setRoleBoundId(String roleBoundId) {
        this.roleBoundId = roleBoundId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
