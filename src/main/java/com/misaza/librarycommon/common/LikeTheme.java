/*
 * Pairs a like-icon string with a like-JSON string; being Serializable with no declared
 * serialVersionUID, changing its members can break reading copies serialized earlier.
 */
package com.misaza.librarycommon.common;

import java.io.Serializable;

public class LikeTheme implements Serializable {
    private String likeIcon;
    private String likeJson;

    public String getLikeIcon() {
        return likeIcon;
    }

    public String getLikeJson() {
        return likeJson;
    }

    public void setLikeIcon(String likeIcon) {
        this.likeIcon = likeIcon;
    }

    public void setLikeJson(String likeJson) {
        this.likeJson = likeJson;
    }
}
