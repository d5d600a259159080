/*
 * Holds a server's name and numeric id together with an integer item type, as a serializable value
 * with plain getters and setters; callers that omit the type get 11.
 */
package com.misaza.time.profile.entity;

import java.io.Serializable;

public class ServiceNameData implements Serializable {
    /**
     * Both constructors assign itemType, so this initial 10 is always overwritten during
     * construction.
     */
    private int itemType = 10;

    private String serverName;

    private int serverId;

    public ServiceNameData(String serverName, int serverId, int itemType){
        this.serverName = serverName;
        this.itemType = itemType;
        this.serverId = serverId;
    }

    public ServiceNameData(String serverName, int serverId){
        this(serverName, serverId, 11);
    }

    public int getItemType() {
        return itemType;
    }

    public int getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
