/*
 * Serializable container that pairs an AssetInnerContentBean with a list of AssetJumpBean entries.
 */
package com.misaza.time.usergrowing.entity;

import com.misaza.time.home.entity.AssetJumpBean;

import java.io.Serializable;
import java.util.List;

public class AssetInnerBean implements Serializable {
    /**
     * Public fields, so they can be read or replaced directly as well as through the accessors.
     */
    public List<AssetJumpBean> list;
    public AssetInnerContentBean asset;

    public AssetInnerContentBean getAsset() {
        return asset;
    }

    public List<AssetJumpBean> getList() {
        return list;
    }

    public void setAsset(AssetInnerContentBean asset) {
        this.asset = asset;
    }

    public void setList(List<AssetJumpBean> list) {
        this.list = list;
    }


}
