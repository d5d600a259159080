/*
 * Loads the whole game center list in one request and rebuilds gameCenters from it, with one
 * GameCenterItemViewModel per entry, each holding a reference back to this view model.
 * emptyVisibility is recomputed from the list's size after every response, so the empty layout
 * appears whenever no rows remain. A failed request leaves both the list and the empty layout as
 * they were, and toasts only ResponseThrowable messages.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.GameCenterBean;
import com.misaza.time.R;
import com.misaza.time.profile.data.http.ProfileRepository;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;

public class GameCenterViewModel extends BaseViewModel<ProfileRepository> {
    public ObservableInt emptyVisibility = new ObservableInt();//控制显示空数据布局
    public GameCenterUiEvents uiEvents = new GameCenterUiEvents();//页面需要关联的UI事件

    public ObservableList<GameCenterItemViewModel> gameCenters = new ObservableArrayList<>();
    public ItemBinding<GameCenterItemViewModel> gameCenterItemBinding = ItemBinding.of(31, R.layout.game_center_item_viewmodel);

    /**
     * The empty layout stays hidden until the first response arrives.
     */
    public GameCenterViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);
        emptyVisibility.set(View.GONE);
    }

    @SuppressLint("CheckResult")
    public void loadGameCenterList() {
        // There is no paging; each call replaces the full list.
        model.gameCenterList().compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(false);
                    }
                }).subscribe(new Consumer<TimeBasicResponse<List<GameCenterBean>>>() {
            @Override
            public void accept(TimeBasicResponse<List<GameCenterBean>> response) throws Exception {
                dismissDialog();
                if (response.isSuccess()) {
                    // The list is cleared only on success, so a non-success response keeps the
                    // rows already shown.
                    gameCenters.clear();
                    List<GameCenterBean> data = response.getData();
                    // A null or empty data list leaves gameCenters empty, and the line after the
                    // loop turns that into a visible empty layout.
                    if (data != null && !data.isEmpty()) {
                        for (int i = 0; i < data.size(); i++) {
                            GameCenterBean gameCenterBean = data.get(i);
                            GameCenterItemViewModel gameCenterItemViewModel = new GameCenterItemViewModel(GameCenterViewModel.this, gameCenterBean);
                            gameCenters.add(gameCenterItemViewModel);

                        }
                    }
                }
                // This also runs for non-success responses; since the old rows are kept, the
                // layout stays hidden unless the list was already empty.
                emptyVisibility.set(gameCenters.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                if (throwable instanceof ResponseThrowable) {
                    unnamed.ToastHelper.showShort(((ResponseThrowable) throwable).message);
                }
            }
        });
    }

    public class GameCenterUiEvents {
        public SingleLiveEvent<String> messageEvent = new SingleLiveEvent<>();
    }

}
