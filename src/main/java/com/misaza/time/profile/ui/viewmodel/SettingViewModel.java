/*
 * Drives the settings screen. Most commands open another activity, some of them with a Bundle of
 * extras, and the rest hand work to the view through events. onCreate reads the token and user
 * name from UserCenter to set two observable login flags for the layout. mineData must be supplied
 * through setMineData before accountInfoCommand runs, because that command forwards it to
 * AccountInfoActivity.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.profile.entity.MineBean;
import com.misaza.time.profile.ui.activity.AboutActivity;
import com.misaza.time.profile.ui.activity.AccountInfoActivity;
import com.misaza.time.profile.ui.activity.DraftActivity;
import com.misaza.time.profile.ui.activity.NotifySetActivity;
import com.misaza.time.profile.ui.activity.PrivacySetActivity;
import com.misaza.time.usergrowing.ui.activity.AddressManageActivity;
import com.misaza.time.userlogin.ui.activity.UpdateInforActivity;

import unnamed.Action;
import unnamed.BindingCommand;

public class SettingViewModel extends BaseViewModel<ProfileRepository> {

    /**
     * logoutCommand sets this to true, and the observing view decides what happens next.
     */
    public MutableLiveData<Boolean> loginRequestedEvent = new MutableLiveData<>();

    /**
     * This is true only when both the token and the user name are non-empty. hasTokenState checks
     * the token alone, so it can be true while this one is false.
     */
    public ObservableField<Boolean> loggedInState = new ObservableField<>();
    public ObservableField<Boolean> hasTokenState = new ObservableField<>();

    /**
     * This stays null until setMineData is called.
     */
    private MineBean mineData;

    public UiEvents uiEvents = new UiEvents();
    /**
     * tertiaryCommand fires eventB and secondaryCommand fires eventC. They carry no value, and the
     * view reacts to each one.
     */
    public class UiEvents {
        public SingleLiveEvent<Void> eventA = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> eventB = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> eventC = new SingleLiveEvent<>();
    }


    public SettingViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);
    }

    public BindingCommand draftCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            startActivity(DraftActivity.class);
        }
    });

    public BindingCommand aboutCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            startActivity(AboutActivity.class);
        }
    });
    public BindingCommand secondaryCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            uiEvents.eventC.call();
        }
    });

    public BindingCommand logoutCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            loginRequestedEvent.setValue(true);
        }
    });

    public BindingCommand accountInfoCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The data goes in under the key "mineData". If setMineData has not run, null is sent.
            bundle.putSerializable("mineData", mineData);
            startActivity(AccountInfoActivity.class,bundle);
        }
    });

    public BindingCommand updateInfoCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            startActivity(UpdateInforActivity.class);
        }
    });

    public BindingCommand<TextView> addressManageCommand = new BindingCommand(() -> openAddressManage());

    /** 打开地址管理 */
    private void openAddressManage() {
        Bundle bundle = new Bundle();
        // This passes "isFromSetting" as true, so the address screen can tell it was opened from
        // here.
        bundle.putBoolean("isFromSetting", true);
        startActivity(AddressManageActivity.class, bundle);
    }

    public BindingCommand privacySetCommand = new BindingCommand(() -> openPrivacySet());


    private void openPrivacySet() {
        startActivity(PrivacySetActivity.class);
    }

    public BindingCommand notifySetCommand = new BindingCommand(() -> openNotifySet());

    private void openNotifySet() {
        startActivity(NotifySetActivity.class);
    }

    public BindingCommand tertiaryCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            uiEvents.eventB.call();
        }
    });

    public void setMineData(MineBean mineData) {
        this.mineData = mineData;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The values are read once in onCreate, so both flags show UserCenter's state at that
        // moment and do not update on their own later.
        String token = UserCenter.getInstance().getToken();
        String userName = UserCenter.getInstance().getLoginResponse().getUserName();
        // For example, a token with an empty user name gives loggedInState false and hasTokenState
        // true.
        loggedInState.set(!TextUtils.isEmpty(token) && !TextUtils.isEmpty(userName));
        hasTokenState.set(!TextUtils.isEmpty(token));
    }

}
