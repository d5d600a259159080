/*
 * Holds a category tab's server data as read-only fields. Only the child list and the check flag
 * can be changed from outside.
 */
package com.misaza.time.usergrowing.entity;

import java.util.List;

/**
 * A dress shop category tab with its sub-categories. showAll 1 puts an "all" child first; check
 * marks the selected tab on this screen only.
 */
public class DressCategoryBean {
    private int id;
    private String name;
    private String iconUrl;
    private String subIcon;
    private int showAll;
    private List<DressCategoryChildBean> childList;
    /**
     * transient, so serializers that honor the modifier leave it out. It starts false on every new
     * bean, whatever the server sends.
     */
    private transient boolean check;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getSubIcon() {
        return subIcon;
    }

    /**
     * Compare with 1; an unset value reads 0, meaning no "all" child.
     */
    public int getShowAll() {
        return showAll;
    }

    public List<DressCategoryChildBean> getChildList() {
        return childList;
    }

    /**
     * Stores the given list reference itself, not a copy, so later changes to that list show
     * through getChildList.
     */
    public void setChildList(List<DressCategoryChildBean> childList) {
        this.childList = childList;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Only this flag changes when the user picks a tab. The caller must clear it on the other
     * beans to keep a single tab checked.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
