/*
 * Loads the user's dress items page by page through the repository's mineList call and turns each
 * returned DressPostList into a MyDressItemViewModel in items, which the list binds through
 * itemBinding. requestDressList does the fetching and loadMoreCommand advances pageNum before
 * calling it. The response handler rebuilds or extends items, reconciles the worn-item list
 * wearList and the id selectedWearId handed to each new item, and reports to the view through the
 * one-shot events in wearEvents. selectItem and resetSelection move the single worn highlight
 * between item view models and keep wearList in step, while requestAssetInfo fetches how an asset
 * is acquired.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.R;
import com.misaza.time.usergrowing.data.http.UserGrowingRepository;
import com.misaza.time.usergrowing.entity.AssetInnerBean;
import com.misaza.time.usergrowing.entity.DressPostList;
import com.misaza.time.usergrowing.entity.MyDressBean;
import com.misaza.time.usergrowing.entity.MyDressWear;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class MyDressListViewModel extends BaseViewModel<UserGrowingRepository> {


    /**
     * The item currently shown as worn; selectItem and resetSelection undo its highlight before
     * replacing or clearing it.
     */
    private MyDressItemViewModel selectedItem;
    /**
     * Body of the last successful list response; loadNextPage reads its hasNext flag, so a
     * successful load must come before the first loadMoreCommand.
     */
    private MyDressBean dressBean;
    private final int pageSize = 50;

    /**
     * One-based page for the next request; stepped back after a failed page above 1 so the same
     * page is fetched again.
     */
    public int pageNum = 1;
    /**
     * Sent as the last argument of mineList: 1 at start, copied from hasNext before each next
     * page, and forced to 0 for the follow-up request of a first load without a next page.
     */
    public int hasMore = 1;
    private static final String LOAD_MODE = "load";
    public static final String REFRESH_MODE = "refresh";
    public String loadMode = REFRESH_MODE;
    /**
     * Passed unchanged to the list request and stored on new wear entries built in selectItem.
     */
    public Integer sceneType;
    /**
     * Filter for the request; types 1, 3 and 5 make a page-1 response replace wearList, and it
     * picks which worn entry's id becomes selectedWearId.
     */
    public int wearType;
    public ListEvents wearEvents = new ListEvents();
    public ObservableInt emptyVisibility = new ObservableInt();
    /**
     * Starts visible and is hidden as soon as any list response or error arrives.
     */
    public ObservableInt loadingVisibility = new ObservableInt(View.VISIBLE);
    /**
     * Set by selectItem whenever it rewrites wearList; nothing in this class clears it.
     */
    public boolean wearChanged = false;
    /**
     * Id of the wearList entry whose type equals wearType; with several matches the last one wins,
     * and it stays null until a match is found.
     */
    Integer selectedWearId = null;
    /**
     * Raw entries held across the two requests of a first load that had no next page, turned into
     * items when the second response arrives.
     */
    public List<DressPostList> dressPostList = new ObservableArrayList<>();
    public List<MyDressWear> wearList;//上次选中的数据源列表


    //标记是否第一次调用列表接口
    public boolean firstLoad = true;
    /**
     * True only between a first response without a next page and its follow-up response, so page 1
     * keeps dressPostList instead of clearing it.
     */
    public boolean isAppending;

    /**
     * Handed to every MyDressItemViewModel created here.
     */
    public long timestamp = 0;

    /**
     * One-shot events for the view: whether paging is exhausted, the current worn list and fetched
     * asset info.
     */
    public class ListEvents {

        public SingleLiveEvent<Boolean> noMoreData = new SingleLiveEvent<>();
        public SingleLiveEvent<List<MyDressWear>> wearList = new SingleLiveEvent<>();
        public SingleLiveEvent<AssetInnerBean> assetInfo = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> flagEvent = new SingleLiveEvent<>();


    }

    public MyDressListViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
        // The empty view stays hidden until a response shows the list has no items.
        emptyVisibility.set(View.GONE);
    }

    /**
     * Cleared for each page-1 response and extended for later pages.
     */
    public ObservableList<MyDressItemViewModel> items = new ObservableArrayList<>();

    // 31: 条目绑定变量 id
    public ItemBinding<MyDressItemViewModel> itemBinding = ItemBinding.of(31, R.layout.item_dress_my);

    public BindingCommand loadMoreCommand = new BindingCommand(() -> {
        loadNextPage();
    });

    /**
     * Copies the last response's hasNext into hasMore, moves to the next page and requests it.
     */
    private void loadNextPage() {
        hasMore = dressBean.isHasNext() ? 1 : 0;
        loadMode = LOAD_MODE;
        pageNum++;
        requestDressList();
    }

    /**
     * Only when an item is selected does this clear its worn mark, restore the default border,
     * hide the badge and swap wearList for the given list; with no selection nothing changes.
     */
    public void resetSelection(List<MyDressWear> mSourceWearList) {
        // Resources come from the current activity when there is one, otherwise from the
        // application.
        Context context = AppManager.getAppManager().currentActivity();
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        if (selectedItem != null) {
            selectedItem.dress.get().setIsWear(0);
            selectedItem.bgDrawable.set(ResourcesCompat.getDrawable(context.getResources(),
                    R.drawable.shape_rectangle_stroke_4daaadbb_1_12, null));
            selectedItem.wearBadgeVisible.set(View.GONE);
            selectedItem = null;
            wearList = mSourceWearList;
        }
    }

    /**
     * A first response with no next page does not build items; it re-requests page 1 with hasMore
     * 0 and merges both lists. Otherwise page-1 responses reset items and reconcile the worn list
     * before list entries become item view models.
     */
    @SuppressLint("CheckResult")
    public void requestDressList() {
        model.mineList(pageNum, pageSize, this.sceneType, this.wearType, hasMore)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<MyDressBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<MyDressBean> mDressBeanTimeBasicResponse) throws Exception {
                        loadingVisibility.set(View.GONE);
                        // Page 1 replaces the list; later pages reset noMoreData to false before
                        // the result is examined.
                        if (pageNum == 1) {
                            items.clear();
                            if (!isAppending) {
                                dressPostList.clear();
                            }
                        } else {
                            wearEvents.noMoreData.setValue(false);
                        }
                        if (mDressBeanTimeBasicResponse.isSuccess() && mDressBeanTimeBasicResponse.getData() != null) {
                            dressBean = mDressBeanTimeBasicResponse.getData();

                            // Worn state is taken only from page-1 responses.
                            if (pageNum == 1) {
                                if (dressBean.getWear() != null && !dressBean.getWear().isEmpty()) {
                                    // For these types the server's worn list replaces the local
                                    // one and is sent to the view.
                                    if (wearType == 1 ||
                                            wearType == 3 ||
                                            wearType == 5
                                    ) {
                                        //更新选中的数据
                                        wearList = dressBean.getWear();
                                        wearEvents.wearList.setValue(dressBean.getWear());
                                        for (int i = 0; i < wearList.size(); i++) {
                                            if (wearType == wearList.get(i).getType()) {
                                                selectedWearId = wearList.get(i).getId();
                                            }
                                        }
                                    } else {
                                        // Other types keep the local wearList, which selectItem
                                        // may have changed, and only re-derive selectedWearId from
                                        // it.
                                        if (wearList != null) {
                                            //实时更新选中的id
                                            for (int i = 0; i < wearList.size(); i++) {
                                                if (wearType == wearList.get(i).getType()) {
                                                    selectedWearId = wearList.get(i).getId();
                                                }
                                            }
                                        } else {//wearList == null 此时刚初始化 直接赋值
                                            wearList = dressBean.getWear();
                                            //实时更新选中的id
                                            if (wearList != null && !wearList.isEmpty()) {
                                                for (int i = 0; i < wearList.size(); i++) {
                                                    if (wearType == wearList.get(i).getType()) {
                                                        selectedWearId = wearList.get(i).getId();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // With no worn items from the server, the view is told only
                                    // when nothing is held locally, and it receives the server's
                                    // null or empty list.
                                    if (wearList == null) {
                                        wearEvents.wearList.setValue(dressBean.getWear());
                                    }
                                }

                            }


                            List<DressPostList> list = dressBean.getList();
                            //第一次加载的时候
                            if (firstLoad) {

                                // Cleared before the possible re-request, so the follow-up
                                // response takes the else branch below.
                                firstLoad = false;

                                // With a next page, items come straight from this page and
                                // noMoreData is emitted as false.
                                if (ObjectUtils.isNotEmpty(dressBean.isHasNext()) && dressBean.isHasNext()) {
                                    for (DressPostList model : list) {
                                        MyDressItemViewModel itemViewModel = new MyDressItemViewModel(MyDressListViewModel.this, model, selectedWearId, wearType, timestamp);
                                        items.add(itemViewModel);
                                    }
                                    wearEvents.noMoreData.setValue(!mDressBeanTimeBasicResponse.getData().isHasNext());
                                    emptyVisibility.set(items.isEmpty() ? View.VISIBLE : View.GONE);

                                } else {
                                    // Without a next page the entries are parked and page 1 is
                                    // requested again with hasMore 0; for example 8 entries here
                                    // plus 5 in the follow-up give 13 items.
                                    hasMore = 0;
                                    pageNum = 1;
                                    loadMode = LOAD_MODE;
                                    isAppending = true;
                                    dressPostList.addAll(list);
                                    requestDressList();
                                }
                            } else {
                                // Follow-up of a first load: page 1 has already cleared items, so
                                // both responses' entries are rebuilt together in arrival order.
                                if (isAppending) {
                                    dressPostList.addAll(list);
                                    for (DressPostList model : dressPostList) {
                                        MyDressItemViewModel itemViewModel = new MyDressItemViewModel(MyDressListViewModel.this, model, selectedWearId, wearType, timestamp);
                                        items.add(itemViewModel);
                                    }
                                    isAppending = false;
                                } else {
                                    // Ordinary next page: append only this page's entries.
                                    for (DressPostList model : list) {
                                        MyDressItemViewModel itemViewModel = new MyDressItemViewModel(MyDressListViewModel.this, model, selectedWearId, wearType, timestamp);
                                        items.add(itemViewModel);
                                    }
                                }
                                if (ObjectUtils.isNotEmpty(dressBean.isHasNext())) {
                                    wearEvents.noMoreData.setValue(!mDressBeanTimeBasicResponse.getData().isHasNext());
                                }
                                emptyVisibility.set(items.isEmpty() ? View.VISIBLE : View.GONE);
                            }


                        } else if (pageNum > 1) {
                            // An unsuccessful response or missing data on a later page rolls
                            // pageNum back so the next load retries it; on page 1 items simply
                            // stay cleared.
                            pageNum--;
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadingVisibility.set(View.GONE);
                        // As in the unsuccessful case, page 1 empties items and later pages roll
                        // pageNum back and allow another load.
                        if (pageNum == 1) {
                            items.clear();
                        } else {
                            wearEvents.noMoreData.setValue(false);
                            pageNum--;
                        }

                        // Only a ResponseThrowable carries a message to show; other errors produce
                        // no toast.
                        if (throwable instanceof ResponseThrowable) {
                            ResponseThrowable re = (ResponseThrowable) throwable;
                            ToastHelper.showShort(re.message);
                        }

                    }
                });

    }


    /**
     * Shows a progress dialog while fetching how the asset is acquired, closes it on either
     * outcome, and emits the data through assetInfo only for a successful response.
     */
    @SuppressLint("CheckResult")
    public void requestAssetInfo(int assetId) {

        model.assetAcqWay(assetId).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(true);
                    }
                }).subscribe(new Consumer<TimeBasicResponse<AssetInnerBean>>() {
            @Override
            public void accept(TimeBasicResponse<AssetInnerBean> resp) throws Exception {
                dismissDialog();
                if (resp.isSuccess()) {
                    AssetInnerBean data = resp.getData();
                    wearEvents.assetInfo.setValue(data);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                if (throwable instanceof ResponseThrowable) {
                    ResponseThrowable re = (ResponseThrowable) throwable;
                    ToastHelper.showShort(re.message);
                }
            }
        });
    }

    public void loadAssetInfo(int assetId) {
        //请求获取途径信息
        requestAssetInfo(assetId);
    }

    /**
     * The previous selection is always unmarked, but selectedItem changes only when the new item
     * is owned (isOwn 1), so a null or unowned item leaves it pointing at the old one. For an
     * owned item, unless clickNothing is true, wearList is updated for itemType, wearChanged is
     * set and the list is sent to the view.
     */
    public void selectItem(MyDressItemViewModel item, boolean clickNothing, int itemType) {
        Context context = AppManager.getAppManager().currentActivity();
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        //前一个选中的

        if (selectedItem != null) {
            selectedItem.dress.get().setIsWear(0);
            selectedItem.bgDrawable.set(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_rectangle_stroke_4daaadbb_1_12, null));
            selectedItem.wearBadgeVisible.set(View.GONE);
        }


        //新选中的且已拥有
        if (item != null && item.dress.get().getIsOwn() == 1) {
            item.dress.get().setIsWear(1);
            item.ownMaskVisible.set(View.GONE);
            item.bgDrawable.set(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_rectangle_stroke_1aaaadbb_12, null));
            item.wearBadgeVisible.set(View.VISIBLE);
            selectedItem = item;
            //选中
            if (!clickNothing) {
                //同步已穿戴列表
                if (wearList != null && wearList.size() > 0) {
                    // With exactly one worn entry, a matching type is overwritten and any other
                    // type is added beside it; for example a type-1 entry plus a type-2 selection
                    // gives two entries.
                    if (wearList.size() == 1) {
                        if (wearList.get(0).getType() == itemType) {
                            wearList.get(0).setUrl(item.dress.get().getUrl());
                            wearList.get(0).setId(item.dress.get().getId());
                            wearList.get(0).setRarity(item.dress.get().getRarity());
                        } else {
                            MyDressWear wear = new MyDressWear();
                            wear.setType(itemType);
                            wear.setUrl(item.dress.get().getUrl());
                            wear.setId(item.dress.get().getId());
                            wear.setScene(sceneType);
                            wear.setRarity(item.dress.get().getRarity());
                            wearList.add(wear);
                        }
                    } else {
                        // With two or more entries, only entries of the same type are overwritten;
                        // if none matches, nothing is added.
                        for (int i = 0; i < wearList.size(); i++) {
                            if (wearList.get(i).getType() == itemType) {
                                wearList.get(i).setUrl(item.dress.get().getUrl());
                                wearList.get(i).setId(item.dress.get().getId());
                                wearList.get(i).setRarity(item.dress.get().getRarity());
                            }
                        }
                    }

                } else {
                    // An empty or absent list starts over with just this entry.
                    MyDressWear wear = new MyDressWear();
                    wear.setType(itemType);
                    wear.setUrl(item.dress.get().getUrl());
                    wear.setId(item.dress.get().getId());
                    wear.setScene(sceneType);
                    wear.setRarity(item.dress.get().getRarity());
                    if (wearList != null) {
                        wearList.add(wear);
                    } else {
                        wearList = new ArrayList<>();
                        wearList.add(wear);
                    }
                }
                wearChanged = true;
                wearEvents.wearList.setValue(wearList);
            }

        }

    }


}
