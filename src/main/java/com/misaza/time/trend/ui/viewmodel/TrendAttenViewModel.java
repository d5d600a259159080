/*
 * Owns the rows of one follow-recommendation block, shown as a vertical list or a horizontal strip
 * depending on verAttend. It builds TrendAttenItemViewModel rows from RecommendUsersBean data. It
 * forwards follow, unfollow and refresh requests to the TrendViewModel given through
 * setTrendViewModel. It also listens on EventBus for two events: requestFinish clears
 * isRequesting, and changeAttenBtnStatus updates the row at selectedIndex, which rows set before
 * they act.
 */
package com.misaza.time.trend.ui.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.ClickThrottle;
import com.misaza.time.R;
import com.misaza.time.trend.entity.RecomdBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.EventBus;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;

public class TrendAttenViewModel extends MultiItemViewModel<BaseViewModel> {
    /**
     * Rows in display order; an ObservableArrayList, so additions notify bound list views.
     */
    public ObservableList<TrendAttenItemViewModel> users = new ObservableArrayList<>();
    // 31 is the data binding variable id of the item view model
    public ItemBinding<TrendAttenItemViewModel> horizontalItemBinding = ItemBinding.of(31, R.layout.atten_item_hor);
    public ItemBinding<TrendAttenItemViewModel> verticalItemBinding = ItemBinding.of(31, R.layout.atten_item_vertical);
    /**
     * Kept so addUsers builds rows in the same layout mode as the constructor.
     */
    public boolean isVerAttend;
    public ObservableInt verticalVisibility = new ObservableInt();
    public ObservableInt horizontalVisibility = new ObservableInt();
    public ObservableInt moreVisibility = new ObservableInt();
    public ObservableInt showVisibility = new ObservableInt();
    TrendViewModel trendViewModel;
    /**
     * Set by refreshCommand and cleared by the requestFinish event; FollowClickCommand ignores
     * clicks while it is true.
     */
    public boolean isRequesting;
    public RecyclerView recyclerView;
    /**
     * Defaults to 0 and can be -1 when indexOfUser misses; the changeAttenBtnStatus handler checks
     * the range before use.
     */
    public int selectedIndex;//操作的是上滑列表中的哪一项

    public TrendAttenViewModel(BaseViewModel pageViewModel, List<RecomdBean.RecommendUsersBean> userList, boolean verAttend, boolean showList) {
        super(pageViewModel);
        moreVisibility.set(View.GONE);
        isVerAttend = verAttend;
        if (ObjectUtils.isNotEmpty(userList)) {
            for (int i = 0; i < userList.size(); i++) {
                RecomdBean.RecommendUsersBean user = userList.get(i);
                // The horizontal strip keeps only indexes 0–4, so eight users give five rows; the
                // vertical list keeps all of them.
                if (!verAttend && i > 4) {
                    break;
                }
                TrendAttenItemViewModel item = new TrendAttenItemViewModel(pageViewModel, this, user, verAttend);
                users.add(item);
            }
        }
        //请求结束，可以再次请求
        EventBus.getDefault().register(this, "requestFinish", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean unused) {
                // Any Boolean payload clears the flag; its value is not read.
                isRequesting = false;
            }
        });

        EventBus.getDefault().register(this, "changeAttenBtnStatus", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer isFollow) {
                // Drops the event for -1 or an index past the end, for example after the list
                // shrank.
                if (selectedIndex < 0 || selectedIndex >= users.size())
                    return;
                TrendAttenItemViewModel item = users.get(selectedIndex);
                item.setFollowButtonState(isFollow);
                // Only 0 re-enables following; 1, 2 or any other value disables it, even when
                // setFollowButtonState leaves the icon unchanged.
                if (isFollow == 0)
                    item.canFollowUser = true;
                else
                    item.canFollowUser = false;

            }
        });

        if (verAttend) {
            verticalVisibility.set(View.VISIBLE);
            horizontalVisibility.set(View.GONE);
        } else {
            verticalVisibility.set(View.GONE);
            horizontalVisibility.set(View.VISIBLE);
        }
        showVisibility.set(showList ? View.VISIBLE : View.GONE);

    }

    /**
     * Appends one row per bean in order, with no five-row cap; datas must not be null.
     */
    public void addUsers(List<RecomdBean.RecommendUsersBean> datas) {

        for (int i = 0; i < datas.size(); i++) {
            RecomdBean.RecommendUsersBean user = datas.get(i);
            TrendAttenItemViewModel item = new TrendAttenItemViewModel(viewModel, this, user, isVerAttend);
            users.add(item);
        }
    }

    public void askUnfollowUser(String userId) {
        trendViewModel.uiEvents.unfollowEvent.setValue(userId);
    }

    /**
     * Returns -1 when the row is absent; the list lookup uses equals.
     */
    public int indexOfUser(TrendAttenItemViewModel itemViewModel) {
        return users.indexOf(itemViewModel);
    }

    public BindingCommand refreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Set before the throttle check, so a click that the throttle rejects still marks a
            // request in flight until the next requestFinish event.
            isRequesting = true;
            if (ClickThrottle.isIntervalElapsed(1000)) {
                trendViewModel.loadType = "refresh";
                trendViewModel.loadRecommend(true);
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_follow_recommend_refresh_click", null);
            }
        }
    });

    public void showMore() {
        moreVisibility.set(View.VISIBLE);
    }

    public void  followUser(int isFollow,String userId){
        trendViewModel.followUser(isFollow,userId);
    }

    public BindingCommand<RecyclerView> horizontalScrollCommand = new BindingCommand<>(new BindingConsumer<RecyclerView>() {
        @Override
        public void call(RecyclerView recycler) {
            recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Each scroll callback sets the shared slow-scroll flag: a horizontal step of
                    // at most 100 px counts as slow, so a dx of -150 clears it.
                    AnalyticsTracker.isSlowScroll = Math.abs(dx) <= 100;
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                }
            });
            // Only the horizontal binding stores its RecyclerView here.
            recyclerView = recycler;
        }
    });
    public BindingCommand<RecyclerView> verticalScrollCommand = new BindingCommand<>(new BindingConsumer<RecyclerView>() {
        @Override
        public void call(RecyclerView recycler) {
            recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Same rule on the vertical step dy; each bind adds another listener.
                    AnalyticsTracker.isSlowScroll = Math.abs(dy) <= 100;
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                }
            });
        }
    });

    /**
     * Must be called before refresh, follow or unfollow, which all dereference trendViewModel.
     */
    public void setTrendViewModel(TrendViewModel viewModel) {
        trendViewModel = viewModel;
    }


}
