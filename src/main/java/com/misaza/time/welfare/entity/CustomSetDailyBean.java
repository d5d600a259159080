/*
 * Wraps a single list of CustomBeanInner entries; the list is null until setBeanList is called and
 * is returned without copying.
 */
package com.misaza.time.welfare.entity;

import java.io.Serializable;
import java.util.List;

public class CustomSetDailyBean implements Serializable {
    private List<CustomBeanInner> beanList;

    public List<CustomBeanInner> getBeanList() {
        return beanList;
    }

    public void setBeanList(List<CustomBeanInner> beanList) {
        this.beanList = beanList;
    }
}
