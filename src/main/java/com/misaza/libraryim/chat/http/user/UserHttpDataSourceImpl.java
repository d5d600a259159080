/*
 * A process-wide singleton that implements UserHttpDataSource by returning each UserApiService
 * Observable as it is, adding no threading, caching or error handling.
 */
package com.misaza.libraryim.chat.http.user;

import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.libraryim.chat.entity.BlockBean;
import com.misaza.libraryim.chat.entity.IMChatUserInfo;

import java.util.List;

import io.reactivex.Observable;

/**
 * Sends each call of the IM user data source to the server through UserApiService.
 */
public class UserHttpDataSourceImpl implements UserHttpDataSource {

    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile UserHttpDataSourceImpl INSTANCE;
    private final UserApiService apiService;

    private UserHttpDataSourceImpl(UserApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Only the first call's service is kept.
     */
    public static UserHttpDataSourceImpl getInstance(UserApiService apiService) {
        // The unlocked check skips the lock once the instance exists, and the second check inside
        // the lock stops two racing first calls from both constructing one.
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
     * ids is passed through unchanged, so the caller must join the ids with commas itself, as in
     * "12,34".
     */
    @Override
    public Observable<TimeBasicResponse<List<IMChatUserInfo>>> IMGetUserInfo(String ids) {
        return apiService.IMGetUserInfo(ids);
    }

    @Override
    public Observable<TimeBasicResponse> blackUser(String toUserId, int type) {
        return apiService.blackUser(toUserId, type);
    }

    @Override
    public Observable<TimeBasicResponse<BlockBean>> blockList() {
        return apiService.blockList();
    }

    @Override
    public Observable<TimeBasicResponse<Boolean>> userIsMute() {
        return apiService.userIsMute();
    }
}
