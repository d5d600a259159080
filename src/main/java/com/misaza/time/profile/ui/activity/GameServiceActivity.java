/*
 * Game support list screen: initView reads the cached game config list, keeps only entries with
 * hasCs equal to 1 and marks the last kept entry with setIsLast. The filtered entries are written
 * to both viewModel.gameConfigs and viewModel.gameConfigList, each cleared first so that repeated
 * setup does not duplicate them. The back button finishes the activity.
 */
package com.misaza.time.profile.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityGameServiceBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.viewmodel.GameServiceViewModel;

import java.util.List;

import unnamed.CacheStore;

public class GameServiceActivity extends BaseActivity<ActivityGameServiceBinding, GameServiceViewModel> {

    @Override
    public GameServiceViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(GameServiceViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_game_service;
    }

    @Override
    public void initData() {
        super.initData();
        initView();
        initListener();
    }

    private void initListener() {
        //返回
        binding.ivBack.setOnClickListener(view -> finish());
    }

    private void initView() {
        // The list comes only from the cache under Constants.GAME_CONFIG; no request is made here.
        List<GameConfigResponse> gameConfigList = CacheStore.getList(this, Constants.GAME_CONFIG, GameConfigResponse.class);
        // Both lists are cleared before refilling, so a second initView on the same view model
        // starts from empty.
        if (ObjectUtils.isNotEmpty(viewModel.gameConfigs)) {
            viewModel.gameConfigs.clear();
        }
        if (ObjectUtils.isNotEmpty(viewModel.gameConfigList)) {
            viewModel.gameConfigList.clear();
        }
        for (GameConfigResponse gameConfigResponse : gameConfigList) {
            // Only entries with hasCs exactly 1 are kept.
            if (gameConfigResponse.getHasCs() == 1)
                viewModel.gameConfigs.add(gameConfigResponse);
        }
        // With hasCs values 1, 0, 1 two entries are kept and the second of them is flagged as
        // last; an empty result flags nothing.
        if (ObjectUtils.isNotEmpty(viewModel.gameConfigs)) {
            viewModel.gameConfigs.get(viewModel.gameConfigs.size() - 1).setIsLast(true);
        }
        // gameConfigList gets the same bean objects as gameConfigs, so the isLast flag shows in
        // both lists.
        viewModel.gameConfigList.addAll(viewModel.gameConfigs);
    }
}
