/*
 * Backs an about screen: it shows a fixed version label and turns three taps into one-shot events
 * for the hosting view, plus a back tap that closes the screen. The view binds the commands,
 * observes the three events in events, and decides itself what each tap opens; this class only
 * signals the taps.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.time.profile.data.http.ProfileRepository;

import unnamed.Action;
import unnamed.BindingCommand;

public class AboutViewModel extends BaseViewModel<ProfileRepository> {

    /**
     * Holds the label shown as the version; it is set once in the constructor from a literal, not
     * read from the installed package.
     */
    public ObservableField<String> version = new ObservableField<>();

    public AboutEvents events = new AboutEvents();

    public AboutViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);
        version.set("V" + "3.23.0");
    }

    public BindingCommand primaryCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            events.firstEvent.call();
        }
    });

    public BindingCommand secondaryCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            events.secondEvent.call();
        }
    });

    public BindingCommand backCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand tertiaryCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            events.thirdEvent.call();
        }
    });


    /**
     * 封装一个界面发生改变的观察者
     */
    public class AboutEvents {
        /**
         * Each event carries no value; call() fires it empty, so observers react only to the
         * firing itself.
         */
        public SingleLiveEvent<Void> firstEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> secondEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> thirdEvent = new SingleLiveEvent<>();
    }
}
