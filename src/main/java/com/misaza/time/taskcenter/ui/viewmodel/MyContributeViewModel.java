/*
 * Backs a paged list of the user's own contributions. fetchList requests one page, filtered by
 * selectedType and taskId. onListResponse or onListError first ends the loading indicator through
 * onLoadFinished, then fills the items or rolls back the page number. The refresh and load-more
 * commands set the shared page counter just before calling fetchList, and the callbacks read that
 * same counter to decide whether to replace or append rows. deleteContribute removes a row only
 * after the server reports success, and isEmpty is recomputed after each successful load or
 * delete.
 */
package com.misaza.time.taskcenter.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.R;
import com.misaza.time.taskcenter.data.http.TaskCenterRepository;
import com.misaza.time.taskcenter.entity.ContributeEntity;
import com.misaza.time.taskcenter.entity.PopSelectBean;
import com.misaza.time.taskcenter.ui.adapter.ContributeListAdapter;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

/**
 * @description: 我的投稿
 */
public class MyContributeViewModel extends BaseViewModel<TaskCenterRepository> {
    /**
     * Rows requested per page. A page that returns fewer rows than this is treated as the last
     * one.
     */
    private final int pageSize = 20;

    /**
     * The page index starts at 1. Page 1 means a refresh: its response replaces the list, and
     * finishing it fires refreshDoneEvent instead of noMoreEvent.
     */
    public int page = 1;
    public ObservableInt selectedTab = new ObservableInt(1);
    public String taskId = "";
    public ObservableBoolean isEmpty = new ObservableBoolean(false);

    /**
     * Fired once per finished list request through call(), so that the screen stops its refresh
     * indicator. No Integer value is passed from this class.
     */
    public SingleLiveEvent<Integer> refreshDoneEvent = new SingleLiveEvent<>();
    /**
     * true tells the list there are no further pages; false lets load-more run again.
     */
    public SingleLiveEvent<Boolean> noMoreEvent = new SingleLiveEvent<>();
    /**
     * Receives the entity whose delete command ran. The observer decides what happens next;
     * nothing here calls deleteContribute directly.
     */
    public MutableLiveData<ContributeEntity> itemClick = new MutableLiveData<>();

    public final ObservableList<ContributeEntity> items = new ObservableArrayList<>();
    public ContributeListAdapter adapter;
    /**
     * Type filter for fetchList. The constructor starts it as the "all" entry with id 0, which is
     * sent as no type filter.
     */
    public PopSelectBean selectedType;

    /**
     * The delete button in a row goes through onItemClick to itemClick rather than deleting at
     * once.
     */
    public BindingCommand<ContributeEntity> deleteCommand = new BindingCommand<>(
            entity -> onItemClick(entity)
    );

    /**
     * The row layout is chosen per entity by bindItem.
     */
    public ItemBinding<ContributeEntity> itemBinding = ItemBinding.<ContributeEntity>of((binding, position, entity) -> bindItem(binding, position, entity));
    public BindingCommand<Object> closeCommand = new BindingCommand<>(this::finish);
    public BindingCommand<Object> refreshCommand = new BindingCommand<>(() -> reloadList());
    public BindingCommand<Object> loadMoreCommand = new BindingCommand<>(() -> loadNextPage());

    public MyContributeViewModel(@NonNull Application application, TaskCenterRepository model) {
        super(application, model);
        this.selectedType = new PopSelectBean(AppContextHolder.getContext().getString(R.string.str_task_all), 0);
    }

    /**
     * 数据加载完毕
     */
    private void onLoadFinished() {
        dismissDialog();
        // Every finished load, whether it succeeded or failed, ends the indicator. On page 1 that is
        // the pull refresh. On later pages it is the load-more footer, where false means more rows
        // may still come.
        if (page == 1) {
            refreshDoneEvent.call();
        } else {
            refreshDoneEvent.call();
            noMoreEvent.setValue(false);
        }
    }

    /**
     * 刷新列表
     */
    private void reloadList() {
        page = 1;
        fetchList();
    }

    /**
     * 下一页
     */
    private void loadNextPage() {
        // The page number is raised before the request is sent, and a failed request lowers it
        // again.
        page++;
        fetchList();
    }

    /**
     * 删除投稿
     */
    @SuppressLint("CheckResult")
    public void deleteContribute(ContributeEntity entity) {
        // A delete shows no loading dialog. A failure shows a toast only when it is a
        // ResponseThrowable and leaves items unchanged.
        model.deleteContribute(entity.getId())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(
                        disposable -> {
                        }
                )
                .subscribe(
                        response -> onDeleteResponse(entity, response),
                        throwable -> {
                            if (throwable instanceof ResponseThrowable) {
                                ToastHelper.showShort(((ResponseThrowable) throwable).message);
                            }
                        }
                );
    }

    /**
     * items.remove finds the row by equals on the entity. isEmpty is updated afterwards, so
     * deleting the last row shows the empty state. A non-success response changes nothing and
     * shows no message.
     */
    private void onDeleteResponse(ContributeEntity entity, TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            items.remove(entity);
            isEmpty.set(items.size() == 0);
        }
    }

    /**
     * 显示加载框
     */
    private void showLoading(Disposable disposable) throws Exception {
        // Used from doOnSubscribe, so the dialog appears when the request is subscribed. The
        // disposable argument is not used.
        showDialog(false);
    }

    /**
     * 获取列表
     */
    @SuppressLint("CheckResult")
    public void fetchList() {
        // A type id of 0 and an empty taskId are sent as null instead of as values.
        model.getMyContributeList(
                selectedType.getId() == 0 ? null : selectedType.getId(),
                page,
                pageSize,
                ObjectUtils.isNotEmpty(taskId) ? taskId : null
        )
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(
                        disposable -> {
                            showLoading(disposable);
                        }
                )
                .subscribe(
                        response -> onListResponse(response),
                        throwable -> onListError(throwable)
                );
    }

    /**
     * onLoadFinished runs before the success check, so the indicator also stops for a non-success
     * response. In that case items and isEmpty stay as they were.
     */
    private void onListResponse(TimeBasicResponse response) throws Exception {
        onLoadFinished();
        if (response.isSuccess()) {
            // A refresh clears the old rows only once a successful response has arrived, so a
            // failed refresh keeps the rows already shown.
            if (page == 1) {
                items.clear();
            }
            List<ContributeEntity> list = (List<ContributeEntity>) response.getData();
            if (null != list && list.size() > 0) {
                items.addAll(list);
                // With pageSize 20, a page of 20 rows keeps load-more on and a page of 7 sets
                // noMoreEvent to true. A full final page therefore needs one more request, which
                // comes back empty, before the end is reached.
                noMoreEvent.setValue(list.size() < pageSize);
            } else {
                noMoreEvent.setValue(true);
            }
            isEmpty.set(items.size() == 0);
        }

    }

    /**
     * Example: a load of page 3 fails, and page goes back to 2, so the next load-more asks for
     * page 3 again. Page 1 is never lowered, and isEmpty is not touched here.
     */
    private void onListError(Throwable throwable) throws Exception {
        onLoadFinished();
        if (page > 1) {
            page--;
        }
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    /**
     * 列表点击事件
     */
    private void onItemClick(ContributeEntity entity) {
        itemClick.setValue(entity);
    }

    /**
     * Type 1 gets the video layout and type 2 the live layout, each with deleteCommand bound as an
     * extra. 13 and 15 are the binding variable ids passed to ItemBinding. For any other type the
     * binding is left unset.
     */
    private void bindItem(ItemBinding binding, int position, ContributeEntity entity) {
        if (entity.getType() == 1) {
            binding.set(13, R.layout.item_contribute_video)
                    .bindExtra(15, deleteCommand);
        } else if (entity.getType() == 2) {
            binding.set(13, R.layout.item_contribute_live)
                    .bindExtra(15, deleteCommand);
        }
    }
}
