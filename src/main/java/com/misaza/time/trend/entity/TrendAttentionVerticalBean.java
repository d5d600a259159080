/*
 * Pairs an int typeId with a list of ImgContentEntity items. typeId is 0 and imgContent is null
 * until set, and this class does not interpret typeId.
 */
package com.misaza.time.trend.entity;

import com.misaza.time.home.entity.ImgContentEntity;

import java.util.List;

public class TrendAttentionVerticalBean {
    private int typeId;
    private List<ImgContentEntity> imgContent;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public List<ImgContentEntity> getImgContent() {
        return imgContent;
    }

    public void setImgContent(List<ImgContentEntity> imgContent) {
        this.imgContent = imgContent;
    }
}
