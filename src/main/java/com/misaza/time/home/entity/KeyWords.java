/*
 * getKeywords returns the stored list itself, with no copy or null check.
 */
package com.misaza.time.home.entity;

import java.util.List;

/**
 * The search words suggested in a game's search bar.
 */
public class KeyWords {
    private List<String> keywords;

    public List<String> getKeywords() {
        return keywords;
    }
}
