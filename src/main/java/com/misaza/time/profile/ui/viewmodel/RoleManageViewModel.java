/*
 * Runs the role-management screen: it loads the user's bound roles grouped by game and starts fast
 * binding, manual binding, deleting, showing a role and drag sorting. loadRoles is the hub:
 * onResume, refresh, a type-1 fast bind and a successful delete all call it. Its result replaces
 * roleGroups and is pushed to roleGroupsLive as fresh RoleGroupBean copies. hasOrderChanged is set
 * by a type-1 fast bind and by every "updateRoleOrder" bus message. Each request shows a dialog
 * while it runs and a toast on ResponseThrowable failures.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.profile.entity.BindRoleList;
import com.misaza.time.profile.entity.DragRoleBean;
import com.misaza.time.profile.entity.FastBindResultBean;
import com.misaza.time.profile.entity.RoleGroupBean;
import com.misaza.time.profile.ui.activity.BindRoleSpecifyActivity;
import com.misaza.time.profile.ui.activity.RoleDragActivity;
import com.misaza.time.profile.ui.view.expandRecycler.CheckedExpandableGroup;
import com.misaza.time.push.PushImp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;
import unnamed.EventBus;
public class RoleManageViewModel extends BaseViewModel<ProfileRepository> {
    public ObservableBoolean isDragMode = new ObservableBoolean(false);
    public MutableLiveData<List<RoleGroupBean>> roleGroupsLive = new MutableLiveData<>();
    /**
     * Last list from the server, stored as received. dragSortCommand reads it, so it needs a
     * successful load first.
     */
    private List<RoleGroupBean> roleGroups;
    /**
     * Starts GONE from the constructor and becomes VISIBLE only when more than one game group is
     * loaded.
     */
    public ObservableInt emptyVisibility = new ObservableInt();
    List<DragRoleBean> dragRoles = new ArrayList<>();
    /**
     * Groups whose game id equals this value are rebuilt with true as the last constructor
     * argument; all others get false.
     */
    public int selectedGameId;
    private String currentRoleId;
    /**
     * Nothing in this class sets it back to false.
     */
    public boolean hasOrderChanged = false;
    /**
     * Fired after any load started with isRefresh true, on success and on error alike, so a
     * refresh indicator can be stopped.
     */
    public SingleLiveEvent<Integer> hideRefreshEvent = new SingleLiveEvent<>();

    public RoleManageViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);
        emptyVisibility.set(View.GONE);
        // Every message on this key, whatever its Boolean value, just sets hasOrderChanged.
        EventBus.getDefault().register(this, "updateRoleOrder", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean bind) {
                hasOrderChanged = true;
            }
        });
    }

    public BindingCommand fastBindCommand = new BindingCommand(this::fastBind);
    public BindingCommand manualBindCommand = new BindingCommand(this::openManualBind);
    public BindingCommand dragSortCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Cleared first so repeated taps do not append a second copy. Each group becomes a
            // DragRoleBean of icon, game id and name, in server order.
            dragRoles.clear();
            for (int i = 0; i < roleGroups.size(); i++) {
                DragRoleBean dragRole = new DragRoleBean(roleGroups.get(i).getGameIcon(), roleGroups.get(i).getGameId(), roleGroups.get(i).getgameName());
                dragRoles.add(dragRole);
            }
            Bundle bundle = new Bundle();
            // The cast holds because dragRoles is an ArrayList, which is Serializable; it is
            // stored under the key "dragRoleBeanList".
            bundle.putSerializable("dragRoleBeanList", (Serializable) dragRoles);
            startActivity(RoleDragActivity.class, bundle);
        }
    });

    /**
     * Same target as manualBindCommand; both end in openManualBind.
     */
    public BindingCommand manualBindClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            openManualBind();

        }
    });

    /**
     * Same target as fastBindCommand; both end in fastBind.
     */
    public BindingCommand fastBindClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            fastBind();

        }
    });
    public BindingCommand refreshCommand = new BindingCommand(() -> refreshRoles());

    /**
     * Pull-to-refresh path: isRefresh true makes the load fire hideRefreshEvent, and no group is
     * passed.
     */
    private void refreshRoles() {
        loadRoles(true, null);
    }


    @SuppressLint("CheckResult")
    public void showRole(long id) {
        // The success callback does not check isSuccess: any parsed response dismisses the dialog
        // and broadcasts "bindRole", and the list here is not reloaded.
        model.showRole(id).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(throwable -> onShowRoleStart(throwable))
                .subscribe(throwable -> onShowRoleSuccess(throwable), throwable -> onShowRoleError(throwable));
    }

    private void onShowRoleStart(Object throwable) throws Exception {
        showDialog(false);
    }

    private void onShowRoleSuccess(TimeBasicResponse timeBasicResponse) throws Exception {
        dismissDialog();
        EventBus.getDefault().send(true, "bindRole");
    }

    private void onShowRoleError(Object throwable) throws Exception {
        dismissDialog();
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    //手动绑定
    public void openManualBind() {
        // Records an analytics click event, then opens the manual binding screen with no
        // arguments.
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_adminrolepage_manualbind_click", null);
        startActivity(BindRoleSpecifyActivity.class);
    }

    /**
     * g is carried through to loadRoles, so that if the reload comes back with no groups, its game
     * id can be passed to PushImp.bindRoleRemove.
     */
    @SuppressLint("CheckResult")
    public void deleteRole(String roleId, CheckedExpandableGroup g) {
        model.deleteRole(roleId).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(throwable -> onDeleteStart(throwable))
                .subscribe(response -> onDeleteSuccess(g, response), throwable -> onDeleteError(throwable));

    }

    private void onDeleteStart(Object throwable) throws Exception {
        showDialog(false);
    }

    private void onDeleteSuccess(CheckedExpandableGroup g, TimeBasicResponse timeBasicResponse) throws Exception {
        dismissDialog();
        // Only a successful response reloads. isRefresh false means hideRefreshEvent is not fired
        // for this reload.
        if (timeBasicResponse.isSuccess()) {
            EventBus.getDefault().send(true, "bindRole");
            loadRoles(false, g);
        }
    }

    private void onDeleteError(Object throwable) throws Exception {
        dismissDialog();
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    //快速绑定
    @SuppressLint("CheckResult")
    public void fastBind() {
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_adminrolepage_fastbind_click", null);
        model.fastBind().compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(throwable -> onFastBindStart(throwable))
                .subscribe(response -> onFastBindSuccess(response), throwable -> onFastBindError(throwable));
    }

    private void onFastBindStart(Object throwable) throws Exception {
        showDialog(false);
    }

    private void onFastBindSuccess(TimeBasicResponse<FastBindResultBean> response) throws Exception {
        dismissDialog();
        if (response.isSuccess()) {
            // type picks the outcome. Type 1 marks the order changed, reloads without the refresh
            // flag, shows the success string and broadcasts "bindRole". Types 2, 3, 4 and 6 each
            // show their own message. Any other value, such as 5, shows nothing.
            int type = response.getData().getType();
            if (type == 1) {
                hasOrderChanged = true;
                loadRoles(false, null);
                ToastHelper.showShort(StringUtils.getString(R.string.str_fastbind_success));
                EventBus.getDefault().send(true, "bindRole");
            } else if (type == 2) {
                ToastHelper.showShort(StringUtils.getString(R.string.str_fast_bind_no_add));
            } else if (type == 3) {
                ToastHelper.showShort(StringUtils.getString(R.string.str_fast_bind_no_role));
            } else if (type == 4) {
                ToastHelper.showShort(StringUtils.getString(R.string.str_fast_bind_error));
            } else if (type == 6) {
                ToastHelper.showShort(StringUtils.getString(R.string.str_had_bound));
            }
        }
    }

    private void onFastBindError(Object throwable) throws Exception {
        dismissDialog();
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    //加载角色信息和相关游戏
    @SuppressLint("CheckResult")
    public void loadRoles(boolean isRefresh, CheckedExpandableGroup g) {
        // isRefresh only decides whether hideRefreshEvent fires. Within this class, g is non-null
        // only on the delete path.
        model.roleManager().compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(throwable -> onRoleListStart(throwable))
                .subscribe(response -> onRoleListSuccess(isRefresh, g, response), throwable -> onRoleListError(isRefresh, throwable));
    }

    private void onRoleListStart(Object throwable) throws Exception {
        showDialog(false);
    }

    private void onRoleListSuccess(boolean isRefresh, CheckedExpandableGroup g, TimeBasicResponse<BindRoleList> response) throws Exception {
        dismissDialog();
        if (isRefresh) {
            hideRefreshEvent.call();
        }
        if (response.isSuccess()) {
            // Overwritten even when the new list is null or empty.
            roleGroups = response.getData().getRoles();
            List<RoleGroupBean> data = new ArrayList<>();
            if (roleGroups != null && roleGroups.size() > 0) {
                for (RoleGroupBean r : roleGroups) {
                    RoleGroupBean roleGroupBean;
                    // Copies each group so its flag reflects the current selectedGameId. With
                    // selectedGameId 7, the group for game 7 gets true and every other group
                    // false.
                    if (selectedGameId == r.getGameId()) {
                        roleGroupBean = new RoleGroupBean(r.getgameName(), r.getshowVoList(), r.getGameIcon(), r.getGameId(), true);
                    } else {
                        roleGroupBean = new RoleGroupBean(r.getgameName(), r.getshowVoList(), r.getGameIcon(), r.getGameId(), false);
                    }
                    data.add(roleGroupBean);
                }
                // One group gives GONE; two or more give VISIBLE.
                emptyVisibility.set(roleGroups.size() > 1 ? View.VISIBLE : View.GONE);
            } else {
                // Reached when the server returns a null or empty list. After a delete, this
                // passes the removed group's game id to PushImp.bindRoleRemove. Any exception from
                // the cast or the call is discarded, so a group of another type is skipped.
                if (g != null) {
                    try {
                        int id = ((RoleGroupBean) g).getGameId();
                        PushImp.bindRoleRemove(BaseApplication.getInstance(), id);
                    } catch (Exception e) {
                    }
                }

            }
            // Runs whether or not groups were returned, so an empty response publishes an empty
            // list.
            roleGroupsLive.setValue(data);
        }
    }

    private void onRoleListError(boolean isRefresh, Object throwable) throws Exception {
        dismissDialog();
        // The refresh signal is also sent on failure, so a refresh started by the user always
        // ends.
        if (isRefresh) {
            hideRefreshEvent.call();
        }
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads with isRefresh true, so changes made on the screens this one starts
        // are fetched again and hideRefreshEvent fires.
        loadRoles(true, null);
    }
}
