/*
 * Holds the tab setup for the draw record screen. initTabs builds two record fragments, with types
 * 1 and 2 in that order, and sets the tab titles from a string array resource. backCommand
 * finishes the screen.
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
import com.misaza.time.usergrowing.ui.fragment.DressDrawRecordFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BindingCommand;

public class DressDrawRecordViewModel extends BaseViewModel<UserGrowingRepository> {

    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Not set in this class; whoever holds the view model fills it.
     */
    public ObservableField<ViewPager> viewPager = new ObservableField<>();
    public ObservableField<List<String>> tabTitles = new ObservableField<>();
    //返回
    public BindingCommand backCommand = new BindingCommand<>(this::finish);
    public DressDrawRecordViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Appends to fragments without clearing them, so each call adds two more fragments; call it
     * once per view model.
     */
    public void initTabs() {
        DressDrawRecordFragment fragment0=DressDrawRecordFragment.newInstance(1);
        DressDrawRecordFragment fragment1=DressDrawRecordFragment.newInstance(2);
        List<String> titles = Arrays.asList(BaseApplication.getInstance().getResources().getStringArray(R.array.gold_record_tab));
        tabTitles.set(titles);
        fragments.add(fragment0);
        fragments.add(fragment1);
    }
}
