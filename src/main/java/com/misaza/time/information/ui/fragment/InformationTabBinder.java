package com.misaza.time.information.ui.fragment;

import androidx.appcompat.widget.AppCompatTextView;

import com.misaza.time.information.entity.InformationParentBean;

import unnamed.BindingConsumer;

/**
 * 标签数据绑定回调
 *
 * 将特定标签的选中控件引用与相应的数据显示回调执行的流程进行封装
 */
public final class InformationTabBinder implements BindingConsumer {
    public final InformationParentFragment.TabUpdater tabUpdater;
    public final int tabIndex;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView countView;
    public final AppCompatTextView badgeView;

    public InformationTabBinder(InformationParentFragment.TabUpdater tabUpdater, int tabIndex, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView countView, AppCompatTextView badgeView) {
        this.tabUpdater = tabUpdater;
        this.tabIndex = tabIndex;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.badgeView = badgeView;
    }

    /**
     * value must be an InformationParentBean, or the cast throws. The index and the four views are
     * fixed at construction, so one binder always updates the same tab.
     */
    @Override
    public final void call(Object value) {
        tabUpdater.updateTab(tabIndex, titleView, subtitleView,
                countView, badgeView,
                (InformationParentBean) value);
    }
}
