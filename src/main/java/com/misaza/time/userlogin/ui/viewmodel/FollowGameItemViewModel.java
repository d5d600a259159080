/*
 * Models one game row in a follow-game list for data binding. The constructor shows the unchosen
 * icon and shows the corner badge only when the config has a badge URL. Each click flips the local
 * selected flag, swaps the icon between choose_s and choose_n to match, and reports the game id to
 * the parent's toggleGame. iconLoader lets the layout hand in an ImageView, which Glide fills with
 * the config's icon.
 */
package com.misaza.time.userlogin.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.time.R;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;

/**
 * 关注游戏ViewModel
 */
public class FollowGameItemViewModel extends ItemViewModel<FollowGameViewModel> {
    public ObservableField<GameConfigResponse> gameConfig = new ObservableField<>();
    //是否选中
    boolean selected = false;

    public String gameName;
    //游戏角标
    public ObservableField<String> subIconUrl = new ObservableField<>();
    //游戏角标显示
    public ObservableInt subIconVisibility = new ObservableInt();

    public ObservableField<Drawable> iconDrawable = new ObservableField<>();


    /**
     * response must be non-null, since its getters are read directly.
     */
    public FollowGameItemViewModel(@NonNull FollowGameViewModel viewModel, GameConfigResponse response) {
        super(viewModel);
        gameConfig.set(response);
        iconDrawable.set(ResourcesCompat.getDrawable(AppContextHolder.getContext().getResources(), R.drawable.choose_n, null));
        this.gameName=response.getGameName();

        // A null or empty badge URL hides the badge with GONE and leaves subIconUrl unset.
        if (!TextUtils.isEmpty(response.getSubIconUrl())) {
            subIconVisibility.set(View.VISIBLE);
            subIconUrl.set(response.getSubIconUrl());
        } else {
            subIconVisibility.set(View.GONE);
        }
    }

    public BindingCommand clickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Picks the drawable from the state before the flip. For example, when selected is
            // false the icon becomes choose_s and selected then becomes true.
            if (!selected) {
                iconDrawable.set(ResourcesCompat.getDrawable(AppContextHolder.getContext().getResources(), R.drawable.choose_s, null));
            } else {
                iconDrawable.set(ResourcesCompat.getDrawable(AppContextHolder.getContext().getResources(), R.drawable.choose_n, null));
            }
            selected = !selected;
            // The parent is told on every click, for both select and deselect, with the id read
            // from gameConfig at that moment.
            viewModel.toggleGame(gameConfig.get().getGameId());
        }
    });

    public BindingCommand<ImageView> iconLoader = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // Shows common_game_default until the config's icon URL has loaded.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.common_game_default);
            Glide.with(AppContextHolder.getContext())
                    .load(gameConfig.get().getIconUrl())
                    .apply(options)
                    .into(imageView);
        }
    });
}
