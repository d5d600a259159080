/*
 * Fills the role detail screen's twelve text fields: icon, name, server with level, and nine
 * counts from the role's detail record. loadDetail fetches a role by id behind a progress dialog
 * and passes a successful payload to fillDetailSource. fillRoleInfo does the same job for a
 * RolesTheDetailsBean the caller already holds. Both fill methods set all twelve fields on every
 * path, using a placeholder where a value is missing, so a later call fully replaces an earlier
 * one. backCommand only fires viewEvents.backEvent and does not call finish itself.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.R;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.profile.entity.RoleInfoBean;
import com.misaza.time.profile.entity.RolesDetailSourceBean;
import com.misaza.time.profile.entity.RolesDetailSourceEntity;
import com.misaza.time.profile.entity.RolesTheDetailsBean;

import io.reactivex.disposables.Disposable;

import unnamed.AppContextHolder;
import unnamed.Action;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class RolesDetailViewModel extends BaseViewModel<ProfileRepository> {
    //游戏图标
    public ObservableField<String> gameIcon = new ObservableField<>();
    //角色姓名
    public ObservableField<String> roleName = new ObservableField<>();
    //服务器 和 等级
    public ObservableField<String> serverAndLevel = new ObservableField<>();
    //登录天数
    public ObservableField<String> loginDays = new ObservableField<>();
    //成就数量
    public ObservableField<String> achievementCount = new ObservableField<>();
    //时装总数量
    public ObservableField<String> fashionCount = new ObservableField<>();
    //衣橱数量
    public ObservableField<String> wardrobeCount = new ObservableField<>();
    // 坐骑数量
    public ObservableField<String> ridePetCount = new ObservableField<>();
    //宠物数量
    public ObservableField<String> petManualCount = new ObservableField<>();
    // 好友数量
    public ObservableField<String> friendCount = new ObservableField<>();
    //图鉴数量
    public ObservableField<String> totalManualCount = new ObservableField<>();
    /**
     * Set from the detail record's unlocked beacon value together with the other counts, under the
     * same placeholder rule.
     */
    public ObservableField<String> unlockedBeacon = new ObservableField<>();

    /**
     * Holds one-shot events for the view; backEvent is fired by backCommand.
     */
    public ViewEvents viewEvents = new ViewEvents();

    public RolesDetailViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);
    }

    public BindingCommand backCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            viewEvents.backEvent.call();
        }
    });




    /**
     * Fills every field from an already loaded bean. A value is shown only when the ObjectUtils checks pass
     * on it and on its parent object; otherwise the placeholder is used.
     */
    public void fillRoleInfo(RolesTheDetailsBean rolesTheDetailsBean) {
        // Placeholder read from the app context once per call and used wherever a value is
        // missing.
        final String filled = AppContextHolder.getContext().getString(R.string.str_number_one);
        RoleInfoBean roleInfoBean = rolesTheDetailsBean.getRoleInfo();
        //游戏icon
        gameIcon.set(ObjectUtils.isNotEmpty(rolesTheDetailsBean.getGameIcon()) ? rolesTheDetailsBean.getGameIcon() : filled);
        //角色姓名
        roleName.set(ObjectUtils.isNotEmpty(roleInfoBean) ? ObjectUtils.isNotEmpty(roleInfoBean.getRoleName()) ? roleInfoBean.getRoleName() : filled : filled);
        //服务器 和 等级
        if (ObjectUtils.isNotEmpty(roleInfoBean)) {
            // A missing server name gives the placeholder even when a level exists.
            if (ObjectUtils.isNotEmpty(roleInfoBean.getServerName())) {
                // The level is appended only when the detail record and its level are both
                // non-empty. Server "S1" with level 30 gives "S1 Lv.30"; with no detail it gives
                // just "S1".
                if (ObjectUtils.isNotEmpty(roleInfoBean.getDetail()) && ObjectUtils.isNotEmpty(roleInfoBean.getDetail().getRoleLevel())) {
                    serverAndLevel.set(roleInfoBean.getServerName() + " Lv." + roleInfoBean.getDetail().getRoleLevel());
                } else {
                    serverAndLevel.set(roleInfoBean.getServerName());

                }
            } else {
                serverAndLevel.set(filled);
            }
        } else {
            serverAndLevel.set(filled);
        }
        // The nine counts use plain null checks, so an empty string from the server is shown as it
        // is. Without a detail record, all nine get the placeholder.
        if (ObjectUtils.isNotEmpty(roleInfoBean) && ObjectUtils.isNotEmpty(roleInfoBean.getDetail())) {
            //登录天数
            loginDays.set(roleInfoBean.getDetail().getLoginday() == null ? filled : roleInfoBean.getDetail().getLoginday());
            //成就数量
            achievementCount.set(roleInfoBean.getDetail().getAchievementcnt() == null ? filled : roleInfoBean.getDetail().getAchievementcnt());
            //时装总数量
            fashionCount.set(roleInfoBean.getDetail().getFashioncnt() == null ? filled : roleInfoBean.getDetail().getFashioncnt());
            //衣橱数量
            wardrobeCount.set(roleInfoBean.getDetail().getGarderobecnt() == null ? filled : roleInfoBean.getDetail().getGarderobecnt());
            //坐骑数量
            ridePetCount.set(roleInfoBean.getDetail().getRidepetcnt() == null ? filled : roleInfoBean.getDetail().getRidepetcnt());
            //宠物数量
            petManualCount.set(roleInfoBean.getDetail().getPetmanualcnt() == null ? filled : roleInfoBean.getDetail().getPetmanualcnt());
            //好友数量
            friendCount.set(roleInfoBean.getDetail().getFriendcnt() == null ? filled : roleInfoBean.getDetail().getFriendcnt());
            //图鉴数量
            totalManualCount.set(roleInfoBean.getDetail().getTotalmanualcnt() == null ? filled : roleInfoBean.getDetail().getTotalmanualcnt());
            unlockedBeacon.set(roleInfoBean.getDetail().getUnlockedbeacon() == null ? filled : roleInfoBean.getDetail().getUnlockedbeacon());
        } else {
            //登录天数
            loginDays.set(filled);
            //成就数量
            achievementCount.set(filled);
            //时装总数量
            fashionCount.set(filled);
            //衣橱数量
            wardrobeCount.set(filled);
            //坐骑数量
            ridePetCount.set(filled);
            //宠物数量
            petManualCount.set(filled);
            //好友数量
            friendCount.set(filled);
            //图鉴数量
            totalManualCount.set(filled);
            unlockedBeacon.set(filled);
        }
    }

    public void fillDetailSource(RolesDetailSourceEntity rolesDetailSource) {
        // rolesDetailSource must be non-null, because it is dereferenced here before any check.
        RolesDetailSourceBean rolesDetailSourceBean = rolesDetailSource.getDetail();
        //游戏icon
        gameIcon.set(rolesDetailSource.getGameIcon() == null ? AppContextHolder.getContext().getString(R.string.str_number_one) : rolesDetailSource.getGameIcon());
        //角色姓名
        roleName.set(ObjectUtils.isNotEmpty(rolesDetailSource) ? ObjectUtils.isNotEmpty(rolesDetailSource.getRoleName()) ? rolesDetailSource.getRoleName() : AppContextHolder.getContext().getString(R.string.str_number_one) : AppContextHolder.getContext().getString(R.string.str_number_one));
        //服务器 和 等级

        if (rolesDetailSource.getServerName() == null) {
            // A missing server name sets the literal string written here rather than the string
            // resource. With a server but no detail record only the name is shown; otherwise the
            // level follows " Lv.".
            serverAndLevel.set("一");
        } else if (rolesDetailSourceBean == null) {
            serverAndLevel.set(rolesDetailSource.getServerName());
        } else {
            // Server "S1" with level 30 gives "S1 Lv.30".
            serverAndLevel.set(rolesDetailSource.getServerName() + " Lv." + rolesDetailSourceBean.getRoleLevel());

        }

        // Same placeholder as used above, read again for the count fields.
        final String filled = AppContextHolder.getContext().getString(R.string.str_number_one);
        // A null detail record gives all nine counts the placeholder. Otherwise each count falls
        // back only when null, and login days goes through String.valueOf while the others are set
        // directly.
        if (rolesDetailSourceBean == null) {
            //登录天数
            loginDays.set(filled);
            //成就数量
            achievementCount.set(filled);
            //时装总数量
            fashionCount.set(filled);
            //衣橱数量
            wardrobeCount.set(filled);
            //坐骑数量
            ridePetCount.set(filled);
            //宠物数量
            petManualCount.set(filled);
            //好友数量
            friendCount.set(filled);
            //图鉴数量
            totalManualCount.set(filled);
            unlockedBeacon.set(filled);
        } else {
            //登录天数
            loginDays.set(rolesDetailSourceBean.getLoginday() == null ? filled : String.valueOf(rolesDetailSourceBean.getLoginday()));
            //成就数量
            achievementCount.set(rolesDetailSourceBean.getAchievementcnt() == null ? filled : rolesDetailSourceBean.getAchievementcnt());
            //时装总数量
            fashionCount.set(rolesDetailSourceBean.getFashioncnt() == null ? filled : rolesDetailSourceBean.getFashioncnt());
            //衣橱数量
            wardrobeCount.set(rolesDetailSourceBean.getGarderobecnt() == null ? filled : rolesDetailSourceBean.getGarderobecnt());
            //坐骑数量
            ridePetCount.set(rolesDetailSourceBean.getRidepetcnt() == null ? filled : rolesDetailSourceBean.getRidepetcnt());
            //宠物数量
            petManualCount.set(rolesDetailSourceBean.getPetmanualcnt() == null ? filled : rolesDetailSourceBean.getPetmanualcnt());
            //好友数量
            friendCount.set(rolesDetailSourceBean.getFriendcnt() == null ? filled : rolesDetailSourceBean.getFriendcnt());
            //图鉴数量
            totalManualCount.set(rolesDetailSourceBean.getTotalmanualcnt() == null ? filled : rolesDetailSourceBean.getTotalmanualcnt());
            unlockedBeacon.set(rolesDetailSourceBean.getUnlockedbeacon() == null ? filled : rolesDetailSourceBean.getUnlockedbeacon());
        }

    }

    @SuppressLint("CheckResult")
    public void loadDetail(String roleId) {
        // The dialog is shown on subscribe and dismissed on both outcomes. A response not marked
        // successful leaves every field as it was.
        model.detail(roleId).compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        RolesDetailViewModel.this.showDialog(false);
                    }
                }).subscribe(new Consumer<TimeBasicResponse<RolesDetailSourceEntity>>() {
            @Override
            public void accept(TimeBasicResponse<RolesDetailSourceEntity> response) throws Exception {
                RolesDetailViewModel.this.dismissDialog();
                if (response.isSuccess()) {
                    RolesDetailSourceEntity rolesDetailSource = response.getData();
                    // The payload goes straight to fillDetailSource, which needs it to be
                    // non-null.
                    fillDetailSource(rolesDetailSource);

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                RolesDetailViewModel.this.dismissDialog();
                // Errors that are not a ResponseThrowable only dismiss the dialog, with no
                // message.
                if (throwable instanceof ResponseThrowable) {
                    ToastHelper.showShort(((ResponseThrowable) throwable).message);

                }
            }
        });
    }


    public class ViewEvents {
        //返回事件
        public SingleLiveEvent<Void> backEvent = new SingleLiveEvent<>();
    }
}
