/*
 * Drives the phone login screen: it sends SMS codes with a 60-second resend countdown, submits a
 * code or password login, and on success writes the returned user data into UserCenter and
 * CacheStore. It then starts the websocket, IM and push setup and fires follow-up requests for the
 * block list, task-platform switch, moderator permissions and other startup data before choosing
 * the next screen. Reactions reach the screen through the one-shot events in LoginUiEvents and the
 * bound sendButtonText field. loginType and countryCode are read when the login request is built,
 * and a failed password login switches loginType back to code login. The game config list read
 * from CacheStore when the view model is created is matched against the user's followed games in
 * saveUserGames.
 */
package com.misaza.time.userlogin.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.GameDetail;
import com.misaza.librarycommon.common.GameModeratorPermissions;
import com.misaza.librarycommon.database.entity.ShieldEntity;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.GamePermission;
import com.misaza.librarycommon.usercenter.entity.ModeratorPermission;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;
import com.misaza.librarycommon.usercenter.entity.UserGameListBean;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.websocket.UnreadStatusFetcher;
import com.misaza.libraryim.IMInitHelper;
import com.misaza.time.MainActivity;
import com.misaza.time.R;
import com.misaza.time.common.ActivityApiHelper;
import com.misaza.time.profile.entity.BlockBean;
import com.misaza.time.profile.entity.BlockListBean;
import com.misaza.time.profile.ui.activity.ContactServiceActivity;
import com.misaza.time.push.PushImp;
import com.misaza.time.userlogin.data.http.UserRepository;
import com.misaza.time.userlogin.entity.GameNewHeadBean;
import com.misaza.time.userlogin.entity.IsShowTaskPlatformBean;
import com.misaza.time.userlogin.ui.activity.FollowGameActivity;
import com.misaza.time.userlogin.ui.activity.InformationActivity;
import com.misaza.time.userlogin.ui.activity.LoginActivity;
import com.misaza.time.userlogin.ui.activity.PreLoginActivity;
import com.misaza.time.userlogin.utils.LoginRecordUtils;
import com.misaza.time.userlogin.utils.LoginUtils;

import io.reactivex.disposables.Disposable;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.CacheStore;
import unnamed.EventBus;
import unnamed.PhoneUtils;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ShieldDao;
import unnamed.ToastHelper;

public class LoginViewModel extends BaseViewModel<UserRepository> {
    /**
     * Bound label of the send-code button. It starts empty. While the timer runs it shows the
     * seconds left plus a suffix, and it returns to the resend text when the countdown ends or a
     * send fails.
     */
    public ObservableField<String> sendButtonText = new ObservableField<>("");
    public LoginUiEvents uiEvents = new LoginUiEvents();

    // 1 验证码登录，2 密码登录
    public int loginType = 1;

    /**
     * Passed unchanged into model.login. Nothing in this class assigns it, so the screen must set
     * it before calling login.
     */
    public String countryCode;

    /**
     * Filled by saveUserGames with the game configs that match the user's followed games, then
     * persisted under Constants.HAVE_GAME_CONFIG and as JSON.
     */
    private List<GameConfigResponse> haveGameConfigs = new ArrayList<>();

    /**
     * Read once from CacheStore when the view model is created. saveUserGames loops over it
     * directly, so it must be a non-null list by the time login succeeds.
     */
    private List<GameConfigResponse> gameConfigs = CacheStore.getList(AppContextHolder.getContext(), Constants.GAME_CONFIG, GameConfigResponse.class);

    public LoginViewModel(@NonNull Application application, UserRepository model) {
        super(application, model);
    }

    /**
     * Each SingleLiveEvent is a one-shot signal to the screen. The Void events are fired with
     * call(), while the Boolean ones carry a flag set through setValue.
     */
    public class LoginUiEvents {
        public SingleLiveEvent<Boolean> resendEnabled = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> showCaptcha = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> showAccountLocked = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> showRegisterPrompt = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> switchToCodeLogin = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> gameListLoaded = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> loginSuccess = new SingleLiveEvent<>();
    }

    /**
     * 联系客服
     */
    public BindingCommand<ImageView> contactServiceCommand = new BindingCommand<>(() -> openContactService());

    /**
     * 跳转预登录页并关闭当前页
     */
    public BindingCommand preLoginCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Opening PreLoginActivity and then finishing keeps the login page from staying on the
            // back stack.
            startActivity(PreLoginActivity.class);
            finish();
        }
    });

    private void openContactService() {
        startActivity(ContactServiceActivity.class);
    }


    /**
     * 60000 ms in total with a 1000 ms interval gives about one tick per second. sendSmsCode
     * starts it only after a successful send, and onDestroy cancels it and clears it.
     */
    public LoginViewModel.ResendCodeTimer countDownTimer = new LoginViewModel.ResendCodeTimer(60000, 1000);

    /**
     * 倒计时60s
     */
    public class ResendCodeTimer extends CountDownTimer {
        public ResendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59999 ms left shows as 59 followed by the reacquire
            // string. Every tick also re-sends resendEnabled=false so the button stays disabled
            // for the whole countdown.
            sendButtonText.set(MessageFormat.format("{0}", millisUntilFinished / 1000) + AppContextHolder.getContext().getString(R.string.str_reacquire_login));
            uiEvents.resendEnabled.setValue(false);
        }

        @Override
        public void onFinish() {
            // At the end of the countdown the label goes back to the send text and the button is
            // enabled again.
            sendButtonText.set(AppContextHolder.getContext().getString(R.string.str_reacquire_send));
            uiEvents.resendEnabled.setValue(true);
        }
    }

    @SuppressLint("CheckResult")
    public void updateAction() {
        // Reports an action update after login. Nothing is done with a successful response, and
        // only ResponseThrowable errors are shown, as a toast; other error types pass silently.
        model.actionUpdate()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {

                }).subscribe(timeBasicResponse -> {
            if (timeBasicResponse.isSuccess()) {

            }
        }, throwable -> {
            if (throwable instanceof ResponseThrowable) {
                ToastHelper.showShort(((ResponseThrowable) throwable).message);
            }
        });
    }


    /**
     * 拉取屏蔽列表
     */
    @SuppressLint("CheckResult")
    public void loadBlockList() {
        // Hands a received response to handleBlockResponse, which rewrites the local block data.
        // Only ResponseThrowable errors produce a toast.
        model.blockList()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {

                }).subscribe(timeBasicResponse -> handleBlockResponse(timeBasicResponse), throwable -> {
            if (throwable instanceof ResponseThrowable) {
                ToastHelper.showShort(((ResponseThrowable) throwable).message);
            }
        });
    }


    /**
     * 拉取版主权限
     */

    @SuppressLint("CheckResult")
    public void loadModeratorPermission() {
        // Converts the moderator permission response into UserCenter state. Nothing changes unless
        // isSuccess is true.
        model.getModeratorPermission()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {

                }).subscribe(timeBasicResponse -> {
            if (timeBasicResponse.isSuccess()) {
                ModeratorPermission bean = timeBasicResponse.getData();
                //全站发言权限
                Map<String, List<String>> userPermission = bean.getUserPermission();
                // The userMute list is copied into UserCenter only when the key exists. If it is
                // absent, whatever UserCenter held before stays.
                List<String> userMute = userPermission.get("userMute");
                if (userMute != null) {
                    UserCenter.getInstance().setUserPermission(userMute);
                }
                List<String> userBlack = userPermission.get("userBlack");
                // This static flag is only ever set to true here, when userBlack has at least one
                // entry. This method never resets it to false.
                if (userBlack != null && !userBlack.isEmpty()) {
                    Constants.HAVE_USER_BLACK_PERMISSION = true;
                }

                //游戏权限的map
                Map<String, GamePermission> gamePermission = bean.getGamePermission();
                UserCenter.getInstance().setGamePermission(gamePermission);

                // Builds one GameDetail per game id. Per the inline notes, key "1" of
                // permissionCodes holds post codes and key "2" holds comment codes. For example,
                // {"1":["a","b","a"],"2":["c"]} gives post permissions {a,b} and comment
                // permissions {c}, because the HashSets drop duplicates.
                GameModeratorPermissions permissions = new GameModeratorPermissions();
                Map<String, GameDetail> gameModeratorPermissions = new HashMap<>();
                for (String gameId : gamePermission.keySet()) {
                    GameDetail gameDetail = new GameDetail();
                    GamePermission permission = gamePermission.get(gameId);
                    //帖子 1代表帖子
                    gameDetail.setPostPermission(new HashSet<>());
                    gameDetail.setCommentPermission(new HashSet<>());
                    Map<String, List<String>> permissionCodes = permission.getPermissionCodes();
                    if (permissionCodes.get("1") != null) {
                        List<String> list = permissionCodes.get("1");
                        gameDetail.getPostPermission().addAll(list);
                    }
                    //评论 2代表评论
                    if (permissionCodes.get("2") != null) {
                        List<String> list = permissionCodes.get("2");
                        gameDetail.getCommentPermission().addAll(list);
                    }
                    // isOfficial is copied only when the server sent it. Otherwise GameDetail
                    // keeps its own default.
                    if (permission.getIsOfficial() != null) {
                        gameDetail.setIsOfficial(permission.getIsOfficial());
                    }
                    gameModeratorPermissions.put(gameId, gameDetail);
                }

                // Only a canPostVideo value of exactly 1 enables video publishing; any other value
                // gives false.
                permissions.setCanPublishVideo(bean.getCanPostVideo() == 1);
                permissions.setGameModeratorPermissions(gameModeratorPermissions);
                //保存转换后的版主权限
                UserCenter.getInstance().setPostPermission(permissions);
                // The converted GameModeratorPermissions and the raw response bean are both
                // stored.
                UserCenter.getInstance().saveModeratorData(bean);
            }
        }, throwable -> {
            if (throwable instanceof ResponseThrowable) {
                ToastHelper.showShort(((ResponseThrowable) throwable).message);
            }
        });
    }

    /**
     * 拉取任务平台开关
     */
    @SuppressLint("CheckResult")
    public void loadSwitchStatus() {
        // On every outcome (success with data, success with null data, non-success or error),
        // is_show_platform is written and UPDATE_PROFILE_TASK_LIST is sent, so the profile
        // refreshes whatever happens. Every path except success with data stores false.
        model.getSwitchByUserId()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {

                }).subscribe(timeBasicResponse -> {
            if (timeBasicResponse.isSuccess()) {
                IsShowTaskPlatformBean data = timeBasicResponse.getData();
                if (data != null) {
                    CacheStore.getInstance().putBoolean("is_show_platform", data.isShowPlatform());
                } else {
                    CacheStore.getInstance().putBoolean("is_show_platform", false);
                }
                EventBus.getDefault().send(true, Constants.UPDATE_PROFILE_TASK_LIST);
            } else {
                CacheStore.getInstance().putBoolean("is_show_platform", false);
                EventBus.getDefault().send(true, Constants.UPDATE_PROFILE_TASK_LIST);//通知profile刷新
            }
        }, throwable -> {
            CacheStore.getInstance().putBoolean("is_show_platform", false);
            EventBus.getDefault().send(true, Constants.UPDATE_PROFILE_TASK_LIST);//通知profile刷新
            if (throwable instanceof ResponseThrowable) {
                ToastHelper.showShort(((ResponseThrowable) throwable).message);
            }
        });
    }

    /**
     * 处理屏蔽列表请求结果
     */
    private void handleBlockResponse(TimeBasicResponse<BlockBean> timeBasicResponse) throws Exception {
        // On success the local shield table is replaced with the server's list. A non-success
        // response leaves both the table and the cached IM list untouched. getData() is
        // dereferenced without a check, so success implies non-null data.
        if (timeBasicResponse.isSuccess()) {
            //处理私信屏蔽列表
            List<BlockListBean> blockListBeanList = timeBasicResponse.getData().getBlockList();
            if (timeBasicResponse.getData().getImBlockList() != null) {
                // A null imBlockList skips the save and leaves the previously cached list under
                // "imBlockList" in place.
                CacheStore.saveList(getApplication(), "imBlockList", timeBasicResponse.getData().getImBlockList());
                Log.i("imBlockList", "" + timeBasicResponse.getData().getImBlockList());
            }
            //处理帖子屏蔽
            List<ShieldEntity> shieldEntityList = ShieldDao.queryAll();

            // Existing rows are deleted before the insert so the table mirrors only the latest
            // server list. If the server list is null or empty, the table ends up empty.
            if (shieldEntityList != null && shieldEntityList.size() > 0) {
                //先删除表里数据，使用全新的数据
                ShieldDao.deleteAll(shieldEntityList);
            }
            //全部插入
            if (blockListBeanList != null && blockListBeanList.size() > 0) {
                for (BlockListBean block : blockListBeanList) {
                    ShieldEntity shieldEntity = new ShieldEntity();
                    // The post id is stored as its string form, while the user id is stored as
                    // returned.
                    shieldEntity.setPostId(String.valueOf(block.getBlockPostId()));
                    shieldEntity.setUserId(block.getBlockUserId());
                    ShieldDao.insert(shieldEntity);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cancel stops any further ticks from touching the bound fields after destruction. The
        // null check makes a repeated onDestroy harmless.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 请求登录
     *
     * @param codeOrPwd 验证码或密码
     * @param mobile    手机号
     */
    @SuppressLint("CheckResult")
    public void login(String codeOrPwd, String mobile) {
        // Sends loginType, countryCode, the code or password, a constant "888" and the mobile
        // number. A dialog is shown on subscribe and dismissed first thing in both result
        // callbacks.
        model.login(loginType, countryCode, codeOrPwd, String.valueOf(888), mobile)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.pathErrorTransformer("parent"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(true);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<UserDataBean>>() {
                               @Override
                               public void accept(TimeBasicResponse<UserDataBean> userDataBeanTimeBasicResponse) throws Exception {
                                   dismissDialog();
                                   if (userDataBeanTimeBasicResponse.isSuccess()) {
                                       // loginSuccess fires for any successful response, before
                                       // the isRegister branches and before any caching below.
                                       uiEvents.loginSuccess.call();
                                       // Both branches store the login response and start the
                                       // websocket, IM init, push login and saveUserGames. Only
                                       // the 0 branch shows the success toast, caches the head URL
                                       // and head object, and loads the block list. The other
                                       // branch saves null as the head object and runs
                                       // saveUserGames last.
                                       if (userDataBeanTimeBasicResponse.getData().getIsRegister() == 0) {
                                           ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_login_success));
                                           //登录成功后将用户关注的游戏添加到缓存
                                           saveUserGames(userDataBeanTimeBasicResponse, mobile);
                                           //缓存用户头像
                                           CacheStore.getInstance().putString("SET_HEAD_URL", userDataBeanTimeBasicResponse.getData().getHeadUrl());
                                           GameNewHeadBean.HeadResponse headResponse2 = new GameNewHeadBean.HeadResponse();
                                           headResponse2.setCode(userDataBeanTimeBasicResponse.getData().getHeadCode());
                                           headResponse2.setUrl(userDataBeanTimeBasicResponse.getData().getHeadUrl());
                                           // The head code and URL are saved together as one
                                           // object under "headResponse". The other branch writes
                                           // null to that key instead.
                                           CacheStore.getInstance().saveObject(getApplication(), "headResponse", headResponse2);
                                           //存储登录信息Bean
                                           UserCenter.getInstance().setLoginResponse(userDataBeanTimeBasicResponse.getData());
                                           // UserCenter has just been given the login data when
                                           // the IM bean is built and the push user id is read
                                           // from it below.
                                           UnreadStatusFetcher.getInstance(getApplication()).startWebSocket();
                                           //注册im
                                           IMInitHelper.init(LoginUtils.buildImInitBean(), BaseApplication.getInstance());

                                           loadBlockList();
                                           PushImp.handleLogin(BaseApplication.getInstance(), UserCenter.getInstance().getUserId());
                                       } else {
                                           //存储登录信息Bean
                                           UserCenter.getInstance().setLoginResponse(userDataBeanTimeBasicResponse.getData());
                                           UnreadStatusFetcher.getInstance(getApplication()).startWebSocket();
                                           //注册im
                                           IMInitHelper.init(LoginUtils.buildImInitBean(), BaseApplication.getInstance());
                                           PushImp.handleLogin(BaseApplication.getInstance(), UserCenter.getInstance().getUserId());
                                           //把用户头像缓存置为null
                                           CacheStore.getInstance().saveObject(getApplication(), "headResponse", null);
                                           //登录成功后将用户关注的游戏添加到缓存
                                           saveUserGames(userDataBeanTimeBasicResponse, mobile);
                                       }
                                       // These follow-up requests run in both branches, each
                                       // subscribed on its own. Their failures only toast or reset
                                       // their own cached values and never undo the login.
                                       loadSwitchStatus();
                                       //获得版主权限
                                       loadModeratorPermission();

                                       updateAction();
                                       ActivityApiHelper.loadAbTestGroup();
                                       ActivityApiHelper.loadFiveAnniversaryEntrance();
                                       ActivityApiHelper.loadMuteState();
                                       ActivityApiHelper.loadAiChannelList();
                                       //上报记录用户状态登录
                                       LoginRecordUtils.loginRecord();
                                       //登录成功
                                       CacheStore.getInstance().putBoolean("login", true);
                                       AnalyticsTracker.onLogin();
                                       // Chooses the next screen. A non-zero isRegister goes to
                                       // FollowGameActivity. When it is 0, a null or empty game
                                       // list, or a list holding only game id 888, also goes
                                       // there. Otherwise an empty head URL leads to
                                       // InformationActivity, and any other case leads to the main
                                       // flow. For example, [888] goes to follow, while [888, 5]
                                       // goes on to the head URL check. Every path kills
                                       // LoginActivity.
                                       if (userDataBeanTimeBasicResponse.getData().getIsRegister() != 0) {
                                           startActivity(FollowGameActivity.class);
                                           AppManager.getAppManager().killActivity(LoginActivity.class);
                                       } else {
                                           //判断是否有关注的游戏信息
                                           //没有关注游戏
                                           if (userDataBeanTimeBasicResponse.getData().getUserGameList() == null ||
                                                   userDataBeanTimeBasicResponse.getData().getUserGameList().isEmpty() ||
                                                   (userDataBeanTimeBasicResponse.getData().getUserGameList().size() == 1 && userDataBeanTimeBasicResponse.getData().getUserGameList().get(0).getGameId() == 888)) {
                                               //关注游戏
                                               startActivity(FollowGameActivity.class);
                                               AppManager.getAppManager().killActivity(LoginActivity.class);
                                           } else {//有关注游戏
                                               if (TextUtils.isEmpty(userDataBeanTimeBasicResponse.getData().getHeadUrl())) {
                                                   // The same "login_success_init_websocket" key is
                                                   // used in both sub-branches. This one sends an empty
                                                   // payload, while the main-flow branch sends
                                                   // "main_check_share_publish".
                                                   EventBus.getDefault().send("", "login_success_init_websocket");
                                                   startActivity(InformationActivity.class);
                                                   AppManager.getAppManager().killActivity(LoginActivity.class);
                                               } else {
                                                   EventBus.getDefault().send("main_check_share_publish", "login_success_init_websocket");
                                                   CacheStore cacheStore = CacheStore.getInstance();
                                                   String todayDate = CommonUtils.getTodayDate();
                                                   // On the first login of a calendar day, the cached
                                                   // Constants.TodayDate differs from today. The new
                                                   // date is then stored and welfare_dot_show is set to
                                                   // true; later logins the same day leave both as they
                                                   // are.
                                                   if (!cacheStore.getString(Constants.TodayDate).equals(todayDate)) {
                                                       Log.i("lou-LoginViewModel", "日期不一致显示福利红点");
                                                       cacheStore.putString(Constants.TodayDate, todayDate);
                                                       cacheStore.putBoolean("welfare_dot_show", true);
                                                   }
                                                   // When Constants.uri is set, an OUT_LINK_KEY event
                                                   // is sent instead of starting MainActivity. In both
                                                   // cases LoginActivity is then killed.
                                                   if (Constants.uri != null) {
                                                       EventBus.getDefault().send("", Constants.OUT_LINK_KEY);
                                                   } else {
                                                       startActivity(MainActivity.class);
                                                   }

                                                   AppManager.getAppManager().killActivity(LoginActivity.class);
                                               }
                                           }
                                       }
                                   } else {
                                       // Non-success codes map to actions: 101004 reloads the
                                       // public key, 202 fires showRegisterPrompt and 203 fires
                                       // showAccountLocked. Any other code in password mode falls
                                       // back to code login with a fixed toast, while in code mode
                                       // it shows the server message.
                                       if (userDataBeanTimeBasicResponse.getCode() == 101004) {
                                           ActivityApiHelper.loadPublicKey();
                                       } else if (userDataBeanTimeBasicResponse.getCode() == 202) {
                                           uiEvents.showRegisterPrompt.call();
                                       } else if (userDataBeanTimeBasicResponse.getCode() == 203) {
                                           uiEvents.showAccountLocked.call();
                                       } else {
                                           if (loginType == 2) {
                                               //密码登录失败时切为验证码登录
                                               loginType = 1;
                                               uiEvents.switchToCodeLogin.call();
                                               ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_switch_code_login));
                                           } else {
                                               ToastHelper.showShort(userDataBeanTimeBasicResponse.getMsg());
                                           }
                                       }
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // Any error during a password login switches to code login and shows the
                        // fixed switch message instead of the error text. In code mode, only a
                        // ResponseThrowable message is shown.
                        if (loginType == 2) {
                            //密码登录失败时切为验证码登录
                            loginType = 1;
                            uiEvents.switchToCodeLogin.call();
                            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_switch_code_login));
                        } else {
                            if (throwable instanceof ResponseThrowable) {
                                ToastHelper.showShort(((ResponseThrowable) throwable).message);
                            }
                        }
                    }
                });
    }


    /**
     * 缓存用户关注的游戏配置，并保存手机号
     */
    public void saveUserGames(TimeBasicResponse<UserDataBean> userDataBeanTimeBasicResponse, String mobile) {

        // Null entries are dropped first. Each followed game is then compared against every cached
        // config, and matching configs are appended in followed-game order. A game followed twice
        // is appended twice.
        List<UserGameListBean> userGameList = userDataBeanTimeBasicResponse.getData().getUserGameList();
        List<UserGameListBean> userGameSocials = new ArrayList<>();
        if (userGameList != null) {
            for (int i = 0; i < userGameList.size(); i++) {
                if (userGameList.get(i) != null) {
                    UserGameListBean userGameListBean = userGameList.get(i);
                    userGameSocials.add(userGameListBean);
                }
            }
        }
        GameConfigResponse allGame = null;

        boolean needAddAll = true;

        // Worked example: followed [5,9] with configs [888,5,9] gives [5,9]. Since 888 is not
        // followed, needAddAll stays true and the 888 config is appended, giving [5,9,888].
        // Followed [888,5] gives [888,5] with nothing extra. An empty followed list never enters
        // the inner loop, so allGame stays null and nothing is added.
        for (int i = 0; i < userGameSocials.size(); i++) {
            for (int j = 0; j < gameConfigs.size(); j++) {
                if (userGameSocials.get(i).getGameId() == gameConfigs.get(j).getGameId()) {

                    if (userGameSocials.get(i).getGameId() == 888) {
                        needAddAll = false;
                    }
                    //用户已有游戏
                    haveGameConfigs.add(gameConfigs.get(j));
                }
                // allGame is picked up inside the per-game loop, so it is found only when the user
                // follows at least one game.
                if (gameConfigs.get(j).getGameId() == 888) {
                    allGame = gameConfigs.get(j);
                }
            }
        }

        if (needAddAll && allGame != null) {
            haveGameConfigs.add(allGame);
        }
        //触发游戏列表拉取完毕事件
        uiEvents.gameListLoaded.call();
        // The same list is stored twice: as a typed list under HAVE_GAME_CONFIG and as Gson JSON
        // under "haveGameMsgToHome". commit() then flushes the CacheStore instance.
        CacheStore.saveList(getApplication(), Constants.HAVE_GAME_CONFIG, haveGameConfigs);
        CacheStore.getInstance().putString("haveGameMsgToHome", new Gson().toJson(haveGameConfigs));
        CacheStore.getInstance().commit();
        UserCenter.getInstance().setMobile(mobile);
    }


    @SuppressLint("CheckResult")
    public void sendSmsCode(String mobile, boolean needCaptcha, int validateType, String joinStr) {
        // An invalid number only shows a toast; no request is sent and no event fires.
        if (!PhoneUtils.isMobile(mobile)) {
            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_phone_number_error));
            return;
        }

        // showCaptcha fires once before the request whatever needCaptcha is, and again after a
        // successful send when needCaptcha is true.
        uiEvents.showCaptcha.call();
        model.sendSms(mobile, joinStr, validateType)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(true);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                               @Override
                               public void accept(TimeBasicResponse timeBasicResponse) throws Exception {
                                   dismissDialog();
                                   if (timeBasicResponse.isSuccess()) {
                                       if (needCaptcha) {
                                           uiEvents.showCaptcha.call();
                                       }
                                       // The countdown starts only after the server accepts the
                                       // send. The failure and error paths instead restore the
                                       // send label and re-enable the button, so the user can
                                       // retry at once.
                                       countDownTimer.start();
                                       Log.i("LoginViewModel", "发送短信成功");
                                   } else {
                                       ToastHelper.showShort(timeBasicResponse.getMsg());
                                       sendButtonText.set(AppContextHolder.getContext().getString(R.string.str_reacquire_send));
                                       uiEvents.resendEnabled.setValue(true);
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissDialog();
                                sendButtonText.set(AppContextHolder.getContext().getString(R.string.str_reacquire_send));
                                uiEvents.resendEnabled.setValue(true);
                                if (throwable instanceof ResponseThrowable) {
                                    ToastHelper.showShort(((ResponseThrowable) throwable).message);
                                }
                            }
                        });
    }
}
