/*
 * Each public method builds its request from the home repository and hands it to send, the one
 * shared path that applies the common scheduler and error transformers and subscribes. Every
 * method returns at once, and the answer arrives later through the given ReportCallback, or goes
 * nowhere when the callback is null. The raw Observable casts let differently typed repository
 * calls share the ReportCallback<TimeBasicResponse<?>> signature.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.database.entity.ShieldEntity;
import com.misaza.time.R;
import com.misaza.time.home.data.http.HomeRepository;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.entity.ScoreBean;

import io.reactivex.Observable;

/**
 * What the post sheet does to a post on the server: the moderator's actions (lock, elite, hide,
 * force-recommend, weight, rank, move, refresh time, delete with a reason), shielding and the
 * share count. The caller's callback gets the whole answer, successful or not, and onFail when the
 * request itself failed (a ResponseThrowable's message is shown).
 */
public final class PostStatistics {

    private PostStatistics() {
    }

    /**
     * The repository is looked up on each call rather than cached, so every request uses whatever
     * the factory returns at that moment.
     */
    private static HomeRepository repository() {
        return HomeViewModelFactory.getInstance(BaseApplication.getInstance()).getHomeRepository();
    }

    /**
     * The Disposable returned by subscribe is not kept, hence the lint suppression, and nothing
     * shown here can cancel a request once it is sent.
     */
    @SuppressLint("CheckResult")
    private static <T> void send(Observable<T> request, ReportCallback<T> callback) {
        request.compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .subscribe(response -> {
                    // A null callback is allowed, as trackShare passes one. The answer is then
                    // dropped.
                    if (callback != null) {
                        // Callers check isSuccess themselves, as shiftPost does.
                        callback.onResult(response);
                    }
                }, throwable -> {
                    // Every error reaches onFail. Only a ResponseThrowable also shows a toast, so
                    // other errors are silent apart from the callback.
                    if (callback != null) {
                        callback.onFail();
                    }
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    /**
     * Moves the post down (1) or up (0) in its forum and says whether it worked.
     */
    public static void shiftPost(long postId, int gameId, int gameForumId, int down) {
        // The anonymous callback overrides onSuccess, which ReportCallback.onResult calls, so each
        // answer shows a toast: the success string when isSuccess is true, otherwise the server's
        // message.
        send(repository().postDownOrUp(postId, gameId, gameForumId, down), new ReportCallback<TimeBasicResponse>() {
            @Override
            public void onSuccess(TimeBasicResponse response) {
                ToastHelper.showShort(response.isSuccess()
                        ? AppContextHolder.getContext().getString(R.string.str_operate_success) : response.getMsg());
            }
        });
    }

    /**
     * Counts a share of the post towards the user's level task.
     */
    public static void trackShare(int gameId, long postId) {
        // With a null callback the result is ignored, and only a ResponseThrowable failure shows
        // anything.
        send(repository().shareTask(gameId, postId), null);
    }

    public static void lockPost(long postId, int gameId, int gameForumId, int operateType,
                                ReportCallback<TimeBasicResponse<?>> callback) {
        // The raw cast lets the repository's observable be passed with a
        // ReportCallback<TimeBasicResponse<?>>, which the generic send would otherwise reject. The
        // compiler only warns, and the methods below do the same.
        send((Observable) repository().lockPost(postId, gameId, gameForumId, operateType), callback);
    }

    public static void queryScore(long postId, int gameId, int gameForumId, String weight,
                                  ReportCallback<TimeBasicResponse<ScoreBean>> callback) {
        // No cast is needed here: the call compiles only because reRank's observable already
        // carries TimeBasicResponse<ScoreBean>, so the score arrives typed.
        send(repository().reRank(postId, gameId, gameForumId, weight), callback);
    }

    public static void elitePost(long postId, int gameId, int gameForumId, int operateType,
                                 ReportCallback<TimeBasicResponse<?>> callback) {
        send((Observable) repository().postElite(postId, gameId, gameForumId, operateType), callback);
    }

    /**
     * Shields (1) or unshields (0) the post and its author for this user.
     */
    public static void shieldPost(int shield, ShieldEntity entity, ReportCallback<TimeBasicResponse<?>> callback) {
        // Only the entity's postId and userId are sent. A null entity throws here, before any
        // request is made.
        send((Observable) repository().blockOther(entity.getPostId(), entity.getUserId(), shield), callback);
    }

    public static void forceRecommendPost(long postId, int gameId, int gameForumId, int operateType,
                                          ReportCallback<TimeBasicResponse<?>> callback) {
        send((Observable) repository().strongRecommend(postId, gameId, gameForumId, operateType), callback);
    }

    public static void adjustScore(long postId, int gameId, int gameForumId, String weight,
                                   ReportCallback<TimeBasicResponse<?>> callback) {
        send((Observable) repository().adminAdjustScore(postId, gameId, gameForumId, weight), callback);
    }

    public static void deletePost(long postId, int gameId, int gameForumId, String content, Integer reasonCode,
                                  ReportCallback<TimeBasicResponse<?>> callback) {
        // content and the boxed reasonCode go to the repository as given, so a null reasonCode
        // reaches it unchanged.
        send((Observable) repository().adminDelete(postId, gameId, gameForumId, content, reasonCode), callback);
    }

    public static void movePost(long postId, int gameId, int gameForumId, String newGameId, String newForumId,
                                String newTopicIds, ReportCallback<TimeBasicResponse<?>> callback) {
        // The destination ids are Strings while the current gameId and gameForumId are ints.
        // newTopicIds is passed as one String.
        send((Observable) repository().adminMovePost(postId, gameId, gameForumId, newGameId, newForumId, newTopicIds),
                callback);
    }

    public static void setRefreshHour(long postId, int gameId, int gameForumId, int hour,
                                      ReportCallback<TimeBasicResponse<?>> callback) {
        // hour goes through as is; no range check happens here.
        send((Observable) repository().adminRefreshTime(postId, gameId, gameForumId, hour), callback);
    }

    public static void hidePost(long postId, int gameId, int gameForumId, int operateType,
                                ReportCallback<TimeBasicResponse<?>> callback) {
        send((Observable) repository().postHide(postId, gameId, gameForumId, operateType), callback);
    }
}
