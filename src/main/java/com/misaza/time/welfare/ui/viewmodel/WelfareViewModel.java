/*
 * Drives the welfare screen. It fills an observable list of row view models (header, task list,
 * shop and bottom spacer), and itemBinding maps each row to a layout by its type string. Results
 * reach the view through the SingleLiveEvent fields in events. loadWelfare handles the first load
 * and retries, then chains loadShop. refreshWelfareData calls the same endpoint after a reward is
 * received or a role is bound, and updates only the user info and the affected tasks. Event-bus
 * handlers registered in the constructor let other screens trigger those refreshes, using
 * postDetailTaskId and pendingGrowTask, which this class only reads. Each network call goes
 * through the schedulers and default-error transformers and shows a toast for a ResponseThrowable.
 */
package com.misaza.time.welfare.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.profile.entity.FastBindResultBean;
import com.misaza.time.welfare.entity.CommunityTasksBean;
import com.misaza.time.welfare.entity.DailyTaskBean;
import com.misaza.time.welfare.entity.FiveAnniversaryAddFiveBean;
import com.misaza.time.welfare.entity.FiveAnniversaryEntranceBean;
import com.misaza.time.welfare.entity.GrowTaskBean;
import com.misaza.time.welfare.entity.ReceiveDailyTaskBean;
import com.misaza.time.welfare.entity.UserGoldAndLevelBean;
import com.misaza.time.welfare.entity.WelfareBean;
import com.misaza.time.welfare.entity.WelfareShopBean;
import com.misaza.time.welfare.http.WelfareRepository;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.CacheStore;
import unnamed.EventBus;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

/**
 * Every network request in this class goes through the inherited model, a WelfareRepository.
 */
public class WelfareViewModel extends BaseViewModel<WelfareRepository> {
    /**
     * Task id used by the jump_to_post_detail_welfare handler. -1 means no task is waiting, and
     * the event is then ignored.
     */
    public int postDetailTaskId = -1;
    /**
     * When ObjectUtils.isNotEmpty accepts it, a bindRole event refreshes only this grow task, with showGainGolden
     * true, instead of reloading every task.
     */
    public GrowTaskBean pendingGrowTask;
    /**
     * Starts as GONE, but the constructor switches it to VISIBLE. Only loadWelfare hides it again,
     * on both its success and error paths.
     */
    public ObservableInt loadingVisibility = new ObservableInt(View.GONE);

    public LifecycleOwner lifecycleOwner;
    /**
     * The header banner is stopped before reloading. topViewModel.bindWelfare restarts it with new
     * data only when the load succeeds.
     */
    public BindingCommand refreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            topViewModel.stopBanner();
            loadWelfare();
        }
    });

    /**
     * Performs the same reload as refreshCommand, then logs a retry click event with a fixed
     * source label.
     */
    public BindingCommand retryCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            topViewModel.stopBanner();
            loadWelfare();
            HashMap<String, Object> maps = new HashMap<>();
            maps.put("source", "加载失败兜底页");
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_welfare_retry_click", maps);
        }
    });

    public BindingCommand emptyCommand = new BindingCommand(new Action() {
        @Override
        public void call() {

        }
    });

    /**
     * Instance field initializers run before this body, after super. That is why events and the
     * four row view models already exist when the handlers are registered and the type strings are
     * assigned below.
     */
    public WelfareViewModel(@NonNull Application application, WelfareRepository model) {
        super(application, model);
        loadingVisibility.set(View.VISIBLE);

        // The Integer payload is the gold amount shown for the task whose id is postDetailTaskId.
        EventBus.getDefault().register(this, "jump_to_post_detail_welfare", Integer.class, new BindingConsumer<Integer>() {
            @Override
            public void call(Integer gainGold) {
                if (postDetailTaskId != -1) {
                    dailyTasksViewModel.showGainGoldForTask(postDetailTaskId, gainGold);
                }
            }
        });

        // A pending grow task takes priority: only that task is refreshed, as taskType 1, with the
        // gold popup. Otherwise a full reload happens only while the global
        // Constants.WELFARE_BIND_ROLE is 1, and the flag is reset to -1 so a later bindRole event
        // does not reload again. With neither condition met, the event does nothing.
        EventBus.getDefault().register(this, "bindRole", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean item) {
                if (ObjectUtils.isNotEmpty(pendingGrowTask)) {
                    refreshWelfareData(pendingGrowTask.getTaskId(), 1, true, false);
                } else if (Constants.WELFARE_BIND_ROLE == 1) {
                    refreshWelfareData(-1, -1, false, true);
                    Constants.WELFARE_BIND_ROLE = -1;
                }
            }
        });

        // These strings must match the cases in itemBinding exactly. A row whose type matches no
        // case is given no layout there.
        topViewModel.multiItemType("welfare_top");
        dailyTasksViewModel.multiItemType("welfare_list");
        shopViewModel.multiItemType("welfare_shop");
        bottomSpaceViewModel.multiItemType("welfare_space_bottom");
    }

    /**
     * Single-shot events that the view observes. The request callbacks below set them on the main
     * thread supplied by the schedulers transformer.
     */
    public WelfareEvents events = new WelfareEvents();

    public class WelfareEvents {
        // 刷新完成
        public SingleLiveEvent<Integer> refreshFinished = new SingleLiveEvent<>();
        // 福利数据
        public SingleLiveEvent<WelfareBean> welfareData = new SingleLiveEvent<>();
        public SingleLiveEvent<GrowTaskBean> growTaskEvent = new SingleLiveEvent<>();
        // 顶部用户信息
        public SingleLiveEvent<UserGoldAndLevelBean> userGoldAndLevel = new SingleLiveEvent<>();
        public SingleLiveEvent<DailyTaskBean> dailyTaskEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> bindRoleEvent = new SingleLiveEvent<>();
        // 加载失败或无数据
        public SingleLiveEvent<Boolean> showEmpty = new SingleLiveEvent<>();
        public SingleLiveEvent<FiveAnniversaryAddFiveBean> addFiveEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<FiveAnniversaryEntranceBean> entranceEvent = new SingleLiveEvent<>();

        /**
         * Sent only by refreshWelfareData. It carries no value, so it is fired with call().
         */
        public SingleLiveEvent<Void> welfareLoaded = new SingleLiveEvent<>();
    }

    /**
     * Each row view model is created once and reused. The loads add or remove these same
     * instances, and the contains checks keep each row in items at most once.
     */
    WelfareHeaderViewModel topViewModel = new WelfareHeaderViewModel(this, lifecycleOwner);
    public TaskListViewModel dailyTasksViewModel = new TaskListViewModel(this);
    public WelfareShopContentViewModel shopViewModel = new WelfareShopContentViewModel(this);
    public MultiItemViewModel bottomSpaceViewModel = new MultiItemViewModel(this);
    //给RecyclerView添加ObservableList
    public ObservableList<MultiItemViewModel<WelfareViewModel>> items = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<MultiItemViewModel<WelfareViewModel>> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        // The type set through multiItemType is read back as a String. Every case binds variable
        // id 31 to that row's layout.
        String type = (String) item.getItemType();
        switch (type) {
            case "welfare_top":
                itemBinding.set(31, R.layout.welfare_level_and_banner);
                break;

            case "welfare_list":
                itemBinding.set(31, R.layout.welfare_daily_list);
                break;

            case "welfare_shop":
                itemBinding.set(31, R.layout.welfare_shop_list);
                break;

            case "welfare_space_bottom":
                itemBinding.set(31, R.layout.welfare_item_space_bottom);
                break;
        }

    });

    /**
     * Sends true on welfare_receive_dot_refresh as soon as any daily or grow task has fewer
     * receipts than completions, for example completeTimes 3 and receiveTimes 2. Daily tasks are
     * checked first. False is sent only after both lists are checked. If ObjectUtils.isNotEmpty rejects tasksBean,
     * nothing is sent and the dot keeps its last state.
     */
    private void updateReceiveDot(CommunityTasksBean tasksBean) {
        if (!ObjectUtils.isNotEmpty(tasksBean)) {
            return;
        }
        List<DailyTaskBean> dailyTasks = tasksBean.getDailyTask();
        if (ObjectUtils.isNotEmpty(dailyTasks)) {
            for (DailyTaskBean dailyTaskBean : dailyTasks) {
                if (dailyTaskBean.getReceiveTimes() < dailyTaskBean.getCompleteTimes()) {
                    EventBus.getDefault().send(true, "welfare_receive_dot_refresh");
                    return;
                }
            }
        }

        List<GrowTaskBean> growTasks = tasksBean.getGrowTask();
        if (ObjectUtils.isNotEmpty(growTasks)) {
            for (GrowTaskBean growTaskBean : growTasks) {
                if (growTaskBean.getReceiveTimes() < growTaskBean.getCompleteTimes()) {
                    EventBus.getDefault().send(true, "welfare_receive_dot_refresh");
                    return;
                }
            }
        }

        EventBus.getDefault().send(false, "welfare_receive_dot_refresh");
    }

    /**
     * Runs from receiveDailyTask's doOnSubscribe, so the dialog opens as the request starts. Both
     * of that request's callbacks call dismissDialog to close it.
     */
    private void showLoadingDialog(Disposable disposable) throws Exception {
        showDialog(true);
    }

    @SuppressLint("CheckResult")
    private void loadShop() {
        // Called only after a successful loadWelfare, so any row added here goes after the header
        // and task rows. A non-empty shop adds shopViewModel once and pushes the new data into it;
        // an empty shop removes the row. The bottom spacer is added on success and on error, but
        // not on a non-success response.
        model.getWelfareShopTail()
                .compose(RxTransformers.<TimeBasicResponse<WelfareShopBean>>schedulersTransformer())
                .compose(RxTransformers.<TimeBasicResponse<WelfareShopBean>>defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<WelfareShopBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<WelfareShopBean> shopBeanTimeBasicResponse) throws Exception {
                        if (shopBeanTimeBasicResponse.isSuccess()) {
                            WelfareShopBean shopBean = shopBeanTimeBasicResponse.getData();
                            if (ObjectUtils.isNotEmpty(shopBean)) {
                                // Checking contains first keeps the shop row from appearing twice
                                // across repeated loads. Removing the row when the shop comes back
                                // empty hides it on a later refresh.
                                if (!items.contains(shopViewModel)) {
                                    items.add(shopViewModel);
                                }
                                shopViewModel.updateData(shopBean);
                            } else {
                                // 不显示
                                if (items.contains(shopViewModel)) {
                                    items.remove(shopViewModel);
                                }
                            }

                            if (!items.contains(bottomSpaceViewModel)) {
                                items.add(bottomSpaceViewModel);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The spacer is added on error as well, so a failed shop request still
                        // leaves it in items.
                        if (!items.contains(bottomSpaceViewModel)) {
                            items.add(bottomSpaceViewModel);
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * 快速绑定角色
     */
    @SuppressLint("CheckResult")
    public void bindFastRole() {
        model.fastBind()
                .compose(RxTransformers.<TimeBasicResponse<FastBindResultBean>>schedulersTransformer())
                .compose(RxTransformers.<TimeBasicResponse<FastBindResultBean>>defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(fastBindResult -> {
                    // Only type 1 counts as bound. It sends bindRole, and this view model's own
                    // bindRole handler answers with a refresh. Types 2, 3, 4 and 6 only show a
                    // message, and any other type shows nothing.
                    if (fastBindResult.isSuccess()) {
                        FastBindResultBean resultBean = fastBindResult.getData();
                        int type = resultBean.getType();
                        if (type == 1) {
                            // 绑定成功
                            ToastHelper.showShort(StringUtils.getString(R.string.str_fastbind_success));
                            EventBus.getDefault().send(true, "bindRole");
                        } else if (type == 2) {
                            ToastHelper.showShort(StringUtils.getString(R.string.str_fast_bind_no_add));
                        } else if (type == 3) {
                            // 无角色
                            ToastHelper.showShort(StringUtils.getString(R.string.str_fast_bind_no_role));
                        } else if (type == 4) {
                            // 绑定失败
                            ToastHelper.showShort(StringUtils.getString(R.string.str_fast_bind_error));
                        } else if (type == 6) {
                            // 已绑定过
                            ToastHelper.showShort(StringUtils.getString(R.string.str_had_bound));
                        }
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void loadFiveAnniversaryAddFive() {
        model.addFiveAnniversary().compose(RxTransformers.<TimeBasicResponse<FiveAnniversaryAddFiveBean>>schedulersTransformer())
                .compose(RxTransformers.<TimeBasicResponse<FiveAnniversaryAddFiveBean>>defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<TimeBasicResponse<FiveAnniversaryAddFiveBean>>() {
            @Override
            public void accept(TimeBasicResponse<FiveAnniversaryAddFiveBean> response) throws Exception {
                // A non-success response is dropped with no event and no toast.
                if (response.isSuccess()) {
                    events.addFiveEvent.setValue(response.getData());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ResponseThrowable) {
                    ToastHelper.showShort(((ResponseThrowable) throwable).message);
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    public void loadFiveAnniversaryEntrance() {
        model.getFiveAnniversaryEntrance().compose(RxTransformers.<TimeBasicResponse<FiveAnniversaryEntranceBean>>schedulersTransformer())
                .compose(RxTransformers.<TimeBasicResponse<FiveAnniversaryEntranceBean>>defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<TimeBasicResponse<FiveAnniversaryEntranceBean>>() {
            @Override
            public void accept(TimeBasicResponse<FiveAnniversaryEntranceBean> entranceBean) throws Exception {
                // find_5_entrance is rewritten on every outcome. A non-success response or an
                // error stores GsonUtils.toJson(null) and sends a null entrance, so an older cached entrance
                // is not left behind.
                if (entranceBean.isSuccess()) {
                    events.entranceEvent.setValue(entranceBean.getData());
                    CacheStore.getInstance().put("find_5_entrance", GsonUtils.toJson(entranceBean.getData()));
                } else {
                    events.entranceEvent.setValue(null);
                    CacheStore.getInstance().put("find_5_entrance", GsonUtils.toJson(null));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                events.entranceEvent.setValue(null);
                CacheStore.getInstance().put("find_5_entrance", GsonUtils.toJson(null));
                if (throwable instanceof ResponseThrowable) {
                    ToastHelper.showShort(((ResponseThrowable) throwable).message);
                }
            }
        });
    }

    /**
     * 加载福利中心数据
     */
    @SuppressLint("CheckResult")
    public void loadWelfare() {
        model.getWelfareCenterTop(1).compose(RxTransformers.<TimeBasicResponse<WelfareBean>>schedulersTransformer())
                .compose(RxTransformers.<TimeBasicResponse<WelfareBean>>defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<TimeBasicResponse<WelfareBean>>() {
            @Override
            public void accept(TimeBasicResponse<WelfareBean> response) throws Exception {
                // These three steps run before the data check, so the refresh indicator and the
                // loader end even when the response is empty or unsuccessful.
                dismissDialog();
                events.refreshFinished.call();
                loadingVisibility.set(View.GONE);
                if (response.isSuccess() && ObjectUtils.isNotEmpty(response.getData())) {
                    events.showEmpty.setValue(false);
                    WelfareBean welfareData = response.getData();
                    // The view receives the user info and the whole bean before the rows are
                    // rebuilt.
                    events.userGoldAndLevel.setValue(response.getData().getUserGoldAndLevel());
                    events.welfareData.setValue(welfareData);

                    // On first insert, the header always goes to position 0, ahead of any rows
                    // already present.
                    if (!items.contains(topViewModel)) {
                        items.add(0, topViewModel);
                    }
                    topViewModel.bindWelfare(welfareData);

                    // index is the list size after the header is ensured, so a task row added here
                    // is appended at the end. With items [header] it lands at 1; with [header,
                    // shop, spacer] it lands at 3.
                    int index = items.size();

                    // The receive dot is refreshed here only when daily tasks pass ObjectUtils.isNotEmpty. Without
                    // them the task row is removed and the dot keeps its previous state. Removing
                    // a row that is not in the list changes nothing.
                    if (ObjectUtils.isNotEmpty(welfareData.getCommunityTasks()) && ObjectUtils.isNotEmpty(welfareData.getCommunityTasks().getDailyTask())) {
                        updateReceiveDot(welfareData.getCommunityTasks());
                        if (!items.contains(dailyTasksViewModel)) {
                            items.add(index, dailyTasksViewModel);
                        }
                        dailyTasksViewModel.loadCommunityTasks(welfareData.getCommunityTasks());
                    } else {
                        items.remove(dailyTasksViewModel);
                    }

                    // The shop request is chained only from this success path. A failed or empty
                    // load leaves the shop and spacer rows as they were.
                    loadShop();
                } else {
                    // Empty data and a failed request both show the empty page. Rows already in
                    // items are not removed.
                    events.showEmpty.setValue(true);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                loadingVisibility.set(View.GONE);
                events.refreshFinished.call();
                events.showEmpty.setValue(true);
                if (throwable instanceof ResponseThrowable) {
                    ToastHelper.showShort(((ResponseThrowable) throwable).message);
                }
            }
        });
    }

    /*
     * 任务领取
     */
    @SuppressLint("CheckResult")
    public void receiveDailyTask(int taskId, int receiveTimes) {
        model.receiveCommunityTaskOnce(taskId, receiveTimes).compose(RxTransformers.<TimeBasicResponse<ReceiveDailyTaskBean>>schedulersTransformer())
                .compose(RxTransformers.<TimeBasicResponse<ReceiveDailyTaskBean>>defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                    // The loading dialog opens when the request is subscribed. It is closed in the
                    // success callback and in the error callback.
                    showLoadingDialog(disposable);
                }).subscribe(new Consumer<TimeBasicResponse<ReceiveDailyTaskBean>>() {
            @SuppressLint("StringFormatMatches")
            @Override
            public void accept(TimeBasicResponse<ReceiveDailyTaskBean> response) throws Exception {
                dismissDialog();
                // The reward counts only when the server echoes back the same receiveTimes the
                // client sent and grants gold above zero. For example, sending 2 and getting
                // receiveTimes 2 with gainGold 10 shows the toast and refreshes taskId as a daily
                // task (type 0). Any mismatch shows nothing.
                if (response.isSuccess() && receiveTimes == response.getData().getReceiveTimes() && response.getData().getGainGold() > 0) {
                    ToastHelper.showShort(String.format(AppContextHolder.getContext().getString(R.string.str_receiver_mygold), response.getData().getGainGold()));
                    refreshWelfareData(taskId, 0, false, false);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                if (throwable instanceof ResponseThrowable) {
                    ToastHelper.showShort(((ResponseThrowable) throwable).message);
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    public void receiveTaskReward(int taskId, int taskType) {
        model.receiveCommunityTask(taskId).compose(RxTransformers.<TimeBasicResponse<ReceiveDailyTaskBean>>schedulersTransformer())
                .compose(RxTransformers.<TimeBasicResponse<ReceiveDailyTaskBean>>defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<TimeBasicResponse<ReceiveDailyTaskBean>>() {
            @SuppressLint("StringFormatMatches")
            @Override
            public void accept(TimeBasicResponse<ReceiveDailyTaskBean> response) throws Exception {
                // Success alone is not enough; the response must also set hasUnReceive. The
                // refresh starts before the toast, and taskType is passed through so
                // refreshWelfareData takes the daily or the grow branch.
                if (response.isSuccess() && response.getData().hasUnReceive) {
                    refreshWelfareData(taskId, taskType, false, false);
                    ToastHelper.showShort(String.format(AppContextHolder.getContext().getString(R.string.str_receiver_mygold), response.getData().getGainGold()));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof ResponseThrowable) {
                    ToastHelper.showShort(((ResponseThrowable) throwable).message);
                }
            }
        });
    }

    /**
     * @param taskType       任务类型：0每日任务，1成长任务
     * @param reloadAll      重新加载全部任务
     */
    @SuppressLint("CheckResult")
    public void refreshWelfareData(int taskId, int taskType, boolean showGainGolden, boolean reloadAll) {
        // type=1：首次加载，type=2/刷新
        model.getWelfareCenterTop(2).compose(RxTransformers.<TimeBasicResponse<WelfareBean>>schedulersTransformer())
                .compose(RxTransformers.<TimeBasicResponse<WelfareBean>>defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<TimeBasicResponse<WelfareBean>>() {
            @Override
            public void accept(TimeBasicResponse<WelfareBean> response) throws Exception {
                dismissDialog();
                if (response.isSuccess() && ObjectUtils.isNotEmpty(response.getData())) {
                    WelfareBean welfareData = response.getData();
                    // User info is pushed only while the header row is in items, which means after
                    // a successful loadWelfare. Before that, a refresh leaves the header and the
                    // userGoldAndLevel event untouched.
                    if (items.contains(topViewModel)) {
                        topViewModel.updateUserInfo(response.getData().getUserGoldAndLevel());
                        events.userGoldAndLevel.setValue(response.getData().getUserGoldAndLevel());
                    }

                    if (ObjectUtils.isNotEmpty(welfareData.getCommunityTasks())) {
                        CommunityTasksBean tasksBean = welfareData.getCommunityTasks();
                        updateReceiveDot(tasksBean);
                        // signDays is replaced whenever task data arrives, whichever branch
                        // follows.
                        dailyTasksViewModel.signDays = tasksBean.getDays();
                        // reloadAll replaces whole lists. Otherwise taskType picks a single task
                        // to update: 0 for daily, 1 for grow. Any other value, such as -1, updates
                        // no task list.
                        if (reloadAll) {
                            // A list that fails ObjectUtils.isNotEmpty is skipped, so the list already shown stays.
                            if (ObjectUtils.isNotEmpty(tasksBean.getDailyTask())) {
                                List<DailyTaskBean> dailyTasks = tasksBean.getDailyTask();
                                dailyTasksViewModel.setDailyTasks(dailyTasks);
                            }

                            if (ObjectUtils.isNotEmpty(tasksBean.getGrowTask())) {
                                List<GrowTaskBean> growTasks = tasksBean.getGrowTask();
                                dailyTasksViewModel.setGrowTasks(growTasks);
                            }
                        } else {
                            if (ObjectUtils.isNotEmpty(tasksBean.getDailyTask()) && taskType == 0) {
                                dailyTasksViewModel.updateDailyTask(welfareData.getCommunityTasks(), taskId);
                            }

                            if (ObjectUtils.isNotEmpty(tasksBean.getGrowTask()) && taskType == 1) {
                                List<GrowTaskBean> growTasks = tasksBean.getGrowTask();
                                // With showGainGolden the grow list itself is not updated. The
                                // gold popup shows for taskId only while that task still has
                                // unreceived completions: completeTimes 2 and receiveTimes 1 shows
                                // its gainGold, while 1 and 1 shows nothing. The loop stops at the
                                // first matching task.
                                if (showGainGolden) {
                                    for (int i = 0; i < growTasks.size(); i++) {
                                        GrowTaskBean growTaskBean = growTasks.get(i);
                                        if (taskId == growTasks.get(i).getTaskId() && growTaskBean.getCompleteTimes() > growTaskBean.getReceiveTimes()) {
                                            dailyTasksViewModel.showGainGoldForTask(taskId, growTaskBean.getGainGold());
                                            break;
                                        }
                                    }
                                } else {
                                    dailyTasksViewModel.updateGrowTask(tasksBean, taskId);
                                }
                            }
                        }
                    }

                    // Fires after every successful refresh that has data, even one without
                    // community tasks. loadWelfare does not send it.
                    events.welfareLoaded.call();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed refresh only closes the dialog and shows a toast. The rows and events
                // keep their earlier state.
                dismissDialog();
                if (throwable instanceof ResponseThrowable) {
                    ToastHelper.showShort(((ResponseThrowable) throwable).message);
                }
            }
        });
    }
}
