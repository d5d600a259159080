/*
 * Holds one item of a dress shop listing as plain fields, each with a getter and setter: discount
 * start and end times as longs, minimum discounted and original prices as ints, plus an id, name,
 * rarity, int flags and icon and URL strings. No method checks or derives anything. Each getter
 * returns the field as last set, and unset fields keep the Java defaults of 0 or null.
 */
package com.misaza.time.usergrowing.entity;

import java.io.Serializable;

public class DressShopListInner implements Serializable {

    /**
     * Kept as a long like discountStartTime; nothing here checks that start comes before end.
     */
    private long discountEndTime;
    /**
     * Public, like saleType, scene and url, so callers can read or write it directly and bypass
     * the matching setter; both paths touch the same field.
     */
    public String discountIcon;
    private int discountMinPrice;
    private long discountStartTime;
    private int id;
    /**
     * Stored as an int rather than a boolean; the class attaches no meaning to its values, so any
     * int set here comes back unchanged.
     */
    private int isDiscount;
    private String name;
    private int originMinPrice;
    private int rarity;
    public int saleType;
    public int scene;
    public String url;

    public long getDiscountEndTime() {
        return discountEndTime;
    }

    public String getDiscountIcon() {
        return discountIcon;
    }

    public int getDiscountMinPrice() {
        return discountMinPrice;
    }

    public long getDiscountStartTime() {
        return discountStartTime;
    }

    public int getId() {
        return id;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public String getName() {
        return name;
    }

    public int getOriginMinPrice() {
        return originMinPrice;
    }

    public int getRarity() {
        return rarity;
    }

    public int getSaleType() {
        return saleType;
    }

    public int getScene() {
        return scene;
    }

    public String getUrl() {
        return url;
    }

    public void setDiscountEndTime(long discountEndTime) {
        this.discountEndTime = discountEndTime;
    }

    public void setDiscountIcon(String discountIcon) {
        this.discountIcon = discountIcon;
    }

    public void setDiscountMinPrice(int discountMinPrice) {
        this.discountMinPrice = discountMinPrice;
    }

    public void setDiscountStartTime(long discountStartTime) {
        this.discountStartTime = discountStartTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginMinPrice(int originMinPrice) {
        this.originMinPrice = originMinPrice;
    }

    public void setRarity(int rarity) {
        this.rarity = rarity;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
