/*
 * Builds the ViewModels for the task center screens, giving each one the same Application and the
 * same TaskCenterRepository. A single factory is created lazily by getInstance using
 * double-checked locking, and every later caller shares it. The Application from the first
 * getInstance call is the one every ViewModel receives. The repository is fetched once from
 * TaskCenterInjection.provideUserRepository() when the factory is built. destroyInstance clears
 * the shared factory, so the next getInstance builds a new factory and asks for a repository
 * again.
 */
package com.misaza.time.taskcenter.data.http;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.time.taskcenter.ui.viewmodel.AuthorPlatformViewModel;
import com.misaza.time.taskcenter.ui.viewmodel.CashViewModel;
import com.misaza.time.taskcenter.ui.viewmodel.ChooseContributeLiveViewModel;
import com.misaza.time.taskcenter.ui.viewmodel.ChooseContributeViewModel;
import com.misaza.time.taskcenter.ui.viewmodel.DataCenterDetailViewModel;
import com.misaza.time.taskcenter.ui.viewmodel.DataCenterViewModel;
import com.misaza.time.taskcenter.ui.viewmodel.IncomeViewModel;
import com.misaza.time.taskcenter.ui.viewmodel.JoinActionViewModel;
import com.misaza.time.taskcenter.ui.viewmodel.MyContributeViewModel;
import com.misaza.time.taskcenter.ui.viewmodel.RecentWorksViewModel;
import com.misaza.time.taskcenter.ui.viewmodel.TaskCenterViewModel;

public class TaskCenterViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile makes a thread that skips the lock see a fully constructed factory. Lint flags
     * static fields because this object holds an Application reference.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile TaskCenterViewModelFactory INSTANCE = null;

    private final Application mApplication;

    private final TaskCenterRepository mRepository;

    private TaskCenterViewModelFactory(Application application, TaskCenterRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    /**
     * Not synchronized. After this, the next getInstance builds a new factory with a new
     * repository, while ViewModels made earlier keep the old repository.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The application argument is used only when no factory exists yet. Later calls return the
     * existing factory and ignore their argument.
     */
    public static TaskCenterViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (TaskCenterViewModelFactory.class) {
                // A second check under the lock stops two threads that both saw null from each
                // building a factory.
                if (INSTANCE == null) {
                    INSTANCE = new TaskCenterViewModelFactory(
                            application, TaskCenterInjection.provideUserRepository());
                }
            }
        }
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The test is true when modelClass is the listed class or one of its supertypes, and
        // branches are tried top to bottom. A request for a supertype shared by several listed
        // classes therefore gets the first match, TaskCenterViewModel.
        if (modelClass.isAssignableFrom(TaskCenterViewModel.class)) {
            return (T) new TaskCenterViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(IncomeViewModel.class)) {
            return (T) new IncomeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(CashViewModel.class)) {
            return (T) new CashViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AuthorPlatformViewModel.class)) {
            return (T) new AuthorPlatformViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(DataCenterViewModel.class)) {
            return (T) new DataCenterViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(DataCenterDetailViewModel.class)) {
            return (T) new DataCenterDetailViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MyContributeViewModel.class)) {
            return (T) new MyContributeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(RecentWorksViewModel.class)) {
            return (T) new RecentWorksViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(JoinActionViewModel.class)) {
            return (T) new JoinActionViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ChooseContributeViewModel.class)) {
            return (T) new ChooseContributeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ChooseContributeLiveViewModel.class)) {
            return (T) new ChooseContributeLiveViewModel(mApplication, mRepository);
        }

        // Any class that matches none of the branches above ends up here.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    /**
     * Returns the same repository instance that was passed to every ViewModel this factory built.
     */
    public TaskCenterRepository getProfileRepository() {
        return mRepository;
    }
}
