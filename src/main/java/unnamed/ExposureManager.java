/*
 * Collects post exposure and click records and uploads them through ReportApi while reporting is
 * switched on and the user has a token. Exposures (status 0) are buffered in pendingBeans and
 * flushed by a repeating RxJava timer, while clicks (status 1) go into behaviorBeans and are sent
 * at once. Each flush removes duplicates, hands a copy to ReportApi under the "logBehaviors" key
 * and empties the shared list. List access is synchronized on the instance because the timer
 * callback runs on an io scheduler thread.
 */
package unnamed;

import android.util.Log;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseObserver;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.app.AppPrefs;
import com.misaza.time.exposure.entity.RecordUserBean;
import com.misaza.time.home.entity.PostListBean;
import com.misaza.time.home.entity.TopicEntity;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ExposureManager {
    /**
     * Volatile so the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile ExposureManager instance;

    /**
     * Held so cancelTimer can stop the current countdown before startTimer schedules another; it
     * is null when no countdown is running.
     */
    private Disposable timerDisposable;

    private final HashMap<String, List<RecordUserBean>> reportParams = new HashMap<>();
    private final HashMap<String, List<RecordUserBean>> behaviorParams = new HashMap<>();

    /**
     * Scratch set that reportBeans reuses to remove duplicates; it is only touched while this
     * instance's lock is held.
     */
    private final HashSet<RecordUserBean> uniqueBeans = new HashSet<>();
    /**
     * 待上报的曝光数据
     */
    private final List<RecordUserBean> pendingBeans = new ArrayList<>();
    /**
     * 待上报的用户行为数据
     */
    private final List<RecordUserBean> behaviorBeans = new ArrayList<>();

    private final String tag = "ExposureManager";

    public static ExposureManager getInstance() {
        if (instance == null) {
            synchronized (ExposureManager.class) {
                if (instance == null) {
                    instance = new ExposureManager();
                }
            }
        }
        return instance;
    }

    public ExposureManager() {
        Log.d(tag, "init ExposureManager");
    }

    /**
     * 是否需要进行上报
     */
    private boolean canReport() {
        // Both conditions must hold: the report switch pref equals 1 and the user token is
        // non-empty. Otherwise recordExposure and startTimer return without doing anything.
        return AppPrefs.getPostReportSwitch() == 1 && ObjectUtils.isNotEmpty(UserCenter.getInstance().getToken());
    }

    private void restartTimer() {
        startTimer();
    }

    public synchronized void addBean(RecordUserBean bean) {
        if (ObjectUtils.isNotEmpty(bean)) {
            pendingBeans.add(bean);
        }
        Log.i("listR", "id:+" + bean.getPostId() + "------集合个数:" + pendingBeans.size());
    }

    public synchronized void addBeans(List<RecordUserBean> list) {
        if (ObjectUtils.isNotEmpty(list)) {
            pendingBeans.addAll(list);
        }
    }

    /**
     * 曝光上报
     *
     * @param postListBean 帖子
     * @param fromArea     是否从营地进入
     * @param status       0点曝光，1点点击
     */
    public void recordExposure(PostListBean postListBean, boolean fromArea, int status, Integer forumId) {
        if (!canReport() || !ObjectUtils.isNotEmpty(postListBean)) return;
        int sort = AppPrefs.getPostFilterId();
        RecordUserBean bean = new RecordUserBean();
        bean.setUserId(UserCenter.getInstance().getUserId());
        bean.setPostId(postListBean.getPostId());
        bean.setAction(status);
        // Set only for entries from an area when the saved filter id is 5. Listtype is 0 for area
        // entries and 1 otherwise.
        bean.setRecobase(fromArea && sort == 5 ? "zh0" : null);
        bean.setGameId(postListBean.getGameId());
        bean.setListtype(fromArea ? 0 : 1);
        List<TopicEntity> list = postListBean.getTopics();
        StringBuilder sb = new StringBuilder();
        if (ObjectUtils.isNotEmpty(list)) {
            // Joins topic ids with commas and no trailing comma, so ids 3, 7 and 9 give "3,7,9";
            // with no topics the string is empty.
            for (int i = 0; i < list.size(); i++) {
                if (i != list.size() - 1) {
                    sb.append(list.get(i).getTopicId()).append(",");
                } else {
                    sb.append(list.get(i).getTopicId());
                }
            }
        }
        bean.setTopicIds(sb.toString());
        /*forum_id 仅在营地内上报*/
        bean.setForumId(fromArea ? forumId : null);
        bean.setSortId(fromArea ? sort : null);

        // Any status other than 0 or 1 builds the bean but stores nothing.
        if (status == 0) {
            addBean(bean);
        } else if (status == 1) {
            // reportBeans also locks this instance, and the lock is reentrant, so the add and the
            // immediate send form one step that the timer thread cannot interleave.
            synchronized (this) {
                behaviorBeans.add(bean);
                behaviorParams.put("logBehaviors", behaviorBeans);
                reportBeans(behaviorBeans, behaviorParams);
            }
        }
    }

    public void cancelTimer() {
        try {
            // Nulling the field after dispose lets later calls skip a timer that has already
            // stopped.
            if (timerDisposable != null && !timerDisposable.isDisposed()) {
                Log.d(tag, "计时器停止");
                timerDisposable.dispose();
                timerDisposable = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public synchronized void reportBeans(List<RecordUserBean> beans, HashMap<String, List<RecordUserBean>> reportHashMap) {
        if (ObjectUtils.isNotEmpty(beans)) {
            // A single bean cannot contain duplicates. Duplicates are judged by RecordUserBean's
            // equals and hashCode, and the rebuilt list follows the set's iteration order rather
            // than arrival order.
            if (beans.size() > 1) {
                uniqueBeans.clear();
                uniqueBeans.addAll(beans);
                beans.clear();
                beans.addAll(uniqueBeans);
            }
            // A copy of the list is sent and the shared list is emptied at once, so a failed
            // batch is dropped, not resent.
            final List<RecordUserBean> batch = new ArrayList<>(beans);
            beans.clear();
            reportHashMap.put("logBehaviors", batch);
            ReportApi.report(reportHashMap, new ReportCallback() {
                @Override
                public void onSuccess(Object response) {
                    batch.clear();
                }

                @Override
                public void onFailure() {
                    batch.clear();
                }
            });
        }
    }

    public void startTimer() {
        if (!canReport()) return;
        // Cancelling first means a second call restarts the wait instead of adding another timer.
        cancelTimer();
        Log.d(tag, "计时器开启");
        // Waits the number of seconds returned by AppPrefs.getPostReportTime(), on an io thread.
        io.reactivex.Observable.timer(AppPrefs.getPostReportTime(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onSuccess(Long aLong) {
                        Log.d(tag, "完成达到上报时间");
                        reportBeans(pendingBeans, reportParams);
                    }

                    @Override
                    public void onComplete() {
                        // Scheduling the next countdown after each completion makes the flush
                        // periodic. The loop stops once canReport turns false, or when cancelTimer
                        // disposes the subscription, since a disposed timer does not complete.
                        restartTimer();
                    }
                });
    }
}
