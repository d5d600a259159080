/*
 * Read-only holder of one hint text; content stays null when it is not set.
 */
package com.misaza.librarycommon.usercenter.entity;

/**
 * One hint shown in the empty comment box.
 */
public class CommentTipsBean {

    private String content;

    public String getContent() {
        return content;
    }
}
