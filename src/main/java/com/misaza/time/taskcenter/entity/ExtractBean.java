/*
 * Holds one url string with no setter.
 */
package com.misaza.time.taskcenter.entity;

/**
 * The answer to a withdrawal: the page that follows it.
 */
public class ExtractBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
