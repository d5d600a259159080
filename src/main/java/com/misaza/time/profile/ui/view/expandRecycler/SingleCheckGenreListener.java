/*
 * Each callback gets the tapped view, the row's game group and pos, the index into that group's
 * getshowVoList().
 */
package com.misaza.time.profile.ui.view.expandRecycler;

import android.view.View;

/**
 * What the role manager's list reports about a child row: its position within its group.
 */
public interface SingleCheckGenreListener {
    void onUnbindClick(View view, CheckedExpandableGroup group, int pos);

    /**
     * The adapter always passes true here, after it has already made this role the only default in
     * its group.
     */
    void onCheckChanged(View view, boolean isChecked, CheckedExpandableGroup group, int pos);

    void onChildClick(View view, CheckedExpandableGroup group, int pos);
}
