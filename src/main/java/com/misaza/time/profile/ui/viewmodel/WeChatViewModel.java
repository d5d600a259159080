/*
 * Builds the game rows from two cached sources: a config-switch JSON whose enterWechat part lists
 * the games, and a cached game config list that supplies names and icons. loadWeChatGames parses
 * the switch and fills in each entry's name and icon by matching game ids. It then replaces items
 * with one WeChatItemViewModel per entry, and the RecyclerView follows items through itemBinding.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.GsonUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.time.R;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.userlogin.entity.ConfigSwitchBean;
import com.misaza.time.userlogin.entity.DecoDrawBean;
import com.misaza.time.userlogin.entity.WeChatBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.CacheStore;
import unnamed.AppContextHolder;

public class WeChatViewModel extends BaseViewModel<ProfileRepository> {
    /**
     * Starts GONE and is set again only after a load with at least one entry.
     */
    public ObservableInt emptyVisibility = new ObservableInt();
    //UI事件
    public WeChatEvents events = new WeChatEvents();
    public ObservableList<WeChatItemViewModel> items = new ObservableArrayList<>();
    //给RecyclerView添加ObservableList
    public ItemBinding<WeChatItemViewModel> itemBinding = ItemBinding.of(31, R.layout.we_chat_item_viewmodel);
    public WeChatViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);
        emptyVisibility.set(View.GONE);
    }

    @SuppressLint("CheckResult")
    public void loadWeChatGames() {
        //去缓存读取
        List<GameConfigResponse> cache = CacheStore.getList(AppContextHolder.getContext(), Constants.GAME_CONFIG, GameConfigResponse.class);
        String configSwitch = CacheStore.getInstance().getString(Constants.CONFIG_SWITCH);
        ConfigSwitchBean configSwitchBean = GsonUtils.fromJson(configSwitch, ConfigSwitchBean.class);
        WeChatBean weChatBean = configSwitchBean == null ? null : GsonUtils.fromJson(configSwitchBean.getEnterWechat(), WeChatBean.class);
        // With no enterWechat data or no game list, the method returns early and items keep their
        // previous contents.
        if (weChatBean == null || weChatBean.getGameList() == null) {
            return;
        }
        List<DecoDrawBean> list = weChatBean.getGameList();
        // Names and icons are filled in only when both lists are non-empty; entries with no
        // matching game id keep their own values, and beans are changed in place.
        if (!list.isEmpty() && !cache.isEmpty()) {
            for (DecoDrawBean bean : list) {
                for (GameConfigResponse config : cache) {
                    // The first config with the same game id wins; the break ends the inner
                    // search.
                    if (bean.getGameId() == config.getGameId()) {
                        bean.setGameName(config.getGameName());
                        bean.setIconUrl(config.getIconUrl());
                        break;
                    }
                }
            }
        }
        if (!list.isEmpty()) {
            // Clearing happens only when there is at least one new entry, so an empty game list
            // leaves the old rows and emptyVisibility as they were.
            items.clear();
            for (int i = 0; i < list.size(); i++) {
                DecoDrawBean gameBean = list.get(i);
                WeChatItemViewModel itemViewModel = new WeChatItemViewModel(this, gameBean);
                //双向绑定动态添加Item
                items.add(itemViewModel);
            }
            // At least one item was just added, so this always resolves to GONE here.
            emptyVisibility.set(!items.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    public class WeChatEvents {
        public SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();
    }
}
