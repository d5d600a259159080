/*
 * Callback for a confirmed picker choice, passing three indexes and one string value.
 */
package com.misaza.librarycommon.ui.view;

public interface OnPickerSelectListener {
    /**
     * 确定选择
     */
    void sureClick(int index1, String value1, int index2, int index3);
}
