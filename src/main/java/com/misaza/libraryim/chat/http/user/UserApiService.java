/*
 * Retrofit interface for the user calls private chat needs. Like ChatApiService, each method is a
 * POST that answers with TimeBasicResponse inside an Observable, and the request runs only when
 * that Observable is subscribed. UserHttpDataSourceImpl forwards to it one for one.
 */
package com.misaza.libraryim.chat.http.user;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.libraryim.chat.entity.BlockBean;
import com.misaza.libraryim.chat.entity.IMChatUserInfo;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The user endpoints private chat calls on the app's server.
 */
public interface UserApiService {

    /**
     * Names and avatars of the users whose ids are given, separated by commas.
     */
    @FormUrlEncoded
    @POST("im/user/getUserInfo")
    Observable<TimeBasicResponse<List<IMChatUserInfo>>> IMGetUserInfo(@Field("userIds") String ids);

    /**
     * Blacklists the user (type 1) or takes them off the blacklist (type 0).
     */
    @FormUrlEncoded
    @POST("user/blackUser")
    Observable<TimeBasicResponse> blackUser(@Field("toUserId") String toUserId, @Field("type") int type);

    /**
     * Sends no fields; the BlockBean in the answer holds the blocked ids.
     */
    @POST("user/block/list")
    Observable<TimeBasicResponse<BlockBean>> blockList();

    /**
     * Whether the signed-in user may not send private letters.
     */
    @POST("im/user/isMute")
    Observable<TimeBasicResponse<Boolean>> userIsMute();
}
