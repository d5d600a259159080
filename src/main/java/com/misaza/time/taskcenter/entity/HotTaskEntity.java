/*
 * Wraps a list of HotTaskBean items. The list is null until it is set.
 */
package com.misaza.time.taskcenter.entity;

import java.util.List;

public class HotTaskEntity {
    private List<HotTaskBean> list;

    public List<HotTaskBean> getList() {
        return list;
    }

    public void setList(List<HotTaskBean> list) {
        this.list = list;
    }
}
