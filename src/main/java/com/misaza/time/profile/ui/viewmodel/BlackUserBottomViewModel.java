/*
 * Loads a user's page of hot and recommended entries and turns them into a list of item view
 * models. Sending the chosen list back is the other half. loadUserPage fetches the page for
 * userId, and onPageLoaded puts the first recommendation at the head of hots and wraps each entry.
 * addBlackUser calls buildRequestBody, which splits that head back out and serialises the list
 * into requestBody, then posts it and closes the screen on success. userId must be set before
 * either request, and selectedIndex must point into items before submitting.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSON;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.R;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.profile.entity.BlackUserBean;
import com.misaza.time.profile.entity.BlackUserHotBean;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.RxTransformers;
import unnamed.AppContextHolder;
import unnamed.ToastHelper;

public class BlackUserBottomViewModel extends BaseViewModel<ProfileRepository> {
    /**
     * Set only by buildRequestBody, as the JSON of a BlackUserBean, and read by addBlackUser
     * straight after.
     */
    public String requestBody;
    public HotUsersHolder hotUsers = new HotUsersHolder();
    /**
     * Index into items of the entry whose list is submitted; indexOfItem gives the value for a
     * given item.
     */
    public int selectedIndex;
    /**
     * First entry of the last loaded recommends list, or null when there was none.
     * buildRequestBody treats a non-null value as meaning index 0 of the hots list is that
     * recommendation.
     */
    private BlackUserHotBean recommendedBean;

    public ObservableList<BlackUserHotItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<BlackUserHotItemViewModel> itemBinding =
            ItemBinding.of(31, R.layout.item_black);
    public String userId;

    public BlackUserBottomViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);
    }

    public BindingCommand closeCommand = new BindingCommand<>(this::finishOnClose);
    public BindingCommand<ConstraintLayout> backCommand =
            new BindingCommand<>(this::finishOnBack);
    public BindingCommand<ConstraintLayout> noopCommand =
            new BindingCommand<>(() -> {
            });
    /**
     * Runs addBlackUser, so triggering it sends the request; the screen closes only after a
     * successful response.
     */
    public BindingCommand<ConstraintLayout> dismissCommand =
            new BindingCommand<>(this::submitAdd);

    private void finishOnClose() {
        finish();
    }

    private void finishOnBack() {
        finish();
    }

    private void submitAdd() {
        addBlackUser();
    }

      private void onLoadStart(Object v) throws Exception {
        showDialog(false);
    }

      /**
       * Example: recommends [R, S] and hots [A, B] give hots [R, A, B] and three items, with only
       * R's item built with i == 0, and S is dropped. With no recommendation, the first hot entry
       * is the one built with i == 0. Every item receives the same hots list.
       */
      private void onPageLoaded(TimeBasicResponse<BlackUserBean> data) throws Exception {
        dismissDialog();

        if (data.isSuccess()) {
            List<BlackUserHotBean> recommends = data.getData().getRecommends();
            List<BlackUserHotBean> hots = data.getData().getHots();
            if (recommends != null && !recommends.isEmpty()) {
                recommendedBean = recommends.get(0);
                if (recommendedBean != null) {
                    // This inserts into the list from the response itself, so the list handed to
                    // the items has the recommendation at index 0.
                    hots.add(0, recommendedBean);
                }
            }
            for (int i = 0; i < hots.size(); i++) {
                BlackUserHotBean itemBean = hots.get(i);
                BlackUserHotItemViewModel hotItem = new BlackUserHotItemViewModel(this, itemBean, hots, i== 0,recommendedBean);
                items.add(hotItem);
            }
        }
    }

    /**
     * Only ResponseThrowable errors show their message; any other error just closes the dialog.
     */
    private void onPageError(Object err) throws Exception {
        dismissDialog();
        if (err instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) err).message);
        }
    }

    private void onShowLoading(Object v) throws Exception {
        showDialog(false);
    }

    /**
     * An unsuccessful response only closes the dialog, and the sheet stays open with no message.
     */
    private void onAddSuccess(TimeBasicResponse resp) throws Exception {
        dismissDialog();

        if (resp.isSuccess()) {
            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_sub_success));
            finish();
        }
    }

    private void onAddError(Object err) throws Exception {
        dismissDialog();
        if (err instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) err).message);
        }
    }

    public void buildRequestBody() {
        BlackUserBean blackUserBean = new BlackUserBean();
        // Throws if items is empty or selectedIndex is out of range, for example before
        // loadUserPage has delivered.
        BlackUserHotItemViewModel selectedItem = items.get(selectedIndex);


        // the recommended user sits first in the list and is sent separately
        List<BlackUserHotBean> recommendList = new ArrayList<>();
        List<BlackUserHotBean> hots = new ArrayList<>(selectedItem.hotsList);
        if (recommendedBean != null) {
            // The recommended entry is taken from a copy, so the list shared by every item keeps it.
            recommendList.add(hots.get(0));
            hots.remove(0);

        }
        // Example: hotsList [R, A, B] with a recommendation gives recommends [R] and hots [A, B].
        // Without one, all three go under hots and recommends is left unset.
        blackUserBean.setHots(hots);
        if (recommendedBean != null) {
            blackUserBean.setRecommends(recommendList);
        }

        this.requestBody = JSON.toJSONString(blackUserBean);
    }

    public class HotUsersHolder {
        public SingleLiveEvent<List<BlackUserHotBean>> hotUsersEvent = new SingleLiveEvent<>();
    }

    @SuppressLint("CheckResult")
    public void addBlackUser() {
        // The body is rebuilt from the current selection on every call, so changing selectedIndex
        // first changes what is sent.
        buildRequestBody();
        model.addUser(userId, requestBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(this::onShowLoading)
                .subscribe(this::onAddSuccess, this::onAddError);
    }

    /**
     * Returns -1 for an item not in items; stored in selectedIndex, -1 would make buildRequestBody
     * throw.
     */
    public int indexOfItem(BlackUserHotItemViewModel item) {
        return items.indexOf(item);
    }

    @SuppressLint("CheckResult")
    public void loadUserPage() {
        // userId must be set first. Each call appends to items without clearing it.
        model.getUserPage(userId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(this::onLoadStart)
                .subscribe(this::onPageLoaded, this::onPageError);
    }
}
