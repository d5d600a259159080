/*
 * Holds one boolean, read by isExist() and written by setExist; it is false until set.
 */
package com.misaza.time.profile.entity;

public class CancleStatus {
    public boolean isExist;

    public boolean isExist() {
        return isExist;
    }

    public void setExist(boolean exist) {
        isExist = exist;
    }
}
