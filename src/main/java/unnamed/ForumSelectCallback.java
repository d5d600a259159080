/*
 * Callback from the forum picker, carrying the chosen forum.
 */
package unnamed;

import com.misaza.librarycommon.usercenter.entity.GameForumListBean;

/**
 * Told which forum the user picked in the forum (block) picker.
 */
public interface ForumSelectCallback {
    void onForumSelected(GameForumListBean forum);
}
