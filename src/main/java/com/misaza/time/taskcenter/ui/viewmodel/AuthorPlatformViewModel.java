/*
 * Holds the state for a screen of authorized author platforms. It loads that list through the
 * repository and releases authorizations, reporting results through single-shot live events. Each
 * request sets dialogLiveData to true before subscribing, and every success and error handler sets
 * it back to false first. A successful load posts the AuthorPlatformBean, while a failed response
 * or an error posts 1 to errorStateLiveData. buildPlatformTypeString turns author lists into a
 * comma-joined platform type string. releaseAuth sends such a string, and on success broadcasts it
 * on the event bus under cancel_platform_auth.
 */
package com.misaza.time.taskcenter.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.taskcenter.data.http.TaskCenterRepository;
import com.misaza.time.taskcenter.entity.AuthorBean;
import com.misaza.time.taskcenter.entity.AuthorPlatformBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import unnamed.EventBus;
import unnamed.ReportCallback;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class AuthorPlatformViewModel extends BaseViewModel<TaskCenterRepository> {
    /**
     * The only value posted here is 1, for both a failed load response and a load error.
     */
    public SingleLiveEvent<Integer> errorStateLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<AuthorPlatformBean> platformLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> authReleaseEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> dialogLiveData = new SingleLiveEvent<>();

    public boolean dragListChanged;

    /**
     * Rebuilt by every buildPlatformTypeString call, and it may be swapped for a new list object
     * by removeDuplicates. A reference taken before a call can therefore go stale.
     */
    public List<AuthorBean> authorList = new ArrayList<>();


    public AuthorPlatformViewModel(@NonNull Application application,
                                   TaskCenterRepository repository) {
        super(application, repository);
    }

    private void handleAuthList(TimeBasicResponse response) throws Exception {
        dialogLiveData.setValue(false);
        if (response.isSuccess()) {
            // The raw response from getAuthList is expected to carry an AuthorPlatformBean; any
            // other data type fails this cast inside the consumer.
            AuthorPlatformBean authorPlatformBean = (AuthorPlatformBean) response.getData();
            platformLiveData.setValue(authorPlatformBean);
        } else {
            errorStateLiveData.setValue(1);
        }
    }

    private void handleAuthListError(@NonNull Object errorObj) throws Exception {
        dialogLiveData.setValue(false);

        errorStateLiveData.setValue(1);
        // Only ResponseThrowable errors show a toast. Any other error only sets the error state.
        if (errorObj instanceof ResponseThrowable) {
            ResponseThrowable throwable = (ResponseThrowable) errorObj;
            ToastHelper.showShort(throwable.message);
        }
    }

    private void handleReleaseAuth(ReportCallback<Boolean> resultCallback, String platformType,
                                   TimeBasicResponse response) throws Exception {
        dialogLiveData.setValue(false);

        if (response.isSuccess()) {
            resultCallback.onSuccess(true);
            // The payload is the exact string passed to releaseAuth, so listeners get every
            // released platform type in one comma-joined value.
            EventBus.getDefault().send(platformType, "cancel_platform_auth");
        } else {
            resultCallback.onFailure();
        }
    }

    private void handleReleaseError(ReportCallback<Boolean> resultCallback, @NonNull Object errorObj) throws Exception {
        dialogLiveData.setValue(false);

        resultCallback.onFailure();
        if (errorObj instanceof ResponseThrowable) {
            ResponseThrowable throwable = (ResponseThrowable) errorObj;
            ToastHelper.showShort(throwable.message);
        }
    }

    @SuppressLint("CheckResult")
    public void loadAuthList() {
        dialogLiveData.setValue(true);

        // Errors from either transformer reach handleAuthListError. Both handlers clear the dialog
        // flag that was set just above.
        model.getAuthList()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .subscribe(response -> handleAuthList(response), errObj -> handleAuthListError(errObj));
    }

    /**
     * Fills authorList and returns the platform types of its entries joined by commas. When the
     * ObjectUtils.isNotEmpty check on dragAdapterData passes, an author is added only when no drag item
     * has its platform type. For example, authors A and B against drag items A and C give [B].
     */
    public String buildPlatformTypeString(List<AuthorBean> authorBeanList, List<AuthorBean> dragAdapterData) {
        // Cleared first so entries from an earlier call never carry over.
        authorList.clear();

        if (ObjectUtils.isNotEmpty(dragAdapterData)) {
            for (int i = 0; i < authorBeanList.size(); i++) {
                boolean inDrag = false;
                for (int j = 0; j < dragAdapterData.size(); j++) {
                    // The inner loop keeps scanning after a match. One match is enough to exclude
                    // the author.
                    if (authorBeanList.get(i).getPlatformType() == dragAdapterData.get(j).getPlatformType()) {
                        inDrag = true;
                    }
                }
                if (!inDrag) {
                    authorList.add(authorBeanList.get(i));
                }
            }

            // Duplicates are removed only in this branch. The else branch keeps the input as is.
            this.authorList = this.removeDuplicates(authorList);
        } else {
            // Moves every entry out of the caller's authorBeanList, leaving it empty. For example,
            // [A, B] gives authorList [A, B] and an empty argument list. No filtering or
            // deduplication happens here.
            while (authorBeanList.size() > 0) {
                authorList.add(authorBeanList.get(0));
                authorBeanList.remove(0);
            }
        }

        // A comma goes after every entry but the last. Types X, Y and Z give "X,Y,Z", one entry
        // gives just its type, and an empty authorList gives "".
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < this.authorList.size(); i++) {
            if (i != (this.authorList.size() - 1)) {
                buffer.append(this.authorList.get(i).getPlatformType());
                buffer.append(",");
            } else {
                buffer.append(this.authorList.get(i).getPlatformType());
            }
        }

        return buffer.toString();
    }

    @SuppressLint("CheckResult")
    public void releaseAuth(String releasePlatformStrings,
                             ReportCallback<Boolean> reportCallback) {
        dialogLiveData.setValue(true);

        model.releaseAuth(releasePlatformStrings)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .subscribe(response -> handleReleaseAuth(reportCallback, releasePlatformStrings, response),
                        errObj -> handleReleaseError(reportCallback, errObj));
    }

    /**
     * Keeps the first occurrence of each element in its original order, judging duplicates by
     * AuthorBean's equals and hashCode. It returns a new list and does not change al.
     */
    public List<AuthorBean> removeDuplicates(List<AuthorBean> al) {
        // create a linked hashset
        LinkedHashSet<AuthorBean> hs = new LinkedHashSet<>(al);

        // create a new arraylist
        ArrayList<AuthorBean> al1 = new ArrayList<>(hs);

        return al1;
    }
}
