/*
 * Describes one item by name, an isForever flag, scene and type ints and a validEndTime string.
 * The class compares nothing, and the end time stays text.
 */
package com.misaza.time.usergrowing.entity;

import java.io.Serializable;

public class successList implements Serializable {

    /**
     * isForever, scene and type are public, so they can be set directly as well as through their
     * setters; name and validEndTime are reachable only through accessors.
     */
    public int isForever;
    private String name;
    public int scene;
    public int type;
    private String validEndTime;

    public int getIsForever() {
        return isForever;
    }

    public String getName() {
        return name;
    }

    public int getScene() {
        return scene;
    }

    public int getType() {
        return type;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public void setIsForever(int isForever) {
        this.isForever = isForever;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }
}
