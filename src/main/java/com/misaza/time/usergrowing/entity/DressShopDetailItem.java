/*
 * Serializable detail record for one shop item. It holds identity and display fields, prices kept
 * as Strings, minimum prices kept as ints, discount fields, sale and scene codes, a coupon count,
 * and two lists (assetList and successList). Every accessor passes the field through unchanged, so
 * any price or discount logic lives in the code that reads them.
 */
package com.misaza.time.usergrowing.entity;

import java.io.Serializable;
import java.util.List;

public class DressShopDetailItem implements Serializable {


    /**
     * The public fields (isShelve, saleType, exchangeCouponNum, scene, rarity) can be written
     * directly as well as through their setters.
     */
    public int isShelve;
    private int id;
    private String name;
    private String url;
    /**
     * price and discountPrice are Strings, while originMinPrice, discountMinPrice and currMinPrice
     * below are ints. Nothing in this class converts between the two forms.
     */
    private String price;
    private String description;
    /**
     * Has a getter but no setter, so code outside the class cannot change it through these
     * accessors.
     */
    private int remainGold;
    private String discountPrice;
    /**
     * isDiscount is an int marker, not a boolean, and starts at 0. The discount price, icon and
     * start and end times are stored alongside it regardless of its value.
     */
    private int isDiscount;
    private String discountIcon;
    /**
     * The discount start and end times are kept as Strings. This class does not parse or compare
     * them.
     */
    private String discountStartTime;
    private String discountEndTime;
    public int saleType;
    public int exchangeCouponNum;
    public int scene;
    public int rarity;
    private int originMinPrice;
    private int discountMinPrice;
    private int currMinPrice;
    /**
     * Both lists are null until they are set, and their getters return the stored list itself, not
     * a copy.
     */
    private List<DressShopDetailItemAsset> assetList;
    /**
     * Uses the type successList as it is named; the field has the same name as its element type.
     */
    private List<successList> successList;

    public List<successList> getSuccessList() {
        return successList;
    }

    public void setSuccessList(List<successList> successList) {
        this.successList = successList;
    }

    public List<DressShopDetailItemAsset> getAssetList() {
        return assetList;
    }

    public void setAssetList(List<DressShopDetailItemAsset> assetList) {
        this.assetList = assetList;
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

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public int getRemainGold() {
        return remainGold;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public String getDiscountIcon() {
        return discountIcon;
    }

    public String getDiscountStartTime() {
        return discountStartTime;
    }

    public String getDiscountEndTime() {
        return discountEndTime;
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

    public void setPrice(String price) {
        this.price = price;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    public void setDiscountIcon(String discountIcon) {
        this.discountIcon = discountIcon;
    }

    public void setDiscountStartTime(String discountStartTime) {
        this.discountStartTime = discountStartTime;
    }

    public void setDiscountEndTime(String discountEndTime) {
        this.discountEndTime = discountEndTime;
    }

    public int getSaleType() {
        return saleType;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public int getExchangeCouponNum() {
        return exchangeCouponNum;
    }

    public void setExchangeCouponNum(int exchangeCouponNum) {
        this.exchangeCouponNum = exchangeCouponNum;
    }

    public int getOriginMinPrice() {
        return originMinPrice;
    }

    public void setOriginMinPrice(int originMinPrice) {
        this.originMinPrice = originMinPrice;
    }

    public int getDiscountMinPrice() {
        return discountMinPrice;
    }

    public void setDiscountMinPrice(int discountMinPrice) {
        this.discountMinPrice = discountMinPrice;
    }

    public int getCurrMinPrice() {
        return currMinPrice;
    }

    public void setCurrMinPrice(int currMinPrice) {
        this.currMinPrice = currMinPrice;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    /**
     * Returns the public isShelve field, so a value written directly to the field shows up here as
     * well.
     */
    public int getIsShelve() {
        return isShelve;
    }

    public void setIsShelve(int isShelve) {
        this.isShelve = isShelve;
    }

    public int getRarity() {
        return rarity;
    }

    public void setRarity(int rarity) {
        this.rarity = rarity;
    }
}
