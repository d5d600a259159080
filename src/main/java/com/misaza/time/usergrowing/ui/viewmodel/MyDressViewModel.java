/*
 * Drives the my-dress screen. loadMineCount fetches a summary into mineBean and then, whether it
 * succeeds or fails, chains to loadMineList, which fetches the first 20 items for the current
 * sceneType and wearType and emits them through events.mineBeanEvent. submitWear sends the chosen
 * worn ids, reports the outcome to analytics and emits resultType on success. For scene 1 it also
 * caches the head frame and widget urls as JSON. Callers set sceneType and wearType directly
 * before loading.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.libraryim.chat.entity.MineHeadData;
import com.misaza.time.usergrowing.data.http.UserGrowingRepository;
import com.misaza.time.usergrowing.entity.MyDressBean;
import com.misaza.time.usergrowing.entity.MyDressWear;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import unnamed.CacheStore;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class MyDressViewModel extends BaseViewModel<UserGrowingRepository> {

    public ViewEvents events = new ViewEvents();
    /**
     * Scene sent with list and wear requests; value 1 also turns on the head cache update in
     * submitWear.
     */
    public int sceneType = 1;
    public int wearType = 1;
    public MyDressBean mineBean;
    /**
     * Body of the last first-page list response; it is null when the response had no data and is
     * emitted as it is.
     */
    public MyDressBean mineListBean;

    /**
     * Ids sent by the last submitWear; its callback also reads this to choose between clearing and
     * filling the cached head data.
     */
    String wearIds = null;

    public MyDressViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
    }

    public class ViewEvents {
        public SingleLiveEvent<MyDressBean> mineBeanEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> wearResultEvent = new SingleLiveEvent<>();

    }

    /**
     * Stores the summary body in mineBean, then loads the list; the list load also runs after an
     * error, so the screen gets its list without the summary.
     */
    @SuppressLint("CheckResult")
    public void loadMineCount() {

        model.mineCount()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<MyDressBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<MyDressBean> mLevelPriceTimeBasicResponse) throws Exception {
                        dismissDialog();
                        mineBean = mLevelPriceTimeBasicResponse.getData();
                        loadMineList();
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        loadMineList();
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable re = (ResponseThrowable) throwable;
                            ToastHelper.showShort(re.message);
                        }

                    }
                });

    }

    /**
     * Always page 1 with 20 items; the constant 1 goes in the argument slot that the list view
     * model fills with its hasMore flag.
     */
    @SuppressLint("CheckResult")
    public void loadMineList() {
        int pageNum = 1, pageSize = 20;
        int type = 1;

        model.mineList(pageNum, pageSize, sceneType, wearType, type)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<MyDressBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<MyDressBean> mLevelPriceTimeBasicResponse) throws Exception {
                        dismissDialog();
                        mineListBean = mLevelPriceTimeBasicResponse.getData();
                        events.mineBeanEvent.setValue(mineListBean);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable re = (ResponseThrowable) throwable;
                            ToastHelper.showShort(re.message);
                        }

                    }
                });

    }

    /**
     * Submits the worn set for sceneType and, on a successful response, emits resultType so the
     * caller can tell which action finished.
     */
    @SuppressLint("CheckResult")
    public void submitWear(List<MyDressWear> wearList, int resultType) {


        // One entry gives a single id. Two entries give their ids joined by a comma, e.g. 12 and
        // 34 become "12,34". For a null or empty list wearIds is null. For more than two entries,
        // wearIds keeps the value from the previous call, which is null at first.
        if (wearList != null && wearList.size() > 0) {
            if (wearList.size() == 1) {
                wearIds = String.valueOf(wearList.get(0).getId());
            } else if (wearList.size() == 2) {
                wearIds = wearList.get(0).getId() + "," + wearList.get(1).getId();
            }
        } else {
            wearIds = null;
        }

        model.wearOrOffHome(sceneType, wearIds)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse timeBasicResponse) throws Exception {
                        dismissDialog();
                        // Analytics records success or fail with a fixed source label, under the
                        // same event name the error path uses.
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("source", "我的装扮");
                        if (timeBasicResponse.isSuccess()) {
                            events.wearResultEvent.setValue(resultType);
                            hashMap.put("key", "success");
                        }  else {
                            hashMap.put("key", "fail");
                        }
                        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_backpack_wearing_click", hashMap);

                        // This runs whether or not the submit succeeded. A null wearIds clears
                        // both head urls; otherwise type 1 entries set the frame and type 2 the
                        // widget, with later entries of a type overriding earlier ones. The JSON
                        // is stored under MY_DRAW_DATA.
                        if (sceneType == 1) {
                            MineHeadData mineHeadData = new MineHeadData();
                            if (wearIds == null) {
                                mineHeadData.setHeadFrame("");
                                mineHeadData.setHeadWidget("");
                            } else {
                                for (int i = 0; i < wearList.size(); i++) {
                                    if (wearList.get(i).getType() == 1) {
                                        mineHeadData.setHeadFrame(wearList.get(i).getUrl());
                                    } else if (wearList.get(i).getType() == 2) {
                                        mineHeadData.setHeadWidget(wearList.get(i).getUrl());
                                    }
                                }
                            }
                            CacheStore.getInstance().put(Constants.MY_DRAW_DATA, GsonUtils.toJson(mineHeadData));
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A transport error is logged as a failure with the same event and source
                        // label.
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("source", "我的装扮");
                        hashMap.put("key", "fail");
                        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_backpack_wearing_click", hashMap);

                        dismissDialog();
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable re = (ResponseThrowable) throwable;
                            ToastHelper.showShort(re.message);
                        }

                    }
                });

    }
}
