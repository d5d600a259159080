/*
 * Wraps a list of ServerTypeBean, read and written through getList and setList on the servers
 * field.
 */
package com.misaza.time.profile.entity;

import com.misaza.librarycommon.common.ServerTypeBean;

import java.util.List;

public class ServerDataEntity {

    private List<ServerTypeBean> servers;

    public List<ServerTypeBean> getList() {
        return servers;
    }

    public void setList(List<ServerTypeBean> list) {
        this.servers = list;
    }
}
