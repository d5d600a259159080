/*
 * Groups a game's preset heads. Each HeadResponse tells a preset from an uploaded picture by
 * whether code is set; only gameName and the head list have getters.
 */
package com.misaza.time.userlogin.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The preset heads of one game.
 */
public class GameNewHeadBean implements Serializable {
    private int gameId;
    private String gameName;
    private List<HeadResponse> headCodes;

    public String getGameName() {
        return gameName;
    }

    public List<HeadResponse> getHeadCodes() {
        return headCodes;
    }

    /**
     * One head: a preset has its code, an uploaded picture only its url.
     */
    public static class HeadResponse implements Serializable {
        private String code;
        private String url;
        private int gameId;

        /**
         * Leaves code and url null and gameId 0, for code that builds a head empty and fills it by
         * setters.
         */
        public HeadResponse() {
        }

        /**
         * An uploaded picture is built as new HeadResponse(null, url, gameId), so getCode
         * returning null marks it as not a preset.
         */
        public HeadResponse(String code, String url, int gameId) {
            this.code = code;
            this.url = url;
            this.gameId = gameId;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
