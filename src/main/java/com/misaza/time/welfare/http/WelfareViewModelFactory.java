/*
 * Creates the welfare screens' view models as a singleton factory for ViewModelProvider.
 * getInstance builds the repository through WelfareRepositoryProvider on first use. create picks
 * the view model by class and gives every one the same Application and WelfareRepository.
 */
package com.misaza.time.welfare.http;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.time.welfare.ui.viewmodel.FishSignViewModel;
import com.misaza.time.welfare.ui.viewmodel.SignInViewModel;
import com.misaza.time.welfare.ui.viewmodel.WelfareBPerkViewModel;
import com.misaza.time.welfare.ui.viewmodel.WelfareBShopViewModel;
import com.misaza.time.welfare.ui.viewmodel.WelfareBViewModel;
import com.misaza.time.welfare.ui.viewmodel.WelfareViewModel;

public class WelfareViewModelFactory extends ViewModelProvider.NewInstanceFactory {


    /**
     * The lint warning can be suppressed because the static field holds an Application, which
     * lives as long as the process, not an Activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile WelfareViewModelFactory instance;
    private final Application application;
    private final WelfareRepository repository;

    private WelfareViewModelFactory(Application application,
                                    WelfareRepository repository) {
        this.application = application;
        this.repository = repository;
    }


    /**
     * The first caller's Application is kept, and later arguments are ignored until
     * destroyInstance.
     */
    public static WelfareViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (WelfareViewModelFactory.class) {
                if (instance == null) {
                    instance = new WelfareViewModelFactory(application,
                            WelfareRepositoryProvider.provideRepository());
                }
            }
        }
        return instance;
    }


    @VisibleForTesting
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * Returns the same repository that is passed to every view model this factory creates.
     */
    public WelfareRepository getRepository() {
        return repository;
    }

    /**
     * isAssignableFrom is true when the requested class is the listed class or one of its
     * supertypes. A request for a shared supertype such as ViewModel therefore gets the first
     * match, a WelfareViewModel. A class that matches none of the branches ends in
     * IllegalArgumentException.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(WelfareViewModel.class)) {
            return (T) new WelfareViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(FishSignViewModel.class)) {
            return (T) new FishSignViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(SignInViewModel.class)) {
            return (T) new SignInViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(WelfareBViewModel.class)) {
            return (T) new WelfareBViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(WelfareBPerkViewModel.class)) {
            return (T) new WelfareBPerkViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(WelfareBShopViewModel.class)) {
            return (T) new WelfareBShopViewModel(application, repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
