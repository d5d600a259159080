/*
 * Serializable record of one server type: its numeric id, its display name and the list of servers
 * it holds as ServiceNameData. The sample above the fields shows the expected shape, with each
 * server given as an id and a name.
 */
package com.misaza.librarycommon.common;

import java.io.Serializable;
import java.util.List;

public class ServerTypeBean implements Serializable {
    /**
     * gameServerBoList : [{"serverId":1,"serverName":"美服"},{"serverId":2,"serverName":"欧服"},{"serverId":3,"serverName":"日服"},{"serverId":4,"serverName":"韩服"},{"serverId":5,"serverName":"港澳台"},{"serverId":6,"serverName":"其他"}]
     * serverTypeId : 2
     * serverTypeName : 本体服(物理服)
     */

    private List<ServiceNameData> gameServerBoList;
    /**
     * If never set, the id stays 0 and the name and server list stay null.
     */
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
