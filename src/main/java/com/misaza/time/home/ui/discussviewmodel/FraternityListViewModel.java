/*
 * Backs a rank list of posts: setRankList rebuilds items with one FraternityItemViewModel per
 * PostListBean, each given this view model, and sets isEmpty. openPostDetail publishes a postId
 * and position through openPostEvent for an observer to act on. likePost sends a like request, and
 * updateLikeState changes the like fields of the item at a position, which indexOfItem can supply.
 */
package com.misaza.time.home.ui.discussviewmodel;

import com.misaza.time.home.entity.PostListBean;
import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.time.R;
import com.misaza.time.home.data.http.HomeRepository;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

public class FraternityListViewModel extends BaseViewModel<HomeRepository> {
    public MutableLiveData<Map<String, String>> openPostEvent = new MutableLiveData<>();
    public ObservableField<Boolean> isEmpty = new ObservableField<>(false);

    public BindingCommand closeCommand = new BindingCommand(this::onClose);

    // 31 为条目布局的绑定变量 id
    public ItemBinding<FraternityItemViewModel> itemBinding = ItemBinding.of(31, R.layout.item_fraternity_list);
    public ObservableList<FraternityItemViewModel> items = new ObservableArrayList<>();


    public FraternityListViewModel(@NonNull Application application, HomeRepository model) {
        super(application, model);
    }

    private void onClose() {
        finish();
    }

    public void setRankList(ArrayList<PostListBean> list) {
        // items is cleared before the loop, so each call replaces the whole list; an empty input
        // leaves it empty and sets isEmpty to true.
        items.clear();
        if (!list.isEmpty()) {
            for (PostListBean item : list) {
                FraternityItemViewModel viewModel = new FraternityItemViewModel(this, item);
                items.add(viewModel);
            }
        }
        isEmpty.set(list.isEmpty());
    }

    public int indexOfItem(FraternityItemViewModel model) {
        return items.indexOf(model);
    }

    public void openPostDetail(String postId, int position) {
        // Both values go in as strings because the event carries a String map; LiveData.setValue
        // has to be called on the main thread.
        Map<String, String> params = new HashMap<>();
        params.put("postId", postId);
        params.put("position", String.valueOf(position));
        openPostEvent.setValue(params);
    }

    /**
     * 点赞
     */
    @SuppressLint("CheckResult")
    public void likePost(int likeType, int discusId, long contentId, String title, int toUserId) {
        // The response is ignored and only a ResponseThrowable shows a toast, so other failures
        // pass silently. Like state in the list changes only through updateLikeState.
        model.like(likeType, toUserId, 1, discusId, 0L, 0L, contentId, 2, title, null,
                null).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(response -> {
                }, throwable -> {
                    if (throwable instanceof ResponseThrowable) {
                        ToastHelper.showShort(((ResponseThrowable) throwable).message);
                    }
                });
    }

    public void updateLikeState(int position, boolean isLike, int likeCount) {
        // position must be a valid index into items; setting the observable fields refreshes the
        // bound row without rebuilding the list.
        items.get(position).likeCount.set(likeCount);
        items.get(position).isLiked.set(isLike);
    }

}
