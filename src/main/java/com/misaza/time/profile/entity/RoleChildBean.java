/*
 * Holds one role entry (role and server ids and names, level, default flag, bound id, description)
 * so it can be passed between Android components as a Parcelable. writeToParcel flattens the eight
 * fields in a fixed order, and CREATOR rebuilds an instance through the protected Parcel
 * constructor, which reads them back in that same order.
 */
package com.misaza.time.profile.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RoleChildBean implements Parcelable {

    private String roleId;
    private int roleLevel;
    private String serverId;
    private String roleName;
    private String serverName;
    private int isDefault;
    private long roleBoundId;
    public String description;

    /**
     * Used by code that fills the bean with setters; strings start null and numbers start at 0.
     */
    public RoleChildBean() {
    }

    public String getDescription() {
        return description;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public long getRoleBoundId() {
        return roleBoundId;
    }

    public String getRoleId() {
        return roleId;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setRoleBoundId(long roleBoundId) {
        this.roleBoundId = roleBoundId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }


    /**
     * Android finds this public static CREATOR field by name when unparcelling. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Creator<RoleChildBean> CREATOR = new Creator<RoleChildBean>() {
        @Override
        public RoleChildBean createFromParcel(Parcel in) {
            return new RoleChildBean(in);
        }

        @Override
        public RoleChildBean[] newArray(int size) {
            return new RoleChildBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(roleId);
        parcel.writeInt(roleLevel);
        parcel.writeString(serverId);
        parcel.writeString(roleName);
        parcel.writeString(serverName);
        parcel.writeInt(isDefault);
        parcel.writeLong(roleBoundId);
        parcel.writeString(description);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, including the long
     * roleBoundId through readLong.
     */
    protected RoleChildBean(Parcel in) {
        roleId = in.readString();
        roleLevel = in.readInt();
        serverId = in.readString();
        roleName = in.readString();
        serverName = in.readString();
        isDefault = in.readInt();
        roleBoundId = in.readLong();
        description = in.readString();
    }
}
