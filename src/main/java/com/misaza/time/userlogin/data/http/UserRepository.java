/*
 * Gives the user layer one shared repository that forwards every UserHttpDataSource call to the
 * source it was first built with. getInstance creates the instance lazily under a class lock. Each
 * method passes its arguments on unchanged and returns the source's Observable, so subscribing,
 * threading and error handling all stay with the caller. The class adds no state of its own
 * besides the source, so its methods may be called in any order and from any thread.
 */
package com.misaza.time.userlogin.data.http;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.BaseModel;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.BottomBarConfigBean;
import com.misaza.librarycommon.common.EmojiConfigBean;
import com.misaza.librarycommon.common.ReactionBean;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.ModeratorPermission;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;
import com.misaza.time.profile.entity.BlockBean;
import com.misaza.time.userlogin.entity.ABTestBean;
import com.misaza.time.userlogin.entity.AiChannelListBean;
import com.misaza.time.userlogin.entity.CanEditNickNameBean;
import com.misaza.time.userlogin.entity.CommonConfigEntity;
import com.misaza.time.userlogin.entity.ConfigSwitchBean;
import com.misaza.time.userlogin.entity.FollowGameIdBean;
import com.misaza.time.userlogin.entity.GameNewHeadBean;
import com.misaza.time.userlogin.entity.IsShowTaskPlatformBean;
import com.misaza.time.userlogin.entity.QuePageBean;
import com.misaza.time.userlogin.entity.RecommendConfig;
import com.misaza.time.userlogin.entity.ScreenResponse;
import com.misaza.time.userlogin.entity.SplashResponse;
import com.misaza.time.userlogin.entity.TokenBean;
import com.misaza.time.userlogin.entity.UserHeadResponse;
import com.misaza.time.userlogin.entity.WikiVoEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * The user layer's repository: each call goes on unchanged to the data source and returns its
 * Observable as it is; the caller picks the threads.
 */
public class UserRepository extends BaseModel implements UserHttpDataSource {

    /**
     * volatile, so a thread that sees a non-null INSTANCE also sees a fully constructed
     * repository. Without it, the unlocked first check in getInstance could hand out a half-built
     * object.
     */
    private static volatile UserRepository INSTANCE;
    /**
     * Fixed at construction and never replaced, even when getInstance is later called with a
     * different source; every method below delegates to it.
     */
    private final UserHttpDataSource mHttpDataSource;

    private UserRepository(@NonNull UserHttpDataSource httpDataSource) {
        mHttpDataSource = httpDataSource;
    }

    /**
     * Only the first call's source is used; later calls return the same repository.
     */
    public static UserRepository getInstance(UserHttpDataSource httpDataSource) {
        // The unlocked check lets every call after the first return without taking the lock.
        if (INSTANCE == null) {
            synchronized (UserRepository.class) {
                // Checked again under the lock because two threads can both pass the outer check.
                // Only the first to lock creates the repository; otherwise the second would
                // replace it, and callers would hold two instances.
                if (INSTANCE == null) {
                    INSTANCE = new UserRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<TimeBasicResponse<UserDataBean>> login(int loginType, String token, String code, String gameList, String mobile) {
        // All five arguments go on as given; a null String reaches the source as null.
        return mHttpDataSource.login(loginType, token, code, gameList, mobile);
    }

    @Override
    public Observable<TimeBasicResponse<FollowGameIdBean>> getUserGame() {
        // Each call asks the source again, since nothing here caches a previous Observable or its
        // result.
        return mHttpDataSource.getUserGame();
    }

    @Override
    public Observable<TimeBasicResponse<SplashResponse>> getConfig() {
        return mHttpDataSource.getConfig();
    }

    @Override
    public Observable<TimeBasicResponse<TokenBean>> refreshToken(String refreshToken) {
        // The new TokenBean is only returned, never kept here, so the caller must store the new
        // session itself.
        return mHttpDataSource.refreshToken(refreshToken);
    }

    @Override
    public Observable<TimeBasicResponse> sendSms(String mobile, String vJson, Integer isCaptcha) {
        // isCaptcha is a boxed Integer, so null is a legal argument and is forwarded as null.
        return mHttpDataSource.sendSms(mobile, vJson, isCaptcha);
    }

    @Override
    public Observable<TimeBasicResponse> getPublicKey() {
        // The raw TimeBasicResponse type gives the compiler no type for the response contents.
        return mHttpDataSource.getPublicKey();
    }

    @Override
    public Observable<TimeBasicResponse<QuePageBean>> getQuePage() {
        return mHttpDataSource.getQuePage();
    }

    @Override
    public Observable<TimeBasicResponse<UserDataBean>> register(String code, String devCode, String gameList, String mobile, String password) {
        // The password goes on exactly as given; this layer neither checks nor transforms it.
        return mHttpDataSource.register(code, devCode, gameList, mobile, password);
    }

    @Override
    public Observable<TimeBasicResponse> saveUserGame(String gameList) {
        return mHttpDataSource.saveUserGame(gameList);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> uploadImage(String header) {
        // Like uploadProfileBg, this yields a list of strings, and this class does not pick an
        // entry from it.
        return mHttpDataSource.uploadImage(header);
    }

    @Override
    public Observable<TimeBasicResponse<UserHeadResponse>> saveUserInfo(Integer gender, String headCode, String headUrl, String nickName) {
        // gender is a boxed Integer and may be null; the three String arguments likewise go on
        // unchecked.
        return mHttpDataSource.saveUserInfo(gender, headCode, headUrl, nickName);
    }

    @Override
    public Observable<TimeBasicResponse<List<GameNewHeadBean>>> getGameHeadCode() {
        return mHttpDataSource.getGameHeadCode();
    }

    @Override
    public Observable<TimeBasicResponse<ConfigSwitchBean>> getConfigSwitch() {
        return mHttpDataSource.getConfigSwitch();
    }

    @Override
    public Observable<TimeBasicResponse<List<EmojiConfigBean>>> getEmoji() {
        return mHttpDataSource.getEmoji();
    }

    @Override
    public Observable<TimeBasicResponse<List<GameConfigResponse>>> getGameConfig() {
        return mHttpDataSource.getGameConfig();
    }

    @Override
    public Observable<TimeBasicResponse<WikiVoEntity>> getWiki() {
        return mHttpDataSource.getWiki();
    }

    @Override
    public Observable<TimeBasicResponse<ScreenResponse>> getOpenScreen() {
        return mHttpDataSource.getOpenScreen();
    }

    @Override
    public Observable<TimeBasicResponse> actionUpdate() {
        return mHttpDataSource.actionUpdate();
    }

    @Override
    public Observable<TimeBasicResponse> updateProfileBg(String bgUrl) {
        return mHttpDataSource.updateProfileBg(bgUrl);
    }

    @Override
    public Observable<TimeBasicResponse> updateHeadUrl(String headUrl) {
        return mHttpDataSource.updateHeadUrl(headUrl);
    }

    /**
     * Both int codes are forwarded without a range check, so their meaning rests with the source.
     */
    @Override
    public Observable<TimeBasicResponse> setNotifySwitch(int operateType, int switchType) {
        return mHttpDataSource.setNotifySwitch(operateType, switchType);
    }

    @Override
    public Observable<TimeBasicResponse<UserHeadResponse>> updateHeadCode(String headId) {
        return mHttpDataSource.updateHeadCode(headId);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> uploadProfileBg(String coverUrl) {
        return mHttpDataSource.uploadProfileBg(coverUrl);
    }

    @Override
    public Observable<TimeBasicResponse<BottomBarConfigBean>> getBottomBarConfig() {
        return mHttpDataSource.getBottomBarConfig();
    }

    @Override
    public Observable<TimeBasicResponse<CanEditNickNameBean>> editNickName(String caption) {
        // Returns the same CanEditNickNameBean type as canEditNickName, so a caller can read the
        // remaining changes from either response.
        return mHttpDataSource.editNickName(caption);
    }

    @Override
    public Observable<TimeBasicResponse<CanEditNickNameBean>> canEditNickName() {
        return mHttpDataSource.canEditNickName();
    }

    @Override
    public Observable<TimeBasicResponse> signature(String caption) {
        return mHttpDataSource.signature(caption);
    }

    @Override
    public Observable<TimeBasicResponse> editGender(int gender) {
        // gender here is a primitive int, unlike the boxed Integer of saveUserInfo, so it cannot
        // be null.
        return mHttpDataSource.editGender(gender);
    }

    @Override
    public Observable<TimeBasicResponse<IsShowTaskPlatformBean>> getSwitchByUserId() {
        return mHttpDataSource.getSwitchByUserId();
    }

    @Override
    public Observable<TimeBasicResponse<RecommendConfig>> recommendConfig() {
        return mHttpDataSource.recommendConfig();
    }

    @Override
    public Observable<TimeBasicResponse<BlockBean>> blockList() {
        return mHttpDataSource.blockList();
    }

    @Override
    public Observable<TimeBasicResponse<AiChannelListBean>> getAiChannelList() {
        return mHttpDataSource.getAiChannelList();
    }

    @Override
    public Observable<TimeBasicResponse<ModeratorPermission>> getModeratorPermission() {
        return mHttpDataSource.getModeratorPermission();
    }

    @Override
    public Observable<TimeBasicResponse<ReactionBean>> getReactionSlot() {
        return mHttpDataSource.getReactionSlot();
    }

    @Override
    public Observable<TimeBasicResponse<CommonConfigEntity>> getCommonConfig() {
        return mHttpDataSource.getCommonConfig();
    }

    @Override
    public Observable<TimeBasicResponse<ABTestBean>> abTestGroup() {
        return mHttpDataSource.abTestGroup();
    }

    @Override
    public Observable<TimeBasicResponse<Boolean>> oneTapLoginRestriction() {
        // The Boolean inside the response is boxed, so unboxing it to boolean throws
        // NullPointerException when the response holds null.
        return mHttpDataSource.oneTapLoginRestriction();
    }
}
