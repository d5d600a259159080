/*
 * Backs the receiving-address form. Three TextWatchers copy the name, phone and address inputs
 * into observable fields, keep character counts and validity flags, and push tip codes through
 * events.tipType. submitCommand then checks the stored values. If they pass, it sends them to the
 * repository, either as an edit of addressId when editMode is true or as a new address. A loading
 * dialog covers the request, and saveSuccessEvent fires only when the server answer reports
 * success. The watchers must be attached to the inputs before submitting, because phoneValid is
 * set only by phoneWatcher.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.time.R;
import com.misaza.time.usergrowing.data.http.UserGrowingRepository;

import unnamed.ToastHelper;
import unnamed.PhoneUtils;
import unnamed.RxTransformers;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.AppContextHolder;

public class ReceivAddressViewModel extends BaseViewModel<UserGrowingRepository> {

    /**
     * Counts raw characters, spaces included, as a string for display; the constructor starts it
     * at "0".
     */
    public ObservableField<String> nameLength = new ObservableField<>();

    public ObservableField<String> addressLength = new ObservableField<>();

    //电话
    public ObservableField<String> phone = new ObservableField<>("");
    //姓名
    public ObservableField<String> name = new ObservableField<>("");
    //详细地址
    public ObservableField<String> address = new ObservableField<>("");

    /**
     * Chooses which repository call submitCommand makes; addressId is sent only when this is true,
     * so set both before submitting an edit.
     */
    public boolean editMode;
    public Long addressId;
    /**
     * True only when the last phone text had exactly 11 characters; submit also requires
     * PhoneUtils.isMobile to pass.
     */
    private boolean phoneValid;

    public ReceivAddressViewModel(@NonNull Application application, UserGrowingRepository repository) {
        super(application, repository);
        nameLength.set("0");
        addressLength.set("0");
    }

    public ReceivAddressEvents events = new ReceivAddressEvents();

    public class ReceivAddressEvents {
        //姓名数量是否有效
        public SingleLiveEvent<Boolean> nameValid = new SingleLiveEvent<>();
        //收货地址数量
        public SingleLiveEvent<Boolean> addressValid = new SingleLiveEvent<>();
        //保存回调
        public SingleLiveEvent<String> saveSuccessEvent = new SingleLiveEvent<>();
        //提示类型
        public SingleLiveEvent<Integer> tipType = new SingleLiveEvent<>();
    }

    public TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Counted before trimming, so "  ab " shows 5 here while name holds "ab" and is judged
            // as length 2.
            nameLength.set(String.valueOf(s.length()));
        }

        @Override
        public void afterTextChanged(Editable s) {
            name.set(s.toString().trim());
            if (s.toString().trim().length() > 0) {
                // A non-empty name sets code 2, the same code submit uses for a filled name;
                // clearing the name sends no code here.
                events.tipType.setValue(2);
            }
            // The limit applies to the trimmed text: 11 letters with spaces around them give
            // false, and 10 give true.
            if (name.get().length() > 10) {
                events.nameValid.setValue(false);
            } else {
                events.nameValid.setValue(true);
            }
        }
    };

    public TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Stored untrimmed, unlike name and address, so any spaces reach PhoneUtils.isMobile
            // and the request.
            phone.set(s.toString());
            if (s.toString().trim().length() > 0) {
                events.tipType.setValue(4);
            }
            // Checks the raw length, so an 11-character text containing a space passes here but
            // must still pass isMobile at submit.
            if (s.length() == 11) {
                phoneValid = true;
            } else {
                phoneValid = false;
            }
        }
    };

    public TextWatcher addressWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Quick check on the raw length while typing; it only ever sets true, and
            // afterTextChanged below settles the final value from the cleaned text.
            addressLength.set(String.valueOf(s.length()));
            if (s.length() <= 200) {
                events.addressValid.setValue(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trims the text and removes line breaks, so the length check and the request use the
            // one-line form; for example, 201 raw characters with one inner newline become 200 and
            // are valid.
            address.set(s.toString().trim().replaceAll("\n", ""));
            if (s.toString().trim().length() > 0) {
                events.tipType.setValue(6);
            }
            if (address.get().length() > 200) {
                events.addressValid.setValue(false);
            } else {
                events.addressValid.setValue(true);
            }
        }
    };

    public BindingCommand submitCommand = new BindingCommand(new Action() {
        @SuppressLint("CheckResult")
        @Override
        public void call() {
            // An empty name or address, or a phone that failed either the length check or
            // isMobile, stops submission after the tips below are set.
            if (TextUtils.isEmpty(name.get())
                    || TextUtils.isEmpty(address.get())
                    || !phoneValid || !PhoneUtils.isMobile(phone.get())) {
                // The codes are set one after another, first name, then address, then phone, so
                // the phone code is the last value left on tipType.
                events.tipType.setValue(TextUtils.isEmpty(name.get()) ? 1 : 2);
                events.tipType.setValue(TextUtils.isEmpty(address.get()) ? 5 : 6);
                if (TextUtils.isEmpty(phone.get())) {
                    events.tipType.setValue(3);
                } else if (PhoneUtils.isMobile(phone.get()) && phoneValid) {
                    events.tipType.setValue(4);
                } else {
                    // A non-empty phone that fails the length or mobile check gets a toast as well
                    // as code 3, the same code as an empty phone.
                    ToastHelper.showShort(
                            AppContextHolder.getContext().getString(R.string.str_input_correct_number));
                    events.tipType.setValue(3);
                }
                return;
            }
            if (editMode) {
                // The dialog is dismissed in both callbacks; an unsuccessful answer closes it
                // without firing any event.
                showDialog(true);
                model.editAddress(addressId, name.get(), phone.get(), address.get())
                        .compose(RxTransformers.schedulersTransformer())
                        .compose(RxTransformers.defaultErrorTransformer())
                        .subscribe(timeBasicResponse -> {
                            dismissDialog();
                            if (timeBasicResponse.isSuccess()) {
                                events.saveSuccessEvent.call();
                            }
                        }, throwable -> {
                            dismissDialog();
                            if (throwable instanceof ResponseThrowable) {
                                // Only ResponseThrowable errors show a toast; other failures just
                                // close the dialog.
                                ToastHelper.showShort(((ResponseThrowable) throwable).message);
                            }
                        });
            } else {
                showDialog(true);
                // Same flow as the edit branch, without an address id.
                model.addAddress(name.get(), phone.get(), address.get())
                        .compose(RxTransformers.schedulersTransformer())
                        .compose(RxTransformers.defaultErrorTransformer())
                        .subscribe(timeBasicResponse -> {
                            dismissDialog();
                            if (timeBasicResponse.isSuccess()) {
                                events.saveSuccessEvent.call();
                            }
                        }, throwable -> {
                            dismissDialog();
                            if (throwable instanceof ResponseThrowable) {
                                ToastHelper.showShort(((ResponseThrowable) throwable).message);
                            }
                        });
            }
        }
    });
}
