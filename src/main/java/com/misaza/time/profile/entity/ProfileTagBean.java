/*
 * Describes one profile tag: a name, an icon URL and two int flags. Its only constructor needs all
 * four values, so there is no empty instance to fill later, although setters can change each field
 * afterwards.
 */
package com.misaza.time.profile.entity;

public class ProfileTagBean {

    private int canSkip;
    private int isStrategy;
    private String tagIconUrl;
    private String tagName;

    /**
     * The parameter order (isStrategy, tagName, tagIconUrl, canSkip) differs from the field order,
     * and swapping the two int arguments still compiles.
     */
    public ProfileTagBean(int isStrategy, String tagName, String tagIconUrl, int canSkip) {
        this.isStrategy = isStrategy;
        this.tagName = tagName;
        this.tagIconUrl = tagIconUrl;
        this.canSkip = canSkip;
    }

    public int getCanSkip() {
        return canSkip;
    }

    public int getIsStrategy() {
        return isStrategy;
    }

    public String getTagIconUrl() {
        return tagIconUrl;
    }

    public String getTagName() {
        return tagName;
    }

    public void setCanSkip(int canSkip) {
        this.canSkip = canSkip;
    }

    public void setIsStrategy(int isStrategy) {
        this.isStrategy = isStrategy;
    }

    public void setTagIconUrl(String tagIconUrl) {
        this.tagIconUrl = tagIconUrl;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }


}
