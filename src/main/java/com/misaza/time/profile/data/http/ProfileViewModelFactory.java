/*
 * Builds the profile-module ViewModels from one shared Application and one shared
 * ProfileRepository. getInstance creates a single process-wide factory the first time it is
 * called, taking the repository from ProfileInjection.provideUserRepository(), and later calls
 * return that same object. When a ViewModelProvider calls create with a class, a chain of
 * isAssignableFrom tests picks the matching constructor and passes it both shared objects. As a
 * result, every ViewModel built here works on the same repository instance, which
 * getProfileRepository also returns. destroyInstance drops the singleton, so the next getInstance
 * call builds a fresh factory with a newly provided repository.
 */
package com.misaza.time.profile.data.http;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.time.profile.ui.viewmodel.AboutViewModel;
import com.misaza.time.profile.ui.viewmodel.AccountCancleDescViewModel;
import com.misaza.time.profile.ui.viewmodel.AccountCancleNextViewModel;
import com.misaza.time.profile.ui.viewmodel.AccountCanclePassViewModel;
import com.misaza.time.profile.ui.viewmodel.AccountCanclePhoneViewModel;
import com.misaza.time.profile.ui.viewmodel.AccountCancleReasonViewModel;
import com.misaza.time.profile.ui.viewmodel.AccountInfoViewModel;
import com.misaza.time.profile.ui.viewmodel.BindRoleAcewarSureViewModel;
import com.misaza.time.profile.ui.viewmodel.BindRoleAcewarViewModel;
import com.misaza.time.profile.ui.viewmodel.BindRoleDetailViewModel;
import com.misaza.time.profile.ui.viewmodel.BindRoleMailViewModel;
import com.misaza.time.profile.ui.viewmodel.BindRoleSoulTideSureViewModel;
import com.misaza.time.profile.ui.viewmodel.BindRoleSoulTideViewModel;
import com.misaza.time.profile.ui.viewmodel.BindRoleStarSureViewModel;
import com.misaza.time.profile.ui.viewmodel.BindRoleStarViewModel;
import com.misaza.time.profile.ui.viewmodel.BindRoleViewModel;
import com.misaza.time.profile.ui.viewmodel.BlackListViewModel;
import com.misaza.time.profile.ui.viewmodel.BlackPostBottomViewModel;
import com.misaza.time.profile.ui.viewmodel.BlackUserBottomViewModel;
import com.misaza.time.profile.ui.viewmodel.BrowseHistoryViewModel;
import com.misaza.time.profile.ui.viewmodel.ContactServiceViewModel;
import com.misaza.time.profile.ui.viewmodel.DraftViewModel;
import com.misaza.time.profile.ui.viewmodel.GameCenterViewModel;
import com.misaza.time.profile.ui.viewmodel.GameServiceViewModel;
import com.misaza.time.profile.ui.viewmodel.MineFansViewModel;
import com.misaza.time.profile.ui.viewmodel.MineFollowViewModel;
import com.misaza.time.profile.ui.viewmodel.NotifySetViewModel;
import com.misaza.time.profile.ui.viewmodel.PrivacySetViewModel;
import com.misaza.time.profile.ui.viewmodel.ProfileHomepageViewModel;
import com.misaza.time.profile.ui.viewmodel.ProfilePostViewModel;
import com.misaza.time.profile.ui.viewmodel.ProfileViewModel;
import com.misaza.time.profile.ui.viewmodel.RoleDraglViewModel;
import com.misaza.time.profile.ui.viewmodel.RoleGetCodeViewModel;
import com.misaza.time.profile.ui.viewmodel.RoleManageViewModel;
import com.misaza.time.profile.ui.viewmodel.RolesDetailViewModel;
import com.misaza.time.profile.ui.viewmodel.SettingBlackShiledViewModel;
import com.misaza.time.profile.ui.viewmodel.SettingMsgShiledViewModel;
import com.misaza.time.profile.ui.viewmodel.SettingPostShiledViewModel;
import com.misaza.time.profile.ui.viewmodel.SettingShiledViewModel;
import com.misaza.time.profile.ui.viewmodel.SettingViewModel;
import com.misaza.time.profile.ui.viewmodel.WeChatViewModel;

/**
 * The constructor is private, so getInstance is the only way to get a factory, and one instance
 * serves every ViewModel it lists.
 */
public class ProfileViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The lint suppression covers the static singleton holding a reference to the Application.
     * volatile makes the fully built factory visible to other threads once the double-checked lock
     * in getInstance assigns it.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ProfileViewModelFactory INSTANCE;

    /**
     * Passed unchanged as the first constructor argument to every ViewModel built in create.
     */
    private final Application mApplication;
    /**
     * Shared by all ViewModels from this factory and fixed for the life of this instance; a
     * different repository needs destroyInstance followed by getInstance.
     */
    private final ProfileRepository mRepository;

    /**
     * Stores both arguments as given, with no null check.
     */
    private  ProfileViewModelFactory(Application application, ProfileRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    /**
     * Clears the singleton so the next getInstance call builds a new factory with a newly provided
     * repository. ViewModels already created keep the old repository. The method is not
     * synchronized, so a getInstance call running at the same time may still return the old
     * instance.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The application argument is used only by the call that builds the instance. Later calls
     * return the existing factory and ignore whatever Application they pass.
     */
    public static ProfileViewModelFactory getInstance(Application application) {

        // The unlocked first check lets the common case, an already built factory, return without
        // taking the class lock.
        if (INSTANCE == null) {
            synchronized (ProfileViewModelFactory.class) {
                // Checked again under the lock because another thread may have built the instance
                // between the first check and acquiring the lock; without this, two factories with
                // two repositories could be created.
                if (INSTANCE == null) {
                    // The only place this class obtains a repository, so provideUserRepository
                    // runs once per singleton lifetime.
                    INSTANCE = new ProfileViewModelFactory(application,
                            ProfileInjection.provideUserRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Each test asks whether the requested class is the listed ViewModel or one of its supertypes,
     * top to bottom, and the first hit wins. For example, ProfileViewModel.class passes the first
     * test and gets a new ProfileViewModel, while SettingViewModel.class fails the first test and
     * matches the second. Because a supertype also matches, a request for a broad type shared by
     * several listed classes returns whichever comes first. A new object is built on every call;
     * keeping one per owner is done by the calling ViewModelProvider.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
            // The cast to T is unchecked; it holds because the test above means T is
            // ProfileViewModel or a supertype of it.
            return (T) new ProfileViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(SettingViewModel.class)) {
            return (T) new SettingViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(AboutViewModel.class)) {
            return (T) new AboutViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(BindRoleViewModel.class)) {
            return (T) new BindRoleViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(RoleManageViewModel.class)) {
            return (T) new RoleManageViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(BindRoleDetailViewModel.class)) {
            return (T) new BindRoleDetailViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(RolesDetailViewModel.class)) {
            return (T) new RolesDetailViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(RoleGetCodeViewModel.class)) {
            return (T) new RoleGetCodeViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(BindRoleAcewarViewModel.class)) {
            return (T) new BindRoleAcewarViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(BindRoleAcewarSureViewModel.class)) {
            return (T) new BindRoleAcewarSureViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(RoleDraglViewModel.class)) {
            return (T) new RoleDraglViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(BlackListViewModel.class)) {
            return (T) new BlackListViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(MineFollowViewModel.class)) {
            return (T) new MineFollowViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(MineFansViewModel.class)) {
            return (T) new MineFansViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(ProfilePostViewModel.class)) {
            return (T) new ProfilePostViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(DraftViewModel.class)) {
            return (T) new DraftViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(ProfileHomepageViewModel.class)) {
            return (T) new ProfileHomepageViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(BrowseHistoryViewModel.class)) {
            return (T) new BrowseHistoryViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(SettingShiledViewModel.class)) {
            return (T) new SettingShiledViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(SettingMsgShiledViewModel.class)) {
            return (T) new SettingMsgShiledViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(SettingPostShiledViewModel.class)) {
            return (T) new SettingPostShiledViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(SettingBlackShiledViewModel.class)) {
            return (T) new SettingBlackShiledViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(PrivacySetViewModel.class)) {
            return (T) new PrivacySetViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(ContactServiceViewModel.class)) {
            return (T) new ContactServiceViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(AccountCancleDescViewModel.class)) {
            return (T) new AccountCancleDescViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(AccountCancleNextViewModel.class)) {
            return (T) new AccountCancleNextViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(AccountCanclePhoneViewModel.class)) {
            return (T) new AccountCanclePhoneViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(AccountInfoViewModel.class)) {
            return (T) new AccountInfoViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(AccountCanclePassViewModel.class)) {
            return (T) new AccountCanclePassViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(NotifySetViewModel.class)) {
            return (T) new NotifySetViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(AccountCancleReasonViewModel.class)) {
            return (T) new AccountCancleReasonViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(BindRoleMailViewModel.class)) {
            return (T) new BindRoleMailViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(BindRoleSoulTideViewModel.class)) {
            return (T) new BindRoleSoulTideViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(BindRoleSoulTideSureViewModel.class)) {
            return (T) new BindRoleSoulTideSureViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(GameServiceViewModel.class)) {
            return (T) new GameServiceViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(BindRoleStarViewModel.class)) {
            return (T) new BindRoleStarViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(BindRoleStarSureViewModel.class)) {
            return (T) new BindRoleStarSureViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(BlackUserBottomViewModel.class)) {
            return (T) new BlackUserBottomViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(BlackPostBottomViewModel.class)) {
            return (T) new BlackPostBottomViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(GameCenterViewModel.class)) {
            return (T) new GameCenterViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(WeChatViewModel.class)) {
            return (T) new WeChatViewModel(mApplication, mRepository);
        }
        // Reached when no branch matches, for instance a ViewModel defined outside this list. The
        // message carries the fully qualified class name. A new ViewModel becomes creatable here
        // only by adding a branch above this line.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
    /**
     * Returns the same repository instance handed to every ViewModel from this factory, so code
     * outside the ViewModels works on that very object.
     */
    public ProfileRepository getProfileRepository() {
        return mRepository;
    }
}
