/*
 * Pages through the actions the current user has joined, 20 per request, into actions for the
 * list. refreshCommand and loadMoreCommand set loadMode and pageIndex and then call
 * loadJoinActions(). The handlers end the refresh or load-more through refreshEvent, replace the
 * list when pageIndex is 1 and append otherwise, and roll pageIndex back when a load-more fails.
 * emptyState and noMoreEvent are recomputed only from successful responses.
 */
package com.misaza.time.taskcenter.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.R;
import com.misaza.time.taskcenter.data.http.TaskCenterRepository;
import com.misaza.time.taskcenter.entity.TaskEntity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class JoinActionViewModel extends BaseViewModel<TaskCenterRepository> {

    private static final String REFRESH_MODE = "refresh";
    private static final String LOAD_MODE = "load";

    public JoinActionViewModel(Application application, TaskCenterRepository repository) {
        super(application, repository);
    }

    public class JoinActionUiEvents{
        public SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> noMoreEvent = new SingleLiveEvent<>();
    }

    public JoinActionUiEvents uiEvents = new JoinActionUiEvents();

    /**
     * 对应接口的参数     loadMode":"refresh","load
     */
    public String loadMode = REFRESH_MODE;

    public int pageIndex = 1;
    private final int pageSize = 20;

    public ObservableBoolean emptyState = new ObservableBoolean(false);

    public BindingCommand finishCommand = new BindingCommand<>(this::finish);

    public final ObservableList<TaskEntity> actions = new ObservableArrayList<>();
    public final ItemBinding<Object> itemBinding = ItemBinding.of(13, R.layout.item_action);

    //下拉刷新
    public BindingCommand refreshCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            loadMode = REFRESH_MODE;
            // Back to the first page, which makes the success handler replace the list.
            pageIndex = 1;
            loadJoinActions();
        }
    });
    //上啦加载
    public BindingCommand loadMoreCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            loadMode = LOAD_MODE;
            // The page is advanced before the request. An error or a non-success answer rolls it
            // back; an empty response does not.
            ++pageIndex;
            loadJoinActions();
        }
    });


    @SuppressLint("CheckResult")
    public void loadJoinActions() {
        model.joinActionList(UserCenter.getInstance().getUserId(), pageIndex, pageSize)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribe(response -> {
                    onJoinActionResponse(response);
                }, throwable -> {
                    onJoinActionError(throwable);
                });
    }

    /**
     * Opens the dialog when the request is subscribed; both handlers close it.
     */
    private void showLoading(Disposable disposable) throws Exception {
        showDialog(false);
    }

    private void onJoinActionResponse(TimeBasicResponse response) throws Exception {
        dismissDialog();
        uiEvents.refreshEvent.call();
        if (response.isSuccess()) {
            // The clear depends on pageIndex rather than loadMode, so any successful answer for
            // page 1 replaces the list.
            if (pageIndex == 1) actions.clear();
            List<TaskEntity> taskEntities = (List<TaskEntity>) response.getData();
            if (taskEntities != null && taskEntities.size() > 0) {
                for (int i = 0; i < taskEntities.size(); i++) {
                    TaskEntity taskEntity = taskEntities.get(i);
                    // The flag is set per page: in a page of 20 only index 19 gets true, and the
                    // rest get false.
                    taskEntity.setLast(i == taskEntities.size() - 1);
                }
                actions.addAll(taskEntities);
                // A page of 20 or more leaves loading open; fewer, for example 7, marks the end.
                uiEvents.noMoreEvent.setValue(taskEntities.size() >= 20 ? false : true);
            }else {
                // An empty page also ends paging.
                uiEvents.noMoreEvent.setValue(true);
            }
            // Recomputed on every successful answer, so an empty load-more keeps emptyState false
            // while earlier pages remain.
            emptyState.set(actions.size() == 0);
        } else if (LOAD_MODE.equals(loadMode)) {
            --pageIndex;
        }
    }

    /**
     * Leaves the list and noMoreEvent unchanged; refreshEvent ends the refresh or load-more. A
     * failed load-more takes pageIndex back, so the next one asks for the same page.
     */
    private void onJoinActionError(Throwable throwable) throws Exception {
        dismissDialog();
        uiEvents.refreshEvent.call();
        if (LOAD_MODE.equals(loadMode)) --pageIndex;
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

}
