/*
 * Creates the ViewModels of the login and profile-editing screens for the androidx
 * ViewModelProvider. Each one gets the Application and the UserRepository that UserInjection
 * supplied when this factory was built. getInstance keeps one factory per Application and builds a
 * new one when a different Application arrives. create matches the requested class against a fixed
 * list and constructs a fresh ViewModel on every call.
 */
package com.misaza.time.userlogin.data.http;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.time.userlogin.ui.viewmodel.EditNickNameViewModel;
import com.misaza.time.userlogin.ui.viewmodel.FollowGameViewModel;
import com.misaza.time.userlogin.ui.viewmodel.HeadListViewModel;
import com.misaza.time.userlogin.ui.viewmodel.InformationViewModel;
import com.misaza.time.userlogin.ui.viewmodel.LoginViewModel;
import com.misaza.time.userlogin.ui.viewmodel.SignViewModel;
import com.misaza.time.userlogin.ui.viewmodel.SplashViewModel;
import com.misaza.time.userlogin.ui.viewmodel.UpdateHeadViewModel;
import com.misaza.time.userlogin.ui.viewmodel.UpdateInforViewModel;

/**
 * Builds the login and profile-editing screens' ViewModels, each with the Application and the one
 * shared UserRepository.
 */
public class UserViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Holds only the Application, which lives as long as the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile UserViewModelFactory INSTANCE;
    /**
     * Compared by reference in getInstance to decide whether the cached factory still fits.
     */
    private final Application mApplication;
    /**
     * Fetched once per factory, so every ViewModel this factory creates gets the same repository
     * object.
     */
    private final UserRepository mRepository;

    private UserViewModelFactory(Application application, UserRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    /**
     * One factory per Application: later calls with the same Application return the same factory
     * (a new Application, as each test makes, gets its own).
     */
    public static UserViewModelFactory getInstance(Application application) {
        // != compares identity, so only the same Application object reuses the factory. The check
        // repeats under the lock so that two racing threads build only one factory.
        if (INSTANCE == null || INSTANCE.mApplication != application) {
            synchronized (UserViewModelFactory.class) {
                if (INSTANCE == null || INSTANCE.mApplication != application) {
                    INSTANCE = new UserViewModelFactory(application, UserInjection.provideUserRepository());
                }
            }
        }
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom asks whether modelClass is SplashViewModel or one of its supertypes, so
        // the first matching branch wins. A request for a superclass that SplashViewModel shares
        // with the later classes always yields a SplashViewModel. Keep this order in mind when
        // adding entries.
        if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            return (T) new SplashViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(FollowGameViewModel.class)) {
            return (T) new FollowGameViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(InformationViewModel.class)) {
            return (T) new InformationViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(UpdateInforViewModel.class)) {
            return (T) new UpdateInforViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(EditNickNameViewModel.class)) {
            return (T) new EditNickNameViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SignViewModel.class)) {
            return (T) new SignViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(UpdateHeadViewModel.class)) {
            return (T) new UpdateHeadViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(HeadListViewModel.class)) {
            return (T) new HeadListViewModel(mApplication, mRepository);
        }
        // Classes outside the list end here; create does not fall back to the no-argument
        // construction of NewInstanceFactory.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    /**
     * Returns the same repository this factory hands to its ViewModels.
     */
    public UserRepository getUserRepository() {
        return mRepository;
    }
}
