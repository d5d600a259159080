/*
 * Drives the task center screen. reload resets page to 1 and starts three independent requests:
 * the game list, which is only written to CacheStore; the hot tasks, exposed through hotTasks and
 * hasHotTasks; and the paged task list, which fills items. The task list is filtered by
 * typeSelect, statusSelect and orderSelect. page is shared by loadNextPage, fetchTasks and its
 * callbacks: it is raised before a next-page request and lowered again when that request fails.
 * The other commands open other screens with their extras in a Bundle.
 */
package com.misaza.time.taskcenter.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.Constants;
import com.misaza.time.R;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.taskcenter.data.http.TaskCenterRepository;
import com.misaza.time.taskcenter.entity.GameBean;
import com.misaza.time.taskcenter.entity.HotTaskBean;
import com.misaza.time.taskcenter.entity.HotTaskEntity;
import com.misaza.time.taskcenter.entity.PopSelectBean;
import com.misaza.time.taskcenter.entity.TaskEntity;
import com.misaza.time.taskcenter.entity.TaskGameEntity;
import com.misaza.time.taskcenter.ui.activity.AuthorPlatformActivity;
import com.misaza.time.taskcenter.ui.activity.DataCenterActivity;
import com.misaza.time.taskcenter.ui.activity.IncomeCenterActivity;
import com.misaza.time.taskcenter.ui.activity.MyContributeActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.CacheStore;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

/**
 * @description: 任务中心ViewModel
 */
public class TaskCenterViewModel extends BaseViewModel<TaskCenterRepository> {
    /**
     * Rows per task page. A shorter page is treated as the last one.
     */
    private final int pageSize = 20;

    /**
     * 1 means a refresh. Only a successful page-1 response clears items.
     */
    public int page = 1;
    /**
     * Set to null whenever the hot-task request fails, returns non-success or returns an empty
     * list.
     */
    public MutableLiveData<List<HotTaskBean>> hotTasks = new MutableLiveData<>();
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    /**
     * true only when hotTasks holds a non-empty list, so the layout can hide the hot-task section
     * otherwise.
     */
    public ObservableBoolean hasHotTasks = new ObservableBoolean(false);

    public SingleLiveEvent<Integer> refreshDoneEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> noMoreEvent = new SingleLiveEvent<>();
    public BindingCommand<TaskEntity> itemCommand = new BindingCommand<>(
            entity -> openTaskDetail(entity)
    );

    public final ObservableList<TaskEntity> items = new ObservableArrayList<>();
    /**
     * Every row uses item_task_act with itemCommand bound as an extra, under binding variable ids
     * 13 and 15.
     */
    public final ItemBinding<Object> itemBinding = ItemBinding.<Object>of(13, R.layout.item_task_act)
            .bindExtra(15, itemCommand);

    public BindingCommand<AppCompatTextView> authorCommand = new BindingCommand<>(
            () -> openAuthor()
    );
    public BindingCommand<AppCompatImageView> contributeCommand = new BindingCommand<>(
            () -> openContribute()
    );
    public BindingCommand<AppCompatTextView> dataCenterCommand = new BindingCommand<>(
            () -> openDataCenter()
    );
    public BindingCommand<AppCompatTextView> incomeCommand = new BindingCommand<>(
            () -> openIncome()
    );
    public BindingCommand<Object> refreshCommand = new BindingCommand<>(
            () -> reload()
    );
    public BindingCommand<Object> loadMoreCommand = new BindingCommand<>(
            () -> loadNextPage()
    );
    public BindingCommand<Object> closeCommand = new BindingCommand<>(this::finish);

    /**
     * Filter selections read by fetchTasks. For type and status, id 0 is sent as null, meaning no
     * filter. The order id is always sent as it is.
     */
    public PopSelectBean typeSelect;
    public PopSelectBean statusSelect;
    public PopSelectBean orderSelect;
    public TaskCenterViewModel(@NonNull Application application, TaskCenterRepository model) {
        super(application, model);
        typeSelect = new PopSelectBean(AppContextHolder.getContext().getString(R.string.str_task_all), 0);
        statusSelect = new PopSelectBean(AppContextHolder.getContext().getString(R.string.str_task_all), 0);
        // The order starts at id 1, while the type and status filters start at id 0, the "all"
        // entry.
        orderSelect = new PopSelectBean(AppContextHolder.getContext().getString(R.string.str_default), 1);
    }

    /**
     * 打开我的投稿
     */
    private void openContribute() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        startActivity(MyContributeActivity.class, bundle);
    }

    /**
     * 打开数据中心
     */
    private void openDataCenter() {
        startActivity(DataCenterActivity.class);
    }

    /**
     * 打开收入中心
     */
    private void openIncome() {
        // These three static flags are reset to false every time, just before the income screen
        // opens.
        Constants.JUMP_CASH_PAGE0 = false;
        Constants.JUMP_CASH_PAGE1 = false;
        Constants.JUMP_CASH_PAGE2 = false;
        startActivity(IncomeCenterActivity.class);
    }

    /**
     * 数据加载完毕
     */
    private void onLoadFinished() {
        dismissDialog();
        // Every finished task load ends the indicator. On page 1 that is the pull refresh. On later
        // pages it is the load-more footer, where false means more tasks may still come.
        if (page == 1) {
            refreshDoneEvent.call();
        } else {
            refreshDoneEvent.call();
            noMoreEvent.setValue(false);
        }
    }

    /**
     * 获取热门任务
     */
    @SuppressLint("CheckResult")
    public void fetchHotTasks() {
        // Hot tasks are loaded with no loading dialog. A failure clears hotTasks and hasHotTasks
        // the same way an empty result does.
        model.getHotList()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(
                        disposable -> {
                        }
                )
                .subscribe(
                        response -> onHotResponse(response),
                        throwable -> onHotError(throwable)
                );
    }

    private void onHotError(Throwable throwable) throws Exception {
        hotTasks.setValue(null);
        hasHotTasks.set(false);
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    /**
     * Each non-success or empty case ends in the same state, with hotTasks null and hasHotTasks
     * false. A later reload therefore never keeps a stale hot list.
     */
    private void onHotResponse(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            if (ObjectUtils.isNotEmpty(((HotTaskEntity) response.getData()).getList())) {
                HotTaskEntity hotTaskEntity = (HotTaskEntity) response.getData();
                hotTasks.setValue(hotTaskEntity.getList());
                hasHotTasks.set(true);
            } else {
                hotTasks.setValue(null);
                hasHotTasks.set(false);
            }
        } else {
            hotTasks.setValue(null);
            hasHotTasks.set(false);
        }
    }

    /**
     * 获取游戏列表
     */
    @SuppressLint("CheckResult")
    public void fetchGames() {
        // The result only goes into CacheStore under Constants.TASK_GAMES and changes no field
        // here. A failure leaves the previously cached list as it was.
        model.getTaskGames()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(
                        disposable -> {
                        }
                )
                .subscribe(
                        response -> onGamesResponse(response),
                        throwable -> {
                            if (throwable instanceof ResponseThrowable) {
                                ToastHelper.showShort(((ResponseThrowable) throwable).message);
                            }
                        }
                );
    }

    private void onGamesResponse(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            // An empty payload or a non-success response writes nothing to the cache.
            if (ObjectUtils.isNotEmpty(response.getData())) {
                TaskGameEntity game = (TaskGameEntity) response.getData();
                List<GameBean> list = game.getGames();
                CacheStore.saveList(getApplication(), Constants.TASK_GAMES, list);
            }
        }
    }

    /**
     * 显示加载框
     */
    private void showLoading(Disposable disposable) throws Exception {
        showDialog(false);
    }

    /**
     * 获取任务列表
     */
    @SuppressLint("CheckResult")
    public void fetchTasks() {
        // With the default selections this sends null type, null status and order 1, together with
        // the current page and 20.
        model.getTaskList(
                typeSelect.getId() == 0 ? null : typeSelect.getId(),
                statusSelect.getId() == 0 ? null : statusSelect.getId(),
                orderSelect.getId(),
                page,
                pageSize
        )
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(
                        disposable -> {
                            showLoading(disposable);
                        }
                )
                .subscribe(
                        response -> onTaskResponse(response),
                        throwable -> onTaskError(throwable)
                );
    }

    /**
     * A non-success response only lowers the page and leaves isEmpty alone, unlike onTaskError.
     * For example, if page 2 comes back non-success, page returns to 1 and the next load-more asks
     * for page 2 again.
     */
    private void onTaskResponse(TimeBasicResponse response) throws Exception {
        onLoadFinished();
        if (response.isSuccess()) {
            if (page == 1) {
                items.clear();
            }
            List<TaskEntity> list = (List<TaskEntity>) response.getData();
            if (null != list && list.size() > 0) {
                items.addAll(list);
                // With pageSize 20, a page of 20 rows keeps load-more on, and a page of 5 sets
                // noMoreEvent to true. An empty page sets it to true as well.
                noMoreEvent.setValue(list.size() < pageSize);
            } else {
                noMoreEvent.setValue(true);
            }
            isEmpty.set(items.size() == 0);
        } else if (page > 1) {
            page--;
        }
    }

    private void onTaskError(Throwable throwable) throws Exception {
        onLoadFinished();
        // Only pages 2 and up are lowered, so a load-more retries the same page, while a failed
        // refresh stays at page 1.
        if (page > 1) {
            page--;
        }
        // A thrown error shows the empty state only when no rows are listed.
        isEmpty.set(items.size() == 0);
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    /**
     * 打开任务详情
     */
    private void openTaskDetail(TaskEntity entity) {
        Bundle bundle = new Bundle();
        // The task id is appended to a fixed web address, which is passed as the "url" extra to
        // InternalTokenWebActivity.
        bundle.putString("url", "https://h5.example:8022/moyu/task/detail/" + entity.getId());
        startActivity(InternalTokenWebActivity.class, bundle);
    }

    /**
     * 打开创作者平台
     */
    private void openAuthor() {
        Bundle bundle = new Bundle();
        // AuthorPlatformActivity receives the string extra "type" with the value "author".
        bundle.putString("type", "author");
        startActivity(AuthorPlatformActivity.class, bundle);
    }

    /**
     * 刷新列表
     */
    private void reload() {
        // page is reset before the three requests start, so fetchTasks asks for page 1. The
        // requests run independently and may finish in any order.
        page = 1;
        fetchGames();
        fetchHotTasks();
        fetchTasks();
    }

    /**
     * 下一页
     */
    private void loadNextPage() {
        // page is raised before fetchTasks reads it, for example from 1 to 2. Both task callbacks
        // lower it again if the request fails.
        page++;
        fetchTasks();
    }

}
