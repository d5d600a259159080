/*
 * Presents one game-center entry from a GameCenterBean. The constructor fills the name and an
 * optional description. It picks an action icon from whether the game's package is installed and
 * the cached UI mode, then logs a list-exposure analytics event. Card taps log a click and open
 * the game's web page in InternalTokenWebActivity. Button taps launch the installed app directly,
 * or otherwise open the web page and log a button event.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.GameCenterBean;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.blankj.utilcode.util.AppUtils;
import com.misaza.time.R;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;

import java.util.HashMap;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.CacheStore;

public class GameCenterItemViewModel extends ItemViewModel<GameCenterViewModel> {

    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<GameCenterBean> gameBean = new ObservableField<>();
    public ObservableField<String> desc = new ObservableField<>();
    public ObservableInt descVisibility = new ObservableInt();
    public ObservableField<Drawable> iconDrawable = new ObservableField<>();

    public GameCenterItemViewModel(@NonNull GameCenterViewModel viewModel, GameCenterBean response) {
        super(viewModel);
        gameBean.set(response);
        name.set(response.getName());
        // The description is shown only when it is non-empty; otherwise desc stays null and its
        // view is GONE.
        if (!TextUtils.isEmpty(response.getDesc())) {

            descVisibility.set(View.VISIBLE);
            desc.set(response.getDesc());

        } else {
            descVisibility.set(View.GONE);
        }
        // An installed game first gets game_open, which is replaced by the dark or light mipmap
        // when the cached mode is exactly "dark" or "light"; any other mode keeps game_open. Games
        // that are not installed get game_start.
        if (CommonUtils.isAppInstalled(AppContextHolder.getContext(), response.getPackageName())) {
            iconDrawable.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.game_open));
            String configStr = CacheStore.getInstance().getString(Constants.UI_MODE);
            if (configStr.equals("dark")) {
                iconDrawable.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.mipmap.game_open_dark));
            } else if (configStr.equals("light")) {
                iconDrawable.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.mipmap.game_open_light));
            }
        } else {
            iconDrawable.set(AppCompatResources.getDrawable(AppContextHolder.getContext(), R.drawable.game_start));
        }

        HashMap<String, Object> map = new HashMap<>();
        // The game's name, not getGameId, is sent under game_id; the click events below send the
        // same value.
        map.put("game_id", gameBean.get().getName());
        // Fires once per construction of this item, not per time the row is drawn.
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_gc_list_expose", map);
    }

    public BindingCommand<ImageView> logoCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {

            // The placeholder shows while the logo loads.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.common_game_default);
            Glide.with(AppContextHolder.getContext()).load(gameBean.get().getLogo()).apply(options).into(imageView);
        }
    });

    public BindingCommand cardClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            HashMap<String, Object> map = new HashMap<>();
            map.put("game_id", gameBean.get().getName());
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_gc_card_click", map);
            openGame();
        }
    });

    public BindingCommand buttonClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The install state is checked again at click time, so an app installed after the row
            // was built launches directly.
            if (CommonUtils.isAppInstalled(AppContextHolder.getContext(), gameBean.get().getPackageName())) {

                AppUtils.launchApp(gameBean.get().getPackageName());
            } else {
                openGame();

                // The button event, with value "get", is logged only for games that are not
                // installed, after openGame has run.
                HashMap<String, Object> map = new HashMap<>();
                map.put("game_id", gameBean.get().getName());
                map.put("value", "get");
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_gc_card_btn_click", map);
            }
        }
    });

    private void openGame() {
        String url = gameBean.get().getUrl();
        // A null or empty URL makes the call do nothing: no screen opens.
        if (!TextUtils.isEmpty(url)) {
            // needNav=1 is added as a query parameter: "/page?a=b" becomes "/page?a=b&needNav=1",
            // and "/page" becomes "/page?needNav=1".
            if (url.contains("?")) {
                url = url + "&" + "needNav=1";
            } else {
                url = url + "?" + "needNav=1";
            }

            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("gameName", gameBean.get().getName());
            // gameId is added only when it is non-null, so the web screen may receive a bundle
            // without that key.
            if (gameBean.get().getGameId() != null) {
                bundle.putString("gameId", gameBean.get().getGameId());
            }
            viewModel.startActivity(InternalTokenWebActivity.class, bundle);
        }
    }
}
