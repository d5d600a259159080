/*
 * Wraps one list of drafts; the getter returns null when none was set.
 */
package com.misaza.time.profile.entity;

import java.util.List;

/**
 * One page of the user's drafts (forum/getDraftList).
 */
public class DraftBean {
    private List<DraftListBean> draftList;

    public List<DraftListBean> getDraftList() {
        return draftList;
    }
}
