/*
 * Backs the screen shown after a cancellation request succeeds; its one command closes the screen.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.app.Application;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.time.profile.data.http.ProfileRepository;

import unnamed.Action;
import unnamed.BindingCommand;

public class AccountCancleSuccessViewModel extends BaseViewModel<ProfileRepository> {


    /**
     * Takes no repository, so it uses the base class's application-only constructor.
     */
    public AccountCancleSuccessViewModel(Application application) {
        super(application);
    }


    public BindingCommand backCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            finish();
        }
    });
}
