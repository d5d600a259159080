/*
 * Wraps the expLogs list of UserExperienceRecordBean and exposes it through getList and setList
 * rather than through accessors named after the field.
 */
package com.misaza.time.usergrowing.entity;

import java.util.List;

public class UserExperienceRecordEntity {

    private List<UserExperienceRecordBean> expLogs;

    public List<UserExperienceRecordBean> getList() {
        return expLogs;
    }

    public void setList(List<UserExperienceRecordBean> list) {
        this.expLogs = list;
    }
}
