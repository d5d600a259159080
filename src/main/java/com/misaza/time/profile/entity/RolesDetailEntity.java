/*
 * Wraps a list of RolesTheDetailsBean under details; the list is stored and returned by reference
 * and is null until set.
 */
package com.misaza.time.profile.entity;

import java.io.Serializable;
import java.util.List;

public class RolesDetailEntity implements Serializable {

    private List<RolesTheDetailsBean> details;


    public List<RolesTheDetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<RolesTheDetailsBean> details) {
        this.details = details;
    }
}
