/*
 * Loads a user's game levels from the repository and exposes them as a bindable list plus a total
 * count. loadUserLevels records the user id, clears the list and calls requestUserLevels. It
 * passes null as the target for the signed-in user and the parsed id for anyone else. On success
 * the total is set and one UserLevelItemViewModel per level is appended. A ResponseThrowable error
 * shows its message as a short toast. isOwnProfile must be set before the response arrives, since
 * each item reads it when it is created.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.R;
import com.misaza.time.usergrowing.data.http.UserGrowingRepository;
import com.misaza.time.usergrowing.entity.GameLevelDetailBean;
import com.misaza.time.usergrowing.entity.UserGameLevelEntity;

import io.reactivex.disposables.Disposable;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class UserLevelViewModel extends BaseViewModel<UserGrowingRepository> {
    public ObservableList<UserLevelItemViewModel> levels = new ObservableArrayList<>();
    // 31: data binding variable id of the item layout
    public ItemBinding<UserLevelItemViewModel> itemBinding = ItemBinding.of(31, R.layout.item_user_level);
    public ObservableField<String> levelTotal = new ObservableField<>();
    /**
     * Recorded by loadUserLevels and passed to every item built from the response.
     */
    public String currentUserId;
    /**
     * Nothing here assigns it. Its value is read when the items are created, so a caller must set
     * it first.
     */
    public boolean isOwnProfile = false;

    public UserLevelViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
    }

    public void loadUserLevels(String userId) {
        currentUserId = userId;
        // Cleared before the request, so a reload does not append to the old rows.
        levels.clear();
        Long targetUserId = null;
        // Example: with a signed-in id of "42", userId "42" gives a null target and "77" gives
        // 77L. A non-numeric id for another user makes parseLong throw NumberFormatException.
        if (!userId.equals(UserCenter.getInstance().getUserId())) {
            targetUserId = Long.parseLong(userId);
        }
        requestUserLevels(targetUserId);
    }

    @SuppressLint("checkResult")
    public void requestUserLevels(Long targetUserId) {
        model.getUserGameLevel(null, 1, targetUserId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<UserGameLevelEntity>>() {
                    @Override
                    public void accept(TimeBasicResponse<UserGameLevelEntity> response) throws Exception {
                        // An unsuccessful response leaves levels empty and levelTotal unchanged.
                        if (response.isSuccess()) {
                            int totalCount = response.getData().getLevelTotal();
                            levelTotal.set(String.valueOf(totalCount));

                            for (GameLevelDetailBean item : response.getData().getLevelList()) {
                                UserLevelItemViewModel userPageItemViewModel = new UserLevelItemViewModel(UserLevelViewModel.this, item, currentUserId, isOwnProfile);
                                levels.add(userPageItemViewModel);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ResponseThrowable errors produce a toast; any other throwable is
                        // ignored here.
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });

    }

}
