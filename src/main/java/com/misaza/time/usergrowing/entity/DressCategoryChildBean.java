/*
 * Serializable category child entry with an fstId, an id and a name. All three are supplied
 * through the single constructor.
 */
package com.misaza.time.usergrowing.entity;

import java.io.Serializable;

public class DressCategoryChildBean implements Serializable {
    /**
     * Public, unlike id and name, so it can be changed directly as well as through setFstId.
     */
    public int fstId;
    private int id;
    private String name;

    public int getFstId() {
        return fstId;
    }

    public void setFstId(int fstId) {
        this.fstId = fstId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The only constructor, so every instance built in code must supply all three values at once.
     */
    public DressCategoryChildBean(int fstId, int id, String name) {
        this.fstId = fstId;
        this.id = id;
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

}
