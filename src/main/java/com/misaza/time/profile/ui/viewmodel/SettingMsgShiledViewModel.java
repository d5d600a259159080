/*
 * Shows a paged list of ImBlockListBean entries, loaded 20 a page through msgListDetail, and wraps
 * each entry in an ImBlockItemViewModel row. refreshCommand and loadMoreCommand set loadMode and
 * pageIndex before calling loadData. loadData's handlers use loadMode to replace or append rows
 * and to roll back the page number when a page does not arrive. User ids from the loaded pages are
 * collected and written to CacheStore. Rows are removed through an event-bus message that deletes
 * the row at removedPosition.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.R;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.profile.entity.ImBlockListBean;
import com.misaza.time.profile.entity.settingMsgShiledBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.CacheStore;
import unnamed.EventBus;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class SettingMsgShiledViewModel extends BaseViewModel<ProfileRepository> {

    private static final String REFRESH_MODE = "refresh";
    private static final String LOAD_MODE = "load";

    /**
     * The page number starts at 1. A load-more raises it before the request, and both an
     * unsuccessful response and an error lower it again.
     */
    public int pageIndex = 1;
    private final int pageSize = 20;

    public String loadMode = REFRESH_MODE;

    public ObservableInt emptyVisibility = new ObservableInt();

    public UiEvents uiEvents = new UiEvents();
    public class UiEvents {
        //下拉刷新完成
        public SingleLiveEvent<Integer> refreshFinishedEvent = new SingleLiveEvent<>();
        //没有更多数据了
        public SingleLiveEvent<Boolean> noMoreDataEvent = new SingleLiveEvent<>();
    }

    /**
     * This is the index removed when a "removeUserShiled" message arrives. It has to be set to the
     * target row, for example from indexOfItem, before that message is posted, because
     * items.remove(int) rejects an index outside the list.
     */
    public int removedPosition = 0;

    public ObservableList<ImBlockItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<ImBlockItemViewModel> itemBinding = ItemBinding.of(31, R.layout.setting_msg_shiled_item_viewmodel);

    /**
     * User ids from every page this instance loads build up here. Each save writes this whole
     * list, not only the current page.
     */
    private List<Long> blockedUserIds = new ArrayList();

    public SettingMsgShiledViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);
        emptyVisibility.set(View.GONE);

        // The Boolean payload is ignored, and each message on this token removes one row. Emptying
        // the list shows the empty view and ends paging.
        EventBus.getDefault().register(this, "removeUserShiled", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean removeShiled) {
                items.remove(removedPosition);
                if(items.size() == 0){
                    uiEvents.noMoreDataEvent.setValue(true);
                    emptyVisibility.set(View.VISIBLE);
                }
            }
        });


    }

    public int indexOfItem(ImBlockItemViewModel itemViewModel){
        return items.indexOf(itemViewModel);
    }


    public BindingCommand closeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand refreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            loadMode = REFRESH_MODE;
            pageIndex = 1;
            loadData();
        }
    });

    public BindingCommand loadMoreCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            loadMode = LOAD_MODE;
            // The page number is raised here, so page 1 becomes 2. The handlers in loadData set it
            // back if that page does not arrive.
            pageIndex++;
            loadData();
        }
    });


    @SuppressLint("CheckResult")
    public void loadData(){
        model.msgListDetail(pageIndex, pageSize, 2)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(false);
                    }
                }).subscribe(new Consumer<TimeBasicResponse<settingMsgShiledBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<settingMsgShiledBean> settingMsgShiledBeanTimeBasicResponse) throws Exception {
                        dismissDialog();
                        // Old rows are cleared only when a successful response arrives, so the
                        // list stays filled while the request is running and after it fails.
                        if(REFRESH_MODE.equals(loadMode)){
                            uiEvents.refreshFinishedEvent.call();
                            if(settingMsgShiledBeanTimeBasicResponse.isSuccess()){
                                items.clear();
                            }
                        }else{
                            // The end-of-list flag is reset before the response is read. A
                            // successful response sets it again from hasNext below.
                            uiEvents.refreshFinishedEvent.call();
                            uiEvents.noMoreDataEvent.setValue(false);
                        }
                        if(settingMsgShiledBeanTimeBasicResponse.isSuccess()){
                            List<ImBlockListBean> list = settingMsgShiledBeanTimeBasicResponse.getData().getImBlockList();
                            if(list != null && list.size() > 0){
                                for(int i = 0; i<list.size(); i++){
                                    blockedUserIds.add(Long.valueOf(list.get(i).getUserId()));
                                    ImBlockListBean bean = list.get(i);
                                    ImBlockItemViewModel itemViewModel = new ImBlockItemViewModel(SettingMsgShiledViewModel.this,
                                            bean);
                                    items.add(itemViewModel);
                                }
                                // The list is saved under "imBlockList" once per non-empty page,
                                // after all of that page's ids have been added. An empty page
                                // writes nothing.
                                CacheStore.saveList(getApplication(), "imBlockList", blockedUserIds);
                            }
                            // Paging stays open only when the server sends hasNext 1. hasNext 1
                            // gives false and hasNext 0 gives true, whatever the number of rows in
                            // this page.
                            uiEvents.noMoreDataEvent.setValue(settingMsgShiledBeanTimeBasicResponse.getData().getHasNext() != 1);
                            // This uses all rows, so a refresh that returns an empty page shows
                            // the empty view.
                            emptyVisibility.set(items.size() > 0 ? View.GONE : View.VISIBLE);
                        }else if(LOAD_MODE.equals(loadMode)){
                            // An unsuccessful response on load-more also gives back the page
                            // number, so a retry asks for the same page.
                            pageIndex--;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if(REFRESH_MODE.equals(loadMode)){
                            uiEvents.refreshFinishedEvent.call();
                        }else{
                            // This undoes the increment from loadMoreCommand. For example, if page
                            // 3 fails, pageIndex returns to 2.
                            pageIndex--;
                            uiEvents.refreshFinishedEvent.call();
                            uiEvents.noMoreDataEvent.setValue(false);
                        }
                        // Only a ResponseThrowable message reaches the user as a toast. Any other
                        // error only closes the dialog and the indicator.
                        if(throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable)throwable).message);
                        }
                    }
                });
    }

}
