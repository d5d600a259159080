/*
 * Supplies the home-area view models to ViewModelProvider, building each requested class with the
 * same Application and the shared HomeRepository. The factory itself is a process-wide singleton
 * created on first getInstance, which obtains the repository from HomeInjection at that moment,
 * and create picks the view model by walking a fixed chain of class checks.
 */
package com.misaza.time.home.data.http;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.time.MainViewModel;
import com.misaza.time.home.ui.discussviewmodel.DiscussAreaViewModel;
import com.misaza.time.home.ui.discussviewmodel.FraternityListViewModel;
import com.misaza.time.home.ui.discussviewmodel.FraternityViewModel;
import com.misaza.time.home.ui.discussviewmodel.TopicListViewModel;
import com.misaza.time.home.ui.searchviewmodel.SearchPostViewModel;
import com.misaza.time.home.ui.searchviewmodel.SearchPreViewModel;
import com.misaza.time.home.ui.searchviewmodel.SearchResultViewModel;
import com.misaza.time.home.ui.searchviewmodel.SearchTopicViewModel;
import com.misaza.time.home.ui.searchviewmodel.SearchUserViewModel;
import com.misaza.time.home.ui.searchviewmodel.SearchWikiViewModel;
import com.misaza.time.home.ui.viewmodel.ChannelViewModel;
import com.misaza.time.home.ui.viewmodel.HappeningViewModel;
import com.misaza.time.home.ui.viewmodel.ModeratorsViewModel;
import com.misaza.time.home.ui.viewmodel.OffWaterViewModel;
import com.misaza.time.home.ui.viewmodel.PostDetailViewModel;
import com.misaza.time.home.ui.viewmodel.ReceiveRecordViewModel;
import com.misaza.time.home.ui.viewmodel.ReplyListViewModel;

public class HomeViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application mApplication;
    private final HomeRepository mRepository;
    /**
     * The static instance keeps the Application passed on the first call alive for the life of the
     * process; the lint warning about a static field holding a context is suppressed rather than
     * avoided.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile HomeViewModelFactory INSTANCE;


    private HomeViewModelFactory(Application application, HomeRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Same double-checked locking as the repository: the application argument is used only when no
     * instance exists, so later callers' Application objects are ignored.
     */
    public static HomeViewModelFactory getInstance(Application application) {

        if (INSTANCE == null) {
            synchronized (HomeViewModelFactory.class) {
                if (INSTANCE == null) {
                    // HomeInjection.provideUserRepository() runs only during this first
                    // construction; after destroyInstance the next call fetches the repository
                    // again.
                    INSTANCE = new HomeViewModelFactory(
                            application,
                            HomeInjection.provideUserRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Checks run top to bottom and the first match wins; isAssignableFrom is true when modelClass
     * equals a listed class or is one of its supertypes, so asking for a shared parent type
     * returns whichever listed subclass comes first. The cast to T is unchecked.
     */
    @Override
    public @NonNull
    <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(OffWaterViewModel.class)) {
            return (T) new OffWaterViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PostDetailViewModel.class)) {
            return (T) new PostDetailViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ReplyListViewModel.class)) {
            return (T) new ReplyListViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(DiscussAreaViewModel.class)) {
            return (T) new DiscussAreaViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(FraternityViewModel.class)) {
            return (T) new FraternityViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(FraternityListViewModel.class)) {
            return (T) new FraternityListViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TopicListViewModel.class)) {
            return (T) new TopicListViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SearchPreViewModel.class)) {
            return (T) new SearchPreViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SearchResultViewModel.class)) {
            return (T) new SearchResultViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SearchPostViewModel.class)) {
            return (T) new SearchPostViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SearchWikiViewModel.class)) {
            return (T) new SearchWikiViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SearchUserViewModel.class)) {
            return (T) new SearchUserViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SearchTopicViewModel.class)) {
            return (T) new SearchTopicViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ChannelViewModel.class)) {
            return (T) new ChannelViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ModeratorsViewModel.class)) {
            return (T) new ModeratorsViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(HappeningViewModel.class)) {
            return (T) new HappeningViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ReceiveRecordViewModel.class)) {
            return (T) new ReceiveRecordViewModel(mApplication, mRepository);
        }
        // Any class not listed above ends here, so a new view model must get its own branch before
        // it can be obtained through this factory.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());

    }


    /**
     * Returns the same repository every created view model received, letting other code share that
     * instance instead of building its own.
     */
    public HomeRepository getHomeRepository() {
        return mRepository;
    }

}
