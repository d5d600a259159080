/*
 * Edits the user's privacy options and a locally stored recommendation preference. Server-side
 * options are loaded only when a login token exists. Each of the four switches sends an update
 * whose value is the inverse of its checked state, and the observer maps the returned hidden flags
 * back onto the switches. The recommendation row appears for only one channel name and keeps its
 * state in CacheStore. Turning it off also removes the subscription for every cached game config.
 */
package com.misaza.time.profile.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.view.SwitchButton;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.time.R;
import com.misaza.time.app.AppApplication;
import com.misaza.time.databinding.ActivityPrivacySetBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.viewmodel.PrivacySetViewModel;

import java.util.List;

import unnamed.AppContextHolder;
import unnamed.CacheStore;
import unnamed.GameSubscribeHelper;

public class PrivacySetActivity extends BaseActivity<ActivityPrivacySetBinding, PrivacySetViewModel> {

    @Override
    public void initData() {
        super.initData();
        // Without a token nothing is requested from here, so privateSetLiveData is not fed by this
        // call.
        if (!TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            viewModel.loadPrivateSet();
        }
        binding.collectSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (viewModel != null) {
                // Checked sends 0 and unchecked sends 1, matching the observer, which treats a
                // hidden flag of 0 as checked. The second argument is the option code: 3
                // collections, 2 fans, 1 follows, 4 game role.
                viewModel.updatePrivateSet(checked ? 0 : 1, 3);
            }
        });

        binding.fansSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (viewModel != null) {
                viewModel.updatePrivateSet(checked ? 0 : 1, 2);
            }
        });

        binding.flowSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (viewModel != null) {
                viewModel.updatePrivateSet(checked ? 0 : 1, 1);
            }
        });

        binding.gameSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (viewModel != null) {
                viewModel.updatePrivateSet(checked ? 0 : 1, 4);
            }
        });

        //推荐内容推送是否开启
        String channelName = AppApplication.getChannel();
        // The channel string must match exactly; every other channel hides the recommendation
        // text, switch and divider.
        if(channelName.equals("vivo")){
            binding.recommendText.setVisibility(View.VISIBLE);
            binding.recommendSwitch.setVisibility(View.VISIBLE);
            binding.dividerRecommend.setVisibility(View.VISIBLE);
        }else {
            binding.recommendText.setVisibility(View.GONE);
            binding.recommendSwitch.setVisibility(View.GONE);
            binding.dividerRecommend.setVisibility(View.GONE);
        }
        // The stored value defaults to true when the key has never been written.
        binding.recommendSwitch.setChecked(CacheStore.getInstance().getBoolean("privacyRecomOpen", true));
        binding.recommendSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isOpen) {
                // Turning it on only records true; subscriptions removed by an earlier turn-off
                // are not recreated here.
                if(isOpen){
                    CacheStore.getInstance().putBoolean("privacyRecomOpen", true);
                }else {
                    CacheStore.getInstance().putBoolean("privacyRecomOpen", false);
                    //读取缓存的游戏配置列表
                    List<GameConfigResponse> gameList = CacheStore.getList(BaseApplication.getInstance(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
                    for (int i = 0; i < gameList.size(); i++) {
                        GameSubscribeHelper gameSubscribeHelper =new GameSubscribeHelper(AppContextHolder.getContext());
                        gameSubscribeHelper.deleteByGameId(gameList.get(i).getGameId());
                    }

                }

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.privateSetLiveData.observe(this, bean -> {
            if (bean != null) {
                // A hidden flag of 0 checks the switch, so when getHiddenFans returns 1 the fans
                // switch shows off.
                binding.collectSwitch.setChecked(bean.getHiddenCollect() == 0);
                binding.fansSwitch.setChecked(bean.getHiddenFans() == 0);
                binding.flowSwitch.setChecked(bean.getHiddenFollow() == 0);
                binding.gameSwitch.setChecked(bean.getHiddenRole() == 0);
            }
            // The four switches are shown even if the bean is null, keeping their current state.
            binding.collectSwitch.setVisibility(View.VISIBLE);
            binding.fansSwitch.setVisibility(View.VISIBLE);
            binding.flowSwitch.setVisibility(View.VISIBLE);
            binding.gameSwitch.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public PrivacySetViewModel initViewModel() {
        return ViewModelProviders.of(this, ProfileViewModelFactory.getInstance(getApplication())).get(PrivacySetViewModel.class);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacy_set;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
