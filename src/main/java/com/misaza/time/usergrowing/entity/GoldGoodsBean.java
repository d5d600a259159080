/*
 * Describes one shop product. It has getters for every field, but setters only for the fields a
 * caller may fill by hand, such as id, name, cover, game, prices and flags. gameName, productNum,
 * aliPrice and url have no setters. The class is Serializable, and its only non-String object
 * field, ImgCoverBean, is Serializable too, so the whole product serializes.
 */
package com.misaza.time.usergrowing.entity;

import java.io.Serializable;

/**
 * One product of the coin and Ali shops. Flags are ints (1 yes, 0 no); discountPrice is null when
 * the product has no discount.
 */
public class GoldGoodsBean implements Serializable {
    private int id;
    private String name;
    private ImgCoverBean coverUrl;
    private int gameId;
    private String gameName;
    private int price;
    /**
     * Boxed Integer so it can be null; assigning getDiscountPrice() to an int when it is null
     * throws NullPointerException.
     */
    private Integer discountPrice;
    /**
     * isDiscount, isOnSell and isSellOut compare against 1; an unset flag reads 0, meaning no.
     */
    private int isDiscount;
    private int isOnSell;
    private int isSellOut;
    private int productNum;
    /**
     * A String, unlike the int price, so it is shown as received and must be parsed before any
     * arithmetic.
     */
    private String aliPrice;
    private String url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ImgCoverBean getCoverUrl() {
        return coverUrl;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public int getPrice() {
        return price;
    }

    public Integer getDiscountPrice() {
        return discountPrice;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public int getIsOnSell() {
        return isOnSell;
    }

    public int getIsSellOut() {
        return isSellOut;
    }

    public int getProductNum() {
        return productNum;
    }

    public String getAliPrice() {
        return aliPrice;
    }

    public String getUrl() {
        return url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCoverUrl(ImgCoverBean coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * Accepts null, which clears the discount price.
     */
    public void setDiscountPrice(Integer discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    public void setIsOnSell(int isOnSell) {
        this.isOnSell = isOnSell;
    }

    public void setIsSellOut(int isSellOut) {
        this.isSellOut = isSellOut;
    }
}
