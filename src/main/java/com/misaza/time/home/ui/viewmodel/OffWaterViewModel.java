/*
 * Loads three kinds of home data from HomeRepository through RxJava and publishes each result. The
 * block list is mirrored into the local shield table and a cache, the red-dot flag is broadcast on
 * an event bus, and keywords are pushed through events. Each request uses the shared scheduler
 * transformer plus an error transformer, and shows a toast only for ResponseThrowable errors.
 */
package com.misaza.time.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.database.entity.ShieldEntity;
import com.misaza.time.home.data.http.HomeRepository;
import com.misaza.time.home.entity.KeyWords;
import com.misaza.time.profile.entity.BlockBean;
import com.misaza.time.profile.entity.BlockListBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

import unnamed.CacheStore;
import unnamed.EventBus;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ShieldDao;
import unnamed.ToastHelper;

public class OffWaterViewModel extends BaseViewModel<HomeRepository> {

    public int pageNo;
    public int total;
    public String keyword;
    public OffWaterEvents events = new OffWaterEvents();

    /**
     * Single-shot events for the view: keywordList carries the keyword strings, and loadEvent
     * fires once per keyword request, on success or on failure.
     */
    public class OffWaterEvents {
        //加载关键词
        public SingleLiveEvent<List<String>> keywordList = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> loadEvent = new SingleLiveEvent<>();
    }

    public OffWaterViewModel(@NonNull Application application, HomeRepository model) {
        super(application, model);
    }

    @SuppressLint("CheckResult")
    public void loadBlockList() {
        // Nothing happens on subscribe; a response is handed to saveBlockList, and only a
        // ResponseThrowable error shows a toast.
        model.blockList()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<BlockBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<BlockBean> response) throws Exception {
                        saveBlockList(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Replaces the local shield table with the server's block list, and a failed response changes
     * nothing. The im block list is cached under the key imBlockList only when it is non-null, so
     * a null value keeps the earlier cached copy.
     */
    private void saveBlockList(TimeBasicResponse<BlockBean> response) throws Exception {
        if (response.isSuccess()) {
            if (response.getData().getImBlockList() != null) {
                CacheStore.saveObject(getApplication(), "imBlockList", response.getData().getImBlockList());
            }
            List<BlockListBean> blockList = response.getData().getBlockList();
            List<ShieldEntity> all = ShieldDao.queryAll();
            // The table is cleared on every successful response, even when the new list is empty,
            // so an empty server list leaves no local shields and repeated loads don't pile up
            // duplicates.
            if (all != null && all.size() > 0) {
                ShieldDao.deleteAll(all);
            }
            if (blockList != null && blockList.size() > 0) {
                for (BlockListBean bean : blockList) {
                    ShieldEntity shield = new ShieldEntity();
                    // The numeric post id is stored as text; for example, a block post id of 42 is
                    // saved as "42".
                    shield.setPostId(String.valueOf(bean.getBlockPostId()));
                    shield.setUserId(bean.getBlockUserId());
                    ShieldDao.insert(shield);
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    public void loadRedPoint() {
        model.isRedPoint()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.pathErrorTransformer("isRedPoint"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<Boolean>>() {
                    @Override
                    public void accept(TimeBasicResponse<Boolean> response) throws Exception {
                        // Only a successful response whose data is true sends the refresh event;
                        // false data or a failed response sends nothing.
                        if (response.isSuccess() && response.getData()) {
                            EventBus.getDefault().send(Boolean.TRUE, "trend_red_dot_refresh");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void loadKeywords(int gameId) {
        model.keywords(gameId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<KeyWords>>() {
                    @Override
                    public void accept(TimeBasicResponse<KeyWords> response) throws Exception {
                        List<String> items = response.getData().getKeywords();
                        // postValue delivers the list to observers asynchronously on the main
                        // thread, even when the callback already runs there.
                        events.keywordList.postValue(items);
                        events.loadEvent.call();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // loadEvent fires on failure too, so the view can end its loading state
                        // either way; the keyword list keeps its last value.
                        events.loadEvent.call();
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }
}
