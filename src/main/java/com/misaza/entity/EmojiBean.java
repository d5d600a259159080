/*
 * Holds one read-only value: name has no setter, so nothing shown here assigns it.
 */
package com.misaza.entity;

/**
 * One emoji of the cached emoji list ("emoji" in CacheStore); name is its image file under the
 * assets' img/ folder.
 */
public class EmojiBean {

    private String name;

    public String getName() {
        return name;
    }
}
