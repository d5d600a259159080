/*
 * Serializable record for one dress item. It holds identity and display fields (id, name, url,
 * description), int markers for owned, forever and worn states, rarity, type and scene codes, an
 * end time kept as a String and a creation time kept as a long.
 */
package com.misaza.time.usergrowing.entity;

import java.io.Serializable;

public class DressPostList implements Serializable {
    private int id;
    private String name;
    private String url;
    /**
     * isOwn, isForever and isWear are int markers rather than booleans. Callers compare their
     * values themselves, and each starts at 0.
     */
    private int isOwn;
    private int isForever;
    private int isWear;
    /**
     * Held as a String, while createTime below is a long. The two times use different
     * representations, and no conversion between them happens here.
     */
    private String validEndTime;
    /**
     * These five fields are public while the ones above are private. They can be changed directly,
     * bypassing the setters, and the getters return whatever was written.
     */
    public String description;
    public int rarity;
    public int type;
    public int scene;
    public long createTime;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getRarity() {
        return rarity;
    }

    public void setRarity(int rarity) {
        this.rarity = rarity;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getIsForever() {
        return isForever;
    }

    public int getIsOwn() {
        return isOwn;
    }

    public int getIsWear() {
        return isWear;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIsForever(int isForever) {
        this.isForever = isForever;
    }

    public void setIsOwn(int isOwn) {
        this.isOwn = isOwn;
    }

    public void setIsWear(int isWear) {
        this.isWear = isWear;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

}
