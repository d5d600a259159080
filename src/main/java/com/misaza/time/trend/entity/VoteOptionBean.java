/*
 * Holds the edit state of one vote option row: whether it may be deleted, a flag for the duplicate
 * hint, and the row's current text. Only the delete flag is set by the constructor; editTextValue
 * stays null and the hint flag false until their setters are called.
 */
package com.misaza.time.trend.entity;

public class VoteOptionBean {

    private boolean isCanDelete;
    private boolean isShowSameHint;//是否显示 选项重复
    private String editTextValue;

    public VoteOptionBean(boolean isCanDelete) {
        this.isCanDelete = isCanDelete;
    }

    public String getEditTextValue() {
        return editTextValue;
    }

    public void setEditTextValue(String editTextValue) {
        this.editTextValue = editTextValue;
    }

    public boolean isCanDelete() {
        return isCanDelete;
    }

    public boolean isShowSameHint() {
        return isShowSameHint;
    }

    public void setCanDelete(boolean canDelete) {
        isCanDelete = canDelete;
    }

    public void setShowSameHint(boolean showSameHint) {
        isShowSameHint = showSameHint;
    }
}
