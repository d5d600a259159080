/*
 * Backs the profile screen. It loads the user's profile, default roles, moderator info and
 * bind-apply status through the repository, then turns each result into bindable observable fields
 * and one-shot events in ProfileEvents that the screen observes. loadMine stores profileResponse
 * and mine, and the click commands read them, so most commands act on whatever the last successful
 * load left behind. The constructor subscribes to three event-bus topics. This class also sends to
 * two of them: "profile_red_dot_refresh" after a profile load or skin-shop click, and "bindRole"
 * after a successful fast bind, so its own listeners run again in response. loadBottomItems builds
 * the menu list separately from any network call.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.NoticeStatusBean;
import com.blankj.utilcode.util.ClipboardUtils;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.app.AppPrefs;
import com.misaza.time.common.ActivityApiHelper;
import com.misaza.time.home.entity.ModeratorByGame;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.profile.entity.BindStatus;
import com.misaza.time.profile.entity.BottomItemBean;
import com.misaza.time.profile.entity.FastBindResultBean;
import com.misaza.time.profile.entity.MineBean;
import com.misaza.time.profile.entity.ProfileResponse;
import com.misaza.time.profile.entity.RolesDetailEntity;
import com.misaza.time.profile.entity.RolesTheDetailsBean;
import com.misaza.time.profile.ui.activity.MineFansActivity;
import com.misaza.time.profile.ui.activity.MineFollowActivity;
import com.misaza.time.profile.ui.activity.RoleManageActivity;
import com.misaza.time.push.PushImp;
import com.misaza.time.usergrowing.entity.UserMedalBean;
import com.misaza.time.usergrowing.ui.activity.MedalOverviewActivity;
import com.misaza.time.userlogin.entity.ConfigSwitchBean;
import com.misaza.time.userlogin.entity.WeChatBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ToastHelper;
import unnamed.EventBus;
import unnamed.RxTransformers;
import unnamed.CacheStore;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;
import io.reactivex.functions.Consumer;

/**
 * The repository handed to the base class is read here as model. Every network call in this class
 * composes the scheduler transformer onto it before subscribing.
 */
public class ProfileViewModel extends BaseViewModel<ProfileRepository> {
    public int page = 1;
    public final int pageSize = 20;
    /**
     * Replaced only when a default-role response succeeds and carries a non-empty details list. A
     * failed or empty response leaves the previous list in place, and the field stays null until
     * the first such response.
     */
    public List<RolesTheDetailsBean> roles;
    /**
     * Assigned after profileEvent has already been emitted. A LiveData observer reacting to that
     * event synchronously still sees the previous value here, while the event payload already
     * holds the new one.
     */
    public MineBean mine;
    /**
     * Holds the latest successful profile payload and is null until loadMine succeeds. The
     * commands null-check it. Within this class, updateProfileView is only reached after loadMine
     * has checked both it and its mine.
     */
    public ProfileResponse profileResponse;

    /**
     * One-shot SingleLiveEvent signals that the screen observes to navigate or redraw. Each one is
     * fired from a specific load or command in this class.
     */
    public ProfileEvents events = new ProfileEvents();

    public ObservableField<String> titleText = new ObservableField<>();
    /**
     * A no-arg ObservableInt starts at 0, which equals View.VISIBLE. The identification mark
     * therefore shows until loadMine or a logout sets it.
     */
    public ObservableInt identifyVisible = new ObservableInt();
    public ObservableInt muteVisible = new ObservableInt(View.GONE);
    public ObservableInt quizVisible = new ObservableInt(View.GONE);
    /**
     * Set from UserCenter.myDressRed each time the red-dot refresh listener runs, and cleared
     * directly by the skin-shop command.
     */
    public ObservableInt dressRedDot = new ObservableInt(View.GONE);

    /**
     * 勋章
     **/
    public List<UserMedalBean> medals = new ArrayList<>();//我的勋章列表
    /**
     * Fired with true after updateMedals replaces the whole list, and with false after addMedal
     * appends a single medal, so observers can tell a reload from an addition.
     */
    public SingleLiveEvent<Boolean> medalsEvent = new SingleLiveEvent<>();
    /**
     * Set to true when the incoming medal list is empty or null, and also whenever loadMine fails.
     */
    public ObservableBoolean noMedals = new ObservableBoolean();


    public ObservableField<String> followCount = new ObservableField<>();
    public ObservableField<String> fansCount = new ObservableField<>();
    public ObservableField<String> likeCount = new ObservableField<>();
    /**
     * Shown only when the raw fan count is above 9999. For example, 10000 shows it and 9999 hides
     * it. likeWanVisible uses the same threshold for likes.
     */
    public ObservableInt fansWanVisible = new ObservableInt(View.GONE);
    public ObservableInt likeWanVisible = new ObservableInt(View.GONE);

    public ObservableField<String> unreadText = new ObservableField<>();
    /**
     * The dot is used for 1 to 9 unread new fans and the badge for 10 or more. At most one of the
     * two is VISIBLE at a time.
     */
    public ObservableInt unreadDotVisible = new ObservableInt();
    public ObservableInt unreadBadgeVisible = new ObservableInt();

    public ObservableList<ProfileMenuItemViewModel> items = new ObservableArrayList<>();
    /**
     * Binds each menu item view model to the mine_item_viewmodel layout under the binding variable
     * id given first.
     */
    public ItemBinding<ProfileMenuItemViewModel> itemBinding = ItemBinding.of(31, R.layout.mine_item_viewmodel);

    public ProfileViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);

        // Both unread indicators start hidden. Left at the ObservableInt default of 0 they would
        // read as VISIBLE before the first refresh.
        unreadDotVisible.set(View.GONE);
        unreadBadgeVisible.set(View.GONE);
        noMedals.set(false);

        // Only a true payload clears state. Follow, fan and like counts, medals and
        // profileResponse are not reset here, only the three status marks.
        EventBus.getDefault().register(this,"isLogout", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // 清除当前用户数据展示
                if (aBoolean) {
                    events.logoutEvent.call();
                    muteVisible.set(View.GONE);
                    identifyVisible.set(View.GONE);
                    quizVisible.set(View.GONE);
                }
            }
        });

        // The payload is ignored, and any post to this topic reloads roles 1.5 s later. fastBind's
        // success path posts here, so a fast bind triggers its own immediate reload plus this
        // delayed one.
        EventBus.getDefault().register(this,"bindRole", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // 绑定角色后延迟刷新角色信息
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadDefaultRole();
                    }
                }, 1500);

            }
        });

        /* 我的页面红点刷新 */
        EventBus.getDefault().register(this, "profile_red_dot_refresh", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // The count comes from UserCenter rather than the payload, so a true or false post
                // both recompute the indicators. For example, 5 shows the dot with "5", 42 shows
                // the badge with "42", and 1500 shows the badge with "999+".
                int unreadCount = UserCenter.getInstance().getUnreadAddFanCount();
                if (unreadCount > 0 && unreadCount < 10) {
                    unreadDotVisible.set(View.VISIBLE);
                    unreadBadgeVisible.set(View.GONE);
                    unreadText.set(String.valueOf(unreadCount));
                } else if (unreadCount >= 10) {
                    unreadDotVisible.set(View.GONE);
                    unreadBadgeVisible.set(View.VISIBLE);
                    unreadText.set(unreadCount > 999 ? "999+" : String.valueOf(unreadCount));
                } else {
                    // At zero or below, both indicators hide and unreadText keeps its last value,
                    // which no view shows while both are GONE.
                    unreadDotVisible.set(View.GONE);
                    unreadBadgeVisible.set(View.GONE);
                }
                // The dress red dot is refreshed on every post to this topic, including posts made
                // only for the fan count.
                dressRedDot.set(UserCenter.getInstance().myDressRed?View.VISIBLE:View.GONE);
            }
        });
    }
    /**
     * Should be called before loadMine or loadDefaultRole, since both pass userId to the
     * repository. The follow, fans and medal commands also put it into their bundles.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Null until setUserId is called, and sent as null to the repository and into bundles if it
     * never is.
     */
    String userId = null;

    /**
     * Guards against overlapping role requests. It is reset in both the success and error
     * callbacks.
     */
    private boolean roleRequesting = false;//是否正在请求角色列表

    /**
     * 请求角色详情
     */
    @SuppressLint("CheckResult")
    public void loadDefaultRole() {
        // A call made while a request is still in flight is dropped, not queued. So the delayed
        // bindRole reload is skipped if the first reload has not finished.
        if (roleRequesting) {
            return;
        }
        roleRequesting = true;
        // The path-error transformer is tagged "defaultRole" here and "mine" in loadMine, so
        // errors can be attributed to the endpoint.
        model.defaultRoleV3(userId,1)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.pathErrorTransformer("defaultRole"))
                .doOnSubscribe(new Consumer<Disposable>() {
                                   @Override
                                   public void accept(Disposable disposable) throws Exception {
                                   }
                               }
                ).subscribe(new Consumer<TimeBasicResponse<RolesDetailEntity>>() {
            @Override
            public void accept(TimeBasicResponse<RolesDetailEntity> response) throws Exception {
                // The flag is reset before any check, so a failed or empty response still allows
                // the next call.
                roleRequesting = false;
                // 保存玩家详情
                if (response.isSuccess()) {
                    // All three conditions must hold before roles is replaced. An empty details
                    // list is treated the same as no data.
                    if (response.getData() != null && response.getData().getDetails() != null && response.getData().getDetails().size() > 0) {
                        roles = response.getData().getDetails();
                        // The event is emitted after roles is assigned, so an observer can read
                        // roles. PushImp receives the same list right after.
                        events.roleLoadedEvent.setValue(true);
                        PushImp.setBindGame(BaseApplication.getInstance(), roles);
                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On error the flag is cleared and the loading dialog dismissed. No message is
                // shown and roles is left unchanged.
                roleRequesting = false;
                dismissDialog();
                if (throwable instanceof ResponseThrowable) {
                }

            }
        });
    }

    /**
     * Same drop-while-in-flight guard as roleRequesting, applied to the profile request.
     */
    private boolean mineRequesting = false;

    /**
     * 获取自己的mine信息
     */

    @SuppressLint("CheckResult")
    public void loadMine() {
        if (mineRequesting) {
            return;
        }
        mineRequesting = true;
        model.mineV2(userId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.pathErrorTransformer("mine"))
                .doOnSubscribe(new Consumer<Disposable>() {
                                   @Override
                                   public void accept(Disposable disposable) throws Exception {
                                   }
                               }
                ).subscribe(new Consumer<TimeBasicResponse<ProfileResponse>>() {
            @Override
            public void accept(TimeBasicResponse<ProfileResponse> response) throws Exception {
                // Reset first, so a non-success response also allows a retry.
                mineRequesting = false;
                // 保存玩家详情
                if (response.isSuccess()) {
                    // Stored even when its mine turns out to be empty. In that case the commands
                    // see the new object while the views keep their old values.
                    profileResponse = response.getData();
                    if (ObjectUtils.isNotEmpty(profileResponse) && ObjectUtils.isNotEmpty(profileResponse.getMine())) {
                        // The ternary binds last, so both conditions decide together: a non-empty
                        // identification URL and status 0 show the mark, and anything else hides
                        // it.
                        identifyVisible.set(!TextUtils.isEmpty(profileResponse.getMine().getIdentificationUrl()) &&
                                profileResponse.getMine().getStatus() == 0 ? View.VISIBLE : View.GONE);
                        // Shown only when is_mute is 1 and status is 0. For example, is_mute 1
                        // with status 2 hides it.
                        muteVisible.set(profileResponse.getMine().getIs_mute() == 1 &&
                                profileResponse.getMine().getStatus() == 0 ? View.VISIBLE : View.GONE);
                        // Visible only for a non-null value equal to 0. For example, null hides
                        // it, 0 shows it and 1 hides it.
                        quizVisible.set(profileResponse.getMine().getIfCompleteQuiz() == null || profileResponse.getMine().getIfCompleteQuiz() != 0 ? View.GONE : View.VISIBLE);
                        //保存用户头像
                        if (profileResponse.mine.getStatus() == 0) {
                            CacheStore.getInstance().put("SET_HEAD_URL", profileResponse.getMine().getHeadUrl());
                        }
                        // 保存背景头像
                        AppPrefs.setProfileBgUrl(profileResponse.getMine().getBgUrl());

                        // Emitted before UserCenter, the medals and mine are updated, so observers
                        // that read those synchronously see the previous values.
                        events.profileEvent.setValue(profileResponse);
                        UserCenter.getInstance().setMobile(profileResponse.getMine().getMobile());
                        UserCenter.getInstance().setUserName(profileResponse.getMine().getUserName());
                        UserCenter.getInstance().setSignature(profileResponse.getMine().getSignature());
                        UserCenter.getInstance().setGender(profileResponse.getMine().getGender());
                        // Replaces the medal list wholesale and fires medalsEvent with true.
                        updateMedals(profileResponse.getMine().getMedalList());
                        mine = profileResponse.getMine();
                        // Runs last because it reads profileResponse and posts the red-dot refresh
                        // that this class's own listener consumes.
                        updateProfileView();
                    }
                }


            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The failure path marks noMedals true but leaves medals and every other field as
                // they were. The try block keeps a failing toast or field update from propagating
                // out of the error callback.
                mineRequesting = false;
                try {
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                    noMedals.set(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取当前游戏版主
     */
    @SuppressLint("CheckResult")
    public void loadModeratorByGame(int gameId) {
        // There is no in-flight guard and no dialog here, so repeated calls each send a request.
        // Only a successful response reaches the screen.
        model.moderatorByGame(gameId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(
                        basicResponse -> {
                            onModeratorLoaded(basicResponse);
                        },
                        throwable -> {
                            if (throwable instanceof ResponseThrowable) {
                                ToastHelper.showShort(((ResponseThrowable) throwable).message);
                            }
                        });
    }

    /**
     * 刷新ui
     */
    public void updateProfileView() {
        // The displayed strings come from formatCountLeading, while the "wan" indicators below
        // compare the raw counts.
        String succinctFollow = CommonUtils.formatCountLeading(profileResponse.getMine().getFollowCount());
        followCount.set(succinctFollow);
        String succinctFans = CommonUtils.formatCountLeading(profileResponse.getMine().getFansCount());
        fansCount.set(succinctFans);
        fansWanVisible.set(profileResponse.getMine().getFansCount() > 9999 ? View.VISIBLE : View.GONE);
        String succinctLike = CommonUtils.formatCountLeading(profileResponse.getMine().getLikeCount());
        likeCount.set(succinctLike);
        likeWanVisible.set(profileResponse.getMine().getLikeCount() > 9999 ? View.VISIBLE : View.GONE);

        // fansNewCount is a nullable Integer, and both null and 0 take the else branch.
        if (profileResponse.getMine() != null && profileResponse.getMine().getFansNewCount() != null &&
                profileResponse.getMine().getFansNewCount() > 0) {
            Integer unreadCount = profileResponse.getMine().getFansNewCount();
            // Uses the same thresholds as the red-dot listener. For example, 7 shows the dot with
            // "7", and 1200 shows the badge with "999+".
            if (unreadCount < 10) {
                unreadDotVisible.set(View.VISIBLE);
                unreadBadgeVisible.set(View.GONE);
                unreadText.set(String.valueOf(unreadCount));
            } else {
                unreadDotVisible.set(View.GONE);
                unreadBadgeVisible.set(View.VISIBLE);
                unreadText.set(unreadCount > 999 ? "999+" : String.valueOf(unreadCount));
            }
            // Stored so the red-dot listener, which reads UserCenter, computes the same indicators
            // when the broadcast below reaches it.
            UserCenter.getInstance().setUnreadAddFanCount(unreadCount);
            NoticeStatusBean noticeStatusBean = UserCenter.getInstance().getNoticeStatus();
            if (noticeStatusBean != null) {
                // Always true here, because this branch requires a count above 0. The bean is
                // saved back only if one already exists.
                noticeStatusBean.setHaveNewFans(unreadCount > 0);
                UserCenter.getInstance().setNoticeStatus(noticeStatusBean);
            }
            // This class's own listener receives this post, recomputes the unread views from the
            // count just stored, and also refreshes dressRedDot.
            EventBus.getDefault().send(true, "profile_red_dot_refresh");
        } else {
            unreadDotVisible.set(View.GONE);
            unreadBadgeVisible.set(View.GONE);
            UserCenter.getInstance().setUnreadAddFanCount(0);
            // The listener ignores the payload, so false still triggers a full recompute, which
            // hides both indicators since the stored count is now 0.
            EventBus.getDefault().send(false, "profile_red_dot_refresh");
        }
    }

    /**
     * 请求一键绑定
     * return 成功之后请求角色列表
     */
    @SuppressLint("CheckResult")
    public void fastBind() {
        // The loading dialog opens on subscribe. Both the result and error handlers dismiss it
        // before doing anything else.
        model.fastBind()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> showLoadingDialog(disposable))
                .subscribe(
                        response -> onFastBindResult(response),
                        throwable -> onFastBindError(throwable));
    }

    /**
     * 展示loading
     */
    private void showLoadingDialog(Object disposable) throws Exception {
        // 弹出加载框
        showDialog(true);
    }

    /**
     * 取消loading并处理一键绑定结果
     */
    private void onFastBindResult(TimeBasicResponse<FastBindResultBean> response) throws Exception {
        // Dismissed first, so the dialog closes for every response, including unsuccessful ones
        // and unlisted types.
        dismissDialog();
        if (response.isSuccess()) {
            // Any type not listed, such as 5, produces no toast and no reload.
            int type = response.getData().getType();
            /*
             *   1.绑定成功【成功】
             *   2.用户未添加该游戏【失败】
             *   3.未绑定角色【失败】
             *   4.查询失败【失败】
             *   6.已经绑定角色【提示】
             */
            if (type == 1) {
                ToastHelper.showShort(StringUtils.getString(R.string.str_fastbind_success));
                // 拉取角色列表
                loadDefaultRole();
                // This post also reaches this class's own bindRole listener, which calls
                // loadDefaultRole again after 1.5 s.
                EventBus.getDefault().send(true, "bindRole");
            } else if (type == 2) {
                ToastHelper.showShort(StringUtils.getString(R.string.str_fast_bind_no_add));
            } else if (type == 3) {
                ToastHelper.showShort(StringUtils.getString(R.string.str_fast_bind_no_role));
            } else if (type == 4) {
                ToastHelper.showShort(StringUtils.getString(R.string.str_fast_bind_error));
            }else if (type == 6) {
                ToastHelper.showShort(StringUtils.getString(R.string.str_had_bound));
            }
        }

    }

    private void onFastBindError(Object throwable) throws Exception {
        // Only a ResponseThrowable produces a toast. Other errors just close the dialog.
        dismissDialog();
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }

    }

    private void runBindCommand() {
        events.bindEvent.call();
    }


    private void runSettingsCommand() {
        events.settingsEvent.call();
    }
    
    /**
     * The event fires first. Then the red dot is cleared both locally and in UserCenter before the
     * broadcast, so the listener reads myDressRed as false and keeps the dot hidden. Two separate
     * analytics events follow, each with its own source label.
     */
    private void runSkinShopCommand() {
        events.skinShopEvent.call();
        dressRedDot.set(View.GONE);
        UserCenter.getInstance().myDressRed = false;
        EventBus.getDefault().send(false,"profile_red_dot_refresh");
        HashMap<String,Object> skinShopParams = new HashMap<>();
        skinShopParams.put("source", "我的装扮");
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_skinshop_click", skinShopParams);
        HashMap<String,Object> params = new HashMap<>();
        params.put("source", "我的页面");
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_backpack_click", params);
    }

    private void runShareCommand() {
        events.shareEvent.call();
    }

    private void copyAccountId() {
        // Does nothing, with no toast, if the profile, its mine or its account id is null.
        if(profileResponse != null && profileResponse.getMine()!= null && profileResponse.getMine().getAccountId()!=null){
            String accountId = profileResponse.getMine().getAccountId();
            ClipboardUtils.copyText(accountId);
            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_copy_account_id_success));
        }

    }

    /**
     * 通知展示版主信息
     */
    private void onModeratorLoaded(TimeBasicResponse<ModeratorByGame> basicResponse) throws Exception {
        // An unsuccessful response is dropped silently, and moderatorEvent does not fire.
        if (basicResponse.isSuccess()) {
            events.moderatorEvent.setValue(basicResponse.getData());
        }

    }

    /**
     * 绑定命令
     */
    public BindingCommand bindCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            runBindCommand();
        }

    });

    /**
     * 勋章中心
     */
    public BindingCommand medalCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // When profileResponse or its mine is null, the bundle carries only userId and
            // requestType. The signature is added only when it is non-empty.
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            if (profileResponse != null && profileResponse.getMine() != null) {
                bundle.putString("userHeader", profileResponse.getMine().getHeadUrl());
                bundle.putString("userName", profileResponse.getMine().getUserName());
                if (!TextUtils.isEmpty(profileResponse.getMine().getSignature())) {
                    bundle.putString("userSignature", profileResponse.getMine().getSignature());
                }
            }
            bundle.putInt("requestType", 1);
            startActivity(MedalOverviewActivity.class, bundle);
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_mypage_medal_click", null);
        }
    });
    /**
     * 我的角色
     */
    public BindingCommand roleManageCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // The "myRole" count is incremented before the role-manage screen is launched.
            ActivityApiHelper.incrementTrendCount("myRole");
            startActivity(RoleManageActivity.class);
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_mypage_rolemanage_click", null);
        }
    });

    /**
     * 设置命令
     */
    public BindingCommand settingsCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            runSettingsCommand();
        }
    });
    /**
     * 装扮命令
     */
    public BindingCommand skinShopCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            runSkinShopCommand();
        }
    });

    /**
     * 分享命令
     */
    public BindingCommand shareCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            runShareCommand();
        }
    });

    /**
     * 复制用户ID命令
     */
    public BindingCommand copyAccountCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            copyAccountId();
        }
    });

    /**
     * 关注
     */
    public BindingCommand followCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // A non-zero hidden flag blocks navigation with a toast. Before any profile has loaded
            // the check is skipped and the follow list opens.
            if(profileResponse != null && profileResponse.getMine()!= null && profileResponse.getMine().getHiddenFollow() != 0 ){
                ToastHelper.showShort(AppContextHolder.getContext().getResources().getString(R.string.str_privacy_protect));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            startActivity(MineFollowActivity.class, bundle);
        }
    });
    /**
     * 粉丝
     */
    public BindingCommand fansCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Same privacy gate as followCommand. The bundle also marks the fans screen as opened
            // from this page through mIsFromMine.
            if(profileResponse != null && profileResponse.getMine() != null && profileResponse.getMine().getHiddenFans() != 0 ){
                ToastHelper.showShort(AppContextHolder.getContext().getResources().getString(R.string.str_privacy_protect));

                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            bundle.putBoolean("mIsFromMine", true);
            startActivity(MineFansActivity.class, bundle);
        }
    });

    /**
     * 通知UI的事件
     */
    public class ProfileEvents {
        /** 角色加载完成 */
        public SingleLiveEvent<Boolean> roleLoadedEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> unreadFansEvent = new SingleLiveEvent<>();
        /** 绑定角色 */
        public SingleLiveEvent<Boolean> bindEvent = new SingleLiveEvent<>();
        /**
         * 退出登录
         */
        public SingleLiveEvent<Boolean> logoutEvent = new SingleLiveEvent<>();
        /**
         * 打开设置页
         */
        public SingleLiveEvent<Void> settingsEvent = new SingleLiveEvent<>();
        /**
         * 打开分享页
         */
        public SingleLiveEvent<Void> shareEvent = new SingleLiveEvent<>();
        /**
         * 打开皮肤商店
         */
        public SingleLiveEvent<Void> skinShopEvent = new SingleLiveEvent<>();
        /**
         * 我的页面信息
         */
        public SingleLiveEvent<ProfileResponse> profileEvent = new SingleLiveEvent<>();
        // 绑定申请状态
        public SingleLiveEvent<BindStatus> bindStatusEvent = new SingleLiveEvent<>();
        /**
         * 打开版主
         */
        public SingleLiveEvent<ModeratorByGame> moderatorEvent = new SingleLiveEvent<>();
    }

    /**
     * 拉取绑定状态
     */
    @SuppressLint("CheckResult")
    public void loadApplyStatus() {
        // 获取绑定状态信息
        model.getApplyStatus()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                                   @Override
                                   public void accept(Disposable disposable) throws Exception {
                                       // The loading dialog opens on subscribe, and both callbacks
                                       // below dismiss it.
                                       showDialog(false);
                                   }
                               }
                ).subscribe(new Consumer<TimeBasicResponse<BindStatus>>() {
                        @Override
                        public void accept(TimeBasicResponse<BindStatus> response) throws Exception {
                            // 通知界面
                            dismissDialog();
                            if (response.isSuccess()) {
                                events.bindStatusEvent.setValue(response.getData());
                            }
                        }
                    },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // 失败
                                dismissDialog();
                                // 1003错误码时提示服务端信息
                                if (throwable instanceof ResponseThrowable) {
                                    // Only error code 1003 shows the server message. Any other
                                    // failure just closes the dialog.
                                    if (((ResponseThrowable) throwable).code == 1003) {
                                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                                    }
                                }
                            }
                        });
    }

    //勋章列表

    public void updateMedals(List<UserMedalBean> medalList) {
        // The list is cleared first and then refilled. A null or empty input leaves it empty and
        // sets noMedals true.
        medals.clear();
        noMedals.set(ObjectUtils.isEmpty(medalList));
        if (ObjectUtils.isNotEmpty(medalList)) {
            medals.addAll(medalList);
        }
        // Fired with true even when the list came back empty, so observers redraw in every case.
        medalsEvent.setValue(true);
    }

    public void addMedal(UserMedalBean medalBean) {
        // noMedals is cleared only when the list was empty before this add.
        if (medals.size() == 0) noMedals.set(false);
        // Capped at 5. With 5 medals already present the new one is dropped, but medalsEvent still
        // fires with false.
        if (medals.size() < 5) {
            medals.add(medalBean);
        }
        medalsEvent.setValue(false);
    }

    /**
     * 加载我的页面菜单项
     */
    public void loadBottomItems() {
        // Cleared first so that repeated calls rebuild the menu instead of appending duplicates.
        this.items.clear();
        String mode = CacheStore.getInstance().getString(Constants.UI_MODE);
        Drawable drawablepinglun = ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.iv_pinglun);
        Drawable drawablefatie = ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.iv_fatie);
        Drawable drawableshoucang = ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.iv_shoucang);
        Drawable drawablecaogao = ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.iv_caogao);
        Drawable drawableliulan = ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.iv_liulan);
        Drawable drawablecreative = ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.iv_creative);
        Drawable drawablePlatform = ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.platform);
        Drawable drawableServiceCenter = ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.iv_contact_service);
        Drawable drawableGameCenter = ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.ic_game_center);
        Drawable drawableWX = ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.iv_qwzs);
        // "light" uses the plain mipmap icons and "dark" the mipmap icons with a 1 suffix. Any
        // other mode keeps the drawable set loaded above.
        if (mode.equals("light")) {
            drawablepinglun = ContextCompat.getDrawable(BaseApplication.getInstance(), R.mipmap.iv_pinglun);
            drawablefatie = ContextCompat.getDrawable(BaseApplication.getInstance(), R.mipmap.iv_fatie);
            drawableshoucang = ContextCompat.getDrawable(BaseApplication.getInstance(), R.mipmap.iv_shoucang);
            drawablecaogao = ContextCompat.getDrawable(BaseApplication.getInstance(), R.mipmap.iv_caogao);
            drawableliulan = ContextCompat.getDrawable(BaseApplication.getInstance(), R.mipmap.iv_liulan);
            drawablecreative = ContextCompat.getDrawable(BaseApplication.getInstance(), R.mipmap.iv_creative);
            drawablePlatform = ContextCompat.getDrawable(BaseApplication.getInstance(), R.mipmap.platform);
            drawableServiceCenter = ContextCompat.getDrawable(BaseApplication.getInstance(), R.mipmap.iv_contact_service);
            drawableGameCenter = ContextCompat.getDrawable(BaseApplication.getInstance(), R.mipmap.ic_game_center);
            drawableWX = ContextCompat.getDrawable(BaseApplication.getInstance(), R.mipmap.iv_qwzs);
        } else if (mode.equals("dark")) {
            drawablepinglun = ContextCompat.getDrawable(BaseApplication.getInstance(), R.mipmap.iv_pinglun1);
            drawablefatie = ContextCompat.getDrawable(BaseApplication.getInstance(), R.mipmap.iv_fatie1);
            drawableshoucang = ContextCompat.getDrawable(BaseApplication.getInstance(), R.mipmap.iv_shoucang1);
            drawablecaogao = ContextCompat.getDrawable(BaseApplication.getInstance(), R.mipmap.iv_caogao1);
            drawableliulan = ContextCompat.getDrawable(BaseApplication.getInstance(), R.mipmap.iv_liulan1);
            drawablecreative = ContextCompat.getDrawable(BaseApplication.getInstance(), R.mipmap.iv_creative1);
            drawablePlatform = ContextCompat.getDrawable(BaseApplication.getInstance(), R.mipmap.platform1);
            drawableServiceCenter = ContextCompat.getDrawable(BaseApplication.getInstance(), R.mipmap.iv_contact_service1);
            drawableGameCenter = ContextCompat.getDrawable(BaseApplication.getInstance(), R.mipmap.ic_game_center1);
            drawableWX = ContextCompat.getDrawable(BaseApplication.getInstance(), R.mipmap.iv_qwzs1);
        }
        // Eight items are always added in this fixed order, so indexOfItem positions 0 to 7 are
        // stable. The optional items below can only follow them.
        BottomItemBean tabLiveBottomItem = new BottomItemBean(drawablefatie, AppContextHolder.getContext().getString(R.string.str_my_post));
        this.items.add(new ProfileMenuItemViewModel(this, tabLiveBottomItem));
        BottomItemBean tabMessageBottomItem1 = new BottomItemBean(drawablepinglun, AppContextHolder.getContext().getString(R.string.str_my_comment));
        this.items.add(new ProfileMenuItemViewModel(this, tabMessageBottomItem1));
        BottomItemBean tabMessageBottomItem2 = new BottomItemBean(drawableshoucang, AppContextHolder.getContext().getString(R.string.str_my_collection));
        this.items.add(new ProfileMenuItemViewModel(this, tabMessageBottomItem2));
        BottomItemBean tabMessageBottomItem3 = new BottomItemBean(drawableliulan, AppContextHolder.getContext().getString(R.string.history));
        this.items.add(new ProfileMenuItemViewModel(this, tabMessageBottomItem3));
        BottomItemBean tabMessageBottomItem4 = new BottomItemBean(drawablecaogao, AppContextHolder.getContext().getString(R.string.str_my_draft));
        this.items.add(new ProfileMenuItemViewModel(this, tabMessageBottomItem4));
        BottomItemBean tabMessageBottomItem5 = new BottomItemBean(drawablecreative, AppContextHolder.getContext().getString(R.string.creative_center));
        this.items.add(new ProfileMenuItemViewModel(this, tabMessageBottomItem5));
        BottomItemBean tabMessageBottomItem6 = new BottomItemBean(drawableGameCenter, AppContextHolder.getContext().getString(R.string.str_game_center));
        this.items.add(new ProfileMenuItemViewModel(this, tabMessageBottomItem6));
        BottomItemBean tabMessageBottomItem7 = new BottomItemBean(drawableServiceCenter, AppContextHolder.getContext().getString(R.string.str_game_service));
        this.items.add(new ProfileMenuItemViewModel(this, tabMessageBottomItem7));
        // The cached switch JSON is parsed, and its enter-chat field is itself a JSON string that
        // is parsed again on the next lines.
        ConfigSwitchBean configSwitchBean = GsonUtils.fromJson(CacheStore.getInstance().getString(Constants.CONFIG_SWITCH), ConfigSwitchBean.class);
        if (configSwitchBean != null && configSwitchBean.getEnterWechat() != null) {
            WeChatBean localBean = GsonUtils.fromJson(configSwitchBean.getEnterWechat(), WeChatBean.class);
            // The chat item is added only when isShow equals 1.
            if (localBean.getIsShow() == 1) {
                BottomItemBean wxItem = new BottomItemBean(drawableWX, AppContextHolder.getContext().getString(R.string.str_qwzs));
                this.items.add(new ProfileMenuItemViewModel(this, wxItem));
            }
        }
        // When the cached flag is true the task-center item comes last, after the chat item if
        // both are present.
        if(CacheStore.getInstance().getBoolean("is_show_platform")){
            BottomItemBean tabPlatformItem = new BottomItemBean(drawablePlatform, AppContextHolder.getContext().getString(R.string.str_task_center));
            this.items.add(new ProfileMenuItemViewModel(this, tabPlatformItem));
        }

    }

    public int indexOfItem(final ProfileMenuItemViewModel item) {
        // Found through ArrayList.indexOf, which matches by equals. An item not in the list
        // returns -1.
        return this.items.indexOf(item);
    }

}
