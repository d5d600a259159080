/*
 * Carries four version strings, for emoji, game, head and reaction data, in package-visible fields
 * with plain accessors. Values pass through unchanged, with no parsing or comparison, so any
 * string, including null, is kept as set.
 */
package com.misaza.time.userlogin.entity;

public class SplashResponse {

    String emojiVersion;
    String gameVersion;
    String headVersion;
    String reactionVersion;

    public String getEmojiVersion() {
        return emojiVersion;
    }

    public String getGameVersion() {
        return gameVersion;
    }

    public String getHeadVersion() {
        return headVersion;
    }

    public String getReactionVersion() {
        return reactionVersion;
    }

    public void setEmojiVersion(String emojiVersion) {
        this.emojiVersion = emojiVersion;
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
    }

    public void setHeadVersion(String headVersion) {
        this.headVersion = headVersion;
    }

    public void setReactionVersion(String reactionVersion) {
        this.reactionVersion = reactionVersion;
    }
}
