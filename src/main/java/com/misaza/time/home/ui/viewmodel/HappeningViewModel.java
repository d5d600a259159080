/*
 * Loads the hot posts of one game and shows them as a data-bound list. loadHotPosts wraps each
 * returned post in a HappenItemViewModel and appends it to happeningItems, which itemBinding
 * renders with the happen_item_item layout. When the server returns no posts, emptyEvent fires
 * instead, and closeCommand closes the screen through finish.
 */
package com.misaza.time.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.time.R;
import com.misaza.time.home.data.http.HomeRepository;
import com.misaza.time.home.entity.PostListBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class HappeningViewModel extends BaseViewModel<HomeRepository> {

    public HappeningViewModel(@NonNull Application application, HomeRepository model) {
        super(application, model);
    }

    /**
     * Only appended to and never cleared here, so each loadHotPosts call adds its posts after the
     * ones already listed.
     */
    public ObservableList<HappenItemViewModel> happeningItems = new ObservableArrayList<>();

    public ItemBinding<HappenItemViewModel> itemBinding = ItemBinding.of(31, R.layout.happen_item_item);

    public HappeningEvents events = new HappeningEvents();

    public class HappeningEvents {
        /**
         * Fired through call() with no value when the response data is null or empty.
         */
        public SingleLiveEvent<Integer> emptyEvent = new SingleLiveEvent<>();
    }

    public BindingCommand closeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * A non-success response adds nothing and fires no event; only a success with posts adds
     * items.
     */
    @SuppressLint("CheckResult")
    public void loadHotPosts(int gameId) {
        model.hotList(gameId, 2)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<List<PostListBean>>>() {
                               @Override
                               public void accept(TimeBasicResponse<List<PostListBean>> response) throws Exception {
                                   dismissDialog();
                                   if (response.isSuccess()) {
                                       List<PostListBean> data = response.getData();
                                       if (data == null || data.isEmpty()) {
                                           events.emptyEvent.call();
                                       } else {
                                           for (int i = 0; i < data.size(); i++) {

                                               PostListBean bestPost = data.get(i);
                                               // The third argument is true only for the last post,
                                               // so three posts get false, false, true.
                                               HappenItemViewModel itemModel = new HappenItemViewModel(
                                                       HappeningViewModel.this,
                                                       bestPost,
                                                       i == data.size() - 1);

                                               happeningItems.add(itemModel);
                                           }
                                       }
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissDialog();
                                // Only ResponseThrowable errors show a toast; other failures just
                                // dismiss the dialog.
                                if (throwable instanceof ResponseThrowable) {
                                    ToastHelper.showShort(((ResponseThrowable) throwable).message);
                                }
                            }
                        });
    }
}
