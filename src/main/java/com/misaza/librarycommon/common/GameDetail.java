/*
 * Holds one game's comment and post permission sets and an int isOfficial value; the sets are
 * stored and returned by reference, so they stay null until set and caller changes show through.
 */
package com.misaza.librarycommon.common;

import java.util.Set;

public class GameDetail {
    private Set<String> commentPermission;
    private Set<String> postPermission;
    private int isOfficial;

    public Set<String> getCommentPermission() {
        return commentPermission;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public Set<String> getPostPermission() {
        return postPermission;
    }

    public void setCommentPermission(Set<String> commentPermission) {
        this.commentPermission = commentPermission;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setPostPermission(Set<String> postPermission) {
        this.postPermission = postPermission;
    }
}
