/*
 * Wraps HomeTopicFragment in an activity with a transparent status bar. A non-zero topicId extra
 * is passed in a bundle to a new fragment, which replaces the contents of fragment_contain.
 */
package com.misaza.time.home.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityHomeDiscuAreaBinding;
import com.misaza.time.home.ui.fragment.HomeTopicFragment;

public class HomeDiscusAreaActivity extends BaseActivity<ActivityHomeDiscuAreaBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home_discu_area;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initData() {
        super.initData();
        int topicId = getIntent().getIntExtra("topicId", 0);
        // Zero, the default when the extra is absent, leaves the container empty.
        if (topicId != 0) {
            Fragment fragment = new HomeTopicFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("topicId", topicId);
            fragment.setArguments(bundle);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_contain, fragment)
                    .commit();
        }

    }


    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // statusBarDarkFont(false) keeps light status bar icons over content drawn under the
        // transparent bar.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
    }
}
