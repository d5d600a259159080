/*
 * Keeps one process-wide repository that forwards each user call unchanged to an injected
 * UserHttpDataSource, so callers stay independent of the backing source, obtained lazily through
 * double-checked locking.
 */
package com.misaza.libraryim.chat.http.user;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.misaza.basiclib.base.BaseModel;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.libraryim.chat.entity.BlockBean;
import com.misaza.libraryim.chat.entity.IMChatUserInfo;

import io.reactivex.Observable;

import java.util.List;

public class UserRepository extends BaseModel implements UserHttpDataSource {

  @NonNull private final UserHttpDataSource mHttpDataSource;

  /**
   * volatile lets threads taking the unlocked null check see a fully constructed instance.
   */
  private static volatile UserRepository INSTANCE;

  private UserRepository(@NonNull UserHttpDataSource httpDataSource) {
    mHttpDataSource = httpDataSource;
  }

  @VisibleForTesting
  public static void destroyInstance() {
    // After this reset, the next getInstance call builds a repository around its new argument.
    INSTANCE = null;
  }

  /**
   * The data source argument matters only on first creation; once an instance exists it is
   * ignored.
   */
  public static UserRepository getInstance(UserHttpDataSource httpDataSource) {
    if (INSTANCE == null) {
      synchronized (UserRepository.class) {
        if (INSTANCE == null) {
          INSTANCE = new UserRepository(httpDataSource);
        }
      }
    }
    return INSTANCE;
  }

  @Override
  public Observable<TimeBasicResponse<List<IMChatUserInfo>>> IMGetUserInfo(String ids) {
    return mHttpDataSource.IMGetUserInfo(ids);
  }

  @Override
  public Observable<TimeBasicResponse> blackUser(String toUserId, int type) {
    return mHttpDataSource.blackUser(toUserId, type);
  }

  @Override
  public Observable<TimeBasicResponse<BlockBean>> blockList() {
    return mHttpDataSource.blockList();
  }

  @Override
  public Observable<TimeBasicResponse<Boolean>> userIsMute() {
    return mHttpDataSource.userIsMute();
  }
}
