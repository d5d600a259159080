/*
 * Describes one filter option: a display name and numeric id given at construction, plus a
 * selection flag toggled through setSelect.
 */
package com.misaza.time.home.entity;

public class PostFilterBean {

    private String filterName;
    private int id;
    /**
     * A primitive boolean, so every new filter starts unselected until setSelect(true) is called.
     */
    private boolean isSelect;

    public PostFilterBean(String filterName, int id){
        this.filterName = filterName;
        this.id = id;
    }

    public String getFilterName() {
        return filterName;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
