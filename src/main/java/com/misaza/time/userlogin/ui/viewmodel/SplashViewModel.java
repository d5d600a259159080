/*
 * Runs the splash screen's startup sequence of network requests and decides when the splash screen
 * ends. requestOpenScreen keeps the first open-screen ad, then calls requestConfig(false) whether
 * it succeeds or fails. onConfigResponse compares the server's reaction, emoji and game versions
 * with the cached ones and refetches whatever changed. A game config fetch leads on to the user's
 * followed games when a token exists, and these paths and their error handlers reach goNextPage.
 * goNextPage fetches the recommend config, which prunes cached recommended posts, and then opens
 * the agreement screen or posts true to splashFinished. Results are shared through CacheStore,
 * UserCenter and static fields of Constants.
 */
package com.misaza.time.userlogin.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.GameDetail;
import com.misaza.librarycommon.common.GameModeratorPermissions;
import com.misaza.librarycommon.common.LikeTheme;
import com.misaza.librarycommon.common.ReactionBean;
import com.misaza.librarycommon.ossupload.OssUploadUtil;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.GamePermission;
import com.misaza.librarycommon.usercenter.entity.ModeratorPermission;
import com.misaza.librarycommon.utils.DateUtil;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.app.AppApplication;
import com.misaza.time.app.AppPrefs;
import com.misaza.time.app.UrlConstants;
import com.misaza.time.common.ActivityApiHelper;
import com.misaza.time.home.entity.RecommendCommonBean;
import com.misaza.time.userlogin.data.http.UserRepository;
import com.misaza.time.userlogin.entity.CommonConfigEntity;
import com.misaza.time.userlogin.entity.ConfigSwitchBean;
import com.misaza.time.userlogin.entity.FollowGameIdBean;
import com.misaza.time.userlogin.entity.IsShowTaskPlatformBean;
import com.misaza.time.userlogin.entity.OpenScreenAdBean;
import com.misaza.time.userlogin.entity.RecommendConfig;
import com.misaza.time.userlogin.entity.RefreshListBean;
import com.misaza.time.userlogin.entity.ScreenResponse;
import com.misaza.time.userlogin.entity.SplashResponse;
import com.misaza.time.userlogin.entity.UserGameListBean;
import com.misaza.time.userlogin.ui.activity.AgreementActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import unnamed.AppContextHolder;
import unnamed.CacheStore;
import unnamed.GameSubscribeHelper;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class SplashViewModel extends BaseViewModel<UserRepository> {
    /**
     * First entry of the open-screen ad list; stays null when the request fails, is unsuccessful
     * or returns an empty list.
     */
    public OpenScreenAdBean openScreenAd;
    /**
     * Set to true only by goNextPage, and only once the POLICY_AGREE flag is stored as true.
     */
    public MutableLiveData<Boolean> splashFinished = new MutableLiveData<>();
    /**
     * Set when the user's followed games include id 888; nothing in this class resets it, so it
     * stays true for the life of the instance.
     */
    private boolean hasSpecialGame;
    /**
     * Config entry for game id 888, taken from the cached full game list while matching the user's
     * games.
     */
    private GameConfigResponse specialGameConfig;
    /**
     * Per-game store of cached recommended posts, each with the time it was cached;
     * onRecommendConfigResponse reads it and deletes from it.
     */
    private final GameSubscribeHelper recommendPostCache = new GameSubscribeHelper(AppContextHolder.getContext());

    public SplashViewModel(@NonNull Application application, UserRepository model) {
        super(application, model);
    }

    /**
     * On success, logs the show event and keeps the first ad; in every case it then calls
     * requestConfig(false), so the ad request cannot halt the startup chain.
     */
    private void onOpenScreenResponse(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_startscreen_show", null);
            List<OpenScreenAdBean> list = ((ScreenResponse) response.getData()).getOpenScreenAd();
            if (list.size() > 0) {
                openScreenAd = list.get(0);
            }
        }
        requestConfig(false);
    }

    /**
     * Like the success path, this calls requestConfig(false) first to keep startup moving, and
     * then shows the server message if there is one.
     */
    private void onOpenScreenError(Throwable throwable) throws Exception {
        requestConfig(false);
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    /**
     * Prunes the recommended-post cache for each followed game in two passes: the first pass
     * removes posts by age, and the second removes posts whose server refresh rule has expired. It
     * also copies exposureCacheNum into Constants.RECOMMEND_COUNT. Nothing happens on an
     * unsuccessful response.
     */
    private void onRecommendConfigResponse(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            List<RefreshListBean> refreshList = ((RecommendConfig) response.getData()).getRefreshList();
            Constants.RECOMMEND_COUNT = ((RecommendConfig) response.getData()).getExposureCacheNum();
            // The followed-game list that onGameConfigResponse or onUserGameResponse wrote; the
            // loop does nothing when it is empty.
            List<GameConfigResponse> configList = CacheStore.getList(BaseApplication.getInstance(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
            for (int i = 0; i < configList.size(); i++) {
                List<Object> idListOne = new ArrayList<>();
                List<RecommendCommonBean> recommendList = recommendPostCache.getRecommendList(configList.get(i).getGameId());
                // idListOne holds the post ids index for index with recommendList, so the removals
                // below take the same index out of both lists.
                for (int j = 0; j < recommendList.size(); j++) {
                    idListOne.add(recommendList.get(j).getPostId());
                }
                for (int a = 0; a < recommendList.size(); a++) {
                    // Age of the cached post in hours, measured from the millisecond time it was
                    // cached until now.
                    long temp = DateUtil.millisToHours(System.currentTimeMillis() - recommendList.get(a).getCurrentTime());
                    // Posts 24 hours old or older are deleted from the store and from both
                    // in-memory lists.
                    if (temp >= 24) {
                        recommendPostCache.deleteRecommend(recommendList.get(a).getPostId(), configList.get(i).getGameId());
                        recommendList.remove(a);
                        idListOne.remove(a);
                        // Removing an element shifts the next one into index a; the decrement
                        // makes the loop check that index again instead of skipping it.
                        a--;
                    } else if (temp < 24 && temp >= 0) {
                        //过了凌晨2点后，清除2点之前缓存的帖子
                        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 2) {
                            // Current hour minus age gives roughly the hour the post was cached,
                            // and a result of 2 or less means it was cached at or before hour 2.
                            // Example: at hour 10, a post 9 hours old gives 1 and is deleted,
                            // while a post 3 hours old gives 7 and is kept.
                            if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) - temp <= 2) {
                                recommendPostCache.deleteRecommend(recommendList.get(a).getPostId(), configList.get(i).getGameId());
                                recommendList.remove(a);
                                idListOne.remove(a);
                                a--;
                            }
                        }
                    } else {
                        // A negative age, which happens when the cached time is later than now,
                        // also deletes the post.
                        recommendPostCache.deleteRecommend(recommendList.get(a).getPostId(), configList.get(i).getGameId());
                        recommendList.remove(a);
                        idListOne.remove(a);
                        a--;
                    }
                }
            }
            // The second pass reloads each game's list from the store, because the first pass
            // already deleted entries there.
            for (int k = 0; k < configList.size(); k++) {
                List<Object> idList = new ArrayList<>();
                List<RecommendCommonBean> recommendCommonList = recommendPostCache.getRecommendList(configList.get(k).getGameId());
                for (int l = 0; l < recommendCommonList.size(); l++) {
                    idList.add(recommendCommonList.get(l).getPostId());
                }
                for (int i = 0; i < refreshList.size(); i++) {
                    for (int j = 0; j < recommendCommonList.size(); j++) {
                        // Only refresh rules whose game id matches this game and whose post id
                        // matches the cached post take effect.
                        if (configList.get(k).getGameId() == refreshList.get(i).getGameId()) {
                            if (refreshList.get(i).getPostId().equals(recommendCommonList.get(j).getPostId())) {
                                long refreshTempOne = System.currentTimeMillis() - recommendCommonList.get(j).getCurrentTime();
                                refreshTempOne = DateUtil.millisToHours(refreshTempOne);
                                // Example: with refreshHour 6, a post cached 7 hours ago is
                                // deleted, and one cached 5 hours ago is kept.
                                if (refreshTempOne >= refreshList.get(i).getRefreshHour()) {
                                    recommendPostCache.deleteRecommend(recommendCommonList.get(j).getPostId(), configList.get(k).getGameId());
                                    recommendCommonList.remove(j);
                                    idList.remove(j);
                                    // Steps back one index after the removal, for the same reason
                                    // as the first pass.
                                    j = j - 1;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取用户游戏id 成功后判断是否关注了888游戏，若无则添加888游戏的配置
     *
     * @param response 请求结果
     */
    private void onUserGameResponse(TimeBasicResponse response) throws Exception {
        // Builds the followed-game config list by matching each of the user's game ids against the
        // cached full config list (GAME_CONFIG), following the order of the user's list. It
        // appends game 888's config at the end when the user does not follow that game, and saves
        // the result as HAVE_GAME_CONFIG, which replaces what onGameConfigResponse stored there.
        if (response.isSuccess()) {
            List<GameConfigResponse> configList = new ArrayList<>();
            List<UserGameListBean> userGame = ((FollowGameIdBean) response.getData()).getUserGameList();
            List<GameConfigResponse> allGameList = CacheStore.getList(AppContextHolder.getContext(), Constants.GAME_CONFIG, GameConfigResponse.class);
            for (int j = 0; j < userGame.size(); j++) {
                for (int i = 0; i < allGameList.size(); i++) {
                    if (userGame.get(j).getGameId() == (allGameList.get(i).getGameId())) {
                        if (userGame.get(j).getGameId() == 888) {
                            hasSpecialGame = true;
                        }
                        configList.add(allGameList.get(i));
                    }
                    // This check sits inside the outer loop, so specialGameConfig is only found
                    // when the user's game list has at least one entry.
                    if (allGameList.get(i).getGameId() == 888) {
                        specialGameConfig = allGameList.get(i);
                    }
                }
            }
            if (!hasSpecialGame && specialGameConfig != null) {
                configList.add(specialGameConfig);
            }
            CacheStore.saveList(getApplication(), Constants.HAVE_GAME_CONFIG, configList);
        }
        // Called whether or not the response succeeded, so the splash screen moves on in both
        // cases.
        goNextPage();
    }

    /**
     * 缓存游戏配置，并将888游戏移到列表末尾
     *
     * @param response 网络请求结果
     */
    private void onGameConfigResponse(TimeBasicResponse response) throws Exception {
        // On success, caches the full game list and stores a reordered copy as HAVE_GAME_CONFIG,
        // which serves until user data replaces it. It also records the game version and clears
        // the first-fetch flag. With a token it goes on to requestUserGame; without one it goes
        // straight to goNextPage.
        if (response.isSuccess()) {
            List<GameConfigResponse> arrayList = new ArrayList<>();
            List<GameConfigResponse> data = (List<GameConfigResponse>) response.getData();
            CacheStore.saveList(getApplication(), Constants.GAME_CONFIG, data);
            UserCenter.getInstance().setGameColor();
            GameConfigResponse gameConfigEntity = null;
            // Moves game 888 to the end and keeps everything else in order; for example, ids [888,
            // 1, 2] become [1, 2, 888].
            for (GameConfigResponse responseOne : data) {
                if (responseOne.getGameId() != 888) {
                    arrayList.add(responseOne);
                } else {
                    gameConfigEntity = responseOne;
                }
            }
            if (gameConfigEntity != null) {
                arrayList.add(gameConfigEntity);
            }
            CacheStore.saveList(getApplication(), Constants.HAVE_GAME_CONFIG, arrayList);
            // Stores the latest version that onConfigResponse recorded, so the next version
            // comparison there matches and the game config is not fetched again.
            CacheStore.getInstance().putString(Constants.LOCAL_GAME_VERSION, UserCenter.getInstance().getLatestGameVersion());
            // Writes false to the per-version flag that onConfigResponse reads with a default of
            // true.
            CacheStore.getInstance().putBoolean("isFirstJump" + CommonUtils.getVersionName(), false);
            if (!TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                requestUserGame();
            } else {
                goNextPage();
            }
        }
    }

    /**
     * Caches the list of API entries that need signing, the behaviour-report frequency and switch,
     * and the upload size limit. With a token, it then reports the notification permission state.
     * If Long.parseLong gets a non-numeric value it throws; RxJava then routes that to the error
     * consumer, which shows no toast because the throwable is not a ResponseThrowable, and the
     * notify request is skipped.
     */
    private void onCommonConfigResponse(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            CommonConfigEntity commonConfigEntity = (CommonConfigEntity) response.getData();
            List<String> signApiEntities = commonConfigEntity.getSignApiConfigVo().getSignApiList();
            CacheStore.saveList(getApplication(), Constants.REQUEST_ENCRYPT_LIST, signApiEntities);
            AppPrefs.setPostReportTime(commonConfigEntity.getLogBehaviorConfigVo().getFreq());
            AppPrefs.setPostReportSwitch(commonConfigEntity.getLogBehaviorConfigVo().getOnAndOff());
            OssUploadUtil.uploadSizeLimit = Long.parseLong(commonConfigEntity.getVodOssConfig().getUploadSizeLimit());
            if (ObjectUtils.isNotEmpty(UserCenter.getInstance().getToken())) {
                requestNotifySwitch();
            }
        }
    }

    /**
     * When flag is true, which is the foreground-return case, it only refreshes reaction slots if
     * needed and returns without navigating. Otherwise it also records the head, game and emoji
     * versions, reloads emojis when their version changed, and then either refetches the game
     * config or calls goNextPage.
     */
    private void onConfigResponse(boolean flag, TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            UserCenter.getInstance().setLatestReactionVersion(((SplashResponse) response.getData()).getReactionVersion());
            String localReactionVersion = CacheStore.getInstance().getString(Constants.LOCAL_REACTION_VERSION);
            if (flag) {
                // Reactions are refetched when the cached version differs from the server's or
                // when either the cached reaction list or the cached slot list is empty.
                if (!localReactionVersion.equals(((SplashResponse) response.getData()).getReactionVersion()) || ObjectUtils.isEmpty(UserCenter.getInstance().getCachedReactionList()) || ObjectUtils.isEmpty(UserCenter.getInstance().getCachedSlotList()))
                    requestReactionSlot();
                return;
            }
            if (!localReactionVersion.equals(((SplashResponse) response.getData()).getReactionVersion()) || ObjectUtils.isEmpty(UserCenter.getInstance().getCachedReactionList()) || ObjectUtils.isEmpty(UserCenter.getInstance().getCachedSlotList()))
                requestReactionSlot();
            UserCenter.getInstance().setLatestHeadVersion(((SplashResponse) response.getData()).getHeadVersion());
            UserCenter.getInstance().setLatestGameVersion(((SplashResponse) response.getData()).getGameVersion());
            UserCenter.getInstance().setLatestEmojiVersion(((SplashResponse) response.getData()).getEmojiVersion());
            String oldGameVersion = CacheStore.getInstance().getString(Constants.LOCAL_GAME_VERSION);
            String localEmojiVersion = CacheStore.getInstance().getString(Constants.LOCAL_EMOJI_VERSION);
            // Marks reaction data as not loaded; requestReactionSlot sets it back to true when a
            // fetch succeeds.
            UserCenter.getInstance().setReactionData(false);
            //emoji网络加载
            if (!localEmojiVersion.equals(((SplashResponse) response.getData()).getEmojiVersion())) {
                ActivityApiHelper.loadEmojiList();
            }
            // A changed game version fetches the config again; onGameConfigResponse then carries
            // the chain on to goNextPage.
            if (!oldGameVersion.equals(((SplashResponse) response.getData()).getGameVersion())) {
                //游戏配置网络加载
                requestGameConfig();

                //从老版本升级时，清除最后一次选取的版块
                if (!oldGameVersion.equals("") && UserCenter.getInstance().currentVersionIs330()) {
                    // Clears the last-picked forum for the stored band; for example, band 3 writes
                    // -1 to "currentForumId3" and resets the band to 0. It also raises
                    // Constants.UPDATE_VERSION.
                    int type = CacheStore.getInstance().getInt("main_select_band");
                    CacheStore.getInstance().putInt("currentForumId" + type, -1);
                    CacheStore.getInstance().putInt("main_select_band", 0);
                    Constants.UPDATE_VERSION = true;
                }
            } else {
                // The default true holds until onGameConfigResponse writes false. The key carries
                // CommonUtils.getVersionName(), so each app version needs its own first fetch.
                if (CacheStore.getInstance().getBoolean("isFirstJump" + CommonUtils.getVersionName(), true)) {
                    requestGameConfig();
                } else {
                    goNextPage();
                }
            }
        }
    }

    /**
     * The request methods here share one shape: they compose schedulersTransformer and
     * defaultErrorTransformer, drop the returned Disposable (hence the CheckResult suppression),
     * and show a ResponseThrowable's message as a short toast. This one ignores the response.
     */
    @SuppressLint("CheckResult")
    public void requestActionUpdate() {
        model.actionUpdate()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * The response goes on to onCommonConfigResponse; an error only produces a toast.
     */
    @SuppressLint("CheckResult")
    public void requestCommonConfig() {
        model.getCommonConfig()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    onCommonConfigResponse(response);
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * 获取推荐配置
     */
    @SuppressLint("CheckResult")
    public void requestRecommendConfig() {
        model.recommendConfig()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    onRecommendConfigResponse(response);
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * 获取配置版本信息
     */
    @SuppressLint("CheckResult")
    public void requestConfig(boolean backgroundToForeground) {
        model.getConfig()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    onConfigResponse(backgroundToForeground, response);
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                    if (!backgroundToForeground) {
                        goNextPage();
                    }
                }, () -> {
                });
    }


    /**
     * 获取用户游戏id
     */
    @SuppressLint("CheckResult")
    public void requestUserGame() {
        model.getUserGame()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    onUserGameResponse(response);
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                    goNextPage();
                });
    }

    /**
     * 获取开关配置
     */
    @SuppressLint("CheckResult")
    public void requestConfigSwitch() {
        model.getConfigSwitch()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        ConfigSwitchBean bean = response.getData();
                        if (bean != null) {
                            CacheStore.getInstance().putString(Constants.CONFIG_SWITCH, GsonUtils.toJson(bean));
                            CacheStore.getInstance().putBoolean("IS_GREY_THEME", bean.isGreyTheme());
                            String id = bean.getDrawId();
                            String cacheId = CacheStore.getInstance().getString(Constants.LOTTERY_ID);
                            // Example: with "a" cached and "b" received, it stores "b" and sets
                            // SHOW_LOTTERY_ICON to false; receiving "a" again or an empty id
                            // leaves both values as they are.
                            if (!TextUtils.isEmpty(id)) {
                                if (!id.equals(cacheId)) {
                                    CacheStore.getInstance().putString(Constants.LOTTERY_ID, id);
                                    CacheStore.getInstance().putBoolean(Constants.SHOW_LOTTERY_ICON, false);
                                }
                            }
                            // When the theme is null, a new LikeTheme is stored, so
                            // LIKE_LOTTERY_JSON always holds an object after a successful response
                            // with a bean.
                            if (bean.getTheme() != null) {
                                CacheStore.saveObject(BaseApplication.getInstance(), Constants.LIKE_LOTTERY_JSON, bean.getTheme());
                            } else {
                                LikeTheme likeTheme = new LikeTheme();
                                CacheStore.saveObject(BaseApplication.getInstance(), Constants.LIKE_LOTTERY_JSON, likeTheme);
                            }
                            if (ObjectUtils.isNotEmpty(bean.getShareUrl())) {
                                UrlConstants.updateMoyuDetailRegex(bean.getShareUrl());
                                UrlConstants.setMoyuDetailBaseUrl(bean.getShareUrl());
                            }
                        }
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * 游戏配置加载
     */
    @SuppressLint("CheckResult")
    public void requestGameConfig() {
        model.getGameConfig()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    onGameConfigResponse(response);
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                    goNextPage();
                });
    }


    @SuppressLint("CheckResult")
    public void requestModeratorPermission() {
        model.getModeratorPermission()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        ModeratorPermission permissionEntity = response.getData();
                        Map<String, List<String>> userPermission = permissionEntity.getUserPermission();
                        List<String> optionUserList = userPermission.get("userMute");
                        if (optionUserList != null) {
                            UserCenter.getInstance().setUserPermission(optionUserList);
                        }
                        List<String> userBlackCodeList = userPermission.get("userBlack");
                        if (userBlackCodeList != null) {
                            // Only sets HAVE_USER_BLACK_PERMISSION to true; this method never sets
                            // it back to false.
                            if (!userBlackCodeList.isEmpty()) {
                                Constants.HAVE_USER_BLACK_PERMISSION = true;
                            }
                        }
                        Map<String, GamePermission> permissionMap = permissionEntity.getGamePermission();
                        UserCenter.getInstance().setGamePermission(permissionMap);
                        GameModeratorPermissions moderatorPermissions = new GameModeratorPermissions();
                        Map<String, GameDetail> gameModeratorPermissions = new HashMap<>();
                        for (String gameId : permissionMap.keySet()) {
                            GameDetail gameDetail = new GameDetail();
                            GamePermission gamePermission = permissionMap.get(gameId);
                            // Fresh HashSets are created for each game, so the addAll calls below
                            // always have a target and duplicate codes collapse into one.
                            gameDetail.setPostPermission(new HashSet<>());
                            gameDetail.setCommentPermission(new HashSet<>());
                            Map<String, List<String>> codeListMap = gamePermission.getPermissionCodes();
                            if (codeListMap.get("1") != null) {
                                List<String> postPermission = codeListMap.get("1");
                                gameDetail.getPostPermission().addAll(postPermission);
                            }
                            if (codeListMap.get("2") != null) {
                                List<String> commentPermission = codeListMap.get("2");
                                gameDetail.getCommentPermission().addAll(commentPermission);
                            }
                            if (gamePermission.getIsOfficial() != null) {
                                gameDetail.setIsOfficial(gamePermission.getIsOfficial());
                            }
                            gameModeratorPermissions.put(gameId, gameDetail);
                        }
                        // Only a canPostVideo value of 1 enables video publishing; every other
                        // value disables it.
                        moderatorPermissions.setCanPublishVideo(permissionEntity.getCanPostVideo() == 1);
                        moderatorPermissions.setGameModeratorPermissions(gameModeratorPermissions);
                        UserCenter.getInstance().setPostPermission(moderatorPermissions);
                        UserCenter.getInstance().saveModeratorData(permissionEntity);
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }


    @SuppressLint("CheckResult")
    public void requestNotifySwitch() {
        Context context = getApplication();
        boolean isNotificationOpen = CommonUtils.areNotificationsEnabled(context);
        int open = isNotificationOpen ? 1 : 0;
        model.setNotifySwitch(open, 6)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }


    @SuppressLint("CheckResult")
    public void requestOpenScreen() {
        model.getOpenScreen()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    onOpenScreenResponse(response);
                }, throwable -> {
                    onOpenScreenError(throwable);
                });
    }

    /**
     * 请求表情
     */
    @SuppressLint("CheckResult")
    public void requestReactionSlot() {
        model.getReactionSlot()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        ReactionBean reactionBean = response.getData();
                        if (reactionBean != null) {
                            CacheStore.getInstance().putString(Constants.HOME_EMOJI_JSON, GsonUtils.toJson(reactionBean));
                            UserCenter.getInstance().setReactionData(true);
                            CacheStore.getInstance().putString(Constants.LOCAL_REACTION_VERSION, UserCenter.getInstance().getLatestReactionVersion());
                        }
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * 根据userId查询是否显示任务平台
     */
    @SuppressLint("CheckResult")
    public void requestSwitchByUserId() {
        // On success with data, stores the "is_show_platform" flag read from the bean.
        model.getSwitchByUserId()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        IsShowTaskPlatformBean bean = response.getData();
                        if (bean != null) {
                            CacheStore.getInstance().putBoolean("is_show_platform", bean.isShowPlatform());
                        }
                    }
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * Clears FROM_PRIVACY_DIALOG and fetches the recommend config. If the policy has not been
     * agreed, it opens AgreementActivity with "from" set to "splash" and finishes; otherwise it
     * posts true to splashFinished.
     */
    public void goNextPage() {
        Constants.FROM_PRIVACY_DIALOG = false;
        // For this one channel, the recommend fetch also requires "privacyRecomOpen", which
        // defaults to true when unset.
        if (AppApplication.getChannel().equals("vivo")) {
            if (CacheStore.getInstance().getBoolean("privacyRecomOpen", true)) {
                //获取推荐配置
                requestRecommendConfig();
            }
        } else {
            //获取推荐配置
            requestRecommendConfig();
        }
        boolean policyAgree = CacheStore.getInstance().getBoolean("POLICY_AGREE");
        if (!policyAgree) {
            Bundle bundle = new Bundle();
            bundle.putString("from", "splash");
            startActivity(AgreementActivity.class, bundle);
            finish();
        } else {
            splashFinished.setValue(true);
        }
    }
}
