/*
 * Shows hot posts for one game taken from the gameId extra. With no id, the empty layout is shown
 * at once; later, the view model's emptyEvent shows it whatever value the event carries. A
 * configuration change clears the loaded items and recreates the activity, which runs the load
 * again through initData.
 */
package com.misaza.time.home.ui.activity;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityHappenBinding;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.ui.viewmodel.HappeningViewModel;

public class HappeningActivity extends BaseActivity<ActivityHappenBinding, HappeningViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_happen;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public HappeningViewModel initViewModel() {
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(getApplication());
        HappeningViewModel happeningViewModel = ViewModelProviders.of(this, factory).get(HappeningViewModel.class);
        return happeningViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // 0 is the default when the extra is missing and is treated as no game.
        int gameId = getIntent().getIntExtra("gameId", 0);
        if (gameId != 0) {
            viewModel.loadHotPosts(gameId);
        } else {
            binding.rlEmpty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initViewObservable() {
        viewModel.events.emptyEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.rlEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The activity-scoped ViewModel survives recreate(), so its items are cleared first to
        // keep the old list from carrying over into the new instance.
        viewModel.happeningItems.clear();
        recreate();
    }
}
