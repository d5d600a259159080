/*
 * Carries a product's sale status as int flags, plus a per-user limit and the user's count, and
 * derives from them whether that limit has been reached.
 */
package com.misaza.time.usergrowing.entity;

public class ShopDetailBean {


    private int gameId;
    private int isOnSell;
    private int isSellOut;
    private int isUserLimit;
    private int productType;
    /**
     * The sale time is kept as preformatted text, not as a timestamp.
     */
    private String saleTimeStr;
    private int userCount;
    private int userLimit;

    public int getGameId() {
        return gameId;
    }

    public int getIsOnSell() {
        return isOnSell;
    }

    public int getIsSellOut() {
        return isSellOut;
    }

    public int getIsUserLimit() {
        return isUserLimit;
    }

    public int getProductType() {
        return productType;
    }

    public String getSaleTimeStr() {
        return saleTimeStr;
    }

    public int getUserCount() {
        return userCount;
    }

    public int getUserLimit() {
        return userLimit;
    }

    /**
     * Returns true only when isUserLimit is exactly 1 and userCount has reached or passed
     * userLimit. With userLimit 3 and userCount 3, 3 - 3 = 0 gives true; userCount 2 gives 1 and
     * false. Any other isUserLimit value, such as 0, returns false whatever the counts.
     */
    public boolean isExchangedLimit() {
        if (isUserLimit == 1) {
            if (userLimit - userCount <= 0) {
                return true;
            }
        }
        return false;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setIsOnSell(int isOnSell) {
        this.isOnSell = isOnSell;
    }

    public void setIsSellOut(int isSellOut) {
        this.isSellOut = isSellOut;
    }

    public void setIsUserLimit(int isUserLimit) {
        this.isUserLimit = isUserLimit;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setSaleTimeStr(String saleTimeStr) {
        this.saleTimeStr = saleTimeStr;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public void setUserLimit(int userLimit) {
        this.userLimit = userLimit;
    }
}
