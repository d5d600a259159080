/*
 * Callback that receives a confirmed picker choice: the caller's type tag, the label, its id and
 * its index.
 */
package com.misaza.time.profile.utils;

public interface OnPickerSelectListener {
    //定义接口回调
    void sureClick(int selectType, String value,int id,int position);
}
