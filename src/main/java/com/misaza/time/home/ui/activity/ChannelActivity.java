/*
 * Lets the user edit which games they follow: an ImageEditor shows the followed games, and a list
 * below offers the other cached games as suggestions. Data flows from loadModerators through the
 * moderators observer into updateInfo. updateInfo takes the follow list from the cache when there
 * is no login token, or asks the view model to load it otherwise, and both paths end in setMsg,
 * which builds the moderator avatar map and fills both lists. Adding and removing move games
 * between the two lists and set followGameChange. Confirm, close and back check the editor's list
 * through the view model, then save, exit through the view model or just finish.
 */
package com.misaza.time.home.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.imageeditor.ImageEditor;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityChannelBinding;
import com.misaza.time.home.data.http.HomeViewModelFactory;
import com.misaza.time.home.entity.ModeratorByGame;
import com.misaza.time.home.ui.viewmodel.ChannelViewModel;
import com.misaza.time.home.ui.viewpager.adapter.SuggestFollowListAdapter;
import com.misaza.time.push.PushImp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppContextHolder;
import unnamed.BindingConsumer;
import unnamed.CacheStore;
import unnamed.EventBus;
import unnamed.StringUtils;
import unnamed.ToastHelper;

public class ChannelActivity extends BaseActivity<ActivityChannelBinding, ChannelViewModel> {

    /**
     * Handed to the suggestion adapter; each change here is followed by a refresh() call and an
     * update of the empty-state layout.
     */
    private final ArrayList<GameConfigResponse> suggestFollowList = new ArrayList<>();
    private SuggestFollowListAdapter mSuggestFollowListAdapter;
    /**
     * Drives the confirm button state in refreshSureBtn; any add or remove sets it to true, and
     * confirm, close and back recompute it from hasGameChanged.
     */
    private boolean followGameChange;
    /**
     * Moderator data keyed by the game id as a string; the moderators event replaces it as a
     * whole, and both section-click handlers read it.
     */
    private Map<String, ModeratorByGame> allGameModerator = new HashMap<>();
    //游戏id -> 版主类型 -> 头像列表
    HashMap<String, HashMap<String, List<String>>> moderatorInfo = new HashMap<>();

    /**
     * For each game with a non-null entry, maps the localized official or moderator label to that
     * game's avatar list, and appends a "more" entry when the count is above 3. Example:
     * officialNum 5 and unOfficialNum 2 give the official avatars plus "more", and the moderator
     * avatars alone. A game whose lists are both empty still gets an empty inner map.
     */
    private void productAllModeratorInfo() {
        // Cleared first so that games dropped from allGameModerator do not keep stale avatars.
        moderatorInfo.clear();
        if (allGameModerator != null) {
            for (Map.Entry<String, ModeratorByGame> entry : allGameModerator.entrySet()) {
                HashMap<String, List<String>> hashMap = new HashMap<String, List<String>>();
                if (entry.getValue() != null) {
                    if (entry.getValue().getOfficialAvatars() != null && !entry.getValue().getOfficialAvatars().isEmpty()) {

                        hashMap.put(getString(R.string.moderator_official), entry.getValue().getOfficialAvatars());
                        if (entry.getValue().getOfficialNum()>3){
                            hashMap.get(getString(R.string.moderator_official)).add("more");
                        }
                    }
                    if (entry.getValue().getUnOfficialAvatars() != null && !entry.getValue().getUnOfficialAvatars().isEmpty()) {
                        hashMap.put(getString(R.string.moderator), entry.getValue().getUnOfficialAvatars());
                        if (entry.getValue().getUnOfficialNum()>3){
                            hashMap.get(getString(R.string.moderator)).add("more");
                        }

                    }
                    moderatorInfo.put(entry.getKey(), hashMap);
                }
            }
        }

    }


    /**
     * Handles a freshly loaded follow list; the avatar map is rebuilt first because both the
     * editor and the suggestion adapter read moderatorInfo.
     */
    private void setMsg(List<GameConfigResponse> gameConfigResponses) {
        productAllModeratorInfo();
        viewModel.selectedGames.clear();
        // After this, selectedGames refers to the passed list itself, while currentGames receives
        // its elements through addAll.
        viewModel.selectedGames = gameConfigResponses;
        viewModel.currentGames.addAll(viewModel.selectedGames);
        //这里渲染默认的已经关注的游戏列表
        binding.imageEditor.setChannelData(viewModel.selectedGames, moderatorInfo);
        // Must run before the adapter is built so that suggestFollowList already excludes followed
        // games.
        setSuggestFollowGameList(gameConfigResponses);
        mSuggestFollowListAdapter = new SuggestFollowListAdapter(ChannelActivity.this, moderatorInfo, suggestFollowList, new SuggestFollowListAdapter.SuggestFollowAdapterListener() {
            @Override
            public void onAddClick(GameConfigResponse gameConfigResponse) {
                followGameChange = true;
                refreshSureBtn();
                //推荐关注游戏中加关注按钮的功能
                List<GameConfigResponse> userGameList = binding.imageEditor.getChannelEditorAdapterData();
                userGameList.add(gameConfigResponse);
                viewModel.selectedGames.clear();
                viewModel.selectedGames.addAll(userGameList);
                binding.imageEditor.setChannelData(viewModel.selectedGames, moderatorInfo);
                // Taking the game out of the suggestions keeps it from showing in both lists; the
                // suggestion layout hides once nothing is left to suggest.
                suggestFollowList.remove(gameConfigResponse);
                mSuggestFollowListAdapter.refresh();
                binding.notFollowLayout.setVisibility(ObjectUtils.isNotEmpty(suggestFollowList) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onSectionClick(int gameId, String type) {
                // Moderator data is keyed by game id as text, so the int id is converted; a game
                // with no entry opens nothing.
                ModeratorByGame gameModerators = allGameModerator.get(String.valueOf(gameId));
                if (gameModerators != null) {
                    Bundle bundle = new Bundle();
                    // Only non-empty lists go into the bundle, so ModeratorsActivity may get
                    // either key, both or neither, always together with the section type.
                    if (gameModerators.getUnOfficialList() != null && !gameModerators.getUnOfficialList().isEmpty()) {
                        bundle.putSerializable("moderatorData", (Serializable) gameModerators.getUnOfficialList());
                    }
                    if (gameModerators.getOfficialList() != null && !gameModerators.getOfficialList().isEmpty()) {
                        bundle.putSerializable("officialData", (Serializable) gameModerators.getOfficialList());
                    }
                    bundle.putString("type", type);
                    startActivity(ModeratorsActivity.class, bundle);
                }
            }
        });
        binding.suggestFollowList.setAdapter(mSuggestFollowListAdapter);
        binding.notFollowLayout.setVisibility(ObjectUtils.isNotEmpty(suggestFollowList) ? View.VISIBLE : View.GONE);
    }

    /**
     * Suggestions are all cached games minus any whose game id matches a followed game. Example:
     * cached ids 1, 2 and 3 with followed id 2 leave 1 and 3. Matches are collected during the
     * loops and removed afterwards, so the indexes stay valid while iterating.
     */
    private void setSuggestFollowGameList(List<GameConfigResponse> data) {
        suggestFollowList.clear();
        List<GameConfigResponse> removeList = new ArrayList<>();
        //看下推荐关注游戏(包含所有游戏信息)和关注游戏有没有id重合的，重合的话从推荐关注里面移除
        List<GameConfigResponse> list = CacheStore.getList(AppContextHolder.getContext(), Constants.GAME_CONFIG, GameConfigResponse.class);
        for (int j = 0; j < list.size(); j++) {
            for (int k = 0; k < data.size(); k++) {
                if (list.get(j).getGameId() == data.get(k).getGameId()) {
                    removeList.add(list.get(j));
                    break;
                }
            }

        }
        list.removeAll(removeList);
        suggestFollowList.addAll(list);
    }

    /**
     * With no token, the follow list comes from the HAVE_GAME_CONFIG cache that saveMsg writes.
     * With a token, loadUserGames is called, and setMsg runs when gameListEvent fires.
     */
    private void updateInfo() {
        if (StringUtils.isEmpty(UserCenter.getInstance().getToken())) {
            setMsg(CacheStore.getList(ChannelActivity.this, Constants.HAVE_GAME_CONFIG, GameConfigResponse.class));
        } else {
            viewModel.loadUserGames();
        }
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to 1 when the extra is absent; only the value 888 shows the prompt to
            // follow a game.
            int type = intent.getIntExtra("type", 1);
            if (888 == type) {
                ToastHelper.showShort(getString(R.string.str_please_follow_game));
            }

        }
        // The result arrives through moderatorsEvent, whose observer calls updateInfo, so the
        // follow list is built with moderator data in place.
        viewModel.loadModerators();

        binding.btnClose.setOnClickListener(v -> {
            // Without a token the screen closes at once, with no change check.
            if (StringUtils.isEmpty(UserCenter.getInstance().getToken())) {
                finish();
            } else {
                // The flag is recomputed by the view model from the editor's current list instead
                // of being taken as the add and remove handlers left it.
                followGameChange = viewModel.hasGameChanged(binding.imageEditor.getChannelEditorAdapterData());
                if (followGameChange) {
                    viewModel.onExit();
                } else {
                    finish();
                }
            }


        });
        binding.btnSure.setOnClickListener(v -> {
            // An unchanged list just finishes; otherwise the editor's list goes to updateGames,
            // and saveMsg runs when saveSuccessEvent fires.
            followGameChange = viewModel.hasGameChanged(binding.imageEditor.getChannelEditorAdapterData());
            if (followGameChange) {
                viewModel.updateGames(binding.imageEditor.getChannelEditorAdapterData());
            } else finish();
        });
        binding.imageEditor.setImageSelectedListener(new ImageEditor.OnImageEditListener() {
            @Override
            public void onAddClick() {
                followGameChange = true;
                refreshSureBtn();
            }

            @Override
            public void onModeratorListClick(int pos, String type) {
                // Looks up moderators with String.valueOf(pos) as the key, then builds the same
                // bundle as onSectionClick.
                ModeratorByGame gameModerators = allGameModerator.get(String.valueOf(pos));
                if (gameModerators != null) {
                    Bundle bundle = new Bundle();
                    if (gameModerators.getUnOfficialList() != null && !gameModerators.getUnOfficialList().isEmpty()) {
                        bundle.putSerializable("moderatorData", (Serializable) gameModerators.getUnOfficialList());
                    }
                    if (gameModerators.getOfficialList() != null && !gameModerators.getOfficialList().isEmpty()) {
                        bundle.putSerializable("officialData", (Serializable) gameModerators.getOfficialList());
                    }
                    bundle.putString("type", type);
                    startActivity(ModeratorsActivity.class, bundle);
                }
            }

            @Override
            public void onChannelRemove(GameConfigResponse response) {
                followGameChange = true;
                refreshSureBtn();
                List<GameConfigResponse> userGameList = binding.imageEditor.getChannelEditorAdapterData();
                viewModel.selectedGames.clear();
                viewModel.selectedGames.addAll(userGameList);
                // The removed game goes to the top of the suggestions; the null check covers the
                // case where setMsg has not yet created the adapter.
                suggestFollowList.add(0, response);
                if (mSuggestFollowListAdapter != null) {
                    mSuggestFollowListAdapter.refresh();
                }
                binding.notFollowLayout.setVisibility(ObjectUtils.isNotEmpty(suggestFollowList) ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_channel;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initViewObservable() {
        viewModel.events.gameListEvent.observe(this, new Observer<List<GameConfigResponse>>() {
            @Override
            public void onChanged(List<GameConfigResponse> gameConfigResponses) {
                setMsg(gameConfigResponses);
            }
        });
        viewModel.events.saveSuccessEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                saveMsg(aBoolean);
            }
        });

        // The map is replaced before updateInfo is called, so the setMsg that follows builds
        // moderatorInfo from the current data.
        viewModel.events.moderatorsEvent.observe(this, map -> {
            allGameModerator = map;
            updateInfo();
        });
        // Login and registration both change the token state, so the follow list is loaded again
        // through updateInfo.
        EventBus.getDefault().register(this, "login_success_init_websocket", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String flag) {
                updateInfo();
            }
        });
        EventBus.getDefault().register(this, "register_success", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String flag) {
                updateInfo();
            }
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is always consumed. With a token, a non-empty currentGames and a changed list,
        // onExit is called and the activity stays open; in every other case it finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (!StringUtils.isEmpty(UserCenter.getInstance().getToken())) {
                    if (viewModel != null && !ObjectUtils.isEmpty(viewModel.currentGames)) {
                        followGameChange = viewModel.hasGameChanged(binding.imageEditor.getChannelEditorAdapterData());
                        if (followGameChange) {
                            if (viewModel != null) {
                                viewModel.onExit();
                                return true;
                            }

                        }
                    }
                }
                finish();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public ChannelViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(ChannelViewModel.class);
    }

    /**
     * When a change is pending, the button is enabled with card_bg text and the gray01 background;
     * otherwise it is disabled and greyed with gray04 text.
     */
    public void refreshSureBtn() {
        if (followGameChange) {
            binding.btnSure.setEnabled(true);
            binding.btnSure.setTextColor(getColor(R.color.card_bg));
            binding.btnSure.setBackgroundResource(R.drawable.shape_rectangle_gray01_24);
        } else {
            binding.btnSure.setEnabled(false);
            binding.btnSure.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray04, null));
            binding.btnSure.setBackgroundResource(R.drawable.shape_rectangle_common_aaadbb_30_24);
        }
    }

    /**
     * Caches selectedGames under the key updateInfo reads when there is no token, and updates push
     * follow settings only when there is a token. aBoolean only controls the success toast; result
     * code 2020 and finish() happen in every case.
     */
    public void saveMsg(boolean aBoolean) {
        CacheStore.saveList(getApplication(), Constants.HAVE_GAME_CONFIG, viewModel.selectedGames);
        Log.i("PushCustomSet", "onChanged: " + viewModel.selectedGames.size());
        if (!TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
            PushImp.followChange(BaseApplication.getInstance(), viewModel.selectedGames);
        }

        if (aBoolean) {
            ToastHelper.showShort(getString(R.string.channel_save_success));
        }
        setResult(2020);
        ChannelActivity.this.finish();
    }
}
