/*
 * Saves a game order the user has chosen. saveCommand compares sortedRoles and originalRoles index
 * by index. On the first mismatch it sends the game ids of originalRoles, in their current order,
 * as one comma-joined string through the repository. If every index matches, it closes the screen
 * without making a request. A successful save shows a toast, closes the screen and posts
 * "bindRole" and "updateRoleOrder" on the event bus; RoleManageViewModel listens for
 * "updateRoleOrder". Both lists must be filled before saveCommand runs, and gameIds is scratch
 * state rebuilt on each save.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.R;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.profile.entity.DragRoleBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;
import unnamed.EventBus;
public class RoleDraglViewModel extends BaseViewModel<ProfileRepository> {
    public DragState dragState = new DragState();
    //游戏
    public List<DragRoleBean> sortedRoles = new ArrayList<>();
    /**
     * Compared index by index with sortedRoles, so it must hold at least as many entries as
     * sortedRoles. The ids sent to the server are taken from this list in its current order.
     */
    public List<DragRoleBean> originalRoles = new ArrayList<>();
    /**
     * buildGameIdList clears and refills this list from originalRoles before joining, so at that
     * point it always mirrors originalRoles.
     */
    public List<String> gameIds = new ArrayList<>();

    public RoleDraglViewModel(Application application, ProfileRepository model) {
        super(application, model);

    }

    public BindingCommand saveCommand = new BindingCommand(new Action() {
        @SuppressLint("CheckResult")
        @Override
        public void call() {
            for (int i = 0; i < originalRoles.size(); i++) {
                gameIds.add(String.valueOf(originalRoles.get(i).getGameId()));
            }

            // The joined string is built before the comparison, so it is ready as soon as a
            // difference is found.
            final String onlingGameIds = buildGameIdList();

            // The first index whose game id differs triggers one save request and stops the loop.
            // Reaching the last index with no difference closes the screen without a network call.
            // For example, ids [3,7] against [7,3] save at index 0, while [3,7] against [3,7]
            // finish at index 1. An empty sortedRoles does neither.
            for (int i = 0; i < sortedRoles.size(); i++) {
                if (sortedRoles.get(i).getGameId() != originalRoles.get(i).getGameId()) {
                    saveRoleOrder(onlingGameIds);
                    break;
                } else if (i == sortedRoles.size() - 1) {
                    //为了避免浪费接口，没有任何数据元素变化的情况下退出当前界面即可返回结果
                    finish();
                }
            }


        }
    });
    public BindingCommand cancelCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            finish();
        }
    });

    //保存游戏排序
    @SuppressLint("CheckResult")
    private void saveRoleOrder(String onlingGameId) {
        // On a response the result goes to onSaveSuccess. On failure, only a ResponseThrowable
        // produces a toast with its message; any other error is dropped and the screen stays open.
        model.resetUserGameSort(onlingGameId).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<TimeBasicResponse>() {
            @Override
            public void accept(TimeBasicResponse timeBasicResponse) throws Exception {

                onSaveSuccess(timeBasicResponse);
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
     * Acts only when the response is marked successful; otherwise nothing happens and the screen
     * stays open. "updateRoleOrder" is the message that sets hasOrderChanged in
     * RoleManageViewModel.
     */
    private void onSaveSuccess(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_save_success));
            RoleDraglViewModel.this.finish();
            EventBus.getDefault().send(true, "bindRole");
            EventBus.getDefault().send(true, "updateRoleOrder");
        }
    }

    //按顺序拼接gameId，以逗号分隔
    public String buildGameIdList() {
        // Rebuilt on each call, so repeated saves do not pile up duplicate ids.
        gameIds.clear();
        for (int i = 0; i < originalRoles.size(); i++) {
            gameIds.add(String.valueOf(originalRoles.get(i).getGameId()));
        }
        // Puts a comma between entries and none at the end. Ids 3, 7, 12 give "3,7,12", a single
        // id 5 gives "5", and an empty originalRoles gives an empty string.
        StringBuilder xm = new StringBuilder();
        for (int i = 0; i < gameIds.size(); i++) {
            if (i != gameIds.size() - 1) {
                xm.append(gameIds.get(i));
                xm.append(",");
            } else {
                xm.append(gameIds.get(i));
            }

        }
        return xm.toString();
    }


    public class DragState {

    }
}
