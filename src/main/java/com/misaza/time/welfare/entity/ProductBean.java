/*
 * Describes a product entry: an id, a name, a url, an ImgCoverBean cover, a list of prizes and
 * three price values. Prices are kept as strings, so the source's formatting is preserved and any
 * numeric use needs parsing.
 */
package com.misaza.time.welfare.entity;

import com.misaza.time.usergrowing.entity.ImgCoverBean;

import java.io.Serializable;
import java.util.List;

public class ProductBean implements Serializable {
    /**
     * coverUrl is the only private field; the rest are public, so this one alone must go through
     * getCoverUrl and setCoverUrl.
     */
    private ImgCoverBean coverUrl;
    public String discountPrice;
    public int id;
    public String name;
    public String originMinPrice;
    public String price;
    /**
     * Serializing a ProductBean also serializes the ImgCoverBean and each PrizesBean it holds,
     * which works only if those types are serializable too.
     */
    public List<PrizesBean> prizes;
    public String url;

    public ImgCoverBean getCoverUrl() {
        return coverUrl;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOriginMinPrice() {
        return originMinPrice;
    }

    public String getPrice() {
        return price;
    }

    public List<PrizesBean> getPrizes() {
        return prizes;
    }

    public String getUrl() {
        return url;
    }

    public void setCoverUrl(ImgCoverBean coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginMinPrice(String originMinPrice) {
        this.originMinPrice = originMinPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrizes(List<PrizesBean> prizes) {
        this.prizes = prizes;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
