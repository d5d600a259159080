/*
 * Tracks a free-text cancellation reason with a 100-character limit: the TextWatcher stores the
 * newline-free text in reasonText and posts to limitExceeded for the view, and backCommand closes
 * the screen.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.time.profile.data.http.ProfileRepository;

import unnamed.Action;
import unnamed.BindingCommand;

public class AccountCancleReasonViewModel extends BaseViewModel<ProfileRepository> {

    public String reasonText;

    public ReasonState state = new ReasonState();

    public class ReasonState {
        public SingleLiveEvent<Boolean> limitExceeded = new SingleLiveEvent<>();
    }

    public AccountCancleReasonViewModel(@NonNull Application application, ProfileRepository repository) {
        super(application, repository);
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Checks the raw length with newlines included and only posts true; the false case
            // comes from afterTextChanged.
            if (s.length() <= 100) {
                //提交可用，输入字数未超过限制
                state.limitExceeded.setValue(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Line breaks are removed before the limit test, so 99 letters plus 3 line breaks
            // count as 99 here and post nothing, while onTextChanged saw 102 and posted nothing
            // either.
            reasonText = s.toString().replaceAll("\n", "");
            if (reasonText.length() > 100) {
                //提交不可用，输入字数超过限制
                state.limitExceeded.setValue(false);
            }
        }
    };

    public BindingCommand backCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            finish();
        }
    });
}
