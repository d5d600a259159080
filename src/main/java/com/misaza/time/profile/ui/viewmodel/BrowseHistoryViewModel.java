/*
 * Shows the user's browse history as a paged list that supports pull-to-refresh and load-more.
 * refreshCommand resets page to 1 and loadMoreCommand raises it, and both record their mode in
 * loadMode before calling loadHistory. The response handler reads loadMode to decide whether to
 * clear items. It fires ListState events for the list widget, appends one item view model per
 * entry, and sets the load-more flag and the empty view. page and loadMode are shared between the
 * commands and the handlers. A failed load-more undoes its page step.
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
import com.misaza.time.profile.entity.HistoryBean;
import com.misaza.time.profile.entity.HistoryViewBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.Action;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class BrowseHistoryViewModel extends BaseViewModel<ProfileRepository> {
    /**
     * Page number of the latest request. loadMoreCommand raises it before requesting, and a failed
     * or unsuccessful load-more lowers it again, so the number goes back to the last page that
     * loaded.
     */
    public int page = 1;
    private final int pageSize = 20;
    private static final String MODE_REFRESH = "refresh";
    private static final String MODE_LOAD = "load";
    /**
     * Mode of the most recent request. The handlers read it when they run, not when the request
     * was sent.
     */
    public String loadMode = MODE_REFRESH;
    public ObservableInt emptyVisibility = new ObservableInt();
    public ListState listState = new ListState();
    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    private static final String TYPE_TEXT_AND_IMG = "textAndImg";
    private static final String TYPE_IMG = "img";
    /**
     * Picks a layout from the item's type string. loadHistory tags every item it makes as
     * TYPE_TEXT_AND_IMG, so its rows use browse_text_item. A type matching neither constant gets
     * no layout set.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            String type = (String) item.getItemType();
            if (TYPE_TEXT_AND_IMG.equals(type)) {
                itemBinding.set( 31, R.layout.browse_text_item);
            } else if (TYPE_IMG.equals(type)) {
                itemBinding.set( 31, R.layout.browse_img_item);
            }
        }
    });

    public BindingCommand refreshCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            loadMode = MODE_REFRESH;
            // The request then asks for page 1 whatever was loaded before. Old items go only once
            // a successful response arrives.
            page = 1;
            loadHistory();
        }
    });

    public BindingCommand loadMoreCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            loadMode = MODE_LOAD;
            // Example: with pages 1 and 2 shown, page becomes 3 before the request and returns to
            // 2 if that load fails.
            page++;
            loadHistory();
        }
    });

    public BindingCommand backCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            finish();
        }
    });

    public BrowseHistoryViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);
        // The empty view starts hidden and changes only after a successful response.
        emptyVisibility.set(View.GONE);
    }

    /**
     * refreshEvent fires after every response and every error. loadMoreEvent carries the Boolean
     * worked out in loadHistory from hasNext or the page size.
     */
    public class ListState {
        public SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loadMoreEvent = new SingleLiveEvent<>();
    }

    @SuppressLint("CheckResult")
    public void loadHistory() {
        model.historyView(page, pageSize)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(false);
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<HistoryBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<HistoryBean> httpResponse) throws Exception {
                        dismissDialog();

                        // The mode is read when the response arrives. On refresh the list is
                        // cleared only when the response is a success.
                        if (MODE_REFRESH.equals(loadMode)) {
                            listState.refreshEvent.call();
                            if (httpResponse.isSuccess()) {
                                items.clear();
                            }
                        } else {
                            listState.refreshEvent.call();
                            // The flag is first set to false. On success it is set again below, so
                            // false remains only after an unsuccessful response.
                            listState.loadMoreEvent.setValue(false);
                        }

                        if (httpResponse.isSuccess()) {
                            List<HistoryViewBean> listBeans = httpResponse.getData().getHistoryView();

                            // A null or empty list adds nothing but still reaches the flag and
                            // empty-view updates below.
                            if (listBeans != null && listBeans.size() > 0) {
                                for (int i = 0; i < listBeans.size(); i++) {
                                    HistoryViewBean historyBean = listBeans.get(i);
                                    MultiItemViewModel vm = new BrowseHistoryItemViewModel2(BrowseHistoryViewModel.this, historyBean);
                                    vm.multiItemType(TYPE_TEXT_AND_IMG);
                                    items.add(vm);
                                }
                            }

                            // The flag is false when hasNext is 1 and true for any other value;
                            // for example, 0 gives true.
                            if (httpResponse.getData().getHasNext() != null) {
                                listState.loadMoreEvent.setValue(httpResponse.getData().getHasNext() == 1
                                        ? false : true);
                            } else {
                                // Without hasNext the page size decides: exactly 20 entries gives
                                // false, while 7 entries or a null list gives true.
                                listState.loadMoreEvent.setValue(listBeans != null && listBeans.size() == pageSize
                                        ? false : true);
                            }

                            // After a refresh this reflects only the new page. After a load-more,
                            // earlier rows remain, so the view stays hidden once any row exists.
                            emptyVisibility.set(items.size() > 0 ? View.GONE : View.VISIBLE);
                        } else if (MODE_LOAD.equals(loadMode)) {
                            // Stepping back makes the next load-more ask for the same page again.
                            // An unsuccessful refresh leaves page at 1 and keeps the old items.
                            page--;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();

                        // On failure the refresh or load-more indicator is ended and a load-more
                        // page number is stepped back. Items are left as they were.
                        if (MODE_REFRESH.equals(loadMode)) {
                            listState.refreshEvent.call();
                        } else {
                            listState.refreshEvent.call();
                            listState.loadMoreEvent.setValue(false);
                            page--;
                        }

                        // Only ResponseThrowable errors show a message.
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

}
