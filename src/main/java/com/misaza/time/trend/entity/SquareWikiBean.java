/*
 * Wraps a list of WikiBean entries together with a "more" string; SquareToolEntity uses one for
 * its tool section and another for its strategy section.
 */
package com.misaza.time.trend.entity;

import com.misaza.time.userlogin.entity.WikiBean;

import java.util.List;

//百科列表
public class SquareWikiBean {

    private String more;
    private List<WikiBean> list;

    public String getMore() {
        return more;
    }

    public List<WikiBean> getList() {
        return list;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public void setList(List<WikiBean> list) {
        this.list = list;
    }

}
