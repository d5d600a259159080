/*
 * Holds an address id plus success and error callback names as strings. The accessors spell
 * CallBack while the fields spell Callback, so mapping by accessor name and mapping by field name
 * see different property names.
 */
package com.misaza.time.common.webactivity.bean;

public class H5MethodCallBack {
    private String addressId;
    private String errorCallback;
    private String successCallback;

    public String getAddressId() {
        return addressId;
    }

    public String getErrorCallBack() {
        return errorCallback;
    }

    public String getSuccessCallBack() {
        return successCallback;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setErrorCallBack(String errorCallBack) {
        this.errorCallback = errorCallBack;
    }

    public void setSuccessCallBack(String successCallBack) {
        this.successCallback = successCallBack;
    }
}
