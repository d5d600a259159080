/*
 * A screen for choosing games to follow. It asks the view model to load game configs, then mirrors
 * viewModel.checkState.checkedState on the bottom button: enabled with brand colours when true,
 * greyed and disabled when false. Back presses are ignored, each resume records showFollowGame as
 * true in CacheStore, and a day/night switch empties the view model's three lists before
 * recreating the screen.
 */
package com.misaza.time.userlogin.ui.activity;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityFollowGameBinding;
import com.misaza.time.userlogin.data.http.UserViewModelFactory;
import com.misaza.time.userlogin.ui.viewmodel.FollowGameViewModel;

import unnamed.CacheStore;

public class FollowGameActivity extends BaseActivity<ActivityFollowGameBinding, FollowGameViewModel> {

    @Override
    public void initData() {
        super.initData();
        viewModel.loadGameConfig();
    }

    @Override
    public void initViewObservable() {
        viewModel.checkState.checkedState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.bottomText.setEnabled(true);
                    binding.bottomText.setTextColor(getColor(R.color.card_bg));
                    binding.bottomText.setBackground(ResourcesCompat.getDrawable(getResources(),
                            R.drawable.shape_rectangle_19172c_d5cfed_22, null));
                } else {
                    binding.bottomText.setBackground(ResourcesCompat.getDrawable(getResources(),
                            R.drawable.shape_rectangle_dfdfe5_363638_22, null));
                    binding.bottomText.setTextColor(getColor(R.color.gray04));
                    binding.bottomText.setEnabled(false);
                }
            }
        });
    }

    /**
     * The body is empty, so back presses do nothing and the user cannot leave this screen with
     * back.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Written on every resume, not just the first, so the flag is set again after returning
        // from another screen.
        CacheStore.getInstance().put("showFollowGame", true);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps only the night bits. For example, switching to dark gives UI_MODE_NIGHT_YES and
        // takes this branch, while UI_MODE_NIGHT_UNDEFINED does not.
        int uiModeNight = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (uiModeNight == Configuration.UI_MODE_NIGHT_NO || uiModeNight == Configuration.UI_MODE_NIGHT_YES) {
            // The view model survives recreate(), so its lists are emptied first; the recreated
            // screen then runs initData and loads its configs again.
            viewModel.gameItems.clear();
            viewModel.followUpGame.clear();
            viewModel.gameConfigs.clear();
            recreate();
        }
    }

    @Override
    public FollowGameViewModel initViewModel() {
        UserViewModelFactory factory = UserViewModelFactory.getInstance(getApplication());
        return ViewModelProviders
                .of(this, factory)
                .get(FollowGameViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_follow_game;
    }

    @Override
    public int initVariableId() {
        return 31;
    }


}
