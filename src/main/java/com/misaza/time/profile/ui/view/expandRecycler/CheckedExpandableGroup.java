/*
 * Adds to ExpandableGroup the list of child roles that SingleCheckGenreAdapter counts and binds.
 */
package com.misaza.time.profile.ui.view.expandRecycler;

import com.misaza.time.profile.entity.RoleChildBean;

import java.util.List;

/**
 * A group whose children are roles, one of which is checked (shown by default).
 */
public abstract class CheckedExpandableGroup extends ExpandableGroup {

    public abstract List<RoleChildBean> getshowVoList();
}
