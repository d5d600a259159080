/*
 * Has the same two fields as PrizeCfgsBean, id and background, but does not implement
 * Serializable.
 */
package com.misaza.time.welfare.entity;

/**
 * One prize of a fish-pond product: its id and its picture (an image or a PAG animation).
 */
public class PrizesBean {
    private int id;
    private String background;

    public int getId() {
        return id;
    }

    public String getBackground() {
        return background;
    }
}
