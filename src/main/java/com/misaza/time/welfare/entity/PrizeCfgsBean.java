/*
 * Holds a prize's id and its background picture value behind read-only getters. Being
 * Serializable, the whole object can be put into a Bundle or an Intent.
 */
package com.misaza.time.welfare.entity;

import java.io.Serializable;

/**
 * One prize of the lottery entrance on the welfare page: its id and its picture (an image or a
 * PAG animation).
 */
public class PrizeCfgsBean implements Serializable {
    private int id;
    private String background;

    public int getId() {
        return id;
    }

    public String getBackground() {
        return background;
    }
}
