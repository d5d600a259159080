/*
 * Shows a moderator or official-account list that is passed in whole through the arguments, so no
 * loading happens here. newInstance packs the type, the list and the game id. initData logs a
 * click event chosen by type when a game id is present, then hands the list to the view model with
 * a flag that is true only for type "official". The view model comes from HomeViewModelFactory and
 * is scoped to this fragment.
 */
package com.misaza.time.home.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseFragment;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentModeratorsBinding;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.entity.ModeratorListBean;
import com.misaza.time.home.ui.viewmodel.ModeratorsViewModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ModeratorsFragment extends BaseFragment<FragmentModeratorsBinding, ModeratorsViewModel>{
    /**
     * The list is cast to Serializable, so it must be a serializable implementation such as
     * ArrayList; otherwise the cast throws ClassCastException.
     */
    public static ModeratorsFragment newInstance(String type, List<ModeratorListBean> event, String gameId) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putSerializable("data", (Serializable) event);
        args.putString("game_id", gameId);
        ModeratorsFragment fragment = new ModeratorsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_moderators;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle arguments = getArguments();
        if (arguments != null){
            String gameId = arguments.getString("game_id");
            String type = arguments.getString("type");
            // The analytics event is sent only when a game id is present, under the key "gameid";
            // the list is passed to the view model either way.
            if (ObjectUtils.isNotEmpty(gameId)){
                HashMap<String, Object> params = new HashMap<>();
                params.put("gameid",gameId);
                // type must be non-null here or equals throws. Any value other than "official" is
                // logged as a moderator click.
                if (type.equals("official")){
                    AnalyticsTracker.onEvent(BaseApplication.getInstance(),"moyu_community_official_click",params);
                }else {
                    AnalyticsTracker.onEvent(BaseApplication.getInstance(),"moyu_community_moderator_click",params);
                }
            }
            // Unchecked cast of the stored list; it is null if "data" was never put.
            List<ModeratorListBean> moderatorListBeans = (List<ModeratorListBean>) arguments.getSerializable("data");
            // The second argument is true only for type "official".
            viewModel.setModerators(moderatorListBeans, type.equals("official"));
        }
    }

    @Override
    public ModeratorsViewModel initViewModel() {

        // ViewModelProviders scopes the view model to this fragment, so the same instance survives
        // configuration changes.
        return ViewModelProviders.of(this, HomeViewModelFactory.getInstance(BaseApplication.getInstance())).get(ModeratorsViewModel.class);
    }

}
