/*
 * Pages through the user's income records 20 at a time, filtered by incomeType, and wraps each
 * record in an IncomeRecordItemViewModel stored in records. refreshCommand resets pageIndex to 1
 * and loadMode to refresh, while loadMoreCommand advances pageIndex before calling
 * loadIncomeList(). That method's handlers read loadMode to choose between replacing and
 * appending, and roll pageIndex back after a failed load-more. Each successful response also
 * passes the whole IncomeBean to incomeEvent, and emptyVisibility is recomputed only after a
 * successful refresh.
 */
package com.misaza.time.taskcenter.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.R;
import com.misaza.time.taskcenter.data.http.TaskCenterRepository;
import com.misaza.time.taskcenter.entity.IncomeBean;
import com.misaza.time.taskcenter.entity.RecordsBean;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class IncomeViewModel extends BaseViewModel<TaskCenterRepository> {

    private static final String REFRESH_MODE = "refresh";
    private static final String LOAD_MODE = "load";
    public int pageIndex = 1;
    private final int pageSize = 20;

    public IncomeViewModel(@NonNull Application application, TaskCenterRepository repository) {
        super(application, repository);
        // Stays hidden until a successful refresh shows there are no records.
        emptyVisibility.set(View.GONE);
    }


    /**
     * 对应接口的参数，为 -1 时不传
     */
    public Integer incomeType = null;
    /**
     * 对应接口的参数     loadMode":"refresh","load
     */
    public String loadMode = REFRESH_MODE;
    /**
     * 对应UI界面的显示和隐藏
     */
    public ObservableInt emptyVisibility = new ObservableInt();
    public IncomeUiEvents uiEvents = new IncomeUiEvents();

    @SuppressLint("CheckResult")
    public void loadIncomeList() {
        // -1 and null both mean no filter and are sent as null. The last argument is 1 for a
        // refresh and 0 for a load-more, so loadMode "load", pageIndex 3 and incomeType 2 send
        // page 3, size 20, type 2 and 0.
        model.incomeList(UserCenter.getInstance().getUserId(), pageIndex, pageSize, (incomeType != null && incomeType != -1) ? incomeType : null, loadMode.equals(REFRESH_MODE) ? 1 : 0)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(false);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<IncomeBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<IncomeBean> response) throws Exception {
                        dismissDialog();
                        // A refresh clears records only once the response succeeded. A load-more
                        // resets noMoreEvent to false first.
                        if (REFRESH_MODE.equals(loadMode)) {
                            uiEvents.finishRefreshEvent.call();//结束刷新
                        } else {
                            uiEvents.finishRefreshEvent.call();
                            uiEvents.noMoreEvent.setValue(false);
                        }
                        if (response.isSuccess()) {
                            if (REFRESH_MODE.equals(loadMode)) {
                                records.clear();
                            }
                            List<RecordsBean> recordsBeanList = response.getData().getRecords();
                            uiEvents.incomeEvent.postValue(response.getData());
                            if (recordsBeanList != null && recordsBeanList.size() > 0) {
                                for (int i = 0; i < recordsBeanList.size(); i++) {
                                    RecordsBean record = recordsBeanList.get(i);
                                    // Each item receives this view model as its parent along with
                                    // its record.
                                    IncomeRecordItemViewModel itemViewModel = new IncomeRecordItemViewModel(IncomeViewModel.this, record);
                                    records.add(itemViewModel);
                                }
                                // Compared with the literal 20, which equals pageSize. A full page
                                // of 20 leaves more to load, while 13 records signal the end, and
                                // an empty page skips this line.
                                uiEvents.noMoreEvent.setValue(recordsBeanList.size() != 20);
                            }
                            if (Objects.equals(loadMode, REFRESH_MODE)) {
                                // Only a refresh changes the empty view, so a load-more never
                                // shows or hides it.
                                emptyVisibility.set(records.size() > 0 ? View.GONE : View.VISIBLE);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // The error path keeps the records, and pageIndex is rolled back after
                        // a failed load-more.
                        if (REFRESH_MODE.equals(loadMode)) {
                            uiEvents.finishRefreshEvent.call();//结束刷新
                        } else {
                            pageIndex--;
                            uiEvents.finishRefreshEvent.call();
                            uiEvents.noMoreEvent.setValue(false);
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Non-static inner class holding the screen's one-shot signals.
     */
    public class IncomeUiEvents {
        public SingleLiveEvent<Integer> finishRefreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> noMoreEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<IncomeBean> incomeEvent = new SingleLiveEvent<>();
    }

    public ObservableList<IncomeRecordItemViewModel> records = new ObservableArrayList<>();
    //给RecyclerView添加ObservableList
    public ItemBinding<IncomeRecordItemViewModel> itemBinding =
            ItemBinding.of(31, R.layout.income_center_item);
    //下拉刷新
    public BindingCommand refreshCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            loadMode = REFRESH_MODE;
            // Back to the first page, so the next success clears records before adding.
            pageIndex = 1;
            loadIncomeList();
        }
    });
    //上啦加载
    public BindingCommand loadMoreCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            loadMode = LOAD_MODE;
            // The page is advanced before the request and rolled back if the request fails.
            ++pageIndex;
            loadIncomeList();
        }
    });
    public BindingCommand finishCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            finish();
        }
    });


}
