/*
 * Name and id are fixed; only select changes, so the choice can move between rows.
 */
package com.misaza.time.taskcenter.entity;

/**
 * One row of a task filter popup: its text, its id and whether it is the current choice.
 */
public class PopSelectBean {
    private final String name;
    private final int id;
    private boolean select;

    /**
     * Rows built this way start unselected.
     */
    public PopSelectBean(String name, int id) {
        this(name, id, false);
    }

    public PopSelectBean(String name, int id, boolean select) {
        this.name = name;
        this.id = id;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
