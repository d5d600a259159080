/*
 * Static wrappers around the app's network calls. Each method gets a repository from a factory
 * singleton built on the application instance, applies the schedulers transformer and an error
 * transformer, and subscribes without keeping the Disposable. Results leave in three ways: through
 * a ReportCallback (onResult or onSuccess on success, onFail otherwise), as values written to
 * CacheStore keys that other screens read, or as EventBus messages. Most error handlers show a
 * toast only when the throwable is a ResponseThrowable, and other errors stay silent.
 * loadPublicKey stores the server key and then calls refreshRequestKey, which rotates the request
 * key and resets the common headers.
 */
package com.misaza.time.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.BottomBarConfigBean;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.GameCenterBean;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.RequestKeyGenerator;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.RequestHeaders;
import com.misaza.time.MainActivity;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.entity.VoteDetailEntity;
import com.misaza.time.home.ui.view.dialog.BulletinDialog;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.taskcenter.data.http.TaskCenterViewModelFactory;
import com.misaza.time.taskcenter.entity.AuthUserInfoBean;
import com.misaza.time.taskcenter.entity.AuthorPlatformBean;
import com.misaza.time.taskcenter.entity.CategoryBean;
import com.misaza.time.trend.data.http.TrendViewModelFactory;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.entity.CommonBooleanBean;
import com.misaza.time.usergrowing.entity.GoldTotalBean;
import com.misaza.time.userlogin.data.http.UserViewModelFactory;
import com.misaza.time.userlogin.entity.ABTestBean;
import com.misaza.time.userlogin.entity.AiChannelListBean;
import com.misaza.time.userlogin.entity.ChannelBean;
import com.misaza.time.userlogin.entity.QuePageBean;
import com.misaza.time.userlogin.ui.activity.SplashActivity;
import com.misaza.time.welfare.entity.FiveAnniversaryEntranceBean;
import com.misaza.time.welfare.http.WelfareViewModelFactory;
import com.lxj.xpopup.XPopup;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ToastHelper;
import unnamed.EventBus;
import unnamed.RxTransformers;
import com.google.gson.reflect.TypeToken;
import unnamed.EmojiManager;
import unnamed.CacheStore;
import unnamed.ReportCallback;

/**
 * Holds no state of its own; all shared state lives in CacheStore, EmojiManager and EventBus.
 */
public class ActivityApiHelper {

    /**
     * 显示公告弹窗
     */
    @SuppressLint("CheckResult")
    public static void showBulletin(Activity activity) {

        // Shows the dialog only when the response succeeds, has data and a bulletin, and the
        // bulletin id differs from the one stored under BULLETIN_ID. For example, stored 12 and
        // served 12 means nothing is shown; served 13 shows the dialog and stores 13.
        HomeViewModelFactory.getInstance(BaseApplication.getInstance()).getHomeRepository()
                .getBulletin()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(nativeAdPageBeanTimeBasicResponse -> {
                    if (nativeAdPageBeanTimeBasicResponse.isSuccess()) {
                        int beforeBulletinId = CacheStore.getInstance().getInt(Constants.BULLETIN_ID);
                        if (ObjectUtils.isNotEmpty(nativeAdPageBeanTimeBasicResponse.getData()) && ObjectUtils.isNotEmpty(nativeAdPageBeanTimeBasicResponse.getData().getBulletins()) && beforeBulletinId != nativeAdPageBeanTimeBasicResponse.getData().getBulletins().getId()) {
                            // The popup closes on back or drag but not on a tap outside it.
                            new XPopup.Builder(activity)
                                    .dismissOnBackPressed(true)
                                    .dismissOnTouchOutside(false)
                                    .enableDrag(true)
                                    .asCustom(new BulletinDialog(activity, nativeAdPageBeanTimeBasicResponse.getData().getBulletins(), () -> {
                                        if (activity instanceof MainActivity) {
                                        }
                                    }))
                                    .show();
                            Log.d("Bulletin", "content is " + nativeAdPageBeanTimeBasicResponse.getData().getBulletins().getContent());
                            // The id is stored as soon as the popup is shown rather than on
                            // dismissal, so each bulletin id is shown at most once even if the
                            // user never closes it.
                            CacheStore.getInstance().putInt(Constants.BULLETIN_ID, nativeAdPageBeanTimeBasicResponse.getData().getBulletins().getId());
                            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_popup_shown", null);
                        } else {
                            if (activity instanceof MainActivity) {
                            }
                        }
                    } else {
                        if (activity instanceof MainActivity) {
                        }
                    }
                }, throwable -> {
                    if (activity instanceof MainActivity) {
                    }
                    // Only server-side errors carry a message to toast; any other throwable is
                    // dropped here.
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void loadCategoryList(String cateId, ReportCallback<TimeBasicResponse<CategoryBean>> reportCallback) {
        // Passes the whole response on success; a failed response and a thrown error both end in
        // onFail, with no toast.
        TaskCenterViewModelFactory.getInstance(BaseApplication.getInstance()).getProfileRepository().cateList(cateId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .subscribe(categoryBeanTimeBasicResponse -> {
                    if (categoryBeanTimeBasicResponse.isSuccess()) {
                        reportCallback.onResult(categoryBeanTimeBasicResponse);
                    } else {
                        reportCallback.onFail();
                    }
                }, throwable -> {
                    reportCallback.onFail();
                });
    }

    @SuppressLint("CheckResult")
    public static void loadTotalGold(ReportCallback<TimeBasicResponse<GoldTotalBean>> reportCallback) {
        // Unlike loadCategoryList, also toasts the server message after calling onFail.
        UserGrowingViewModelFactory.getInstance(BaseApplication.getInstance()).getUserGrowingRepository().getTotalGold()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(totalGoldBeanTimeBasicResponse -> {
                    if (totalGoldBeanTimeBasicResponse.isSuccess()) {
                        reportCallback.onResult(totalGoldBeanTimeBasicResponse);
                    } else {
                        reportCallback.onFail();
                    }
                }, throwable -> {
                    reportCallback.onFail();
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void loadAuthorList(ReportCallback<TimeBasicResponse<AuthorPlatformBean>> reportCallback) {
        TaskCenterViewModelFactory.getInstance(BaseApplication.getInstance()).getProfileRepository().getAuthList()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.pathErrorTransformer("authorList"))
                .subscribe(authorPlatformBeanTimeBasicResponse -> {
                    if (authorPlatformBeanTimeBasicResponse.isSuccess()) {
                        reportCallback.onResult(authorPlatformBeanTimeBasicResponse);
                    } else {
                        reportCallback.onFail();
                    }
                }, throwable -> {
                    reportCallback.onFail();
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void bindAuthPlatform(String authorization, int authenticationType, ReportCallback<TimeBasicResponse<CommonBooleanBean>> reportCallback) {
        // Forwards the authorization string and the authentication type unchanged; a failed
        // response or an error ends in onFail, and server errors are also toasted.
        TaskCenterViewModelFactory.getInstance(BaseApplication.getInstance()).getProfileRepository().auth(authorization, authenticationType)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .subscribe(commonBooleanBeanTimeBasicResponse -> {
                    if (commonBooleanBeanTimeBasicResponse.isSuccess()) {
                        reportCallback.onResult(commonBooleanBeanTimeBasicResponse);
                    } else {
                        reportCallback.onFail();
                    }
                }, throwable -> {
                    reportCallback.onFail();
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void loadAuthUserInfo(int authenticationType, int searchType, ReportCallback<TimeBasicResponse<AuthUserInfoBean>> reportCallback) {
        // The error path only calls onFail; no toast is shown.
        TaskCenterViewModelFactory.getInstance(BaseApplication.getInstance()).getProfileRepository().getAuthUserInfo(authenticationType, searchType)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .subscribe(authUserInfoBeanTimeBasicResponse -> {
                    if (authUserInfoBeanTimeBasicResponse.isSuccess()) {
                        reportCallback.onResult(authUserInfoBeanTimeBasicResponse);
                    } else {
                        reportCallback.onFail();
                    }
                }, throwable -> {
                    reportCallback.onFail();
                });
    }

    @SuppressLint("CheckResult")
    public static void uploadContributeImage(String imagePath, ReportCallback<TimeBasicResponse<List<String>>> reportCallback) {
        // Uploads through the profile repository; on success the callback gets the whole response,
        // whose data is a list of strings.
        ProfileViewModelFactory.getInstance(BaseApplication.getInstance()).getProfileRepository().contributeUploadImage(imagePath)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .subscribe(listTimeBasicResponse -> {
                    if (listTimeBasicResponse.isSuccess()) {
                        reportCallback.onResult(listTimeBasicResponse);
                    } else {
                        reportCallback.onFail();
                    }
                }, throwable -> {
                    reportCallback.onFail();
                });
    }

    @SuppressLint("CheckResult")
    public static void uploadTrendImage(String imagePath, ReportCallback<TimeBasicResponse<List<String>>> reportCallback) {
        // Same flow as uploadContributeImage, but through the trend repository's upload call.
        TrendViewModelFactory.getInstance(BaseApplication.getInstance()).getTrendRepository().uploadImage(imagePath)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .subscribe(listTimeBasicResponse -> {
                    if (listTimeBasicResponse.isSuccess()) {
                        reportCallback.onResult(listTimeBasicResponse);
                    } else {
                        reportCallback.onFail();
                    }
                }, throwable -> {
                    reportCallback.onFail();
                });
    }

    @SuppressLint("CheckResult")
    public static void loadQuePage(ReportCallback<QuePageBean> reportCallback) {
        UserViewModelFactory.getInstance(BaseApplication.getInstance()).getUserRepository()
                .getQuePage()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(quePageTimeBasicResponse -> {
                    // Unlike the other callback methods, this hands over only the data and treats
                    // a successful response with empty data as a failure.
                    if (quePageTimeBasicResponse.isSuccess() && ObjectUtils.isNotEmpty(quePageTimeBasicResponse.getData())) {
                        reportCallback.onResult(quePageTimeBasicResponse.getData());
                    } else {
                        reportCallback.onFail();
                    }
                }, throwable -> {
                    reportCallback.onFail();
                });
    }

    /**
     * The bottom bar configuration: the whole response to onResult on success, onFail otherwise.
     */
    @SuppressLint("CheckResult")
    public static void loadBottomBarConfig(ReportCallback<TimeBasicResponse<BottomBarConfigBean>> reportCallback) {
        UserViewModelFactory.getInstance(BaseApplication.getInstance()).getUserRepository()
                .getBottomBarConfig()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        reportCallback.onResult(response);
                    } else {
                        reportCallback.onFail();
                    }
                }, throwable -> reportCallback.onFail());
    }

    @SuppressLint("CheckResult")
    public static void loadEmojiList() {
        UserViewModelFactory.getInstance(BaseApplication.getInstance()).getUserRepository()
                .getEmoji().compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(emojiResponseTimeBasicResponse -> {
                    if (emojiResponseTimeBasicResponse.isSuccess()) {
                        EmojiManager.getInstance().setData(emojiResponseTimeBasicResponse.getData());
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void loadAiChannelList() {
        UserViewModelFactory.getInstance(BaseApplication.getInstance()).getUserRepository()
                .getAiChannelList()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(aiChannelListBeanTimeBasicResponse -> {
                    if (aiChannelListBeanTimeBasicResponse.isSuccess()) {

                        AiChannelListBean aiChannelListBean = aiChannelListBeanTimeBasicResponse.getData();

                        List<?> tagUrlList;
                        // A null bean or a null reason list becomes an empty list, so on success
                        // "ai_feed_back" always gets a list.
                        if (aiChannelListBean == null || aiChannelListBean.getFeedbackReasonList() == null) {
                            tagUrlList = Collections.emptyList();
                        } else {
                            tagUrlList = aiChannelListBean.getFeedbackReasonList();
                        }
                        CacheStore.saveObject(BaseApplication.getInstance(), "ai_feed_back", tagUrlList);
                        // With a null bean the remaining AI keys are not written and keep their
                        // earlier values.
                        if (aiChannelListBean != null) {
                            CacheStore.getInstance().putBoolean("ai_all_switch", aiChannelListBean.isInTest());

                            // Keyed by game id: a later channel with the same id replaces an
                            // earlier one, null entries are skipped, and a null channel list
                            // stores an empty map as JSON.
                            Map<Object, ChannelBean> voiceMap = new HashMap<>();
                            if (aiChannelListBean.getChannelList() != null) {
                                for (ChannelBean bean : aiChannelListBean.getChannelList()) {
                                    if (bean != null) {
                                        voiceMap.put(bean.getGameId(), bean);
                                    }
                                }
                            }
                            CacheStore.getInstance().putString("ai_channel_map", GsonUtils.toJson(voiceMap));
                            CacheStore.getInstance().putBoolean("is_show_ai_test_tag", aiChannelListBean.isShowTestTag());
                        }
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void loadPublicKey() {
        UserViewModelFactory.getInstance(BaseApplication.getInstance()).getUserRepository()
                .getPublicKey()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(stringTimeBasicResponse -> {
                    if (stringTimeBasicResponse.isSuccess()) {
                        // The data is serialized with Gson and parsed back with fastjson so the
                        // "key" field can be read as a String.
                        JSONObject jsonObject =
                                JSON.parseObject(GsonUtils.toJson(stringTimeBasicResponse.getData()));
                        String publicKey = (String) jsonObject.get("key");
                        CacheStore.getInstance().putString(Constants.PUBLIC_KEY, publicKey);
                        // The request key is refreshed only after a successful key load in this
                        // method; a failed load leaves both keys as they were.
                        refreshRequestKey();
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void loadMuteState() {
        // Skips the request when no token is stored.
        if (ObjectUtils.isEmpty(UserCenter.getInstance().getToken())) {
            return;
        }

        HomeViewModelFactory.getInstance(BaseApplication.getInstance()).getHomeRepository()
                .muteUser()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bulletinResponseTimeBasicResponse -> {
                    if (bulletinResponseTimeBasicResponse.isSuccess()) {
                        // The mute state is kept as the JSON of the response data under
                        // USER_MUTE_STATE.
                        CacheStore.getInstance().putString(Constants.USER_MUTE_STATE, GsonUtils.toJson(bulletinResponseTimeBasicResponse.getData()));
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public static void loadAbTestGroup() {
        if (ObjectUtils.isEmpty(UserCenter.getInstance().getToken())) {
            return;
        }

        UserViewModelFactory.getInstance(BaseApplication.getInstance()).getUserRepository()
        .abTestGroup()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(aiChannelListBeanTimeBasicResponse -> {
                    if (aiChannelListBeanTimeBasicResponse.isSuccess() && ObjectUtils.isNotEmpty(aiChannelListBeanTimeBasicResponse.getData())) {
                        ABTestBean data = aiChannelListBeanTimeBasicResponse.getData();
                        // userType 0 sets no user property; 2 maps to "new_user" and "new", any
                        // other non-zero value to "old_user" and "old". A group code of 2 gives
                        // "B", and anything else gives "A". For example, userType 2 with group 1
                        // sets new_user=A and ab_test_group_type "new".
                        if (data.getUserType() != 0) {
                            AnalyticsTracker.setUserProperty(data.getUserType() == 2 ? "new_user" : "old_user",
                                    data.getGroupCode() == 2 ? "B" : "A");
                            CacheStore.getInstance().putString("ab_test_group_type",
                                    data.getUserType() == 2 ? "new" : "old");
                        }

                        // The group is stored and broadcast even when userType is 0, so
                        // "ab_test_group" is set on every successful non-empty response.
                        String group = data.getGroupCode() == 2 ? "B" : "A";

                        CacheStore.getInstance().putString("ab_test_group", group);
                        EventBus.getDefault().send(group, "ab_test_group_updated");
                    }
                }, throwable -> {

                });
    }

    @SuppressLint("CheckResult")
    public static void loadFiveAnniversaryEntrance() {
        // Without a token the request is skipped and "find_5_entrance" keeps its earlier value.
        if (ObjectUtils.isEmpty(UserCenter.getInstance().getToken())) {
            return;
        }

        WelfareViewModelFactory.getInstance(BaseApplication.getInstance()).getRepository().getFiveAnniversaryEntrance()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(aiChannelListBeanTimeBasicResponse -> {
                    // Both branches write the JSON of the returned data, and the error path writes
                    // the JSON of null, so every completed request overwrites "find_5_entrance".
                    if (aiChannelListBeanTimeBasicResponse.isSuccess() && ObjectUtils.isNotEmpty(aiChannelListBeanTimeBasicResponse.getData())) {
                        FiveAnniversaryEntranceBean data = aiChannelListBeanTimeBasicResponse.getData();
                        CacheStore.getInstance().putString("find_5_entrance", GsonUtils.toJson(data));
                    } else {
                        CacheStore.getInstance().putString("find_5_entrance", GsonUtils.toJson(aiChannelListBeanTimeBasicResponse.getData()));
                    }
                }, throwable -> {
                    //赋值空
                    CacheStore.getInstance().putString("find_5_entrance", GsonUtils.toJson(null));
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * 获取游戏中心列表
     */
    @SuppressLint("CheckResult")
    public static void loadGameCenterList(boolean isFromHeroTab) {
        // Detects whether the server's game list holds ids not seen in the cached HERO_GAME_LIST
        // and records that in IS_SHOW_HERO_NEW_GAME, then caches the new list.
        ProfileViewModelFactory.getInstance(BaseApplication.getInstance()).getProfileRepository()
                .gameCenterList()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(gameCenterBeanTimeBasicResponse -> {
                    if (gameCenterBeanTimeBasicResponse.isSuccess()) {
                        List<GameCenterBean> gameCenterBeans = gameCenterBeanTimeBasicResponse.getData();
                        if (ObjectUtils.isNotEmpty(gameCenterBeans)) {
                            //判断是否展示新的英雄游戏标识
                            Map<Integer, GameCenterBean> newTagMap = new LinkedHashMap<>();
                            for (GameCenterBean bean : gameCenterBeans) {
                                newTagMap.put(bean.getId(), bean);
                            }
                            String json = CacheStore.getInstance().getString(Constants.HERO_GAME_LIST);
                            // An empty or missing cache gives an empty or null map, which falls to
                            // the else branch and raises the flag.
                            Map<Integer, GameCenterBean> oldMap = GsonUtils.fromJson(json, new TypeToken<Map<Integer, GameCenterBean>>() {
                            }.getType());
                            if (ObjectUtils.isNotEmpty(oldMap)) {
                                Set<Integer> oldSet = oldMap.keySet();
                                Set<Integer> newSet = newTagMap.keySet();
                                // Only a false flag is updated, so once raised it stays true here
                                // until the empty-list branch clears it. For example, old ids
                                // {1,2} and new ids {1,2,3} set it true; new ids {1} leave it
                                // false.
                                if (!CacheStore.getInstance().getBoolean(Constants.IS_SHOW_HERO_NEW_GAME)) {
                                    CacheStore.getInstance().putBoolean(Constants.IS_SHOW_HERO_NEW_GAME, !oldSet.containsAll(newSet));
                                }
                            } else {
                                CacheStore.getInstance().putBoolean(Constants.IS_SHOW_HERO_NEW_GAME, true);
                            }
                            // Written after the comparison, so the next call compares against this
                            // list.
                            CacheStore.getInstance().putString(Constants.HERO_GAME_LIST, GsonUtils.toJson(newTagMap));
                        } else {
                            // An empty server list clears both the cached list and the flag.
                            CacheStore.getInstance().putString(Constants.HERO_GAME_LIST, "");
                            CacheStore.getInstance().putBoolean(Constants.IS_SHOW_HERO_NEW_GAME, false);
                        }
                        //刷新
                        EventBus.getDefault().send(false, "profile_red_dot_refresh");
                        // The red-dot refresh is sent after every successful response; the extra
                        // event is sent only when the call came from the hero tab.
                        if (isFromHeroTab) {
                            EventBus.getDefault().send(true, "refresh_mine_new_game");
                        }
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * 刷新请求key
     */
    public static void refreshRequestKey() {
        // Makes a new key when none is cached or the cached one is at least KEY_CYCLE_TIME
        // milliseconds old. For example, a key stored at t and checked at t + KEY_CYCLE_TIME is
        // replaced.
        long nowTime = System.currentTimeMillis();
        long cacheTime = CacheStore.getInstance().getLong(Constants.REQUEST_KEY_TIME);
        String requestKeyCache = CacheStore.getInstance().getString(Constants.REQUEST_KEY);
        if (TextUtils.isEmpty(requestKeyCache) || (nowTime - cacheTime) >= SplashActivity.KEY_CYCLE_TIME) {
            String requestKey = RequestKeyGenerator.generate();
            CacheStore.getInstance().putString(Constants.REQUEST_KEY, requestKey);
            CacheStore.getInstance().putLong(Constants.REQUEST_KEY_TIME, System.currentTimeMillis());
            // Common headers are rebuilt with the current token only when a new key was made;
            // otherwise the headers are left untouched.
            RequestHeaders.setCommonHeaders(BaseApplication.getInstance(), UserCenter.getInstance().getToken());
        }
    }


    /**
     * 加载投票详情
     */
    @SuppressLint("CheckResult")
    public static void loadVoteDetail(String id, ReportCallback<VoteDetailEntity> reportCallback) {
        // Passes only the data to onResult; a failed response or an error calls onFail.
        HomeViewModelFactory.getInstance(BaseApplication.getInstance()).getHomeRepository()
                .getVoteDetail(id)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(commonResponse1TimeBasicResponse -> {
                    if (commonResponse1TimeBasicResponse.isSuccess()) {
                        reportCallback.onResult(commonResponse1TimeBasicResponse.getData());
                    } else {
                        reportCallback.onFail();
                    }
                }, throwable -> {
                    if (reportCallback != null) {
                        reportCallback.onFail();
                    }
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * 计数
     */
    @SuppressLint("CheckResult")
    public static void incrementTrendCount(String type) {
        // Fire and forget: both the result and any error are ignored.
        TrendViewModelFactory.getInstance(BaseApplication.getInstance()).getTrendRepository().incr(type)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .subscribe(stringTimeBasicResponse -> {

                }, throwable -> {

                });
    }


    /**
     * 保存用户游戏列表
     */
    @SuppressLint("CheckResult")
    public static void saveUserGame(String games) {
        // Sends the games string as given; only server errors give feedback, as a toast.
        HomeViewModelFactory.getInstance(BaseApplication.getInstance()).getHomeRepository()
                .saveUserGame(games)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    // The server answers a save with no data: nothing to keep.
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }


    /**
     * 发起投票
     *
     * @param voteId  投票id
     * @param options 选项
     * @param report  回调
     */
    @SuppressLint("CheckResult")
    public static void submitVote(String voteId, String options, ReportCallback report) {
        // Success is reported through onSuccess with no data; a failed response or an error calls
        // onFail.
        HomeViewModelFactory.getInstance(BaseApplication.getInstance()).getHomeRepository()
                .toVote(voteId, options)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(objectTimeBasicResponse -> {
                    if (objectTimeBasicResponse.isSuccess()) {
                        report.onSuccess();
                    } else {
                        report.onFail();
                    }
                }, throwable -> {
                    if (report != null) {
                        report.onFail();
                    }
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }
}
