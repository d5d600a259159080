/*
 * Carries success and error callback names as strings. The fields are package-private, so code in
 * this package can read them without the accessors, whose names spell CallBack rather than
 * Callback.
 */
package com.misaza.time.common.webactivity.bean;

public  class LoginCallBack {
    String successCallback;
    String errorCallback;

    public String getErrorCallBack() {
                return errorCallback;
            }

    public String getSuccessCallBack() {
                return successCallback;
            }

    public void setErrorCallBack(String errorCallBack) {
                this.errorCallback = errorCallBack;
            }

    public void setSuccessCallBack(String successCallBack) {
                this.successCallback = successCallBack;
            }


}
