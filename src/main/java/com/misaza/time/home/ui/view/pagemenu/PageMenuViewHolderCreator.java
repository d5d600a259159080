package com.misaza.time.home.ui.view.pagemenu;

import android.view.View;

/**
 * Enscription: ViewHolder生成器的接口
 */

public interface PageMenuViewHolderCreator {

    /**
     * 创建自定义ViewHolder的时候调用
     * @return AbstractHolder子类
     */
    AbstractHolder createHolder(View itemView);

    /**
     * 获得布局文件
     * @return 布局文件的资源id
     */
    int getLayoutId();
}
