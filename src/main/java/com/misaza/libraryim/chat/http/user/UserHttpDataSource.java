/*
 * Declares the user calls available to the chat module: user lookup by ids, blocking or
 * unblocking, the block list, and mute status, each returning an RxJava Observable of a
 * TimeBasicResponse.
 */
package com.misaza.libraryim.chat.http.user;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.libraryim.chat.entity.BlockBean;
import com.misaza.libraryim.chat.entity.IMChatUserInfo;

import io.reactivex.Observable;

import java.util.List;

public interface UserHttpDataSource {

    /*查询用户*/
    Observable<TimeBasicResponse<List<IMChatUserInfo>>> IMGetUserInfo(String ids);

    /*拉黑用户和取消拉黑用户*/
    Observable<TimeBasicResponse> blackUser(String toUserId, int type);

    /*获取拉黑用户列表*/
    Observable<TimeBasicResponse<BlockBean>> blockList();

    /**
     * Takes no user argument and emits a response wrapping a Boolean.
     */
    Observable<TimeBasicResponse<Boolean>> userIsMute();
}
