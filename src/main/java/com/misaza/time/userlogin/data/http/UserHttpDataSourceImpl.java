package com.misaza.time.userlogin.data.http;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.BottomBarConfigBean;
import com.misaza.librarycommon.common.EmojiConfigBean;
import com.misaza.librarycommon.common.ReactionBean;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.usercenter.entity.ModeratorPermission;
import com.misaza.librarycommon.usercenter.entity.UserDataBean;
import com.misaza.librarycommon.utils.CommonUtils;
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

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserHttpDataSourceImpl implements UserHttpDataSource {
    /**
     * volatile so that threads reading it in the unsynchronized first check see a fully
     * constructed instance written inside the synchronized block.
     */
    private static volatile UserHttpDataSourceImpl INSTANCE;
    /**
     * Assigned only by the constructor, and every forwarding method dereferences it, so a null
     * passed to the first getInstance call makes every later call throw NullPointerException.
     */
    private UserApiService apiService;

    private UserHttpDataSourceImpl(UserApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Double-checked locking: the outer null check avoids taking the lock once the instance
     * exists, and the inner check stops two threads that both saw null from building two
     * instances. The argument is used only when an instance is created; later calls return the
     * existing one and ignore the service they pass until destroyInstance is called.
     */
    public static UserHttpDataSourceImpl getInstance(UserApiService apiService) {
        if (INSTANCE == null) {
            synchronized (UserHttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Used to force {@link #getInstance(UserApiService)} to create a new instance
     * next time it's called.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public Observable<TimeBasicResponse<UserDataBean>> login(int loginType,
                                                    String token,
                                                    String code,
                                                    String gameList,
                                                    String mobile) {
        return apiService.login(loginType, token, code, gameList, mobile);
    }


    @Override
    public Observable<TimeBasicResponse<FollowGameIdBean>> getUserGame() {
        return apiService.getUserGame();
    }

    @Override
    public Observable<TimeBasicResponse<SplashResponse>> getConfig() {
        return apiService.getConfig();
    }

    @Override
    public Observable<TimeBasicResponse<TokenBean>> refreshToken(String refreshToken) {
        return apiService.refreshToken(refreshToken);
    }

    @Override
    public Observable<TimeBasicResponse> sendSms(String mobile, String vJson, Integer isCaptcha) {
        return apiService.sendSms(mobile, vJson, isCaptcha);
    }

    @Override
    public Observable<TimeBasicResponse> getPublicKey() {
        return apiService.getPublicKey();
    }

    @Override
    public Observable<TimeBasicResponse<QuePageBean>> getQuePage() {
        return apiService.getQuePage();
    }

    @Override
    public Observable<TimeBasicResponse<UserDataBean>> register(String code, String devCode, String gameList, String mobile, String password) {
        return apiService.register(code, devCode, gameList, mobile, password);
    }

    @Override
    public Observable<TimeBasicResponse> saveUserGame(String gameList) {
        return apiService.saveUserGame(gameList);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> uploadImage(String header) {
        // header is treated as a file path. File does not check that the path exists, and OkHttp
        // reads the file only when the body is written, so a missing or unreadable file fails
        // during the request rather than here. The part name is files and its filename is getName,
        // the last path segment: for /sdcard/DCIM/a.jpg the part is files with filename a.jpg.
        File localFile = new File(header);
        //创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), localFile);
        //MultipartBody.Part 的 partName 是 files
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("files", localFile.getName(), requestFile);
        // The "t" header value is fetched from CommonUtils.getEncodedRequestKey on each upload
        // rather than taken from the caller.
        String headerNew = CommonUtils.getEncodedRequestKey();
        return apiService.uploadImage(headerNew, imagePart);
    }


    @Override
    public Observable<TimeBasicResponse<UserHeadResponse>> saveUserInfo(Integer gender, String headCode, String headUrl, String nickName) {
        return apiService.saveUserInfo(gender, headCode, headUrl, nickName);
    }

    @Override
    public Observable<TimeBasicResponse<List<GameNewHeadBean>>> getGameHeadCode() {
        return apiService.getGameHeadCode();
    }

    @Override
    public Observable<TimeBasicResponse<ConfigSwitchBean>> getConfigSwitch() {
        return apiService.getConfigSwitch();
    }

    @Override
    public Observable<TimeBasicResponse<List<EmojiConfigBean>>> getEmoji() {
        return apiService.getEmoji();
    }

    @Override
    public Observable<TimeBasicResponse<List<GameConfigResponse>>> getGameConfig() {
        return apiService.getGameConfig();
    }

    @Override
    public Observable<TimeBasicResponse<WikiVoEntity>> getWiki() {
        // The only forwarding method whose service counterpart has a different name, getWikiData.
        return apiService.getWikiData();
    }


    @Override
    public Observable<TimeBasicResponse<ScreenResponse>> getOpenScreen() {
        return apiService.getOpenScreen();

    }

    @Override
    public Observable<TimeBasicResponse> actionUpdate() {
        return apiService.actionUpdate();
    }

    @Override
    public Observable<TimeBasicResponse> updateProfileBg(String bgUrl) {
        return apiService.updateProfileBg(bgUrl);
    }

    @Override
    public Observable<TimeBasicResponse> updateHeadUrl(String headUrl) {
        return apiService.updateHeadUrl(headUrl);
    }

    @Override
    public Observable<TimeBasicResponse> setNotifySwitch(int operateType, int switchType) {
        return apiService.setNotifySwitch(operateType, switchType);
    }

    @Override
    public Observable<TimeBasicResponse<UserHeadResponse>> updateHeadCode(String headId) {
        return apiService.updateHeadCode(headId);
    }

    @Override
    public Observable<TimeBasicResponse<List<String>>> uploadProfileBg(String coverUrl) {
        // Same steps as uploadImage, ending at the background-image endpoint; coverUrl must be a
        // readable local file path, since it is opened as a File.
        File localFile = new File(coverUrl);
        //创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), localFile);
        //MultipartBody.Part 的 partName 是 files
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("files", localFile.getName(), requestFile);
        String headerNew = CommonUtils.getEncodedRequestKey();
        return apiService.uploadProfileBg(headerNew, imagePart);
    }

    @Override
    public Observable<TimeBasicResponse<BottomBarConfigBean>> getBottomBarConfig() {
        return apiService.getBottomBarConfig();
    }

    @Override
    public Observable<TimeBasicResponse<CanEditNickNameBean>> editNickName(String caption) {
        return apiService.editNickName(caption);
    }

    @Override
    public Observable<TimeBasicResponse<CanEditNickNameBean>> canEditNickName() {
        return apiService.canEditNickName();
    }

    @Override
    public Observable<TimeBasicResponse> signature(String caption) {
        return apiService.signature(caption);
    }

    @Override
    public Observable<TimeBasicResponse> editGender(int gender) {
        return apiService.editGender(gender);
    }

    @Override
    public Observable<TimeBasicResponse<IsShowTaskPlatformBean>> getSwitchByUserId() {
        return apiService.getSwitchByUserId();
    }

    @Override
    public Observable<TimeBasicResponse<RecommendConfig>> recommendConfig() {
        return apiService.recommendConfig();
    }

    @Override
    public Observable<TimeBasicResponse<BlockBean>> blockList() {
        return apiService.blockList();
    }


    @Override
    public Observable<TimeBasicResponse<AiChannelListBean>> getAiChannelList() {
        return apiService.getAiChannelList();
    }


    @Override
    public Observable<TimeBasicResponse<ModeratorPermission>> getModeratorPermission() {
        return apiService.getModeratorPermission();
    }

    @Override
    public Observable<TimeBasicResponse<ReactionBean>> getReactionSlot() {
        return apiService.getReactionSlot();
    }

    @Override
    public Observable<TimeBasicResponse<CommonConfigEntity>> getCommonConfig() {
        return apiService.getCommonConfig();
    }

    @Override
    public Observable<TimeBasicResponse<ABTestBean>> abTestGroup() {
        return apiService.abTestGroup();
    }

    @Override
    public Observable<TimeBasicResponse<Boolean>> oneTapLoginRestriction() {
        return apiService.oneTapLoginRestriction();
    }
}
