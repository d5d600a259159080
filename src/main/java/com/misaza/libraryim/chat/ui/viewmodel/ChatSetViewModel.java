/*
 * Backs the chat settings screen for one other user. loadChatSet fetches the settings and fills
 * the observable fields and the two LiveData flags, while blackUser and shieldUser send a change
 * and, on success, flip the matching flag. Both change paths share one list of blocked user IDs,
 * read from CacheStore under the key imBlockList when the view model is built and written back
 * after every successful change. userId must be set to a numeric string before any of these calls,
 * because the success handlers parse it with Long.valueOf.
 */
package com.misaza.libraryim.chat.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.R;
import com.misaza.libraryim.chat.entity.ChatSetEntity;
import com.misaza.libraryim.chat.http.chat.ChatRepository;
import com.misaza.libraryim.chat.http.user.UserInjection;

import java.util.Iterator;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.CacheStore;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class ChatSetViewModel extends BaseViewModel<ChatRepository> {

    public String userId = "";

    public String remark = "";

    public String nickName = "";

    public String serverMid;

    public ObservableField<String> avatarUrlField = new ObservableField<>();

    public ObservableField<String> nickNameField = new ObservableField<>();

    public ObservableField<String> signatureField = new ObservableField<>();
    public ObservableField<Integer> signatureVisibility = new ObservableField<>();

    /**
     * Both flags change only after a server response; blackLive may also be null when the settings
     * give no black state.
     */
    public MutableLiveData<Boolean> blockPrivateLetterLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> blackLive = new MutableLiveData<>();

    public BindingCommand<AppCompatImageView> backCommand = new BindingCommand<>(this::finish);

    /**
     * Cached IDs of users that were blacked or shielded; the same list receives both kinds, so
     * undoing either one removes the ID for both.
     */
    private final List<Long> blockList;

    public ChatSetViewModel(@NonNull Application application, ChatRepository repository) {
        super(application, repository);

        blockList = CacheStore.getList(getApplication(), "imBlockList", Long.class);
    }

    @SuppressLint("CheckResult")
    public void blackUser(int isBlock) {
        // The black request goes through the user repository from UserInjection rather than this
        // view model's own chat repository.
        UserInjection.provideUserRepository()
                .blackUser(userId, isBlock)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {

                }).subscribe(resp -> handleBlackResult(isBlock, resp), e -> {
                    // Only ResponseThrowable errors show a toast; any other error ends the request
                    // with no message.
                    if (e instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) e).message);
                    }
                });
    }

    /**
     * isBlack 1 means the user was just blacked and any other value is treated as an unblack; a
     * response that is not a success changes neither the flag nor the cache.
     */
    private void handleBlackResult(int isBlack, TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            if (isBlack == 1) {
                ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_black_success));
                blackLive.setValue(true);
                // The ID is appended without checking for an earlier copy, so the list may hold
                // duplicates.
                blockList.add(Long.valueOf(userId));
            } else {
                ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_no_black_success));
                // An iterator is used so entries can be removed while looping; every copy of the
                // ID goes, so a list holding 42 twice ends with none.
                Iterator<Long> iterator = blockList.iterator();
                while (iterator.hasNext()) {
                    Long number = iterator.next();
                    if (number.equals(Long.valueOf(userId))) {
                        iterator.remove();
                    }
                }
                blackLive.setValue(false);
            }
            // Saving after either branch keeps the cached list in step with the in-memory one.
            CacheStore.saveList(getApplication(), "imBlockList", blockList);
        }
    }

    @SuppressLint("CheckResult")
    public void shieldUser(int type) {
        model.blockUser(userId, type)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {

                }).subscribe(resp -> handleShieldResult(type, resp), e -> {
                    if (e instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) e).message);
                    }
                });
    }

    /**
     * Follows the same rules as handleBlackResult but updates blockPrivateLetterLive; type 1
     * shields, any other value unshields.
     */
    private void handleShieldResult(int isBlock, TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            if (isBlock == 1) {
                ToastHelper.showShort(getApplication().getResources().getString(com.misaza.libraryim.R.string.shiled_sucess));
                blockList.add(Long.valueOf(userId));
                blockPrivateLetterLive.setValue(true);
            } else {
                ToastHelper.showShort(getApplication().getResources().getString(com.misaza.libraryim.R.string.unShiled_sucess));
                Iterator<Long> iterator = blockList.iterator();
                while (iterator.hasNext()) {
                    Long number = iterator.next();
                    if (number.equals(Long.valueOf(userId))) {
                        iterator.remove();
                    }
                }
                blockPrivateLetterLive.setValue(false);
            }
            CacheStore.saveList(getApplication(), "imBlockList", blockList);
        }
    }

    @SuppressLint("CheckResult")
    public void loadChatSet() {
        model.chatSet(userId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {

                }).subscribe(resp -> handleChatSetResponse(resp), e -> {
                    if (e instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) e).message);
                    }
                });
    }

    /**
     * Nothing is updated unless the call succeeded and carried data. The title nickname comes from
     * the nickName string set by the caller, not from the response.
     */
    private void handleChatSetResponse(TimeBasicResponse response) throws Exception {
        if (response.isSuccess() && ObjectUtils.isNotEmpty(response.getData())) {
            blockPrivateLetterLive.setValue(((ChatSetEntity) response.getData()).getIsBlockPrivateLetter() == 1);

            signatureField.set(((ChatSetEntity) response.getData()).getSignature());
            // An empty or null signature hides its row, while a signature such as Hi shows it.
            signatureVisibility.set(ObjectUtils.isEmpty(((ChatSetEntity) response.getData()).getSignature()) ? View.GONE : View.VISIBLE);
            nickNameField.set(nickName);

            // A null black state is passed on as null so observers can tell an unknown state from
            // false; otherwise only 1 counts as blacked.
            if (((ChatSetEntity) response.getData()).getIsBlack() == null) {
                blackLive.setValue(null);
            } else {
                blackLive.setValue(((ChatSetEntity) response.getData()).getIsBlack() == 1);
            }
        }
    }
}
