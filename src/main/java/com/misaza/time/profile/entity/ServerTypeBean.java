/*
 * Serializable holder for one server type: its id, its name and a list of ServiceNameData entries.
 * It has plain getters and setters and no checks, so the list and name may be null.
 */
package com.misaza.time.profile.entity;

import java.io.Serializable;
import java.util.List;

public class ServerTypeBean implements Serializable {

    /**
     * Serializing this bean also writes each list element, so those elements must be serializable
     * too.
     */
    private List<ServiceNameData> gameServerBoList;
    private int serverTypeId;
    private String serverTypeName;

    public List<ServiceNameData> getGameServerBoList() {
        return gameServerBoList;
    }

    public int getServerTypeId() {
        return serverTypeId;
    }

    public String getServerTypeName() {
        return serverTypeName;
    }

    public void setGameServerBoList(List<ServiceNameData> gameServerBoList) {
        this.gameServerBoList = gameServerBoList;
    }

    public void setServerTypeId(int serverTypeId) {
        this.serverTypeId = serverTypeId;
    }

    public void setServerTypeName(String serverTypeName) {
        this.serverTypeName = serverTypeName;
    }
}
