/*
 * Shows one game level row from a GameLevelDetailBean for UserLevelViewModel, and opens
 * UserExperienceActivity for that game on tap. The constructor stores the user id and fromMine
 * before calling bindDetail, because bindDetail reads fromMine. bindDetail is public, so the row
 * can be bound again to another bean.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.time.R;
import com.misaza.time.usergrowing.entity.GameLevelDetailBean;
import com.misaza.time.usergrowing.ui.activity.UserExperienceActivity;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.ToastHelper;

public class UserLevelItemViewModel extends ItemViewModel<UserLevelViewModel> {

    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> levelText = new ObservableField<>();
    public ObservableField<String> iconUrl = new ObservableField<>();
    public ObservableField<Integer> maxProgress = new ObservableField<>();
    public ObservableInt defaultIcon = new ObservableInt(R.drawable.common_game_default);
    public ObservableField<Integer> progress = new ObservableField<>();
    public ObservableField<Boolean> nameVisible = new ObservableField<>();

    private int gameId;
    private String userId;
    public boolean fromMine;

    public UserLevelItemViewModel(@NonNull UserLevelViewModel viewModel, GameLevelDetailBean bean, String uid,boolean fromMine) {
        super(viewModel);
        userId = uid;
        this.fromMine = fromMine;
        bindDetail(bean);
    }

    public void bindDetail(GameLevelDetailBean bean) {
        gameId = bean.getGameId();
        // The game name is shown only when fromMine is set.
        nameVisible.set(fromMine);
        name.set(bean.getGame());
        levelText.set("Lv." + bean.getLevel());
        maxProgress.set(100);
        // Progress is out of 100. For example, a levelProcess of 0.456 becomes 45.6 and rounds to
        // 46.
        progress.set(Math.round(bean.getLevelProcess() * 100));
        iconUrl.set(bean.getIconUrl());
    }

    public BindingCommand clickCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Game id 510 opens nothing. It only shows the str_game_forum_closed toast, and only
            // when a current activity exists.
            if (gameId == 510) {
                Activity activity = AppManager.getAppManager().currentActivity();
                if (activity != null) {
                    ToastHelper.showShort(activity.getString(R.string.str_game_forum_closed));
                }
                return;
            }

            // The activity receives the gameId, the userId and the displayed name.
            Bundle bundle = new Bundle();
            bundle.putInt("gameId", gameId);
            bundle.putString("userId", userId);
            bundle.putString("name", name.get());
            viewModel.startActivity(UserExperienceActivity.class, bundle);
        }
    });
}
