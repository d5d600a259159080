/*
 * A read-only key and value pair; Serializable so it can travel inside a serialized role.
 */
package com.misaza.time.profile.entity;

import java.io.Serializable;

/**
 * One shown attribute of a role (name and value), e.g. its level.
 */
public class ParamsBean implements Serializable {
    private String paramKey;
    private String paramValue;

    public String getParamKey() {
        return paramKey;
    }

    public String getParamValue() {
        return paramValue;
    }
}
