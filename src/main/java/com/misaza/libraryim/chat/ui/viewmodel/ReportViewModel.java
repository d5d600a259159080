/*
 * Sends a report about one user and closes the report screen once the server accepts it; userId
 * and remark are plain fields the caller sets before reportUser runs.
 */
package com.misaza.libraryim.chat.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.libraryim.R;
import com.misaza.libraryim.chat.http.chat.ChatRepository;

import unnamed.BindingCommand;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class ReportViewModel extends BaseViewModel<ChatRepository> {

    public String remark = "";
    public String userId = "";

    public BindingCommand<AppCompatImageView> backCommand = new BindingCommand<>(this::finish);

    public ReportViewModel(@NonNull Application application, ChatRepository model) {
        super(application, model);
    }

    @SuppressLint("CheckResult")
    public void reportUser(int typeId, String reason) {
        // The stored userId and remark are sent with the chosen type and reason; a
        // ResponseThrowable failure only shows its message and keeps the screen open.
        model.reportUser(userId, typeId, remark, reason)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {

                }).subscribe(resp -> handleReportResponse(resp), e -> {
                    if (e instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) e).message);
                    }
                });
    }

    private void handleReportResponse(TimeBasicResponse response) throws Exception {
        // A response that is not a success does nothing, so the user stays on the screen with no
        // message.
        if (response.isSuccess()) {
            ToastHelper.showShort(getApplication().getResources().getString(R.string.report_sucess));
            finish();
        }
    }
}
