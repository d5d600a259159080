/*
 * Supplies the trend screens' ViewModels through the androidx ViewModelProvider. One process-wide
 * factory holds the Application and a TrendRepository, and create builds the requested ViewModel
 * class from those two values, so every ViewModel it makes shares the same repository instance.
 * The repository is obtained from TrendInjection when the factory is first built. destroyInstance
 * drops the factory so that a later getInstance builds a fresh one.
 */
package com.misaza.time.trend.data.http;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.time.trend.ui.viewmodel.PublishActionViewModel;
import com.misaza.time.trend.ui.viewmodel.PublishPostViewModel;
import com.misaza.time.trend.ui.viewmodel.PublishViewModel;
import com.misaza.time.trend.ui.viewmodel.SelectTopicViewModel;
import com.misaza.time.trend.ui.viewmodel.SquareViewModel;
import com.misaza.time.trend.ui.viewmodel.TrendViewModel;

public class TrendViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The static holds only an Application, which lives as long as the process, so lint's leak
     * warning is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile TrendViewModelFactory INSTANCE;
    private final Application mApplication;
    private final TrendRepository mRepository;

    private TrendViewModelFactory(Application application, TrendRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Only the first call's Application is kept; later calls return the existing factory and
     * ignore their argument.
     */
    public static TrendViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (TrendViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TrendViewModelFactory(application, TrendInjection.provideUserRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Branches are tested in order. isAssignableFrom is true when modelClass is the listed class
     * or one of its supertypes, so a request for a shared supertype is answered by the first
     * branch that fits. A class that matches no branch throws IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    @Override @NonNull public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(TrendViewModel.class)) {
            return (T) new TrendViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PublishPostViewModel.class)) {
            return (T) new PublishPostViewModel(mApplication, mRepository);
        }else if(modelClass.isAssignableFrom(SelectTopicViewModel.class)){
            return (T) new SelectTopicViewModel(mApplication, mRepository);
        }
        else if (modelClass.isAssignableFrom(TrendViewModel.class)) {
            return (T) new TrendViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(PublishActionViewModel.class)) {
            return (T) new PublishActionViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(SquareViewModel.class)) {
            return (T) new SquareViewModel(mApplication, mRepository);
        }
        else if (modelClass.isAssignableFrom(PublishViewModel.class)) {
            return (T) new PublishViewModel(mApplication, mRepository);
        }
         throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
     }

    /**
     * Exposes the shared repository so that code holding the factory can call it without going
     * through a ViewModel.
     */
    public TrendRepository getTrendRepository() {
        return mRepository;
    }
}
