package com.misaza.time.taskcenter.entity;

/**
 * Holds one authorised account entry: user id, auth code, sort text, type id, platform type, and a
 * flag for the edit state of a list.
 */
public class AuthorBean {
    private String userId;
    private String authCode;
    private String sort;
    /**
     * Beans made with the default constructor start with typeId 1 unless setTypeId changes it.
     */
    private int typeId =1;
    private int platformType;
    /**
     * This flag is kept next to the account fields and defaults to false.
     */
    private boolean isEditRecyclerView;

    public String getAuthCode() {
        return authCode;
    }

    public int getPlatformType() {
        return platformType;
    }

    public String getSort() {
        return sort;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isEditRecyclerView() {
        return isEditRecyclerView;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setEditRecyclerView(boolean editRecyclerView) {
        isEditRecyclerView = editRecyclerView;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
