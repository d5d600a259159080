/*
 * Holds the state for the header row of a discussion list: a collapsible list of pinned posts and
 * a filter selector. The constructor copies the filter options, keeps the pinned list, sets the
 * official visibility and calls initHead, which shows only the first pinned post. expand appends
 * the remaining posts and collapse trims back to the first; both flip the shared expanded flag
 * that the child items read to draw their arrows. filterCommand runs when the filter layout is
 * bound. It fills the label from the selected option and opens a popup, and the chosen option
 * updates the selection, preferences, the cache, the host's selectedTabId and an analytics event.
 */
package com.misaza.time.home.ui.discussviewmodel;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.ui.dialog.HomeSelectPopup;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.app.AppPrefs;
import com.misaza.time.home.entity.PostFilterBean;
import com.misaza.time.home.entity.TopListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.CacheStore;

/**
 * 广场页面头部置顶
 */
public class DiscussAreaHeaderViewModel extends MultiItemViewModel<DiscussAreaViewModel> {

    /**
     * 置顶帖
     */
    public ObservableList<TopPostItemViewModel> items = new ObservableArrayList<>();
    /**
     * 置顶贴列表
     */
    public ItemBinding<TopPostItemViewModel> itemBinding = ItemBinding.of(31, R.layout.discuss_area_filter_item);

    /**
     * Visible only when at least one pinned post exists, as decided in initHead.
     */
    public ObservableInt topVisibility = new ObservableInt();

    /**
     * 置顶帖列表
     */
    public List<TopListBean> topList = new ArrayList<>();
    /**
     * 筛选条件
     */
    public List<PostFilterBean> filterBeans = new ArrayList<>();

    /**
     * First pinned row; expand and collapse call its refreshArrow, so they rely on initHead having
     * created it.
     */
    private TopPostItemViewModel headItem;
    /**
     * Toggled by expand and collapse, and read by TopPostItemViewModel to choose which row shows
     * the arrow and how it is rotated.
     */
    public boolean expanded;
    int gameId;                 //游戏ID
    int forumDataType;

    private int forumId;        // 广场Id
    public ObservableInt officialVisibility = new ObservableInt();

    /**
     * Index into filterBeans of the current filter, passed to the popup as the preselected row.
     */
    public int selectedFilter = 0;

    public DiscussAreaHeaderViewModel(DiscussAreaViewModel viewModel,
                                      int gameId,
                                      List<TopListBean> topList,
                                      int forumId,
                                      List<PostFilterBean> filterBeans,
                                      int isOfficial,
                                      int forumDataType) {
        super(viewModel);
        this.forumDataType = forumDataType;
        this.forumId = forumId;
        // Filter options are copied into this object's own list, while topList keeps the caller's
        // list reference.
        this.filterBeans.addAll(filterBeans);
        this.gameId = gameId;
        this.topList = topList;
        // An isOfficial of 1 hides the official view; any other value shows it.
        officialVisibility.set(isOfficial == 1 ? View.GONE : View.VISIBLE);
        initHead();
    }

    /**
     * Only topList[0] becomes an item, so the header starts collapsed with one row; a null or
     * empty list hides the pinned area instead.
     */
    public void initHead() {
        if (topList != null && topList.size() > 0) {
            TopListBean topListBean = topList.get(0);
            headItem = new TopPostItemViewModel(viewModel, this, topListBean, 0);
            items.add(headItem);
            topVisibility.set(View.VISIBLE);
        } else {
            topVisibility.set(View.GONE);
        }
    }

    public void collapse() {
        try {
            // The flag flips before refreshArrow so the head row reads the new state, which after
            // collapsing is an unrotated, visible arrow.
            this.expanded = !this.expanded;
            headItem.refreshArrow();
            // Keeps only the head row; with three items, indexes 1 and 2 are removed.
            if (items.size() > 1) {
                items.subList(1, items.size()).clear();
            }
        } catch (Exception ignored) {
        }
    }

    public void expand() {
        this.expanded = !this.expanded;
        headItem.refreshArrow();
        // With a topList of 3, items for indexes 1 and 2 are appended after the head, each given
        // its index so bindArrow can recognise the last one.
        if (topList != null && topList.size() > 1)
            for (int i = 1; i < topList.size(); i++) {
                TopListBean topListBean = topList.get(i);
                TopPostItemViewModel item = new TopPostItemViewModel(viewModel, this, topListBean, i);
                items.add(item);
            }
    }

    /**
     * 获取 显示模式
     */
    public int getDisplayMode() {
        return viewModel.gameId;
    }

    /**
     * 筛选
     */
    public BindingCommand<RelativeLayout> filterCommand = new BindingCommand<RelativeLayout>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout rvPop) {
            // Assumes the first child of the bound layout is the label TextView.
            TextView textView = (TextView) (rvPop).getChildAt(0);
            ArrayList<String> filterList = new ArrayList<>();
            // The label ends on the last selected option, and every name is added in order so
            // popup positions match filterBeans indexes.
            for (int i = 0; i < filterBeans.size(); i++) {
                PostFilterBean filterBean = filterBeans.get(i);
                if (filterBean.isSelect()) {
                    selectedFilter = i;
                    textView.setText(filterBean.getFilterName());
                }
                filterList.add(filterBean.getFilterName());
            }

            // The popup opens on click, not at bind time, and reads selectedFilter then, so it
            // reflects choices made since binding.
            rvPop.setOnClickListener(v -> showPopup(rvPop, filterList, textView, v));
        }

        private void showPopup(RelativeLayout rvPop, ArrayList<String> filterList, TextView textView, View v) {
            HomeSelectPopup.showSelectPopup(rvPop, selectedFilter, forumDataType, filterList, (position, s) -> setFilter(textView, position, s));
        }

        /**
         * 筛选
         */
        private void setFilter(TextView tvPop, int position, String s) {
            tvPop.setText(s);
            selectedFilter = position;
            int filterTag = 0;
            // Marks only the chosen index as selected and records its id as filterTag; every other
            // option is deselected.
            for (int i = 0; i < filterBeans.size(); i++) {
                PostFilterBean filterBean = filterBeans.get(i);
                if (position == i) {
                    filterBean.setSelect(true);
                    filterTag = filterBean.getId();
                    position = i;
                } else {
                    filterBean.setSelect(false);
                }
                filterBeans.set(i, filterBean);
            }
            // Preferences store the filter id while the per-forum cache stores its index; for
            // forumId 7 and position 2, key "currentForumId7" holds 2.
            AppPrefs.setPostFilterId(filterBeans.get(position).getId());
            CacheStore.getInstance().put("currentForumId" + forumId, position);
            // Hands the chosen filter id to the host view model through selectedTabId.
            viewModel.selectedTabId.setValue(filterTag);

            HashMap<String, String> strMap = new HashMap<>();
            strMap.put("sizerid", String.valueOf(filterBeans.get(position).getId()));
            // The event name is built from gameId and forumId, so gameId 5 and forumId 7 give
            // "moyu_community_5_7_show", with the filter id under "sizerid".
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_community_" + gameId + "_" + forumId + "_show", strMap);
        }
    });

    /**
     * 配置布局参数，如果是瀑布流就全屏显示的.
     */
    public BindingCommand<RelativeLayout> headCommand = new BindingCommand<>(new BindingConsumer<RelativeLayout>() {
        @Override
        public void call(RelativeLayout headView) {
            // In UI type 3 the cast expects staggered-grid layout params; full span makes the
            // header stretch across every column.
            if (DiscussAreaHeaderViewModel.this.viewModel.forumUiType == 3) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) headView.getLayoutParams();
                layoutParams.setFullSpan(true);
            }
        }
    });
}
