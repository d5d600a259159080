/*
 * Shows one post list for the current user. initData wires the close button, picks the title from
 * the "searchType" extra, and places a ProfilePostFragment built with that same type into the
 * fragment container.
 */
package com.misaza.time.profile.ui.activity;

import android.os.Bundle;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityProfileChildBinding;
import com.misaza.time.profile.ui.fragment.ProfilePostFragment;

/**
 * 页面：我的(子页面)
 */
public class ProfileChildActivity extends BaseActivity<ActivityProfileChildBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_profile_child;
    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initData() {
        super.initData();
        binding.closeButton.setOnClickListener(v -> onBackPressed());
        // A missing extra gives 0, which matches neither branch below, so the title keeps its
        // layout text. A value of 2 shows the collection title and 3 shows the comment title.
        int searchType = getIntent().getIntExtra("searchType", 0);
        if (searchType == 2) {
            binding.titleText.setText(R.string.str_my_collection);
        } else if (searchType == 3) {
            binding.titleText.setText(R.string.str_my_comment);
        }
        // The fragment gets the raw searchType, so any other type still reaches it, only under the
        // default title.
        ProfilePostFragment profilePostFragment = ProfilePostFragment.newInstance(UserCenter.getInstance().getUserId(), searchType, 1, true, true, false);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_contain, profilePostFragment).commit();
    }


}
