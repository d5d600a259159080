package com.misaza.librarycommon.ui.view.tabLayout;

/**
 * 底部 Tab 的监听
 */
public interface OnMainBottomTabListener {
    /**
     * 触发 Tab 切换
     *
     * @param position     所选中位置
     * @param prePosition  前一个选中位置
     */
    void onSelected(int position, int prePosition);

    /**
     * 重复点击当前 Tab
     *
     * @param position 当前选中位置
     */
    void onRepeat(int position);
}
