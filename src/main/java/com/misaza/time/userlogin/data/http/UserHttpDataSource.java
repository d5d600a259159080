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

import io.reactivex.z;

import java.util.List;

/**
 * Calls the user layer depends on. UserHttpDataSourceImpl forwards each one to UserApiService and
 * builds the multipart body and t header itself for the two uploads.
 */
public interface UserHttpDataSource {

    z<TimeBasicResponse<UserDataBean>> login(int loginType, String token,
                                             String code, String gameList, String mobile);

    /**
     * 最近身份的游戏ID
     */
    z<TimeBasicResponse<FollowGameIdBean>> getUserGame();


    z<TimeBasicResponse<SplashResponse>> getConfig();

    z<TimeBasicResponse<TokenBean>> refreshToken(String refreshToken);

    /**
     * A null isCaptcha leaves that field out of the request.
     */
    z<TimeBasicResponse> sendSms(String mobile, String vJson, Integer isCaptcha);

    z<TimeBasicResponse> getPublicKey();

    z<TimeBasicResponse<QuePageBean>> getQuePage();

    z<TimeBasicResponse<UserDataBean>> register(String code, String devCode, String gameList, String mobile, String password);

    z<TimeBasicResponse> saveUserGame(String gameList);

    /**
     * Despite its name, header is a local image file path. The implementation uploads that file
     * and computes the t header itself.
     */
    z<TimeBasicResponse<List<String>>> uploadImage(String header);

    /**
     * Any null argument is left out of the form rather than sent empty.
     */
    z<TimeBasicResponse<UserHeadResponse>> saveUserInfo(Integer gender, String headCode, String headUrl, String nickName);

    /**
     * 获取游戏头像列表
     */
    z<TimeBasicResponse<List<GameNewHeadBean>>> getGameHeadCode();

    /**
     * 获取配置开关
     */
    z<TimeBasicResponse<ConfigSwitchBean>> getConfigSwitch();

    /**
     * 表情包配置
     */
    z<TimeBasicResponse<List<EmojiConfigBean>>> getEmoji();

    /**
     * 获取游戏配置信息
     */
    z<TimeBasicResponse<List<GameConfigResponse>>> getGameConfig();
    /**
     * 获取游戏wiki配置信息
     */
    z<TimeBasicResponse<WikiVoEntity>> getWiki();


    z<TimeBasicResponse<ScreenResponse>> getOpenScreen();

    z<TimeBasicResponse> actionUpdate();

    z<TimeBasicResponse> updateProfileBg(String bgUrl);

    z<TimeBasicResponse> updateHeadUrl(String headUrl);

    z<TimeBasicResponse> setNotifySwitch(int operateType, int switchType);

    /**
     * headId is sent as the headCode form field.
     */
    z<TimeBasicResponse<UserHeadResponse>> updateHeadCode(String headId);

    /**
     * coverUrl is a local image file path, not a remote URL; the file is uploaded as the "files"
     * part.
     */
    z<TimeBasicResponse<List<String>>> uploadProfileBg(String coverUrl);

    z<TimeBasicResponse<BottomBarConfigBean>> getBottomBarConfig();

    z<TimeBasicResponse<CanEditNickNameBean>> editNickName(String caption);

    z<TimeBasicResponse<CanEditNickNameBean>> canEditNickName();

    z<TimeBasicResponse> signature(String caption);

    z<TimeBasicResponse> editGender(int gender);

    z<TimeBasicResponse<IsShowTaskPlatformBean>> getSwitchByUserId();


    z<TimeBasicResponse<RecommendConfig>> recommendConfig();

    z<TimeBasicResponse<BlockBean>> blockList();


    z<TimeBasicResponse<AiChannelListBean>> getAiChannelList();

    z<TimeBasicResponse<ModeratorPermission>> getModeratorPermission();

    z<TimeBasicResponse<ReactionBean>> getReactionSlot();

    z<TimeBasicResponse<CommonConfigEntity>> getCommonConfig();

    z<TimeBasicResponse<ABTestBean>> abTestGroup();

    z<TimeBasicResponse> oneTapLoginRestriction();
}
