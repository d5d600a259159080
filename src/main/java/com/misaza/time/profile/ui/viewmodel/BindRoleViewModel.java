/*
 * Loads the games a role can be bound to and shows them as BindRoleItemViewModel rows through
 * ItemBinding with item_bind_game_list. onCreate starts loadGameList, which shows a dialog while
 * model.getGameList runs. On success it drops each game with id 510 and appends one row per
 * remaining game, telling each row whether it is last. Back and close both only finish the screen.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.R;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.profile.entity.BindGamEntity;
import com.misaza.time.profile.entity.BindGameBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class BindRoleViewModel extends BaseViewModel<ProfileRepository> {
    public ObservableList<BindRoleItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<BindRoleItemViewModel> itemBinding = ItemBinding.of(31, R.layout.item_bind_game_list);

    private Handler handler = new Handler();

    public BindingCommand backCommand = new BindingCommand<>(() -> {
        onBackClick();
    });

    public BindingCommand<ConstraintLayout> closeCommand = new BindingCommand<>(() -> {
        onCloseClick();
    });
    public BindRoleViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);
    }

    @SuppressLint("CheckResult")
    private void loadGameList() {
        model.getGameList()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(this::onLoadStart)
                .subscribe(this::onGameListLoaded, this::onLoadError);
    }

    private void onLoadStart(Object disposable) throws Exception {
        showDialog(false);
    }

    private void onGameListLoaded(TimeBasicResponse<BindGamEntity> bindGamEntity) throws Exception {
        dismissDialog();
        if (bindGamEntity.isSuccess()) {
            // The list from the reply is filtered in place before any rows are built.
            List<BindGameBean> gameList = bindGamEntity.getData().getGameList();
            // game 510 is left out of the list
            for (int i = 0; i < gameList.size(); i++) {
                if (gameList.get(i).getGameId() == 510) {
                    gameList.remove(i);
                    // Stepping back re-checks the index that the next game slid into. With ids
                    // [510, 510, 7], i returns to 0 after the first removal, the second 510 is
                    // removed too, and only 7 remains.
                    i--;
                }
            }

            for (int i = 0; i < gameList.size(); i++) {
                // After filtering, only the final index gets true; for three games that is row 2.
                boolean isLast = i == gameList.size() - 1;
                items.add(new BindRoleItemViewModel(this, gameList.get(i), isLast));
            }
        }
    }

    private void onLoadError(Object throwable) throws Exception {
        dismissDialog();
        // Only a ResponseThrowable shows a message; on any error, items stays as it was.
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);

        }
    }

    private void onBackClick() {
        finish();
    }

    private void onCloseClick() {
        finish();
    }

    /**
     * Returns the position of a row in items, matched by equals, or -1 if it is not there.
     */
    public int indexOfItem(BindRoleItemViewModel itemViewModel) {
        return items.indexOf(itemViewModel);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadGameList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears pending callbacks and drops the handler along with the view model.
        if (handler != null) {
            handler.removeCallbacksAndMessages("");
            handler = null;
        }
    }
}
