/*
 * Holds a report reason's label and code.
 */
package com.misaza.time.userlogin.entity;

/**
 * One reason a user can give when reporting an AI answer.
 */
public class AiFeedBackBean {
    private String type;
    private Integer code;

    public String getType() {
        return type;
    }

    /**
     * code is a boxed Integer and may be null, and unboxing null to int throws
     * NullPointerException.
     */
    public Integer getCode() {
        return code;
    }
}
