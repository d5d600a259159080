/*
 * Shows a paged list of PostBlockListBean entries, loaded 20 a page through postListDetail. Each
 * row's layout is picked from its item type as the row is bound. refreshCommand and
 * loadMoreCommand set loadMode and pageIndex. loadData's handlers use loadMode to replace or
 * append rows, update the end-of-list flag from hasNext and roll back pageIndex when a load-more
 * page fails. A "removeShiled" event-bus message deletes the row at removedPosition and shows the
 * empty view once nothing is left.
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
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.R;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.profile.entity.PostBlockListBean;
import com.misaza.time.profile.entity.settingPostShiledBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.EventBus;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class SettingPostShiledViewModel extends BaseViewModel<ProfileRepository> {

    private static final String REFRESH_MODE = "refresh";
    private static final String LOAD_MODE = "load";
    /**
     * onItemBind maps these item-type keys to layouts. loadData tags every row it creates with
     * TEXT_AND_IMG_TYPE.
     */
    private static final String TEXT_AND_IMG_TYPE = "textAndImg";
    private static final String IMG_TYPE = "img";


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

    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /**
     * The layout is chosen each time a row is bound, using the type string set through
     * multiItemType. getItemType must return a String, or the cast fails.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String type = (String) item.getItemType();
            // Rows created by loadData always take this branch, so they use postshiled_text_item.
            if(TEXT_AND_IMG_TYPE.equals(type)){
                itemBinding.set(31, R.layout.postshiled_text_item);
            }else if(IMG_TYPE.equals(type)){
                itemBinding.set(31, R.layout.postshiled_img_item);
            }

        }
    });

    /**
     * This is the index deleted on the next "removeShiled" message. Set it from indexOfItem for
     * the target row before posting, because items.remove(int) rejects an index outside the list.
     */
    public int removedPosition = 0;

    public SettingPostShiledViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);

        emptyVisibility.set(View.GONE);

        // The Boolean payload is not read, and each message removes exactly one row. When the list
        // becomes empty, the empty view is shown and paging is marked finished.
        EventBus.getDefault().register(this, "removeShiled",Boolean.class, new BindingConsumer<Boolean>() {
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

    /**
     * indexOf relies on the rows' equals and returns -1 when the row is not in items.
     */
    public int indexOfItem(MultiItemViewModel itemViewModel){
        return items.indexOf(itemViewModel);
    }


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
            // The page number is raised before loadData. Both the unsuccessful-response branch and
            // the error handler lower it again, so it stays raised only when the page arrives.
            pageIndex++;
            loadData();
        }
    });

    public BindingCommand closeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            finish();
        }
    });

    @SuppressLint("CheckResult")
    public void loadData(){
        model.postListDetail(pageIndex, pageSize, 1)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(false);
                    }
                }).subscribe(new Consumer<TimeBasicResponse<settingPostShiledBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<settingPostShiledBean> settingPostShiledBeanTimeBasicResponse) throws Exception {
                        dismissDialog();
                        // Old rows are cleared only when a successful response arrives, so the
                        // list stays filled while the request is running and after it fails.
                        if(REFRESH_MODE.equals(loadMode)){
                            uiEvents.refreshFinishedEvent.call();
                            if(settingPostShiledBeanTimeBasicResponse.isSuccess()){
                                items.clear();
                            }
                        }else{
                            // A load-more clears the end-of-list flag first. On success, hasNext
                            // sets it again below.
                            uiEvents.refreshFinishedEvent.call();
                            uiEvents.noMoreDataEvent.setValue(false);
                        }
                        if(settingPostShiledBeanTimeBasicResponse.isSuccess()){
                            List<PostBlockListBean> list = settingPostShiledBeanTimeBasicResponse.getData().getPostBlockList();
                            if(list != null && list.size() > 0){
                                for(int i = 0; i<list.size(); i++){
                                    PostBlockListBean bean = list.get(i);
                                        // Every row gets the text-and-image type, so onItemBind
                                        // gives it the postshiled_text_item layout.
                                        MultiItemViewModel itemViewModel = new PostItemViewModel(SettingPostShiledViewModel.this,
                                                bean);
                                        itemViewModel.multiItemType(TEXT_AND_IMG_TYPE);
                                        items.add(itemViewModel);
                                }
                            }
                            // hasNext 1 keeps paging open (false), and any other value, such as 0,
                            // marks the end (true). This runs even when the page is empty.
                            uiEvents.noMoreDataEvent.setValue(settingPostShiledBeanTimeBasicResponse.getData().getHasNext() != 1);
                            // This counts all rows, so an empty last page after earlier pages
                            // keeps the list visible.
                            emptyVisibility.set(items.size() > 0 ? View.GONE : View.VISIBLE);
                        }else if(LOAD_MODE.equals(loadMode)){
                            // A load-more whose response is not successful gives back its page
                            // number, so a retry requests the same page.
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
                            // This undoes the increment from loadMoreCommand. For example, page 2
                            // failing brings pageIndex back to 1.
                            pageIndex--;
                            uiEvents.refreshFinishedEvent.call();
                            uiEvents.noMoreDataEvent.setValue(false);
                        }
                        // Only a ResponseThrowable message is shown to the user as a toast.
                        if(throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable)throwable).message);
                        }
                    }
                });
    }

}
