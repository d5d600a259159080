/*
 * Backs the level description screen, whose only behavior is closing it through closeCommand.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.time.usergrowing.data.http.UserGrowingRepository;

import unnamed.Action;
import unnamed.BindingCommand;

/**
 * level描述ViewModel
 */
public class UserLevelDescriptionViewModel extends BaseViewModel<UserGrowingRepository> {

    /**
     * Calls finish from the base view model when the bound close action fires.
     */
    public BindingCommand closeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            finish();
        }
    });

    public UserLevelDescriptionViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
    }
}
