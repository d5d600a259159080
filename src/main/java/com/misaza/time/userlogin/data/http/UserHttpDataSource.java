/*
 * Defines the data-source contract that UserInjection hands to UserRepository, with one method per
 * UserApiService endpoint, so callers above it never touch Retrofit annotations or OkHttp types.
 * The two upload methods take a local file path instead of a multipart part and header, which
 * leaves building the request body and the "t" header to the implementation. The other methods
 * keep the service's parameters, and getWiki corresponds to the service's getWikiData.
 */
package com.misaza.time.userlogin.data.http;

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

public interface UserHttpDataSource {

    /**
     * token is sent as the sdkToken form field; loginType, being an int, is always part of the
     * request.
     */
    Observable<TimeBasicResponse<UserDataBean>> login(int loginType, String token,
                                             String code, String gameList, String mobile);

    /**
     * 最近身份的游戏ID
     */
    Observable<TimeBasicResponse<FollowGameIdBean>> getUserGame();


    Observable<TimeBasicResponse<SplashResponse>> getConfig();

    Observable<TimeBasicResponse<TokenBean>> refreshToken(String refreshToken);

    /**
     * isCaptcha is boxed so that null can be passed, in which case the field is omitted from the
     * form request.
     */
    Observable<TimeBasicResponse> sendSms(String mobile, String vJson, Integer isCaptcha);

    Observable<TimeBasicResponse> getPublicKey();

    Observable<TimeBasicResponse<QuePageBean>> getQuePage();

    /**
     * password is passed on as-is as a form field, so any encoding it needs must already be
     * applied by the caller.
     */
    Observable<TimeBasicResponse<UserDataBean>> register(String code, String devCode, String gameList, String mobile, String password);

    Observable<TimeBasicResponse> saveUserGame(String gameList);

    /**
     * header is a local image file path, not a header value; the implementation reads that file
     * into the multipart body and supplies the "t" header itself.
     */
    Observable<TimeBasicResponse<List<String>>> uploadImage(String header);

    /**
     * gender may be null to leave it out of the form, while the other three values are sent as the
     * headCode, headUrl and userName fields.
     */
    Observable<TimeBasicResponse<UserHeadResponse>> saveUserInfo(Integer gender, String headCode, String headUrl, String nickName);

    /**
     * 获取游戏头像列表
     */
    Observable<TimeBasicResponse<List<GameNewHeadBean>>> getGameHeadCode();

    /**
     * 获取配置开关
     */
    Observable<TimeBasicResponse<ConfigSwitchBean>> getConfigSwitch();

    /**
     * 表情包配置
     */
    Observable<TimeBasicResponse<List<EmojiConfigBean>>> getEmoji();

    /**
     * 获取游戏配置信息
     */
    Observable<TimeBasicResponse<List<GameConfigResponse>>> getGameConfig();
    /**
     * 获取游戏wiki配置信息
     */
    Observable<TimeBasicResponse<WikiVoEntity>> getWiki();


    Observable<TimeBasicResponse<ScreenResponse>> getOpenScreen();

    Observable<TimeBasicResponse> actionUpdate();

    Observable<TimeBasicResponse> updateProfileBg(String bgUrl);

    Observable<TimeBasicResponse> updateHeadUrl(String headUrl);

    Observable<TimeBasicResponse> setNotifySwitch(int operateType, int switchType);

    /**
     * headId is sent to the server as the headCode form field.
     */
    Observable<TimeBasicResponse<UserHeadResponse>> updateHeadCode(String headId);

    /**
     * coverUrl is likewise a local file path for the background image, uploaded in the same way as
     * uploadImage.
     */
    Observable<TimeBasicResponse<List<String>>> uploadProfileBg(String coverUrl);

    Observable<TimeBasicResponse<BottomBarConfigBean>> getBottomBarConfig();

    /**
     * caption is sent as the userName field, and the reply carries the same type as
     * canEditNickName.
     */
    Observable<TimeBasicResponse<CanEditNickNameBean>> editNickName(String caption);

    Observable<TimeBasicResponse<CanEditNickNameBean>> canEditNickName();

    /**
     * caption is sent as the newSignature field.
     */
    Observable<TimeBasicResponse> signature(String caption);

    Observable<TimeBasicResponse> editGender(int gender);

    Observable<TimeBasicResponse<IsShowTaskPlatformBean>> getSwitchByUserId();


    Observable<TimeBasicResponse<RecommendConfig>> recommendConfig();

    Observable<TimeBasicResponse<BlockBean>> blockList();


    Observable<TimeBasicResponse<AiChannelListBean>> getAiChannelList();

    Observable<TimeBasicResponse<ModeratorPermission>> getModeratorPermission();

    Observable<TimeBasicResponse<ReactionBean>> getReactionSlot();

    Observable<TimeBasicResponse<CommonConfigEntity>> getCommonConfig();

    Observable<TimeBasicResponse<ABTestBean>> abTestGroup();

    Observable<TimeBasicResponse<Boolean>> oneTapLoginRestriction();
}
