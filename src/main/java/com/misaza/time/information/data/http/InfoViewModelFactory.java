/*
 * Single factory for the message centre's view models. getInstance creates it lazily with
 * double-checked locking and wires a Retrofit InfoApiService into one InfoRepository. create
 * matches the requested class against a fixed chain and gives every view model the same
 * Application and repository. Fragments get their view models with ViewModelProviders.of(this,
 * getInstance(app)).get(...).
 */
package com.misaza.time.information.data.http;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.basiclib.http.RetrofitClient;
import com.misaza.time.information.ui.viewmodel.ActionNotifyViewModel;
import com.misaza.time.information.ui.viewmodel.HeroHelpViewModel;
import com.misaza.time.information.ui.viewmodel.InfoViewModel;
import com.misaza.time.information.ui.viewmodel.InformationParentViewModel;
import com.misaza.time.information.ui.viewmodel.NoInterruptViewModel;
import com.misaza.time.information.ui.viewmodel.NoticeDetailViewModel;
import com.misaza.time.information.ui.viewmodel.NotificationViewModel;
import com.misaza.time.information.ui.viewmodel.ReceivedLikeViewModel;
import com.misaza.time.information.ui.viewmodel.RepliesReceivedViewModel;
import com.misaza.time.information.ui.viewmodel.ServiceMessageViewModel;

/**
 * Builds the message centre's view models, each with the Application and the one InfoRepository.
 */
public class InfoViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile lets the double-checked locking in getInstance publish only a fully built factory;
     * the lint suppression covers the Application it keeps for the life of the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile InfoViewModelFactory INSTANCE;

    /**
     * Only the Application from the first getInstance call is kept; later calls with another
     * instance still get the first factory.
     */
    private final Application mApplication;
    /**
     * One repository, so every view model made here shares the same service proxy.
     */
    private final InfoRepository mRepository;

    private InfoViewModelFactory(Application application, InfoRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    public static InfoViewModelFactory getInstance(Application application) {
        // The outer check skips the lock once the factory exists; the inner check, under the lock,
        // stops two threads that both saw null from building two factories.
        if (INSTANCE == null) {
            synchronized (InfoViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new InfoViewModelFactory(application,
                            new InfoRepository(RetrofitClient.getInstance().create(InfoApiService.class)));
                }
            }
        }
        return INSTANCE;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes.
        // Asking for ViewModel.class therefore matches this first branch and returns an
        // InformationParentViewModel, which is why the order of the branches matters.
        if (modelClass.isAssignableFrom(InformationParentViewModel.class)) {
            return (T) new InformationParentViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(InfoViewModel.class)) {
            return (T) new InfoViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(NotificationViewModel.class)) {
            return (T) new NotificationViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(RepliesReceivedViewModel.class)) {
            return (T) new RepliesReceivedViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ReceivedLikeViewModel.class)) {
            return (T) new ReceivedLikeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ServiceMessageViewModel.class)) {
            return (T) new ServiceMessageViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ActionNotifyViewModel.class)) {
            return (T) new ActionNotifyViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(HeroHelpViewModel.class)) {
            return (T) new HeroHelpViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(NoInterruptViewModel.class)) {
            return (T) new NoInterruptViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(NoticeDetailViewModel.class)) {
            return (T) new NoticeDetailViewModel(mApplication, mRepository);
        }
        // Reached for any class that is not in the chain and is not a supertype of one in it.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
