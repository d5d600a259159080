/*
 * Backs a user's profile page. It loads the profile and the user's default roles from
 * ProfileRepository, turns the results into observable fields and one-shot LiveEvents for the
 * view, and sends follow, block, mute and moderator requests. Each network method uses the same
 * pipeline: the repository observable goes through the schedulers transformer and an error
 * transformer, the success consumer updates state, and the error consumer shows a
 * ResponseThrowable's message as a toast. Every request sends the current userId, and most
 * commands read the profileResponse that loadProfile stores, so these fields are shared by every
 * command and callback. Two EventBus subscriptions made in the constructor reload the roles after
 * a role is bound and apply a mute to the shown user.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.NoticeStatusBean;
import com.misaza.librarycommon.usercenter.entity.UserMuteBean;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.blankj.utilcode.util.ClipboardUtils;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.home.entity.FollowBean;
import com.misaza.time.home.entity.ModeratorByGame;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.profile.entity.FollowCustomBean;
import com.misaza.time.profile.entity.ProfileResponse;
import com.misaza.time.profile.entity.RolesDetailEntity;
import com.misaza.time.profile.entity.RolesTheDetailsBean;
import com.misaza.time.profile.ui.activity.MineFansActivity;
import com.misaza.time.profile.ui.activity.MineFollowActivity;
import com.misaza.time.usergrowing.entity.UserMedalBean;
import com.misaza.time.usergrowing.ui.activity.MedalOverviewActivity;
import com.misaza.time.usergrowing.ui.activity.UserLevelActivity;
import com.misaza.time.userlogin.ui.activity.UpdateInforActivity;

import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.CacheStore;
import unnamed.EventBus;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;
import com.google.gson.reflect.TypeToken;

public class ProfileHomepageViewModel extends BaseViewModel<ProfileRepository> {

    public String userId = null;//用户id
    public boolean isMine;
    public int pageIndex = 1;
    /**
     * requestType is sent with the profile request and passed on to the medal overview, and
     * loadMedals shows the own-medal title and the add button only when it is 1.
     */
    public int requestType = 1;

    public ProfileResponse profileResponse;
    public final int pageSize = 20;
    public int nextPage = 1;
    private static final String REFRESH = "refresh";
    /**
     * refreshCommand sets this to REFRESH; the error consumers of loadDefaultRole and loadProfile
     * fire finishRefresh only while it still equals REFRESH.
     */
    public String loadMode = REFRESH;
    public boolean refreshing;
    public List<RolesTheDetailsBean> roleDetails;//用户展示的角色列表(可能为空)
    public Integer gameFilter;
    private Integer blackValue;//拉黑状态
    /**
     * Reloaded from CacheStore at the start of every blockUser call and written back after a
     * successful response.
     */
    private List<Long> blockedUserIds;//IM拉黑列表

    /**
     * Holds 0 for no block, 1 after a successful block, or the black value 1, 2 or 3 from the
     * profile; for a non-empty list, loadMedals sets medalListEmpty to true only while this is 0.
     */
    public int blockState;
    /**
     * Set to 1 after a successful mute, to 0 after a successful cancel, and otherwise to the
     * isMute value of the last loaded profile.
     */
    public int muteState;
    /**
     * Flipped on every successful followUser call, whatever follow status the server returns.
     * FollowClickListener picks its branch from it.
     */
    public boolean canFollow;

    // Events
    public ProfileHomepageViewModel.LiveEvents events = new ProfileHomepageViewModel.LiveEvents();

    /**
     * SingleLiveEvents the view observes. finishRefresh and clickEvent carry no data and are fired
     * with call(). followState carries the follow flag together with whether it came from a follow
     * action (true) or a profile load (false).
     */
    public class LiveEvents {
        public SingleLiveEvent<Integer> finishRefresh = new SingleLiveEvent<>();

        public SingleLiveEvent<Boolean> hasRoles = new SingleLiveEvent<>();
        /**
         * FollowClickListener emits the viewed userId here instead of calling followUser when it
         * takes its not-following branch.
         */
        public SingleLiveEvent<String> unfollowRequest = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> status = new SingleLiveEvent<>();
        public SingleLiveEvent<ProfileResponse> profileData = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> blockState = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> clickEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<ProfileResponse> profileUpdate = new SingleLiveEvent<>();
        public SingleLiveEvent<FollowCustomBean> followState = new SingleLiveEvent<>();
        public SingleLiveEvent<ModeratorByGame> moderator = new SingleLiveEvent<>();
    }

    /**
     * Set to GONE in the constructor and to VISIBLE by loadProfile when the profile status is 0.
     */
    public ObservableInt placeholderVisibility = new ObservableInt();
    public ObservableInt muteVisibility = new ObservableInt(View.GONE);
    /**
     * The three count texts are formatted by CommonUtils.formatCountLeading. The fans and likes
     * badge flags become VISIBLE only when their raw count is above 9999.
     */
    public ObservableField<String> followCountText = new ObservableField<>();
    public ObservableField<String> fansCountText = new ObservableField<>();
    public ObservableField<String> likeCountText = new ObservableField<>();
    public ObservableInt fansBadgeVisibility = new ObservableInt();
    public ObservableInt likeBadgeVisibility = new ObservableInt();

    /**
     * Filled by updateNewFansState. Under 10 new fans the red dot shows the number; from 10 on the
     * badge shows instead, with text capped at 999+.
     */
    public ObservableField<String> newFansText = new ObservableField<>();
    public ObservableInt redDotVisibility = new ObservableInt();
    public ObservableInt newFansBadgeVisibility = new ObservableInt();

    //    ----------------------------勋章部分----------------------------
    public ItemBinding<MedalItemViewModel> medalItemBinding = ItemBinding.of(31, R.layout.item_profile_medal);
    /**
     * Holds at most five items; loadMedals rebuilds it and addMedal appends to it.
     */
    public ObservableList<MedalItemViewModel> medalItems = new ObservableArrayList<>();
    public ObservableBoolean medalListEmpty = new ObservableBoolean();
    public ObservableBoolean medalAddVisible = new ObservableBoolean();
    public ObservableField<String> medalTitle = new ObservableField<>();
    /**
     * Type passed to the latest blockUser call, or -1 before the first one.
     */
    public int lastBlockType = -1;
    /**
     * isFollow value of the latest successful followUser response, or -1 before the first one.
     */
    public int followStatus = -1;

    //  ---------------------------------------------------------------
    public MutableLiveData<Boolean> loadingFinished = new MutableLiveData<>();

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ProfileHomepageViewModel(@NonNull Application application, ProfileRepository repository) {
        super(application, repository);
        // When a bindRole event arrives, the roles are reloaded 1.5 seconds later; the no-argument
        // Handler posts to the looper of the thread that built this view model.
        EventBus.getDefault().register(this, "bindRole", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean bind) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadDefaultRole();
                    }
                }, 1500);
            }
        });

        EventBus.getDefault().register(this, "userMuteBean", UserMuteBean.class, new BindingConsumer<UserMuteBean>() {
            @Override
            public void call(UserMuteBean userMuteBean) {
                // Ignores mute events for other users. Both ids must be non-null and equal before
                // applyMute sends a request.
                if (userMuteBean.getUserId() != null && userId != null && userId.equals(userMuteBean.getUserId())) {
                    applyMute(userMuteBean);
                }
            }
        });

        // Every new-fan and medal marker starts hidden until a profile load decides otherwise.
        redDotVisibility.set(View.GONE);
        newFansBadgeVisibility.set(View.GONE);
        medalListEmpty.set(false);
        medalAddVisible.set(false);
        placeholderVisibility.set(View.GONE);
    }

    private void openUserLevel() {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        // mIsFromMine always just copies isMine.
        if (isMine) {
            bundle.putBoolean("mIsFromMine", true);
        } else {
            bundle.putBoolean("mIsFromMine", false);
        }
        startActivity(UserLevelActivity.class, bundle);
    }

    public BindingCommand openMedalCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            // Header, name and signature are added only when mine data exists, and the signature
            // key is left out when it is empty. profileResponse itself is expected to be loaded by
            // this point.
            if (profileResponse.getMine() != null) {
                bundle.putString("userHeader", profileResponse.getMine().getHeadUrl());
                bundle.putString("userName", profileResponse.getMine().getUserName());
                if (!TextUtils.isEmpty(profileResponse.getMine().getSignature())) {
                    bundle.putString("userSignature", profileResponse.getMine().getSignature());
                }
            }

            bundle.putInt("requestType", requestType);
            startActivity(MedalOverviewActivity.class, bundle);
        }
    });
    public BindingCommand refreshCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Both flags are set before the two requests start, so their error consumers know a
            // pull-to-refresh is in progress and end it.
            refreshing = true;
            loadMode = REFRESH;
            loadDefaultRole();
            loadProfile();
        }
    });

    //    跳转编辑页面
    public BindingCommand editCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_ownpage_edit_click", null);
            startActivity(UpdateInforActivity.class);
        }
    });

    //    跳转关注列表
    public BindingCommand followListCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {

            // Any nonzero hiddenFollow shows the privacy toast instead of opening
            // MineFollowActivity. When there is no mine data, the list opens.
            if (profileResponse.getMine() != null && profileResponse.getMine().getHiddenFollow() != 0) {
                ToastHelper.showShort(AppContextHolder.getContext().getResources().getString(R.string.str_privacy_protect));
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("userId", userId);
                startActivity(MineFollowActivity.class, bundle);
            }

        }
    });

    //    跳转粉丝列表
    public BindingCommand fansListCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Same privacy rule as the follow list, keyed on hiddenFans. The fans screen also gets
            // mIsFromMine.
            if (profileResponse.getMine() != null && profileResponse.getMine().getHiddenFans() != 0) {
                ToastHelper.showShort(AppContextHolder.getContext().getResources().getString(R.string.str_privacy_protect));
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("userId", userId);
                bundle.putBoolean("mIsFromMine", isMine);
                startActivity(MineFansActivity.class, bundle);

            }
        }
    });

    public View.OnClickListener headClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Fires clickEvent with no data; whatever observes it decides what a head tap does.
            events.clickEvent.call();
        }
    };
    //    跳转等级页面
    public BindingCommand levelCommand = new BindingCommand<>(() -> {
        openUserLevel();
    });

    //    账号复制
    public BindingCommand copyIdCommand = new BindingCommand<>(() -> {
        // Copies only when every link down to accountId is non-null; otherwise the tap does
        // nothing.
        if (profileResponse != null && profileResponse.getMine() != null && profileResponse.getMine().getAccountId() != null) {
            String accountNumer = profileResponse.getMine().getAccountId();
            ClipboardUtils.copyText(accountNumer);
            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_copy_account_id_success));
        }

    });
    /**
     * The follow and message taps go through listener classes whose call passes the identity check
     * aspect before acting.
     */
    public BindingCommand followCommand = new BindingCommand<>(new FollowClickListener(this));

    public BindingCommand blockCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Sends type 0, which takes the non-1 branch of handleBlockResponse: the page is
            // reloaded and the user is removed from the cached block list.
            blockUser(0);
        }
    });

    public BindingCommand messageCommand = new BindingCommand<>(new MessageClickListener(this));

    //    ---------------------------------------------------------------------------------------
    private void handleBlockResponse(int type, TimeBasicResponse response) throws Exception {
        // A failed response changes nothing. On success with type 1 the user is blocked locally;
        // any other type is handled as an unblock. Both branches then save the list.
        if (response.isSuccess()) {

            if (type == 1) {
                ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_black_success));
                blockState = 1;
                // On a block, the blockState event fires only when the profile status is neither 1
                // nor 2, but the field is set to 1 either way.
                if (profileResponse.getMine().getStatus() != 1 && profileResponse.getMine().getStatus() != 2) {
                    events.blockState.setValue(1);
                }
                // userId must parse as a long, because Long.valueOf throws NumberFormatException
                // otherwise.
                blockedUserIds.add(Long.valueOf(userId));
            } else {
                loadDefaultRole();
                loadProfile();
                // An iterator is used so that matches can be removed while walking the list;
                // removing inside a for-each loop would throw ConcurrentModificationException.
                // Every copy of the id is removed, not just the first.
                Iterator<Long> iterator = blockedUserIds.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().equals(Long.valueOf(userId))) {
                        iterator.remove();
                    }
                }
            }
            // Saved under the same imBlockList key that blockUser reads, so the next call starts
            // from this list.
            CacheStore.saveList(getApplication(), "imBlockList", blockedUserIds);

        }

    }

    private void handleMuteResponse(TimeBasicResponse response) throws Exception {
        // Only a successful mute shows the marker and sets muteState to 1; a failed response
        // changes nothing and shows no toast.
        if (response.isSuccess()) {
            muteVisibility.set(View.VISIBLE);
            muteState = 1;
            ToastHelper.showShort("操作成功");
        }
    }


    /**
     * 处理禁言取消
     */
    @SuppressLint("CheckResult")
    public void cancelMute() {
        // Uses the same pipeline as applyMute. Only ResponseThrowable errors produce a toast.
        model.muteCancel(userId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse response) throws Exception {
                        handleMuteCancelResponse(response);
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                        ToastHelper.showShort(responseThrowable.message);
                    }
                });
    }

    private void handleMuteCancelResponse(TimeBasicResponse response) throws Exception {
        // The reverse of handleMuteResponse: the marker is hidden and muteState goes back to 0,
        // with no toast.
        if (response.isSuccess()) {
            muteVisibility.set(View.GONE);
            muteState = 0;
        }
    }

    @SuppressLint("CheckResult")
    public void applyMute(UserMuteBean userMuteBean) {
        // Game, type, reason and content come from the bean, but the target is the current userId
        // rather than the bean's own id.
        model.muteUser(userId, userMuteBean.getGameIdStr(), userMuteBean.getType(), userMuteBean.getReason(), userMuteBean.getContent()).
                compose(RxTransformers.schedulersTransformer()).compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                }).subscribe(response -> {
            handleMuteResponse(response);
        }, throwable -> {
            if (throwable instanceof ResponseThrowable) {
                ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                ToastHelper.showShort(responseThrowable.message);
            }
        });
    }

    @SuppressLint("CheckResult")
    public void loadDefaultRole() {
        // Asks for the roles with a fixed second argument of 2. The success consumer fires
        // finishRefresh for every response, successful or not, while the error consumer fires it
        // only in REFRESH mode.
        model.defaultRoleV3(userId, 2)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.<TimeBasicResponse<RolesDetailEntity>>pathErrorTransformer("defaultRole"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<RolesDetailEntity>>() {
                    @Override
                    public void accept(TimeBasicResponse<RolesDetailEntity> rolesDetailEntityTimeBasicResponse) throws Exception {
                        events.finishRefresh.call();
                        if (rolesDetailEntityTimeBasicResponse.isSuccess()) {
                            // hasRoles is true only for a non-null, non-empty details list. An
                            // empty result leaves roleDetails at its previous value.
                            if (rolesDetailEntityTimeBasicResponse.getData() != null && rolesDetailEntityTimeBasicResponse.getData().getDetails() != null
                                    && rolesDetailEntityTimeBasicResponse.getData().getDetails().size() != 0) {
                                roleDetails = rolesDetailEntityTimeBasicResponse.getData().getDetails();
                                events.hasRoles.setValue(true);
                            } else {
                                events.hasRoles.setValue(false);
                            }

                            // The role and profile requests run independently and can finish in
                            // either order, so status is sent again here only once a profile with
                            // mine data is present.
                            if (profileResponse != null) {
                                if (profileResponse.getMine() != null) {
                                    events.status.setValue(profileResponse.getMine().getStatus());
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (REFRESH.equals(loadMode)) {
                            events.finishRefresh.call();
                        }
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                            ToastHelper.showShort(responseThrowable.message);
                        }
                    }
                });
    }

    /**
     * 关注、取关 用户
     */
    @SuppressLint("CheckResult")
    public void followUser(int operateType, String userId) {
        // operateType is sent unchanged; FollowClickListener passes 1.
        model.followUser(userId, operateType)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse response) throws Exception {
                        if (response.isSuccess()) {
                            // The data is turned into a FollowBean by serializing it with toString
                            // and parsing that text with Gson. So getData() must be non-null and
                            // its toString output must be JSON that Gson accepts.
                            FollowBean bean = new Gson().fromJson(response.getData().toString(), new TypeToken<FollowBean>() {
                            }.getType());
                            followStatus = bean.getIsFollow();
                            // The true flag marks this state as coming from a follow action,
                            // unlike the false that updateNewFansState sends after a profile load.
                            events.followState.setValue(new FollowCustomBean(followStatus, true));
                            canFollow = !canFollow;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                            ToastHelper.showShort(responseThrowable.message);
                        }
                    }
                });
    }

    /**
     * 获取用户主页数据
     */
    @SuppressLint("CheckResult")
    public void loadProfile() {
        // Sends userId, pageIndex, requestType and gameFilter. A successful response drives the
        // counters, follow state, medals and block state; loadingFinished becomes true on every
        // path.
        model.mine(userId, pageIndex, requestType, gameFilter)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.<TimeBasicResponse<ProfileResponse>>pathErrorTransformer("mine"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<ProfileResponse>>() {
                    @Override
                    public void accept(TimeBasicResponse<ProfileResponse> response) throws Exception {
                        if (response.isSuccess()) {
                            events.finishRefresh.call();
                            profileResponse = response.getData();
                            // HiddenCollectState is broadcast on the bus before profileData is
                            // posted to the view.
                            EventBus.getDefault().send(profileResponse.getMine().getHiddenCollect(), "HiddenCollectState");
                            events.profileData.postValue(profileResponse);
                            // The mute marker shows only when is_mute is 1 and the status is 0,
                            // while muteState copies getIsMute regardless of the status.
                            muteVisibility.set(profileResponse.getMine().getIs_mute() == 1 && profileResponse.getMine().getStatus() == 0 ? View.VISIBLE : View.GONE);
                            muteState = profileResponse.getMine().getIsMute();
                            if (profileResponse.getMine() != null) {
                                events.profileUpdate.setValue(profileResponse);
                            }

                            String followCount = CommonUtils.formatCountLeading(profileResponse.getMine().getFollowCount());
                            followCountText.set(followCount);
                            String fansCount = CommonUtils.formatCountLeading(profileResponse.getMine().getFansCount());
                            fansCountText.set(fansCount);
                            // Badges compare the raw counts, not the formatted text. For example,
                            // 10000 fans shows the badge and 9999 does not.
                            fansBadgeVisibility.set(profileResponse.getMine().getFansCount().intValue() > 9999 ? View.VISIBLE : View.GONE);
                            String likeCount = CommonUtils.formatCountLeading(profileResponse.getMine().getLikeCount());
                            likeCountText.set(likeCount);
                            likeBadgeVisibility.set(profileResponse.getMine().getLikeCount() > 9999 ? View.VISIBLE : View.GONE);

                            // updateNewFansState and loadMedals both read the profileResponse just
                            // stored, so they must run after the assignment above.
                            updateNewFansState();
                            loadMedals(profileResponse.getMine().getMedalList(), userId);
                            // Only status 0 shows the placeholder and updates either the local
                            // user data or the block state.
                            if (profileResponse.mine.getStatus() == 0) {
                                placeholderVisibility.set(View.VISIBLE);
                                // On the signed-in user's own page, the head URL, signature and
                                // gender are copied into local storage.
                                if (isMine) {
                                    CacheStore.getInstance().put("SET_HEAD_URL", profileResponse.getMine().getHeadUrl());
                                    UserCenter.getInstance().setSignature(profileResponse.getMine().getSignature());
                                    UserCenter.getInstance().setGender(profileResponse.getMine().getGender());
                                } else {
                                    // A black value of 1, 2 or 3 is copied into both blockState
                                    // and its event, and null or 0 sets both to 0. Any other value
                                    // leaves both unchanged.
                                    blackValue = profileResponse.getMine().getBlack();
                                    if (blackValue != null && blackValue != 0) {
                                        if (blackValue == 1) {
                                            blockState = 1;
                                            events.blockState.setValue(1);
                                        } else if (blackValue == 2) {
                                            blockState = 2;
                                            events.blockState.setValue(2);
                                        } else if (blackValue == 3) {
                                            blockState = 3;
                                            events.blockState.setValue(3);
                                        }
                                    } else {
                                        blockState = 0;
                                        events.blockState.setValue(0);
                                    }

                                }
                            }

                            // status is sent after every successful load, whatever branch the
                            // status check above took.
                            events.status.setValue(profileResponse.getMine().getStatus());
                        }
                        // Set even when the response is not successful, so the view can stop
                        // waiting.
                        loadingFinished.setValue(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadingFinished.setValue(true);
                        if (REFRESH.equals(loadMode)) {
                            events.finishRefresh.call();
                        }

                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                            ToastHelper.showShort(responseThrowable.message);
                        }
                    }
                });
    }

    private void handleModeratorResponse(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            // The cast needs getData() to hold a ModeratorByGame; a failed response sends no
            // event.
            events.moderator.setValue((ModeratorByGame) response.getData());
        }
    }

    @SuppressLint("CheckResult")
    public void loadModerator(int gameId) {
        // Uses the same pipeline as the other requests; only ResponseThrowable errors show a
        // toast.
        model.moderatorByGame(gameId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(response -> {
                    handleModeratorResponse(response);
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                        ToastHelper.showShort(responseThrowable.message);
                    }
                });
    }

    /**
     * 更新新粉丝数据显示
     */
    public void updateNewFansState() {
        // The follow flag is sent with false so observers can tell a loaded state from one set by
        // followUser.
        if (profileResponse.getMine().getIsFollow() != null) {
            events.followState.setValue(new FollowCustomBean(profileResponse.getMine().getIsFollow(), false));
        }

        // New-fan markers are shown only on the signed-in user's own page; for anyone else both
        // markers are hidden. For example, 7 new fans shows the red dot with 7, 12 shows the badge
        // with 12, and 1200 shows the badge with 999+.
        if (!TextUtils.isEmpty(userId) && userId.equals(UserCenter.getInstance().getUserId())) {
            if (profileResponse.getMine().getFansNewCount() != null && profileResponse.getMine().getFansNewCount() > 0) {
                Integer newFansCount = profileResponse.getMine().getFansNewCount();
                if (newFansCount < 10) {
                    redDotVisibility.set(View.VISIBLE);
                    newFansBadgeVisibility.set(View.GONE);
                    newFansText.set(String.valueOf(newFansCount));
                } else {
                    redDotVisibility.set(View.GONE);
                    newFansBadgeVisibility.set(View.VISIBLE);
                    newFansText.set(newFansCount > 999 ? "999+" : String.valueOf(newFansCount));
                }
                // The count also goes into UserCenter. The stored notice status is marked only
                // when one exists, and profile_red_dot_refresh is then sent as true.
                UserCenter.getInstance().setUnreadAddFanCount(newFansCount);

                NoticeStatusBean bean = UserCenter.getInstance().getNoticeStatus();
                if (bean != null) {
                    bean.setHaveNewFans(newFansCount > 0);
                    UserCenter.getInstance().setNoticeStatus(bean);
                }

                EventBus.getDefault().send(true, "profile_red_dot_refresh");
            } else {
                // A null or zero count clears both markers and the stored count, and sends
                // profile_red_dot_refresh as false.
                redDotVisibility.set(View.GONE);
                newFansBadgeVisibility.set(View.GONE);
                UserCenter.getInstance().setUnreadAddFanCount(0);
                EventBus.getDefault().send(false, "profile_red_dot_refresh");
            }
        } else {
            redDotVisibility.set(View.GONE);
            newFansBadgeVisibility.set(View.GONE);
        }
    }

    @SuppressLint("CheckResult")
    public void blockUser(int type) {
        // The cached list is reread before every request, so handleBlockResponse edits and saves
        // the stored copy.
        blockedUserIds = CacheStore.getList(getApplication(), "imBlockList", Long.class);
        lastBlockType = type;
        model.blackUser(userId, type)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                })
                .subscribe(response -> {
                    handleBlockResponse(type, response);
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                        ToastHelper.showShort(responseThrowable.message);
                    }
                });
    }


    //    加载勋章数据
    public void loadMedals(List<UserMedalBean> userMedalBeans, String userId) {
        // The list is rebuilt from scratch on every call. The own-medal title and the add button
        // need a non-null current userId, the passed userId equal to the signed-in user, and
        // requestType 1.
        medalItems.clear();
        if (this.userId != null && userId.equals(UserCenter.getInstance().getUserId()) && requestType == 1) {
            medalTitle.set(BaseApplication.getInstance().getString(R.string.str_my_medal));
        } else {
            medalTitle.set(BaseApplication.getInstance().getString(R.string.str_other_medal));
        }
        // userMedalBeans must be non-null. medalListEmpty is true only while blockState is 0, and
        // the add button stays hidden whenever medals exist.
        if (userMedalBeans.size() > 0) {
            medalListEmpty.set(blockState != 0 ? false : true);
            medalAddVisible.set(false);
            for (UserMedalBean userMedalBean : userMedalBeans) {
                MedalItemViewModel medalItemViewModel = new MedalItemViewModel(this, userMedalBean);
                medalItems.add(medalItemViewModel);
                // Caps the list at five. For example, with 8 medals the loop breaks right after
                // adding the fifth.
                if (medalItems.size() == 5) {
                    break;
                }
            }
        } else {
            // With no medals, only the signed-in user's own page with requestType 1 gets the add
            // button.
            if (this.userId != null && userId.equals(UserCenter.getInstance().getUserId()) && requestType == 1) {
                medalListEmpty.set(false);
                medalAddVisible.set(true);
            } else {
                medalListEmpty.set(false);
                medalAddVisible.set(false);
            }
        }
    }

    //    新增勋章
    public void addMedal(UserMedalBean userMedalBean, String userId) {
        // Applies only on the signed-in user's own page. Adding to an empty list turns
        // medalListEmpty on and hides the add button; once five items are present, further medals
        // are dropped.
        if (this.userId != null && userId.equals(UserCenter.getInstance().getUserId())) {
            if (medalItems.size() == 0) {
                medalListEmpty.set(true);
                medalAddVisible.set(false);
            }
            if (medalItems.size() < 5) {
                MedalItemViewModel medalItemViewModel = new MedalItemViewModel(this, userMedalBean);
                medalItems.add(medalItemViewModel);
            }
        }
    }

    public void resetMedalFlags() {
        // Clears both medal flags without touching medalItems.
        medalListEmpty.set(false);
        medalAddVisible.set(false);
    }

}
