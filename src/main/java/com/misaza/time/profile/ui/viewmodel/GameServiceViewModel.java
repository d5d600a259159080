/*
 * Shows game configurations as a list of rows and opens the customer-service page of the row the
 * user taps. Each row is bound with clickCommand as an extra, so a tap passes that row's
 * GameConfigResponse to openCustomerService, which opens an in-app web page at the row's csUrl.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.time.R;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.profile.data.http.ProfileRepository;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.BindingCommand;

public class GameServiceViewModel extends BaseViewModel<ProfileRepository> {
    public List<GameConfigResponse>  gameConfigs = new ArrayList<>();

    public GameServiceViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);
    }

    public ObservableList<GameConfigResponse> gameConfigList = new ObservableArrayList<>();
    /**
     * The same layout and click command are bound at every position; item and position do not
     * change the binding.
     */
    public ItemBinding<GameConfigResponse> itemBinding = ItemBinding.of(new OnItemBind<GameConfigResponse>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, GameConfigResponse item) {
            itemBinding.set(8, R.layout.item_game_service)
                    .bindExtra(15, clickCommand);
        }
    });

    /**
     * 选择列表
     */
    public BindingCommand<GameConfigResponse> clickCommand = new BindingCommand<>(response ->
            openCustomerService(response));

    /**
     * 打开客服链接
     */
    private void openCustomerService(GameConfigResponse response) {
        // The URL travels under the key "url" in the extras of the started
        // InternalTokenWebActivity.
        Bundle bundle = new Bundle();
        bundle.putString("url", response.getCsUrl());
        startActivity(InternalTokenWebActivity.class, bundle);
    }

}
