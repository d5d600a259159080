/*
 * Sets up a two-tab record screen for one money type. initTabs creates record fragments for types
 * 1 and 2 and takes the tab titles from a string array resource. The fragments are added in type
 * order, so the first title in the array labels type 1.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.time.R;
import com.misaza.time.usergrowing.data.http.UserGrowingRepository;
import com.misaza.time.usergrowing.ui.fragment.GoldRecordFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BindingCommand;

public class GoldRecordViewModel extends BaseViewModel<UserGrowingRepository> {

    public List<Fragment> fragments = new ArrayList<>();
    public ObservableField<ViewPager> viewPager = new ObservableField<>();
    public ObservableField<List<String>> tabTitles = new ObservableField<>();
    public BindingCommand closeCommand = new BindingCommand<>(this::finish);

    public GoldRecordViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
    }

    /**
     * Fragments are appended without clearing, so a second call leaves four fragments beside the
     * two titles.
     */
    public void initTabs(String moneyType) {
        GoldRecordFragment goldDetailFragment = GoldRecordFragment.newInstanceForType(1, moneyType);
        GoldRecordFragment exchangeCouponRecordFragment = GoldRecordFragment.newInstanceForType(2,moneyType);

        List<String> tabList = Arrays.asList(BaseApplication.getInstance().getResources().getStringArray(R.array.gold_record_tab));
        tabTitles.set(tabList);

        fragments.add(goldDetailFragment);
        fragments.add(exchangeCouponRecordFragment);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
