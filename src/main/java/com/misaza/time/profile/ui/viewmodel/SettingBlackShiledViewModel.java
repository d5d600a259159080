/*
 * Shows the user's blacklist as a paged list. refreshCommand and loadMoreCommand set loadMode and
 * pageIndex, then loadData fetches one page of up to 20 entries and wraps each BlackListBean in a
 * BlackUserItemViewModel row. The response handler reads loadMode to decide whether to replace or
 * append rows. emptyVisibility and the two SingleLiveEvents tell the view when to stop its refresh
 * indicator, whether more pages exist and when to show the empty state. Rows are removed through
 * an event-bus message, which drops the row at removedPosition.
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
import com.misaza.time.profile.entity.BlackListBean;
import com.misaza.time.profile.entity.settingBlackBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.EventBus;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class SettingBlackShiledViewModel extends BaseViewModel<ProfileRepository> {

    /**
     * loadMode holds one of these two values, and loadData compares against them to choose between
     * replacing and appending rows.
     */
    private static final String REFRESH_MODE = "refresh";
    private static final String LOAD_MODE = "load";

    /**
     * The page number starts at 1. A refresh resets it to 1, and a load-more raises it before the
     * request. The error handler lowers it again, so a failed page can be asked for once more.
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
     * This is the index of the row that the next "removeBlackShiled" message deletes. It must be
     * set, for example from indexOfItem, before the message is posted, because items.remove(int)
     * fails for an index outside the list.
     */
    public int removedPosition = 0;

    public ObservableList<BlackUserItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<BlackUserItemViewModel> itemBinding = ItemBinding.of(31, R.layout.setting_black_shiled_item_viewmodel);


    public SettingBlackShiledViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);

        emptyVisibility.set(View.GONE);

        // Any message on this token removes one row, and the Boolean payload is not read. When the
        // last row goes, the empty view is shown and paging is marked finished.
        EventBus.getDefault().register(this, "removeBlackShiled",Boolean.class , new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean removeShiled) {
                items.remove(removedPosition);
                if(items.size() == 0){
                    emptyVisibility.set(View.VISIBLE);
                    uiEvents.noMoreDataEvent.setValue(true);
                }

            }
        });
    }

    public int indexOfItem(BlackUserItemViewModel itemViewModel){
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
            // The page number is raised before the request, so page 1 becomes 2. If the request
            // errors, the handler sets it back to 1.
            pageIndex++;
            loadData();
        }
    });





    @SuppressLint("CheckResult")
    public void loadData(){
        // showDialog runs when the request is subscribed to. Both the success and the error
        // consumer call dismissDialog first, so the loading dialog closes either way.
        model.getUserBlackList(pageIndex,pageSize)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(false);
                    }
                }).subscribe(new Consumer<TimeBasicResponse<settingBlackBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<settingBlackBean> settingBlackBeanTimeBasicResponse) throws Exception {
                        dismissDialog();
                        // Old rows are cleared only when a successful response arrives, so the
                        // list stays filled while the request is running and after it fails.
                        if(REFRESH_MODE.equals(loadMode)){
                            uiEvents.refreshFinishedEvent.call();
                            if(settingBlackBeanTimeBasicResponse.isSuccess()){
                                items.clear();
                            }
                        }else{
                            // After a load-more, "no more data" is first reset to false. It is set
                            // again below from the page size when the response succeeds.
                            uiEvents.refreshFinishedEvent.call();
                            uiEvents.noMoreDataEvent.setValue(false);
                        }
                        if(settingBlackBeanTimeBasicResponse.isSuccess()){
                            List<BlackListBean> list = settingBlackBeanTimeBasicResponse.getData().getBlackList();
                            if(list != null && list.size() > 0){
                                for(int i = 0; i<list.size(); i++){
                                    BlackListBean blackListBean = list.get(i);
                                    BlackUserItemViewModel itemViewModel = new BlackUserItemViewModel(SettingBlackShiledViewModel.this
                                            ,blackListBean);
                                    items.add(itemViewModel);
                                }
                                // A full page means more may follow. With pageSize 20, a page of
                                // 20 rows gives false and a page of 7 rows gives true, so the view
                                // stops asking for more pages.
                                uiEvents.noMoreDataEvent.setValue(list.size() != pageSize);
                            }else{
                                // An empty or missing list on a successful response marks the end
                                // of paging. After a refresh it also leaves items empty, so the
                                // empty view appears.
                                uiEvents.noMoreDataEvent.setValue(true);
                            }
                            // This uses the total row count, so an empty last page during
                            // load-more keeps the empty view hidden while earlier rows remain.
                            emptyVisibility.set(items.size() > 0 ? View.GONE : View.VISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        if(REFRESH_MODE.equals(loadMode)){
                            uiEvents.refreshFinishedEvent.call();
                        }else{
                            // This undoes the increment from loadMoreCommand, so the next
                            // load-more asks for the same page again.
                            pageIndex--;
                            uiEvents.refreshFinishedEvent.call();
                            uiEvents.noMoreDataEvent.setValue(false);
                        }
                        // Only a ResponseThrowable has its message shown as a toast. Other errors
                        // just close the dialog and the refresh indicator.
                        if(throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable)throwable).message);
                        }
                    }
                });
    }
}
