/*
 * Pairs an id and a url, both public strings, with a private list of PrizeCfgsBean reachable only
 * through its accessors; the list is null until set and is returned uncopied.
 */
package com.misaza.time.welfare.entity;

import java.io.Serializable;
import java.util.List;

public class GetIsIconPrizeCfgsBean implements Serializable {
    public String id;
    private List<PrizeCfgsBean> prizeCfgs;
    public String url;

    public String getId() {
        return id;
    }

    public List<PrizeCfgsBean> getPrizeCfgs() {
        return prizeCfgs;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrizeCfgs(List<PrizeCfgsBean> prizeCfgs) {
        this.prizeCfgs = prizeCfgs;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
