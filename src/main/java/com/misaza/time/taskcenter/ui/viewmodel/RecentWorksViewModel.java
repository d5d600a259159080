/*
 * Loads the user's recent videos in cursor-based batches and wraps each video in a
 * RecentWorkItemViewModel row. The refresh and load-more commands set loadMode and cursor and then
 * call fetchVideos. fetchVideos' callbacks read loadMode to decide whether to clear items. Each
 * successful response is stored as listBean, so the next load-more can take its cursor. UiEvents
 * groups the two events the screen observes to end its refresh and load-more indicators.
 */
package com.misaza.time.taskcenter.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.R;
import com.misaza.time.taskcenter.data.http.TaskCenterRepository;
import com.misaza.time.taskcenter.entity.AuthVideoDetailBean;
import com.misaza.time.taskcenter.entity.AuthVideoListBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class RecentWorksViewModel extends BaseViewModel<TaskCenterRepository> {
    /**
     * loadMode always holds one of these two constants, and the callbacks compare it with equals.
     */
    private static final String REFRESH_MODE = "refresh";
    private static final String LOAD_MODE = "load";

    public UiEvents events = new UiEvents();
    /**
     * page is never changed in this class, so every request sends 1 and paging works only through
     * the cursor.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * null asks for the first batch, and refresh resets it to null.
     */
    public String cursor = null;
    public String loadMode = REFRESH_MODE;

    public ObservableInt emptyVisibility = new ObservableInt();

    public BindingCommand backCommand = new BindingCommand(this::finish);

    public ObservableList<RecentWorkItemViewModel> items = new ObservableArrayList<>();

    /**
     * The last successful response. Load-more reads its cursor from here.
     */
    private AuthVideoListBean listBean;

    public ItemBinding<RecentWorkItemViewModel> itemBinding = ItemBinding.of(31, R.layout.data_center_item);

    public BindingCommand refreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            loadMode = REFRESH_MODE;
            cursor = null;
            fetchVideos();
        }
    });

    public BindingCommand loadMoreCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            loadMode = LOAD_MODE;
            // If there has been no successful response yet, or it carried no cursor, the current
            // cursor is reused. For example, a load-more before any success sends a null cursor
            // and asks for the first batch again.
            if (null != listBean && null != listBean.getCursor()) {
                cursor = listBean.getCursor();
            }
            fetchVideos();
        }
    });

    public RecentWorksViewModel(Application application, TaskCenterRepository model) {
        super(application, model);
        emptyVisibility.set(View.GONE);
    }

    @SuppressLint("CheckResult")
    public void fetchVideos() {
        // Callers set loadMode and cursor first. A direct call uses whatever values the last
        // command left behind.
        model.videoList(page, cursor, pageSize)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(false);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<AuthVideoListBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<AuthVideoListBean> authVideoDetailBeanTimeBasicResponse) throws Exception {
                        // The indicators are ended before the success check, so they also stop for
                        // a non-success response.
                        dismissDialog();
                        if (REFRESH_MODE.equals(loadMode)) {
                            events.refreshFinishEvent.call();
                        } else {
                            // false resets the footer's end-of-list state. When the response
                            // succeeds, hasNext then sets the actual end-of-list flag.
                            events.refreshFinishEvent.call();
                            events.noMoreData.setValue(false);
                        }
                        if (authVideoDetailBeanTimeBasicResponse.isSuccess()) {
                            if (REFRESH_MODE.equals(loadMode)) {
                                // Only a refresh drops the old rows, and only after a successful
                                // response.
                                items.clear();
                            }
                            listBean = authVideoDetailBeanTimeBasicResponse.getData();
                            // listBean is replaced even when the batch is empty, so its cursor is
                            // the one the next load-more sends.
                            List<AuthVideoDetailBean> list = listBean.getVideoList();
                            if (list != null && list.size() > 0) {
                                AuthVideoDetailBean item;
                                RecentWorkItemViewModel itemViewModel;
                                for (int i = 0; i < list.size(); ++i) {
                                    item = list.get(i);
                                    // The last flag marks the final row of this batch, so each
                                    // appended batch ends without a divider. page, which stays 1,
                                    // is passed as platformType, so every row shows the platform
                                    // marker.
                                    itemViewModel = new RecentWorkItemViewModel(item, page, i == list.size() - 1);
                                    items.add(itemViewModel);
                                }
                            }

                            // hasNext false turns on the no-more-data footer. The empty view shows
                            // only when no rows remain after this batch is merged in.
                            events.noMoreData.setValue(!listBean.isHasNext());
                            emptyVisibility.set(items.size() > 0 ? View.GONE : View.VISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error, items, cursor and listBean stay as they were, so the next
                        // load-more repeats the same cursor.
                        dismissDialog();
                        if (REFRESH_MODE.equals(loadMode)) {
                            events.refreshFinishEvent.call();
                        } else {
                            events.refreshFinishEvent.call();
                            events.noMoreData.setValue(false);
                        }

                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Events the screen observes. refreshFinishEvent fires once per finished request, and
     * noMoreData carries the end-of-list flag.
     */
    public class UiEvents {
        public SingleLiveEvent<Integer> refreshFinishEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> noMoreData = new SingleLiveEvent<>();
    }
}
