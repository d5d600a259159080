/*
 * Holds a parsed refusal message.
 */
package com.misaza.time.usergrowing.entity;

import java.util.List;

/**
 * The message of a refused purchase (code 7777): a title and its lines, sent as JSON in msg.
 */
public class BuyCodeMsg {
    private String title;
    private List<String> content;

    public String getTitle() {
        return title;
    }

    /**
     * Returns the list itself, so edits to it change the bean; it is null until set.
     */
    public List<String> getContent() {
        return content;
    }
}
