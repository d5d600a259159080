/*
 * Serializable server entry with a name, an id and an int item type, all changeable through
 * setters.
 */
package com.misaza.librarycommon.common;

import java.io.Serializable;

public class ServiceNameData implements Serializable {
    private String serverName;

    private int serverId;

    private int itemType = 10;

    /**
     * Delegates to the three-argument constructor with item type 11, so an object built this way
     * reports 11 until setItemType changes it.
     */
    public ServiceNameData(String serverName, int serverId) {
        this(serverName, serverId, 11);
    }

    /**
     * Stores all three values as given, with no checks.
     */
    public ServiceNameData(String serverName, int serverId, int itemType) {
        this.serverName = serverName;
        this.itemType = itemType;
        this.serverId = serverId;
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
