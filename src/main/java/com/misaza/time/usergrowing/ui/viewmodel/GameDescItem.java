/*
 * Wraps one GameBean's description text as an item for the inner duty list.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import com.misaza.time.home.entity.GameBean;

public class GameDescItem {

    // 描述语
    public String gameDesc;

    public GameDescItem(GameBean gameBean) {
        this.gameDesc = gameBean.getGameNameDesc();
    }
}
