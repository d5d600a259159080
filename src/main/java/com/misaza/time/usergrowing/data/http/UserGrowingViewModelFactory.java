/*
 * Builds the ViewModels for the user-growing screens through one process-wide factory that gives
 * every ViewModel the same Application and the same repository. getInstance creates the single
 * instance lazily with double-checked locking, and asks UserGrowingInjection for the repository
 * once, at that moment. destroyInstance drops the instance, so the next getInstance call builds a
 * new one with a newly fetched repository. The ViewModelProvider calls create with the requested
 * class; create runs a fixed chain of isAssignableFrom checks and constructs the first class that
 * matches. getUserGrowingRepository hands that shared repository to callers outside a ViewModel.
 */
package com.misaza.time.usergrowing.data.http;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.time.usergrowing.ui.viewmodel.AddressManageModel;
import com.misaza.time.usergrowing.ui.viewmodel.AliMallGoodsViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.AliMallViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.ApplyCreativeCenterViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.ApplyGoodsViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.ApplyMallViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.ApplyTalentViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.DressBottomBuyViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.DressBottomDrawViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.DressBottomViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.DressDrawRecordDetailViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.DressDrawRecordViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.DressDrawViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.DressShopListViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.DressShopViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.GoldDetailViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.GoldMallViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.GoldRecordDetailViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.GoldRecordViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.LuckyDrawViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.MedalManageViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.MedalOverviewViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.MyDressListViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.MyDressViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.ReceivAddressViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.ShopDetailViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.UserExperienceRecordViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.UserExperienceViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.UserLevelDescriptionViewModel;
import com.misaza.time.usergrowing.ui.viewmodel.UserLevelViewModel;

/**
 * Suppresses the unchecked warnings from the (T) casts in create. Each cast holds because a branch
 * runs only when modelClass is the constructed class or one of its supertypes.
 */
@SuppressWarnings("unchecked")
public class UserGrowingViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * The lint suppression covers keeping an Application reference in a static field. volatile
     * lets other threads see the fully built instance once getInstance publishes it under the
     * lock.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile UserGrowingViewModelFactory INSTANCE;

    /**
     * Passed as the first constructor argument to every ViewModel built in create.
     */
    private final Application mApplication;
    /**
     * Fetched once when the singleton is built, so all ViewModels from one factory instance
     * receive the same repository object until destroyInstance is called.
     */
    private final UserGrowingRepository mRepository;

    /**
     * The application argument is used only by the call that creates the instance. Later calls
     * return the existing factory and ignore the argument, even when a different Application is
     * passed.
     */
    public static UserGrowingViewModelFactory getInstance(Application application) {
        // The unsynchronized first check keeps the common path lock-free once the instance exists.
        if (INSTANCE == null) {
            synchronized (UserGrowingViewModelFactory.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and taking the monitor. Without this check, two
                // factories with separate repositories could be built.
                if (INSTANCE == null) {
                    INSTANCE = new UserGrowingViewModelFactory(application,
                            UserGrowingInjection.provideUserRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears the singleton so that the next getInstance builds a new factory and fetches a
     * repository again. ViewModels created earlier were already given the old repository.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so getInstance is the only way to obtain a factory.
     */
    private UserGrowingViewModelFactory(Application application, UserGrowingRepository repository) {
        mApplication = application;
        mRepository = repository;
    }


    /**
     * isAssignableFrom is true when modelClass is the listed class or a supertype of it. When a
     * broader type is requested, the first listed class it covers wins, so the order of the checks
     * matters. For an exact listed class only its own branch matches. Every call constructs a new
     * instance, and each instance receives mApplication and mRepository.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(GoldRecordViewModel.class)) {//金币流水
            return (T) new GoldRecordViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(GoldDetailViewModel.class)) {//金币首页
            return (T) new GoldDetailViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(GoldRecordDetailViewModel.class)) {//金币流水详情
            return (T) new GoldRecordDetailViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(UserLevelViewModel.class)) {//等级勋章首页
            return (T) new UserLevelViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(UserExperienceViewModel.class)) {//经验首页
            return (T) new UserExperienceViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(UserExperienceRecordViewModel.class)) {//经验流水页
            return (T) new UserExperienceRecordViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(UserLevelDescriptionViewModel.class)) {//用户等级说明
            return (T) new UserLevelDescriptionViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(GoldMallViewModel.class)) {//金币商城列表
            return (T) new GoldMallViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(GoldGoodsViewModel.class)) {//金币商城商品详情
            return (T) new GoldGoodsViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(MedalOverviewViewModel.class)) {//等级勋章 页面4个勋章
            return (T) new MedalOverviewViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ShopDetailViewModel.class)) {
            return (T) new ShopDetailViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(MedalManageViewModel.class)) {//等级勋章  管理
            return (T) new MedalManageViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ReceivAddressViewModel.class)) {//地址 管理
            return (T) new ReceivAddressViewModel(mApplication, mRepository);
        }
        if(modelClass.isAssignableFrom(AddressManageModel.class)){
            return (T)new AddressManageModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(LuckyDrawViewModel.class)) {
            return (T) new LuckyDrawViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ApplyCreativeCenterViewModel.class)) {
            return (T) new ApplyCreativeCenterViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(ApplyTalentViewModel.class)) {
            return (T) new ApplyTalentViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(ApplyMallViewModel.class)) {
            return (T) new ApplyMallViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ApplyGoodsViewModel.class)) {
            return (T) new ApplyGoodsViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(AliMallViewModel.class)) {
            return (T) new AliMallViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(AliMallGoodsViewModel.class)) {
            return (T) new AliMallGoodsViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(DressShopViewModel.class)) {//装扮商城
            return (T) new DressShopViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(DressShopListViewModel.class)) {//装扮商城详情列表
            return (T) new DressShopListViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(DressBottomViewModel.class)) {
            return (T) new DressBottomViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(MyDressViewModel.class)) {
            return (T) new MyDressViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(MyDressListViewModel.class)) {
            return (T) new MyDressListViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(DressBottomBuyViewModel.class)) {
            return (T) new DressBottomBuyViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(DressDrawViewModel.class)) {
            return (T) new DressDrawViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(DressDrawRecordViewModel.class)) {
            return (T) new DressDrawRecordViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(DressDrawRecordDetailViewModel.class)) {
            return (T) new DressDrawRecordDetailViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(DressBottomDrawViewModel.class)) {
            return (T) new DressBottomDrawViewModel(mApplication, mRepository);
        }

        // Reached only when modelClass is neither a listed class nor a supertype of one. The
        // message includes the fully qualified class name.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    /**
     * Returns the same repository object that every ViewModel from this factory receives.
     */
    public UserGrowingRepository getUserGrowingRepository() {
        return mRepository;
    }

}
