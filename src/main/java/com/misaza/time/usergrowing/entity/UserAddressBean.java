/*
 * Wraps a list of AddressInformationBean; the field is named list, but its accessors are
 * getAddressInformationBeanList and setAddressInformationBeanList.
 */
package com.misaza.time.usergrowing.entity;

import java.util.List;

public class UserAddressBean {


    private List<AddressInformationBean> list;

    public List<AddressInformationBean> getAddressInformationBeanList() {
        return list;
    }

    public void setAddressInformationBeanList(List<AddressInformationBean> addressInformationBeanList) {
        list = addressInformationBeanList;
    }
}
