/*
 * Loads dress goods page by page into a bound grid. loadItems sends categoryId, tabId, pageNum,
 * pageSize and orderType from public fields, so callers set these first. loadMoreCommand switches
 * loadMode, increments pageNum and loads the next page. Each result is wrapped in a
 * DressShopListItemViewModel with this view model and position. Page 1 replaces the list, while a
 * failed later page moves pageNum back and sends false to loadMoreEnabled.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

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
import com.misaza.time.usergrowing.data.http.UserGrowingRepository;
import com.misaza.time.usergrowing.entity.DressShopList;
import com.misaza.time.usergrowing.entity.DressShopListInner;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class DressShopListViewModel extends BaseViewModel<UserGrowingRepository> {

    /**
     * The page size also decides the load-more signal: only a page of exactly 21 items sends
     * false.
     */
    private final int pageSize = 21;
    private static final String LOAD_MODE = "load";
    public static final String REFRESH_MODE = "refresh";
    /**
     * Holds the most recent response page, not the accumulated list.
     */
    public List<DressShopListInner> innerList;
    public int pageNum = 1;
    public int orderType = 1;
    /**
     * Starts as REFRESH_MODE and loadMore switches it to LOAD_MODE. Nothing in this class sets it
     * back.
     */
    public String loadMode = REFRESH_MODE;
    /**
     * Passed to every item view model created from a response.
     */
    public int position;
    /**
     * May be null, and is passed to the item list request as it is.
     */
    public Integer categoryId;
    public int tabId;


    public ShopListEvents events = new ShopListEvents();
    public ObservableInt emptyVisibility = new ObservableInt();

    /**
     * Visible until the first response or error arrives. After that, either consumer hides it, and
     * nothing in this class shows it again.
     */
    public ObservableInt loadingVisibility = new ObservableInt(View.VISIBLE);
    public ObservableList<DressShopListItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<DressShopListItemViewModel> itemBinding = ItemBinding.of(31, R.layout.item_dress_goods);

    public BindingCommand loadMoreCommand = new BindingCommand<>(this::loadMore);


    public DressShopListViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
        // The empty view starts hidden and is shown only after a successful page leaves the list
        // empty.
        emptyVisibility.set(View.GONE);
    }

    private void loadMore() {
        loadMode = LOAD_MODE;
        pageNum++;
        loadItems();
    }

    @SuppressLint("CheckResult")
    public void loadItems() {
        model.getItemList(categoryId, tabId,pageNum, pageSize, orderType)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<DressShopList>>() {
                    @Override
                    public void accept(TimeBasicResponse<DressShopList> response) throws Exception {
                        loadingVisibility.set(View.GONE);
                        // On page 1 the list is cleared before the success check, so even an
                        // unsuccessful first-page response empties it.
                        if (pageNum == 1) {
                            items.clear();
                        }
                        if (response.isSuccess()) {
                            // A successful response with null data leaves the list, the empty view
                            // and the load-more signal untouched.
                            if (response.getData() != null) {
                                DressShopList dressShopList = response.getData();
                                innerList = dressShopList.getList();
                                if (innerList != null && !innerList.isEmpty()) {
                                    for (int i = 0; i < innerList.size(); i++) {
                                        DressShopListInner shopListInner = innerList.get(i);
                                        DressShopListItemViewModel itemViewModel = new DressShopListItemViewModel(DressShopListViewModel.this, shopListInner, position);
                                        items.add(itemViewModel);
                                    }
                                }
                                // A full page sends false and anything else sends true: 21 items
                                // give false, while 8 items or a null list give true.
                                events.loadMoreEnabled.setValue(innerList != null && innerList.size() == pageSize ? false : true);
                                // Checked against the whole list after appending.
                                emptyVisibility.set(items.isEmpty() ? View.VISIBLE : View.GONE);

                            }
                        } else {
                            // An unsuccessful response sends false. On a later page it also moves
                            // pageNum back, so the next load-more retries it; a failed page 4
                            // leaves pageNum at 3.
                            events.loadMoreEnabled.setValue(false);
                            if (pageNum > 1) {
                                pageNum--;
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        loadingVisibility.set(View.GONE);
                        // On page 1 an error clears the list; on later pages the list stays and
                        // pageNum is moved back instead.
                        if (pageNum == 1) {
                            items.clear();
                        } else {
                            events.loadMoreEnabled.setValue(false);
                            pageNum--;
                        }
                        if (e instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) e).message);
                        }
                    }
                });
    }

    public class ShopListEvents {
        public SingleLiveEvent<Boolean> loadMoreEnabled = new SingleLiveEvent<>();
    }
}
