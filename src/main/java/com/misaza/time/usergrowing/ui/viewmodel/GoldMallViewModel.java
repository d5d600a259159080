/*
 * Backs a mall screen with a first tab for all goods, one tab per game, and a header with the
 * user's gold and exchange coupon counts. requestTotalGold fetches the totals, formats them for
 * display and also broadcasts the raw gold count on the event bus under the tag "goldNum".
 * initTabs builds the fragment and title lists from the cached game config and selects the tab for
 * a given game id. The record button opens the record screen for one money type.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.usergrowing.data.http.UserGrowingRepository;
import com.misaza.time.usergrowing.entity.GoldTotalBean;
import com.misaza.time.usergrowing.ui.activity.GoldRecordActivity;
import com.misaza.time.usergrowing.ui.fragment.GoldGoodsFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingCommand;
import unnamed.CacheStore;
import unnamed.EventBus;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class GoldMallViewModel extends BaseViewModel<UserGrowingRepository> {
    public BindingCommand closeCommand = new BindingCommand<>(this::finish);
    public BindingCommand goRecordCommand = new BindingCommand<>(this::openGoldRecord);


    public ObservableField<String> goldNum = new ObservableField<>();
    public ObservableField<String>  exchangeCouponNum = new ObservableField<>();

    /**
     * Filled in the same order as the tab titles, so index k of each list belongs to the same tab.
     */
    public List<Fragment> fragments = new ObservableArrayList<>();

    public ObservableField<List<String>> tabTitles = new ObservableField<>();
    public ObservableField<ViewPager> viewPager = new ObservableField<>();

    public MutableLiveData<Integer> currentTab = new MutableLiveData<>();

    public GoldMallViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
    }

    /**
     * A failed response changes nothing here, and the shown counts keep their old values.
     */
    private void onTotalGoldResponse(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            GoldTotalBean goldTotalBean  = (GoldTotalBean) response.getData();
            // Both counts go through CommonUtils.formatCountInWan for display, while the event bus
            // gets the unformatted gold count.
            goldNum.set(CommonUtils.formatCountInWan(goldTotalBean.getGoldNum()));
            exchangeCouponNum.set(CommonUtils.formatCountInWan(goldTotalBean.getExchangeCouponNum()));
            EventBus.getDefault().send(goldTotalBean.getGoldNum(),"goldNum");
        }
    }

    private void openGoldRecord() {
        Bundle bundle = new Bundle();
        // GoldRecordDetailViewModel maps this same string to money type 1 and any other name to 2.
        bundle.putString("money_type", "mo_yu_money");
        startActivity(GoldRecordActivity.class, bundle);
    }

    @SuppressLint("CheckResult")
    public void requestTotalGold() {
        model.getTotalGold()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                }).subscribe(response -> {
            onTotalGoldResponse(response);
        }, throwable -> {
            // Only ResponseThrowable errors show a toast; other errors are dropped without notice.
            if (throwable instanceof ResponseThrowable) {
                ToastHelper.showShort(((ResponseThrowable) throwable).message);
            }
        });

    }

    /**
     * Rebuilds both lists on every call: fragments is cleared first, and a new title list replaces
     * the old one.
     */
    public void initTabs(int gameId) {
        fragments.clear();
        List<GameConfigResponse> gameList =  CacheStore.getList(getApplication(), Constants.GAME_CONFIG, GameConfigResponse.class);
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add(getApplication().getString(R.string.str_total_goods));
        // The all-goods tab always comes first and uses -1, which GoldGoodsViewModel sends as a
        // null game filter.
        fragments.add(GoldGoodsFragment.newInstanceForGame(-1));
        for (int i = 0; i < gameList.size(); i++) {
            GameConfigResponse gameConfigResponse = gameList.get(i);
            // currentTab receives i, the game's position in the cached game list. If no game
            // matches, currentTab keeps its earlier value.
            if (gameConfigResponse.getGameId() == gameId) {
                currentTab.setValue(i);
            }
            tabTitles.add(gameConfigResponse.getGameName());
            fragments.add(GoldGoodsFragment.newInstanceForGame(gameConfigResponse.getGameId()));
        }
        this.tabTitles.set(tabTitles);
    }

}
