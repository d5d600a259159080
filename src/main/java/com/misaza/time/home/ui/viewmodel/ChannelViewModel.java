/*
 * Holds the user's game channel list and reports results to the screen through the
 * SingleLiveEvents in ChannelUiEvents. It loads the games from the repository and compares a new
 * or current selection with the list cached under HAVE_GAME_CONFIG. The cached list is read once
 * in the constructor, and every comparison walks it position by position, so a reordering counts
 * as a change. With a non-empty token, a changed selection is sent through saveUserGames; without
 * one, saveSuccessEvent fires true and no request is made.
 */
package com.misaza.time.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.usercenter.GameIdListUtils;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.time.home.data.http.HomeRepository;
import com.misaza.time.home.entity.ModeratorByGame;
import com.misaza.time.home.entity.channelBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CacheStore;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.ToastHelper;

public class ChannelViewModel extends BaseViewModel<HomeRepository> {

    /**
     * 保存的游戏
     */
    public List<GameConfigResponse> selectedGames = new ArrayList<>();
    /**
     * 保存的游戏id
     */
    public List<String> selectedGameIds = new ArrayList<>();

    /**
     * Read by onExit. No method in this class fills it, so it holds whatever the screen last put
     * there.
     */
    public List<GameConfigResponse> currentGames = new ArrayList<>();

    /**
     * One list reused across loads: it is cleared and refilled on each success, and this same
     * instance is what gameListEvent delivers.
     */
    List<GameConfigResponse> userGames = new ArrayList<>();

    public ChannelUiEvents events = new ChannelUiEvents();

    /**
     * Snapshot of the cached selection, taken in the constructor and not reloaded afterwards, even
     * after a save made here.
     */
    private final List<GameConfigResponse> savedGames;

    /**
     * UI通知事件
     */
    public class ChannelUiEvents {
        public SingleLiveEvent<List<GameConfigResponse>> gameListEvent = new SingleLiveEvent<>();
        //保存结果
        public SingleLiveEvent<Boolean> saveSuccessEvent = new SingleLiveEvent<>();
        //获取 版主
        public SingleLiveEvent<HashMap<String, ModeratorByGame>> moderatorsEvent = new SingleLiveEvent<>();
    }

    public ChannelViewModel(@NonNull Application application, HomeRepository model) {
        super(application, model);
        savedGames = CacheStore.getList(getApplication(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);

    }

    /**
     * 获取我的栏目
     */
    @SuppressLint("CheckResult")
    public void loadUserGames() {
        // Shows the loading dialog on subscribe, and both handlers dismiss it, so the dialog
        // closes on success, on failure and on a non-success response.
        model.getUserGame()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribe(this::onUserGamesLoaded, this::onUserGamesError);
    }

    private void showLoading(Disposable disposable) throws Exception {
        showDialog(true);
    }

    private void onUserGamesLoaded(TimeBasicResponse response) throws Exception {
        dismissDialog();
        if (response.isSuccess()) {
            userGames.clear();
            // Null entries in the server list are skipped, so gameListEvent never carries a null
            // game.
            List<GameConfigResponse> userGamesList = ((channelBean) response.getData()).getUserGameList();

            for (int i = 0; i < userGamesList.size(); i++) {
                if (userGamesList.get(i) != null) {
                    userGames.add(userGamesList.get(i));
                }
            }
            events.gameListEvent.setValue(userGames);
        }

    }

    private void onUserGamesError(Throwable throwable) throws Exception {
        dismissDialog();
        // Errors other than ResponseThrowable only close the dialog and show no message.
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }


    /**
     * Sends the joined ids without a loading dialog. allowChange reaches saveSuccessEvent
     * unchanged on success, and a non-success response fires nothing.
     */
    @SuppressLint("CheckResult")
    private void saveUserGames(String ids, boolean allowChange) {
        model.saveUserGame(ids)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> onSaveResult(allowChange, response),
                        throwable -> {
                            if (throwable instanceof ResponseThrowable) {
                                ToastHelper.showShort(((ResponseThrowable) throwable).message);
                            }
                        });
    }

    private void onSaveResult(boolean allowChange, TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            events.saveSuccessEvent.setValue(allowChange);
        }
    }

    public void loadModerators() {
        model.getModeratorAllGame()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> onModeratorMapLoaded(response),
                        throwable -> onModeratorError(throwable));
    }

    private void onModeratorMapLoaded(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            // The data is copied through an unchecked raw Map cast, so its values must really be
            // ModeratorByGame.
            HashMap<String, ModeratorByGame> map = new HashMap<>((Map) response.getData());
            events.moderatorsEvent.setValue(map);
        }
    }

    private void onModeratorError(Throwable throwable) throws Exception {
        // Null is posted on failure, so moderatorsEvent observers must accept null.
        events.moderatorsEvent.setValue(null);
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    /**
     * A different size, or the first position whose id differs from the cache, triggers a save, or
     * saveSuccessEvent true when logged out; a full match closes the screen. With cached ids 1,2,
     * choosing 1,3 saves at position 1, and choosing 1,2 reaches the last index and calls finish.
     * If both lists are empty, the loop never runs and nothing happens.
     */
    public void updateGames(List<GameConfigResponse> games) {
        selectedGames.clear();
        selectedGames.addAll(games);
        // Ids are rebuilt from the current choice, and the comparison below reads them from index 0.
        selectedGameIds.clear();
        for (int i = 0; i < selectedGames.size(); i++) {
            selectedGameIds.add(String.valueOf(selectedGames.get(i).getGameId()));
        }
        // Joined before the comparison because both save branches send it.
        String ids = GameIdListUtils.joinGameIds(selectedGames);
        if (selectedGames.size() == savedGames.size()) {
            for (int j = 0; j < selectedGames.size(); j++) {

                if (!String.valueOf(savedGames.get(j).getGameId()).equals(selectedGameIds.get(j))) {
                    if (StringUtils.isEmpty(UserCenter.getInstance().getToken())) {
                        events.saveSuccessEvent.setValue(true);
                    } else {
                        saveUserGames(ids, true);
                    }
                    break;
                } else {
                    if (j == selectedGames.size() - 1) {
                        finish();
                    }
                }
            }
        } else {
            if (StringUtils.isEmpty(UserCenter.getInstance().getToken())) {
                events.saveSuccessEvent.setValue(true);
            } else {
                saveUserGames(ids, true);
            }
        }

    }

    /**
     * Same position-by-position comparison as updateGames, without side effects: true when the
     * sizes differ or any position holds another game id. Two empty lists reach the final return
     * false.
     */
    public boolean hasGameChanged(List<GameConfigResponse> games) {
        if (games.size() == savedGames.size()) {
            for (int i = 0; i < games.size(); i++) {
                if (savedGames.get(i).getGameId() != games.get(i).getGameId()) {
                    return true;
                }
                if (i == games.size() - 1) {
                    return false;
                }
            }
            return false;
        }
        return true;
    }


    /**
     * 完成
     */
    public void onExit() {
        // Logged out, with no current games, or with games equal to the cache, the screen just
        // closes. When they differ, saveSuccessEvent fires false, whereas the save paths in
        // updateGames fire true.
        if (!StringUtils.isEmpty(UserCenter.getInstance().getToken())) {
            if (currentGames.isEmpty()) {
                finish();
            } else {
                if (currentGames.size() == savedGames.size()) {
                    for (int i = 0; i < currentGames.size(); i++) {
                        if (!String.valueOf(currentGames.get(i).getGameId()).equals(String.valueOf(savedGames.get(i).getGameId()))) {
                            events.saveSuccessEvent.setValue(false);
                            break;
                        } else {
                            if (i == currentGames.size() - 1) {
                                finish();
                            }
                        }
                    }
                } else {
                    events.saveSuccessEvent.setValue(false);
                }
            }
        } else {
            finish();
        }

    }

}
