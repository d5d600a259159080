/*
 * Drives a three-tab rank screen for day, week and month lists. onCreate loads the tab titles from
 * a string array and adds the three FraternityListFragment instances to tabFragments in that
 * order. Each onResume then requests the rank list for rankType, and onRankListLoaded hands each
 * list to the fragment at the matching tab index. The fragments are created once with the view
 * model, so every refresh feeds the same instances.
 */
package com.misaza.time.home.ui.discussviewmodel;

import com.misaza.time.home.entity.PostListBean;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.R;
import com.misaza.time.home.data.http.HomeRepository;
import com.misaza.time.home.entity.FraternityResponse;
import com.misaza.time.home.ui.fragment.FraternityListFragment;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class FraternityViewModel extends BaseViewModel<HomeRepository> {

    public List<Fragment> tabFragments = new ArrayList<>();
    public ObservableField<ViewPager> viewPager = new ObservableField<>();
    public ObservableField<List<String>> tabTitles = new ObservableField<>();
    private final FraternityListFragment dayRankFragment = new FraternityListFragment();
    private final FraternityListFragment weekRankFragment = new FraternityListFragment();
    private final FraternityListFragment monthRankFragment = new FraternityListFragment();

    /**
     * The application context is kept rather than an activity context; the annotation silences the
     * lint leak warning for this field.
     */
    @SuppressLint("StaticFieldLeak")
    private final Context appContext;
    /**
     * Passed as-is to getRankList; it is public and stays 0 unless set from outside.
     */
    public int rankType;

    public BindingCommand backCommand = new BindingCommand(this::finish);

    public FraternityViewModel(@NonNull Application application, HomeRepository model) {
        super(application, model);
        appContext = application.getApplicationContext();
    }

    @SuppressLint("CheckResult")
    private void requestRankList() {
        model.getRankList(rankType).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(response -> {
                    onRankListLoaded(response);
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    private void onRankListLoaded(TimeBasicResponse<FraternityResponse> response) throws Exception {
        // An unsuccessful response changes nothing, so the fragments keep the data they had.
        if (response.isSuccess()) {
            List<PostListBean> dayList = response.getData().getDayRankList();
            List<PostListBean> weekList = response.getData().getWeekRankList();
            List<PostListBean> monthList = response.getData().getMonthRankList();
            // 按标签页顺序把榜单数据交给对应的 Fragment
            for (int i = 0; i < tabTitles.get().size(); i++) {
                switch (i) {
                    case 0: // 对应 “日” 榜
                        dayRankFragment.setData(dayList);
                        break;
                    case 1: // 对应 “周” 榜
                        weekRankFragment.setData(weekList);
                        break;
                    case 2: // 对应 “月” 榜
                        monthRankFragment.setData(monthList);
                        break;
                }
            }
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        List<String> tabDataList = Arrays.asList(appContext.getResources().getStringArray(R.array.fraternity_tab));
        tabTitles.set(tabDataList);

        // The add order must match the title order, since onRankListLoaded pairs data with tabs by
        // index.
        tabFragments.add(dayRankFragment);
        tabFragments.add(weekRankFragment);
        tabFragments.add(monthRankFragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume, so returning to the screen reloads all three lists.
        requestRankList();
    }
}
