/*
 * Drives the publish entry screen: it decides whether a draft count is shown and turns the
 * draft-count request into view state or a noDraftEvent. loadPublishPage skips the request for the
 * draft and edit sources; otherwise it shows the draft area and asks TrendRepository for the page
 * data. finishCommand only forwards clicks to finishEvent.
 */
package com.misaza.time.trend.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.R;
import com.misaza.time.trend.data.http.TrendRepository;
import com.misaza.time.trend.entity.PostPublishPageBean;

import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.RxTransformers;

public class PublishViewModel extends BaseViewModel<TrendRepository> {
    public SingleLiveEvent<Boolean> finishEvent = new SingleLiveEvent<>();
    /**
     * The TextView parameter is not used; a click only calls onFinishClick.
     */
    public BindingCommand<TextView> finishCommand = new BindingCommand<>(this::onFinishClick);

    public ObservableField<String> draftCountText = new ObservableField<>();
    public ObservableField<Integer> draftVisibility = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> emptyVisibility = new ObservableField<>(View.GONE);
    public SingleLiveEvent<Boolean> dialogEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> noDraftEvent = new SingleLiveEvent<>();


    public PublishViewModel(@NonNull Application application, TrendRepository model) {
        super(application, model);
    }

    /**
     * Coming from "draft" or "edit", it reports no drafts at once and sends no request. Otherwise
     * the draft area is made visible and the empty view hidden before the request.
     */
    @SuppressLint("CheckResult")
    public void loadPublishPage(String from) {
        if ("draft".equals(from) || "edit".equals(from)) {
            noDraftEvent.setValue(true);
            return;
        }

        draftVisibility.set(View.VISIBLE);
        emptyVisibility.set(View.GONE);
        model.getPostPublishPage()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .subscribe(timeBasicResponse -> {
                    handleDraftCount(timeBasicResponse);
                }, throwable -> {
                    handleDraftError(throwable);
                });
    }

    /**
     * A count above 0 fills draftCountText, for example 3 formatted through str_draft_num. A count
     * of 0, a failed response or an error (via handleDraftError) fires noDraftEvent instead and
     * leaves draftCountText as it was.
     */
    private void handleDraftCount(TimeBasicResponse<PostPublishPageBean> timeBasicResponse) throws Exception {
        if (timeBasicResponse.isSuccess()) {
            int countNum = timeBasicResponse.getData().getPostDraftCount();
            if (countNum > 0) {
                draftCountText.set(String.format(AppContextHolder.getContext().getString(R.string.str_draft_num), countNum));
            } else {
                noDraftEvent.setValue(true);
            }
        } else {
            noDraftEvent.setValue(true);
        }
    }

    private void handleDraftError(Throwable throwable) throws Exception {
        noDraftEvent.setValue(true);
    }

    private void onFinishClick() {
        finishEvent.call();
    }
}
