/*
 * Holds one hint's text, read through getContent; nothing shown here sets it.
 */
package com.misaza.librarycommon.usercenter.entity;

/**
 * One hint shown in the empty post editor.
 */
public class PostTipsBean {

    private String content;

    public String getContent() {
        return content;
    }
}
