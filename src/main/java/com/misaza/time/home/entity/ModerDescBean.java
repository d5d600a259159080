/*
 * Wraps a single list of Duty entries, stored and returned as the same reference, and null until
 * set.
 */
package com.misaza.time.home.entity;

import java.util.List;

public class ModerDescBean {
    private List<Duty> moderatorDutyList;

    public List<Duty> getModeratorDutyList() {
        return moderatorDutyList;
    }

    public void setModeratorDutyList(List<Duty> moderatorDutyList) {
        this.moderatorDutyList = moderatorDutyList;
    }
}
