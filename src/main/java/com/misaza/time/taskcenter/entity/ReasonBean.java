/*
 * Two read-only strings: a title and the text.
 */
package com.misaza.time.taskcenter.entity;

/**
 * Why a contribution was refused.
 */
public class ReasonBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
