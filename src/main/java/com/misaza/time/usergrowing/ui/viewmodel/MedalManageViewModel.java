/*
 * Backs the medal management screen: requestMedals fetches the user's worn and owned medals, and
 * updateMedals rebuilds two bound lists from them, marking each owned medal as worn or not.
 * toggleWearMedal then edits the worn list in memory, capped at five, reports each insert or
 * delete through wearChangeEvent and caches the list as JSON. saveCommand uploads the worn medal
 * ids in order, broadcasts the cached list on the event bus, and closes the page once the server
 * reports success. wearMedals and wearItems are parallel lists that must stay index-aligned.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.R;
import com.misaza.time.usergrowing.data.http.UserGrowingRepository;
import com.misaza.time.usergrowing.entity.MedalManageEntity;
import com.misaza.time.usergrowing.entity.UserMedalBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ToastHelper;
import unnamed.EventBus;
import unnamed.RxTransformers;
import unnamed.CacheStore;
import unnamed.BindingCommand;

public class MedalManageViewModel extends BaseViewModel<UserGrowingRepository> {
    //关闭页面
    public BindingCommand closeCommand = new BindingCommand(()-> finish());
    // 31: item binding variable id
    public ItemBinding<MedalManageItemViewModel> itemBinding = ItemBinding.of(31, R.layout.item_medal_manage);
    /**
     * View models for the worn medals, in the same order as wearMedals; toggleWearMedal removes
     * from both lists at the same index.
     */
    public ObservableList<MedalManageItemViewModel> wearItems = new ObservableArrayList<>();
    /**
     * Uses the same binding variable id as itemBinding but a different row layout.
     */
    public ItemBinding<MedalManageItemViewModel> totalItemBinding = ItemBinding.of(31, R.layout.item_medal_manage_total);
    public ObservableList<MedalManageItemViewModel> ownItems = new ObservableArrayList<>();
    /**
     * True whenever the worn list is non-empty; updateMedals and toggleWearMedal both keep it
     * current.
     */
    public ObservableBoolean hasWearMedal = new ObservableBoolean();
    public ManageEvents events = new ManageEvents();
    /**
     * Data behind wearItems, in the same order; this order is the order of the ids uploaded on
     * save.
     */
    public List<UserMedalBean> wearMedals = new ArrayList<>();
    public List<UserMedalBean> ownMedals = new ArrayList<>();

    public MedalManageViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
    }

    public class ManageEvents {
        public SingleLiveEvent<HashMap<String,Object>> wearChangeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<List<UserMedalBean>> wearListEvent = new SingleLiveEvent<>();
    }


    //保存
    public BindingCommand saveCommand = new BindingCommand(()-> {
       syncWearMedals();
    });

    /**
     * Matches by medal id only, so a different bean instance for the same medal still counts as
     * worn.
     */
    private boolean isWorn(UserMedalBean item) {
        for (UserMedalBean wearMedal : wearMedals) {
            if (wearMedal.getMedalId() == item.getMedalId()) {
                return true;
            }
        }
        return false;
    }
    /**
     * Non-success responses are ignored without feedback; on success the worn list is emitted
     * first, then both lists are rebuilt.
     */
    private void onWearMedalsLoaded(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            events.wearListEvent.setValue(((MedalManageEntity) response.getData()).getWearMedalList());
            updateMedals(((MedalManageEntity) response.getData()).getWearMedalList(),((MedalManageEntity) response.getData()).getOwnMedalList());
        }
    }

    public void requestMedals() {
        model.getUserOwnAndWearMedal(null)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> onWearMedalsLoaded(response),
                        throwable -> {
                            // Only ResponseThrowable errors show a toast; any other failure is
                            // dropped silently.
                            if (throwable instanceof ResponseThrowable) {
                                ToastHelper.showShort(((ResponseThrowable) throwable).message);
                            }
                        });
    }

    public void updateMedals(List<UserMedalBean> medals, List<UserMedalBean> ownMedalList) {
        wearItems.clear();
        // wearMedals must be refilled before the owned loop below, because isWorn reads it to set
        // each owned medal's worn flag.
        wearMedals.clear();
        wearMedals.addAll(medals);
        hasWearMedal.set(medals.size() > 0);
        // The item created with true is the middle one when 3 or 5 medals are worn, otherwise the
        // first. For 3 medals: i=0 false, i=1 true, i=2 false; for 5 the true item is i=2; for 2
        // or 4 it is i=0. An empty list creates no items.
        for (int i=0;i<medals.size(); i++) {
            MedalManageItemViewModel item;
            if (i == 0) {
                if (medals.size() == 3|| medals.size() == 5) {
                    item = new MedalManageItemViewModel(this, medals.get(i),  false);
                }else {
                    item = new MedalManageItemViewModel(this, medals.get(i),  true);
                }
            }else {
                if ((medals.size() == 3 && i == 1) || (medals.size() == 5 && i == 2)) {
                    item = new MedalManageItemViewModel(this,medals.get(i),  true);
                }else {
                    item = new MedalManageItemViewModel(this,medals.get(i),  false);
                }
            }
            wearItems.add(item);
        }

        ownItems.clear();
        ownMedals.clear();
        ownMedals.addAll(ownMedalList);
        for (UserMedalBean item : ownMedalList) {
            // Sets the flag on the bean from ownMedalList, the same instance that was just added
            // to ownMedals.
            item.setWorn(isWorn(item));
            MedalManageItemViewModel itemViewModel = new MedalManageItemViewModel(this, item, false);
            ownItems.add(itemViewModel);
        }
    }

    /**
     * Returns false only when the cap blocks an add; removing a worn medal is allowed even when
     * five are worn.
     */
    public boolean toggleWearMedal(UserMedalBean userMedal) {
        //如果点击的勋章不在佩戴列表里且佩戴列表已经有5个了，则给予提示不能再添加
        if (wearItems.size() >= 5 && !isWorn(userMedal)) {
           ToastHelper.showShort(getApplication().getString(R.string.str_get_medal_max));
           return false;
        }
        // Starts at the list size as a not-found marker; the loop overwrites it with the index of
        // a matching id, the last match if there are several.
        int addFlag = wearMedals.size();
        HashMap<String,Object> eventData = new HashMap<>();
        for (int i=0;i<wearMedals.size();i++) {
            //如果点击的勋章在戴上的列表里，则在勋章佩戴列表里移除此勋章
            if (wearMedals.get(i).getMedalId() == userMedal.getMedalId()) {
                addFlag = i;
            }
        }
        //如果没在列表里，点击代表更新佩戴列表
        if (addFlag == wearMedals.size()) {
             wearMedals.add(userMedal);
            // Deselects the first selected worn item before the new item is appended with true.
            for (int i=0;i<wearItems.size();i++) {
                if (wearItems.get(i).selected.get()) {
                    wearItems.get(i).selected.set(false);
                    break;
                }
            }
            wearItems.add( new MedalManageItemViewModel(this, userMedal, true));
            eventData.put("insert",addFlag);
            eventData.put("bean",userMedal);
        }else {
           // Removes the same index from both lists to keep them aligned; the event carries
           // delete=index and the new size.
           wearMedals.remove(addFlag);
           wearItems.remove(addFlag);
           eventData.put("delete",addFlag);
            eventData.put("size",wearMedals.size());
        }
        events.wearChangeEvent.setValue(eventData);
        Gson gson = new Gson();
        String cacheData = gson.toJson(wearMedals);
        // Written on every toggle, before any save, so the cached list can hold changes that have
        // not been uploaded.
        CacheStore.getInstance("wearListData").put("wearList",cacheData);
        hasWearMedal.set(wearMedals.size() > 0);
        return true;
    }

    /**
     * Ids are sent in worn-list order as a JSON array; for example, ids 4 and 9 give [4,9]. The
     * bus message is sent right away, without waiting for the upload result.
     */
    private void syncWearMedals() {
        List<Integer> ids = new ArrayList<>();
        for(UserMedalBean medalBean : wearMedals) {
            ids.add(medalBean.getMedalId());
        }
        uploadWearMedals (JSON.toJSONString(ids));
        Gson gson = new Gson();
        String cacheData = gson.toJson(wearMedals);
        EventBus.getDefault().send(cacheData,"profile_refresh_medal");
    }

    public void uploadWearMedals(String json) {
        model.manageMedal(json,null)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> onMedalManaged(response),
                        throwable -> {
                            if (throwable instanceof ResponseThrowable) {
                                ToastHelper.showShort(((ResponseThrowable) throwable).message);
                            }
                        });
    }

    /**
     * Success closes the page; on a failure response the page stays open and nothing is shown.
     */
    private void onMedalManaged(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            finish();
        }
    }

    /**
     * Leaves only the item at index selected; an index outside the list just clears every
     * selection.
     */
    public void selectWearItem(int index) {
        for (int i=0;i<wearItems.size();i++) {
            if (wearItems.get(i).selected.get()) {
                wearItems.get(i).selected.set(false);
            }
            if (i == index) {
                wearItems.get(i).selected.set(true);
            }
        }
    }
}
