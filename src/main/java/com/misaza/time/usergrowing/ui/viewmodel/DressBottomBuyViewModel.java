/*
 * Wears a purchased item from the buy popup and reports the outcome. wearItem sends the item's
 * shop id through the repository's wear-or-off request and shows a dialog while it runs. On the
 * result it toasts success or failure and logs a "moyu_backpack_wearing_click" analytics event
 * with a success or fail key. On success it also closes the screen. When head data is supplied, it
 * is cached as JSON after any server response, successful or not. A thrown error logs the fail key
 * and toasts the error's message.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.libraryim.chat.entity.MineHeadData;
import com.misaza.time.R;
import com.misaza.time.usergrowing.data.http.UserGrowingRepository;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.CacheStore;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class DressBottomBuyViewModel extends BaseViewModel<UserGrowingRepository> {

    public BuyEvents events = new BuyEvents();

    /**
     * The command's action is empty, so running it does nothing.
     */
    public BindingCommand<ConstraintLayout> clickCommand = new BindingCommand<>(() -> {
    });

    public DressBottomBuyViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
    }

    @SuppressLint("CheckResult")
    public void wearItem(int shopId, MineHeadData headData) {
        model.wearOrOff(shopId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(true);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse response) throws Exception {
                        dismissDialog();
                        // Both branches share the same source value, and only the "key" entry
                        // differs between success and failure.
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("source", "购买弹窗");
                        if (response.isSuccess()) {
                            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_wear_success));
                            params.put("key", "success");
                            // finish runs before the analytics call and the cache write below, and
                            // both still execute in this callback.
                            finish();
                        } else {
                            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_wear_fail));
                            params.put("key", "fail");
                        }
                        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_backpack_wearing_click", params);
                        // The head data is written whether or not the wear request succeeded. A
                        // null headData leaves the cached value as it was.
                        if (headData != null) {
                            CacheStore.getInstance().put(Constants.MY_DRAW_DATA, GsonUtils.toJson(headData));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // A thrown error is logged with the same source and the fail key as a
                        // rejected response, but the head data is not cached.
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("source", "购买弹窗");
                        params.put("key", "fail");
                        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_backpack_wearing_click", params);
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Holds no events yet. The public events field only exposes an empty holder.
     */
    public class BuyEvents {

    }

}
