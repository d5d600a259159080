/*
 * Hosts a topic screen. It reads the integer extra topicId from the launching intent and, when it
 * is nonzero, puts a HomeTopicFragment carrying that id into the fragment_contain container. When
 * the extra is missing the default 0 applies and the container is left empty.
 */
package com.misaza.time.home.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityHomeDiscuAreaBinding;
import com.misaza.time.home.ui.fragment.HomeTopicFragment;

public class HomeDiscuAreaActivity extends BaseActivity<ActivityHomeDiscuAreaBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home_discu_area;
    }

    @Override
    public int initVariableId() {
        return 23;
    }



    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        int topicId = intent.getIntExtra("topicId",0);
        // Zero is the getIntExtra default here, so it is treated as meaning no topic.
        if(topicId!=0){
            Fragment _tempHomeTopic = new HomeTopicFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("topicId",topicId);
            _tempHomeTopic.setArguments(bundle);
            this.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_contain, _tempHomeTopic)
                    .commit();
        }

    }




}
