/*
 * Supplies an item count and builds AbstractHolder instances from item views.
 */
package com.misaza.time.home.ui.view.pagemenu;

import android.view.View;

/**
 * Description:创建Holder的抽象接口
 */
public interface PageHolderFactory {

    int getItemCount();

    AbstractHolder createHolder(View view);

}
