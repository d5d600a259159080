/*
 * Searches users by keyword in pages, keeps a row view model per result in userItems, and lets a
 * row's follow button be toggled. The refresh and load-more commands set loadMode, page and
 * suppressLoading, then re-run searchUsers with the stored keyword. Each response ends the list
 * indicators, fills the list, sets the empty view and the AI search flag, and sends analytics
 * events. followUser acts on the row at selectedPosition, which must be set before the call, and
 * updates that row from the follow state the server returns.
 */
package com.misaza.time.home.ui.searchviewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.R;
import com.misaza.time.app.AiChannelHelper;
import com.misaza.time.home.data.http.HomeRepository;
import com.misaza.time.home.entity.FollowBean;
import com.misaza.time.home.entity.SearchUserBean;
import com.misaza.time.home.entity.UserListBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;
import com.google.gson.reflect.TypeToken;

/**
 * @Description Java 搜索用户
 */
public class SearchUserViewModel extends BaseViewModel<HomeRepository> {
    /**
     * Page size for each request. Whether more pages exist comes from the server's hasNext flag,
     * not from this count.
     */
    private final int pageSize = 20;
    /**
     * No method here assigns it; it is read only for the AI search flag and its analytics event.
     */
    public Integer gameId = null;
    /**
     * Counts from 1; it is the page of the next or current request.
     */
    public int page = 1;

    private static final String MODE_REFRESH = "refresh";
    private static final String MODE_LOAD = "load";


    public String loadMode = MODE_REFRESH;
    public ObservableInt emptyVisibility = new ObservableInt();                //数据为空时显示的状态

    //游戏搜索
    public ObservableBoolean isGameSearch = new ObservableBoolean();             //是否显示游戏搜索推荐


    public UserEvents events = new UserEvents();

    //加载条
    boolean suppressLoading = false;
    //选中item
    public int selectedPosition;

    /**
     * Set to true only by a refresh that leaves at least one row.
     */
    public MutableLiveData<Boolean> refreshSuccess = new MutableLiveData<>();//刷新成功


    public SearchUserViewModel(@NonNull Application application, HomeRepository model) {
        super(application, model);
        emptyVisibility.set(View.GONE);
    }

    //条目vm在列表的位置
    public int indexOfUser(SearchUserItemViewModel selectUser) {
        // Returns -1 when the row is no longer in userItems, as List.indexOf does.
        return userItems.indexOf(selectUser);
    }


    public String keyword;

    //关注用户请求
    @SuppressLint("CheckResult")
    public void followUser(int isFollow, String userId) {
        // isFollow is passed through as given, together with an empty third argument.
        // The tapped row is taken when the request is sent, so later taps or refreshes
        // do not change which row the response updates.
        final SearchUserItemViewModel item = userItems.get(selectedPosition);
        // The get above throws IndexOutOfBoundsException when selectedPosition is not a current
        // row, so no request is sent in that case.
        model.followUser(userId, isFollow, "")
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Follow requests show no loading dialog.
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse response) throws Exception {
                        if (response.isSuccess()) {
                            // getData() is turned into a string with toString and re-parsed by
                            // Gson into FollowBean, so the follow state comes from that string.
                            FollowBean outputBean = new Gson().fromJson(response.getData().toString(),
                                    new TypeToken<FollowBean>() {
                                    }.getType());
                            int isfollow = outputBean.getIsFollow();
                            // Values 1 and 2 both show the followed toast and 0 shows the
                            // unfollowed one. Each passes its own value to updateFollowButton; any
                            // other value changes neither the button nor the toast.
                            if (isfollow == 1) {
                                item.updateFollowButton(1);

                                ToastHelper.showShort(AppContextHolder.getContext().getResources().getString(R.string.have_attention));

                            } else if (isfollow == 0) {
                                item.updateFollowButton(0);

                                ToastHelper.showShort(AppContextHolder.getContext().getResources().getString(R.string.cancle_attention));

                            } else if (isfollow == 2) {
                                item.updateFollowButton(2);

                                ToastHelper.showShort(AppContextHolder.getContext().getResources().getString(R.string.have_attention));

                            }
                            // Flipped on every successful response, whatever isFollow came back,
                            // including values that match no branch.
                            item.shouldFollow = !item.shouldFollow;

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures reach the user only as a toast from a ResponseThrowable; the
                        // row is left unchanged.
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void searchUsers(String keyword) {
        this.keyword = keyword;
        model.searchUser(keyword, page, pageSize)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (suppressLoading) {
                            suppressLoading = false;
                        } else {
                            // Calls that do not come from a command always pass false to
                            // showDialog.
                            showDialog(false);
                        }
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse<SearchUserBean>>() {
                    @Override
                    public void accept(TimeBasicResponse<SearchUserBean> response) throws Exception {
                        dismissDialog();

                        // Both modes end the refresh indicator; load mode also stops load-more by
                        // posting false.
                        if (MODE_REFRESH.equals(loadMode)) {
                            events.refreshEvent.call();
                        } else {
                            events.refreshEvent.call();
                            events.loadEvent.setValue(false);
                        }

                        if (response.isSuccess()) {
                            // Cleared by page number rather than by loadMode, so a refresh on page
                            // 1 replaces the rows and load-more appends to them.
                            if (page == 1) {
                                userItems.clear();
                            }
                            List<UserListBean> userList = response.getData().getUserList();
                            if (userList != null) {
                                for (int i = 0; i < userList.size(); i++) {
                                    UserListBean userListBean = userList.get(i);
                                    SearchUserItemViewModel item = new SearchUserItemViewModel(SearchUserViewModel.this, userListBean);
                                    userItems.add(item);
                                }
                                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_search_userlist_show", null);
                                // When hasNext is false, loadEvent receives true.
                                events.loadEvent.setValue(!response.getData().isHasNext());
                            }
                            // Based on the whole list, so an empty load-more page after 20 rows
                            // keeps the empty view GONE.
                            emptyVisibility.set(userItems.size() > 0 ? View.GONE : View.VISIBLE);

                            //游戏搜索
                            isGameSearch.set(AiChannelHelper.isAiSearchEnabled(gameId));
                            // Tags the AI analytics event with a with-results or no-results source
                            // taken from emptyVisibility. Both inner conditions repeat the check
                            // just stored in isGameSearch.
                            if (AiChannelHelper.isAiSearchEnabled(gameId)) {
                                HashMap<String, Object> objectMap = new HashMap<>();
                                if (isGameSearch.get() && emptyVisibility.get() == View.GONE) {
                                    objectMap.put("source", "搜索有结果");
                                } else if (isGameSearch.get() && emptyVisibility.get() == View.VISIBLE) {
                                    objectMap.put("source", "搜索无结果");
                                }
                                objectMap.put("gameId", AiChannelHelper.gameIdToString(gameId));
                                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_ai_show", objectMap);
                            }
                            // A refresh that returns no rows leaves refreshSuccess untouched.
                            if (loadMode == MODE_REFRESH && userItems.size() > 0) {
                                refreshSuccess.setValue(true);
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();

                        if (MODE_REFRESH.equals(loadMode)) {
                            events.refreshEvent.call();
                        } else {
                            events.refreshEvent.call();
                            events.loadEvent.setValue(false);
                            // Load-more errors step back one page but never below 1. A response
                            // that arrives but is not successful does not roll page back here.
                            if (page > 1) {
                                page--;
                            }
                        }

                        if (throwable instanceof ResponseThrowable) {
                            // Other throwable types end without a message.
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    //子vm适配器
    public ObservableList<SearchUserItemViewModel> userItems = new ObservableArrayList<>();
    public ItemBinding<SearchUserItemViewModel> itemBinding = ItemBinding.of(31, R.layout.search_user_item_viewmodel);

    //界面的事件
    public class UserEvents {

        public SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loadEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> cancelFollowEvent = new SingleLiveEvent<>();
    }

    //刷新和加载事件
    public BindingCommand refreshCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            loadMode = MODE_REFRESH;
            // Back to page 1 so that the success handler clears the list.
            page = 1;
            suppressLoading = true;
            searchUsers(keyword);
        }
    });

    public BindingCommand loadMoreCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            loadMode = MODE_LOAD;
            // Advanced before the request; only the error path undoes it.
            page++;
            suppressLoading = true;
            searchUsers(keyword);
        }
    });

    @Override
    public void onPause() {
        super.onPause();
        // Stops both list indicators when the screen pauses.
        events.refreshEvent.call();
        events.loadEvent.setValue(false);
    }
}
