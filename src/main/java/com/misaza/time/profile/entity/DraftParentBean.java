/*
 * Serializable pair of an id and a whole draft held as one String in draftjson; draftjson is
 * public, and id is private with accessors.
 */
package com.misaza.time.profile.entity;

import java.io.Serializable;

public class DraftParentBean implements Serializable{

    public String draftjson;
    private String id;


    public String getDraftjson() {
        return draftjson;
    }

    public String getId() {
        return id;
    }

    public void setDraftjson(String draftjson) {
        this.draftjson = draftjson;
    }

    public void setId(String id) {
        this.id = id;
    }
}
