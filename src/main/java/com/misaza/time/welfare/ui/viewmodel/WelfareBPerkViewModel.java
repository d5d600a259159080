/*
 * Backs the community welfare page: it holds a list of multi-item view models, binds each row to a
 * layout by its type string, and sends role fast-bind and task reward requests to the welfare
 * repository. The daily task list item and a bottom space item are created as fields and tagged
 * with their types in the constructor. Both reward requests show a dialog on subscribe and dismiss
 * it on success and on error. When the response qualifies, they also toast the gold gained and
 * send true under refresh_welfare_data on EventBus.
 */
package com.misaza.time.welfare.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.StringUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.R;
import com.misaza.time.welfare.entity.DailyTaskBean;
import com.misaza.time.welfare.entity.GrowTaskBean;
import com.misaza.time.welfare.entity.ReceiveDailyTaskBean;
import com.misaza.time.welfare.http.WelfareRepository;

import io.reactivex.disposables.Disposable;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppContextHolder;
import unnamed.EventBus;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

/**
 * 社区福利页面viewModel
 */


public class WelfareBPerkViewModel extends BaseViewModel<WelfareRepository> {


    /**
     * Field initializers run before this body, so listItem and spaceItem already exist here. Their
     * type strings must match the cases in itemBinding, or the rows get no layout.
     */
    public WelfareBPerkViewModel(@NonNull Application application, WelfareRepository model) {
        super(application, model);
        listItem.multiItemType("welfare_list");
        spaceItem.multiItemType("welfare_space_bottom");
    }

    //日常任务列表项
    public WelfareDailyTaskListViewModel listItem = new WelfareDailyTaskListViewModel(this);
    /**
     * Bottom spacer row, bound to the space layout through its welfare_space_bottom type.
     */
    public MultiItemViewModel spaceItem = new MultiItemViewModel(this);
    public TaskEvents taskEvents = new TaskEvents();
    /**
     * Rows of the list; each row's item type string selects its layout in itemBinding.
     */
    public ObservableList<MultiItemViewModel<WelfareBPerkViewModel>> items = new ObservableArrayList();
    /**
     * Item types other than the two handled leave the binding unset for that row.
     */
    public ItemBinding<MultiItemViewModel<WelfareBPerkViewModel>> itemBinding = ItemBinding.of(
            (binding, position, item) -> {
                // 31 为布局中绑定的变量id
                switch ((String) item.getItemType()) {
                    case "welfare_space_bottom":
                        //分割行
                        binding.set(31, R.layout.welfare_item_space_bottom);
                        break;
                    case "welfare_list":
                        binding.set(31, R.layout.welfare_daily_list_b);
                        break;
                    default:
                        break;
                }
            });


    @SuppressLint("CheckResult")
    public void requestFastBind() {
        // Same result handling as the sign-in screen's fast bind: each listed type toasts its own
        // string, type 1 also sends true under bindRole, and unlisted types stay silent.
        model.fastBind()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(
                        response -> {
                            if (response.isSuccess()) {
                                int result = response.getData().getType();
                                if (result == 1) {
                                    ToastHelper.showShort(StringUtils.getString(R.string.str_fastbind_success));
                                    EventBus.getDefault().send(true, "bindRole");
                                } else if (result == 2) {
                                    ToastHelper.showShort(StringUtils.getString(R.string.str_fast_bind_no_add));
                                } else if (result == 3) {
                                    ToastHelper.showShort(StringUtils.getString(R.string.str_fast_bind_no_role));
                                } else if (result == 4) {
                                    ToastHelper.showShort(StringUtils.getString(R.string.str_fast_bind_error));
                                } else if (result == 6) {
                                    ToastHelper.showShort(StringUtils.getString(R.string.str_had_bound));
                                }
                            }
                        },
                        throwable -> {
                            if (throwable instanceof ResponseThrowable) {
                                ToastHelper.showShort(((ResponseThrowable) throwable).message);
                            }
                        }
                );
    }

    @SuppressLint("CheckResult")
    public void receiveDailyTask(int taskId, int times) {
        // times is the count being claimed. The toast and refresh happen only on a success whose
        // receiveTimes equals times and whose gold gained is above zero. For example, times 3 with
        // receiveTimes 3 and 50 gold toasts 50 and sends refresh_welfare_data, while receiveTimes
        // 2 does neither.
        model.receiveCommunityTaskOnce(taskId, times)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> onReceiveStart(disposable))
                .subscribe(
                        new Consumer<TimeBasicResponse<ReceiveDailyTaskBean>>() {
                            @SuppressLint("StringFormatMatches")
                            @Override
                            public void accept(TimeBasicResponse<ReceiveDailyTaskBean> response) {
                                // Dismissed before the result is checked, so the dialog closes
                                // even when the claim does not qualify.
                                dismissDialog();
                                if (response.isSuccess() && times == response.getData().getReceiveTimes()
                                        && response.getData().getGainGold() > 0) {
                                    ToastHelper.showShort(String.format(AppContextHolder.getContext().getString(R.string.str_receiver_mygold), response.getData().getGainGold()));
                                    EventBus.getDefault().send(true, "refresh_welfare_data");
                                }
                            }
                        },
                        throwable -> onReceiveError(throwable)
                );
    }


    /**
     * Opens the dialog when the request is subscribed; the success consumer and onReceiveError
     * both dismiss it.
     */
    private void onReceiveStart(Disposable disposable) throws Exception {
        showDialog(true);
    }

    /**
     * Closes the dialog first; only ResponseThrowable messages are shown to the user.
     */
    private void onReceiveError(Throwable throwable) throws Exception {
        dismissDialog();
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    @SuppressLint("CheckResult")
    public void receiveGrowTask(int taskId) {
        // Grow task reward: the refresh broadcast and the gold toast happen only when the response
        // is a success and hasUnReceive is true.
        model.receiveCommunityTask(taskId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> onGetRewardStart(disposable))
                .subscribe(
                        new Consumer<TimeBasicResponse<ReceiveDailyTaskBean>>() {
                            @SuppressLint("StringFormatMatches")
                            @Override
                            public void accept(TimeBasicResponse<ReceiveDailyTaskBean> response) {
                                dismissDialog();
                                if (response.isSuccess()) {
                                    if (response.getData().hasUnReceive) {
                                        EventBus.getDefault().send(true, "refresh_welfare_data");
                                        ToastHelper.showShort(String.format(AppContextHolder.getContext().getString(R.string.str_receiver_mygold), response.getData().getGainGold()));
                                    }
                                }
                            }
                        },
                        throwable -> onGetRewardError(throwable)
                );
    }


    /**
     * Opens the dialog on subscribe; the success consumer and onGetRewardError both dismiss it.
     */
    private void onGetRewardStart(Disposable disposable) throws Exception {
        showDialog(true);
    }

    /**
     * Dismisses the dialog so it does not stay open after a failure; only ResponseThrowable
     * messages are toasted.
     */
    private void onGetRewardError(Throwable throwable) throws Exception {
        dismissDialog();
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    /**
     * Groups the page's daily task, grow task and bind-role events. As a non-static inner class,
     * each instance keeps a reference to its WelfareBPerkViewModel.
     */
    public class TaskEvents {
        public SingleLiveEvent<DailyTaskBean> dailyTaskEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<GrowTaskBean> growTaskEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> bindRoleEvent = new SingleLiveEvent<>();
    }

}
