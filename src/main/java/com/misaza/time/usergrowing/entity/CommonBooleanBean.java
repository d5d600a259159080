/*
 * Holds one success flag, which is false until it is set.
 */
package com.misaza.time.usergrowing.entity;

public class CommonBooleanBean {
    boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
