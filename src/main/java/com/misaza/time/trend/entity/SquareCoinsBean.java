/*
 * One entry in the coin shop list, describing a product or draw: id, type, name, cover image,
 * price and optional discount price, sale and sell-out flags, and draw times. Every time,
 * including nowTime, is kept as a String, so parsing and comparing them is left to the code that
 * reads this bean.
 */
package com.misaza.time.trend.entity;

public class SquareCoinsBean {

    private String coverUrl;
    /**
     * A boxed Integer while price is an int, so it can be null; unboxing it into an int without a
     * null check throws NullPointerException.
     */
    private Integer discountPrice;
    private String drawEndTime;
    private String drawOpenTime;
    private String drawWinTime;//公布中奖结果时间
    private int id;
    /**
     * isDiscount, isOnSell and isSellout are int flags rather than booleans, and each defaults to
     * 0.
     */
    private int isDiscount;
    private int isOnSell;
    private int isSellout;
    private String name;//名字
    private String nowTime;
    private String onTime;
    private int price;
    private int type;

    public String getCoverUrl() {
        return coverUrl;
    }

    public Integer getDiscountPrice() {
        return discountPrice;
    }

    public String getDrawEndTime() {
        return drawEndTime;
    }

    public String getDrawOpenTime() {
        return drawOpenTime;
    }

    public String getDrawWinTime() {
        return drawWinTime;
    }

    public int getId() {
        return id;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public int getIsOnSell() {
        return isOnSell;
    }

    public int getIsSellout() {
        return isSellout;
    }

    public String getName() {
        return name;
    }

    public String getNowTime() {
        return nowTime;
    }

    public String getOnTime() {
        return onTime;
    }

    public int getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDiscountPrice(Integer discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setDrawEndTime(String drawEndTime) {
        this.drawEndTime = drawEndTime;
    }

    public void setDrawOpenTime(String drawOpenTime) {
        this.drawOpenTime = drawOpenTime;
    }

    public void setDrawWinTime(String drawWinTime) {
        this.drawWinTime = drawWinTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    public void setIsOnSell(int isOnSell) {
        this.isOnSell = isOnSell;
    }

    public void setIsSellout(int isSellout) {
        this.isSellout = isSellout;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public void setOnTime(String onTime) {
        this.onTime = onTime;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setType(int type) {
        this.type = type;
    }
}
