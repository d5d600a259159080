/*
 * Drives a two-tab welfare screen: a perk tab, a shop tab, and a list whose only item is a header
 * row. reload() asks the repository for the full page with argument 1 and also fetches shop data.
 * loadTasks() asks with argument 2 and only refreshes gold, level and tasks. Each response handler
 * pushes data straight into the shared fragment instances, fires SingleLiveEvents for the view, or
 * posts a red-dot flag on EventBus. onCreate() builds the tabs and subscribes to the "bindRole"
 * and "refresh_welfare_data" tags, which both end in loadTasks().
 */
package com.misaza.time.welfare.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.welfare.entity.CommunityTasksBean;
import com.misaza.time.welfare.entity.DailyTaskBean;
import com.misaza.time.welfare.entity.FiveAnniversaryAddFiveBean;
import com.misaza.time.welfare.entity.FiveAnniversaryEntranceBean;
import com.misaza.time.welfare.entity.GrowTaskBean;
import com.misaza.time.welfare.entity.WelfareBean;
import com.misaza.time.welfare.entity.WelfareShopBean;
import com.misaza.time.welfare.http.WelfareRepository;
import com.misaza.time.welfare.ui.fragment.WelfareBPerkFragment;
import com.misaza.time.welfare.ui.fragment.WelfareBShopFragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.CacheStore;
import unnamed.EventBus;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class WelfareBViewModel extends BaseViewModel<WelfareRepository> {

    public ViewEvents events = new ViewEvents();
    /**
     * Starts GONE, but the constructor switches it to VISIBLE, so the spinner shows until the
     * first page response or error hides it.
     */
    public ObservableInt loadingVisibility = new ObservableInt(View.GONE);
    public LifecycleOwner lifecycleOwner;

    public ObservableField<List<String>> tabTitles = new ObservableField<>();
    /**
     * Set by the view; until then it is null, which switchToTask tolerates by skipping the tab
     * switch.
     */
    public ObservableField<ViewPager> viewPager = new ObservableField<>();
    /**
     * Filled in onCreate with the perk fragment first and the shop fragment second, so index 0 is
     * the perk tab that switchToTask selects.
     */
    public List<Fragment> fragments = new ObservableArrayList<>();
    /**
     * Set true by any failed page load and cleared only by a successful page response; task, shop
     * and anniversary failures never touch it.
     */
    public ObservableBoolean loadError = new ObservableBoolean(false);
    /**
     * Each fragment is created once with the ViewModel and reused, and handlers call into it
     * directly, so the fragments list, the getters and the handlers all share these same
     * instances.
     */
    private final WelfareBPerkFragment perkFragment = new WelfareBPerkFragment();
    private final WelfareBShopFragment shopFragment = new WelfareBShopFragment();

    /**
     * Pull-to-refresh calls stopBanner() on the header item before reloading; reload() also
     * refetches the shop.
     */
    public BindingCommand refreshCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            welfareTopItem.stopBanner();
            reload();
        }
    });

    /**
     * Behaves like refreshCommand and also logs the retry click, tagged with the fallback page as
     * its source.
     */
    public BindingCommand retryCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            welfareTopItem.stopBanner();
            reload();
            HashMap<String, Object> objectMap=new HashMap<>();
            objectMap.put("source","加载失败兜底页");
            AnalyticsTracker.onEvent(BaseApplication.getInstance(),"moyu_welfare_retry_click",objectMap);
        }
    });

    /**
     * The single header row; it is placed in items only after the first successful page load.
     */
    WelfareBViewModelItem welfareTopItem;//头部等级和banner

    public WelfareBViewModel(@NonNull Application application, WelfareRepository model) {
        super(application, model);
        // lifecycleOwner is still unassigned when this runs, so the item receives the field's
        // current value.
        welfareTopItem=new WelfareBViewModelItem(this,lifecycleOwner);
        loadingVisibility.set(View.VISIBLE);
        // The type string must match the one checked in itemBinding, or the row gets no layout.
        welfareTopItem.multiItemType("welfare_top");
    }

    public ObservableList<MultiItemViewModel<WelfareBViewModel>> items = new ObservableArrayList<>();
    /**
     * Only the "welfare_top" type is mapped; any other item type would reach the adapter with no
     * variable or layout set.
     */
    public ItemBinding<MultiItemViewModel<WelfareBViewModel>> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        String itemType = (String) item.getItemType();
        if (itemType.equals("welfare_top")) {
            // 31: data binding variable id of the item layout
            itemBinding.set(31, R.layout.welfare_level_and_banner_b);
        }
    });

    /**
     * One-shot events the view observes: refresh finished, page data, anniversary entrance and
     * anniversary add-five results.
     */
    public static class ViewEvents {
        public SingleLiveEvent<Integer> refreshFinishedEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<WelfareBean> welfareEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<FiveAnniversaryEntranceBean> entranceEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<FiveAnniversaryAddFiveBean> addFiveEvent = new SingleLiveEvent<>();
    }

    /**
     * Handles a failed reload(): flags the error page, hides loading and signals refresh finished.
     * Only a ResponseThrowable shows its message; other errors stay silent.
     */
    private void onPageLoadError(Throwable throwable) throws Exception {//加载出错
        loadError.set(true);
        dismissDialog();
        loadingVisibility.set(View.GONE);
        events.refreshFinishedEvent.call();
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    /**
     * Handles loadTasks() results without changing loadError or loadingVisibility.
     */
    private void onTaskDataLoaded(TimeBasicResponse response) throws Exception {//获取任务数据
        dismissDialog();
        if (response.isSuccess()) {
            if (ObjectUtils.isNotEmpty(response.getData())) {
                WelfareBean welfareBean = (WelfareBean) response.getData();
                // Gold, level and welfareEvent update only once the header is in the list, meaning
                // after a successful reload(); before that, task data can still reach the perk
                // fragment below.
                if (items.contains(welfareTopItem)) {
                    welfareTopItem.updateGoldAndLevel(((WelfareBean) response.getData()).getUserGoldAndLevel());
                    events.welfareEvent.setValue(welfareBean);
                }

                // Both the red dot and the perk tasks are skipped when the daily list is empty,
                // even if grow tasks exist.
                if (ObjectUtils.isNotEmpty(welfareBean.getCommunityTasks()) && ObjectUtils.isNotEmpty(welfareBean.getCommunityTasks().getDailyTask())) {//有日常任务
                    updateRedDot(welfareBean.getCommunityTasks());
                    perkFragment.updateTasks(welfareBean.getCommunityTasks());
                }
            }
        }
    }

    private void onTaskLoadError(Throwable throwable) throws Exception {
        dismissDialog();
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    /**
     * Shop failures only show a toast and never set loadError, so the page can render while the
     * shop tab stays empty.
     */
    @SuppressLint("CheckResult")
    private void loadShop() {
        model.getWelfareShopTail()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> onShopLoaded(response), throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * Posts TRUE if any task has been completed more often than claimed, otherwise FALSE. Example:
     * completeTimes 3 and receiveTimes 2 gives TRUE. A null tasks argument posts nothing.
     */
    private void updateRedDot(CommunityTasksBean tasks) {
        if (ObjectUtils.isNotEmpty(tasks)) {
            List<DailyTaskBean> taskBeans = tasks.getDailyTask();
            boolean show = false;
            if (ObjectUtils.isNotEmpty(taskBeans)) {//日常任务列表
                for (DailyTaskBean dailyTaskBean : taskBeans) {
                    if (dailyTaskBean.getReceiveTimes() < dailyTaskBean.getCompleteTimes()) {
                        show = true;
                        break;
                    }
                }
            }
            // Grow tasks are scanned only when no daily task already qualified, and exactly one
            // flag is posted either way.
            if (show) {
                EventBus.getDefault().send(Boolean.TRUE, "welfare_receive_dot_refresh");
            } else {
                List<GrowTaskBean> taskList = tasks.getGrowTask();
                if (ObjectUtils.isNotEmpty(taskList)) {//成长任务列表
                    for (GrowTaskBean task : taskList) {
                        if (task.getReceiveTimes() < task.getCompleteTimes()) {
                            show = true;
                            break;
                        }
                    }
                }
                if (show) {
                    EventBus.getDefault().send(Boolean.TRUE, "welfare_receive_dot_refresh");
                } else {
                    EventBus.getDefault().send(Boolean.FALSE, "welfare_receive_dot_refresh");
                }
            }
        }
    }

    /**
     * An unsuccessful response emits nothing, so the view keeps whatever it showed before.
     */
    private void onFiveAddFiveLoaded(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            events.addFiveEvent.setValue((FiveAnniversaryAddFiveBean) response.getData());
        }
    }

    /**
     * A success caches the entrance data as JSON under "find_5_entrance"; a failure emits null and
     * overwrites that cache with JSON of null, so no earlier entrance is kept.
     */
    private void onFiveEntranceLoaded(TimeBasicResponse response) throws Exception {//获取活动入口数据
        if (response.isSuccess()) {
            events.entranceEvent.setValue((FiveAnniversaryEntranceBean) response.getData());
            CacheStore.getInstance().putString("find_5_entrance", GsonUtils.toJson(response.getData()));//缓存数据
        } else {
            events.entranceEvent.setValue(null);
            CacheStore.getInstance().putString("find_5_entrance", GsonUtils.toJson(null));
        }
    }

    /**
     * A network error clears the event and the cache the same way an unsuccessful response does,
     * then toasts only for a ResponseThrowable.
     */
    private void onFiveEntranceError(Throwable throwable) throws Exception {
        events.entranceEvent.setValue(null);
        CacheStore.getInstance().putString("find_5_entrance", GsonUtils.toJson(null));

        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    /**
     * A failed or empty response leaves the shop fragment's current data untouched.
     */
    private void onShopLoaded(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            WelfareShopBean welfareShopBean = (WelfareShopBean) response.getData();
            if (ObjectUtils.isNotEmpty(welfareShopBean)) {
                shopFragment.updateShopData(welfareShopBean);
            }
        }
    }

    /**
     * Only TRUE triggers a task reload; FALSE is ignored. onWelfareRefresh follows the same rule.
     */
    private void onBindRoleChanged(Boolean event) {//绑定角色
        if (event) {
            loadTasks();
        }
    }

    private void onWelfareRefresh(Boolean event) {//刷新
        if (event) {
            loadTasks();
        }
    }

    /**
     * Success needs both isSuccess() and non-empty data; anything else turns on the error page.
     */
    private void onPageDataLoaded(TimeBasicResponse response) throws Exception {
        events.refreshFinishedEvent.call();
        dismissDialog();
        loadingVisibility.set(View.GONE);
        if (response.isSuccess() && ObjectUtils.isNotEmpty(response.getData())) {
            loadError.set(false);
            WelfareBean welfareBean = (WelfareBean) response.getData();
            events.welfareEvent.setValue(welfareBean);

            // The header is inserted at index 0 only once, so repeated reloads refresh it in place
            // instead of adding duplicate rows.
            if (!items.contains(welfareTopItem)){//等级和banner
                items.add(0,welfareTopItem);
            }
            welfareTopItem.onWelfareLoaded(welfareBean);

            if (ObjectUtils.isNotEmpty(welfareBean.getCommunityTasks()) && ObjectUtils.isNotEmpty(welfareBean.getCommunityTasks().getDailyTask())) {//有日常任务
                updateRedDot(welfareBean.getCommunityTasks());
                perkFragment.updateTasks(welfareBean.getCommunityTasks());
            }
        } else {
            loadError.set(true);
            events.refreshFinishedEvent.call();
        }
    }

    /**
     * Jumps to the perk tab, index 0, without a scroll animation, then asks the perk fragment to
     * locate the task of the given type.
     */
    public void switchToTask(int type) {
        ViewPager viewPagerObj = viewPager.get();
        if (viewPagerObj != null) {
            viewPagerObj.setCurrentItem(0, false);
        }
        perkFragment.locateTask(type);
    }

    /**
     * Argument 1 requests the full page, handled by onPageDataLoaded. The shop request starts at
     * the same time and does not wait for the page, so either can finish first.
     */
    @SuppressLint("CheckResult")
    public void reload() {
        model.getWelfareCenterTop(1)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> onPageDataLoaded(response),
                        throwable -> onPageLoadError(throwable));
        loadShop();
    }

    @SuppressLint("CheckResult")
    public void loadTasks() {
        // Argument 2 requests only task data, handled by onTaskDataLoaded.
        model.getWelfareCenterTop(2)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> onTaskDataLoaded(response),
                        throwable -> onTaskLoadError(throwable));
    }

    @SuppressLint("CheckResult")
    public void loadFiveAnniversary() {
        // Errors only show a toast when they are a ResponseThrowable; the add-five event is not
        // emitted.
        model.addFiveAnniversary()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> onFiveAddFiveLoaded(response), throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void loadFiveAnniversaryEntrance() {//五周年活动入口
        model.getFiveAnniversaryEntrance()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> onFiveEntranceLoaded(response),
                        throwable -> onFiveEntranceError(throwable));
    }

    /**
     * Returns the same instance held in fragments and updated by the task handlers.
     */
    public WelfareBPerkFragment getPerkFragment() {
        return perkFragment;
    }

    public WelfareBShopFragment getShopFragment() {
        return shopFragment;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The titles come from R.array.welfare_tab and are matched by position to the fragments
        // added below, perk first and shop second.
        String[] tabs = AppContextHolder.getContext().getResources().getStringArray(R.array.welfare_tab);
        tabTitles.set(Arrays.asList(tabs));
        fragments.add(perkFragment);
        fragments.add(shopFragment);

        // Both subscriptions are keyed by tag and Boolean payload, and each feeds a handler that
        // calls loadTasks() on TRUE.
        EventBus.getDefault().register(this, "bindRole", Boolean.class, this::onBindRoleChanged);
        EventBus.getDefault().register(this,"refresh_welfare_data",Boolean.class,this::onWelfareRefresh);
    }

}
