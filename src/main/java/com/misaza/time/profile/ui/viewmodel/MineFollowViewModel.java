/*
 * Backs a paged follow list. requestFollowList fetches one page of follow entries from the
 * repository, wraps each entry in a MineFollowItemViewModel and appends it to items, which the
 * list shows through itemBinding. The refresh and load-more commands set currentAction and page,
 * then request again for the uid last passed in. The response handlers use currentAction to decide
 * whether to clear rows, signal the view and roll page back on failure. followUser sends a follow
 * change for the row at selectedIndex and updates that row from the follow state the server
 * reports.
 */
package com.misaza.time.profile.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.R;
import com.misaza.time.home.entity.FollowBean;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.profile.entity.MineFollowBean;
import com.misaza.time.profile.entity.MineFollowInfoBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;
import unnamed.ToastHelper;
import com.google.gson.reflect.TypeToken;

public class MineFollowViewModel extends BaseViewModel<ProfileRepository> {
    /**
     * Set by requestFollowList and sent with each list request: 1 when the list belongs to the
     * signed-in user, 2 otherwise.
     */
    public int followType;
    private static final String refreshTag = "refresh";
    private static final String loadTag = "load";
    /**
     * One-based number of the page to request; load-more raises it before sending, and the failure
     * paths lower it again.
     */
    public int page = 1;
    private final int pageSize = 20;
    /**
     * Holds either refreshTag or loadTag, set by the last command; the response handlers read it
     * to choose between the refresh and load-more paths.
     */
    public String currentAction = refreshTag;
    /**
     * View.VISIBLE when items is empty after a successful load, or after an unfollow removes the
     * last row; otherwise View.GONE.
     */
    public ObservableInt emptyVisibility = new ObservableInt();

    public ObservableList<MineFollowItemViewModel> items = new ObservableArrayList<>();
    // 31 为条目的 BR 变量 id
    public ItemBinding<MineFollowItemViewModel> itemBinding = ItemBinding.of(31, com.misaza.time.R.layout.mine_follow_item_viewmodel);
    public BindingCommand refreshCommand;
    public BindingCommand loadMoreCommand;

    /**
     * One-shot signals to the view: refreshEvent after every list response or error, and
     * loadFinishedEvent carrying the short-page flag.
     */
    public UiEvents events = new UiEvents();

    /**
     * Index in items of the row being followed or unfollowed; it must be a valid index before
     * followUser runs, because followUser reads items.get(selectedIndex).
     */
    public int selectedIndex;
    /**
     * The uid from the last requestFollowList call; both commands reuse it, and followUser
     * compares it with the signed-in user.
     */
    String currentUserId = null;

    /**
     * Sends operateType for uid. On success it parses the response data into a FollowBean and
     * updates the captured row from its isFollow value. Values 1 and 2 set the button state and
     * show the attention toast. Value 0 shows the cancel toast and removes the row when the list
     * is the signed-in user's own. followable is then flipped for any successful response. Only a
     * ResponseThrowable failure shows a message.
     */
    @SuppressLint("CheckResult")
    public void followUser(final int operateType, final String uid) {
        // The tapped row is taken when the request is sent, so later taps or refreshes
        // do not change which row the response updates.
        final MineFollowItemViewModel viewModel = items.get(selectedIndex);
        model.followUser(uid, operateType)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TimeBasicResponse>() {
                    @Override
                    public void accept(TimeBasicResponse sendBean) throws Exception {
                        if (sendBean.isSuccess()) {
                            Gson gson = new Gson();
                            // The data object is turned into a string with toString and parsed
                            // again, so that string must be JSON that Gson can read as a
                            // FollowBean.
                            FollowBean followBean = gson.fromJson(sendBean.getData().toString(), new TypeToken<FollowBean>() {
                            }.getType());
                            int action = followBean.getIsFollow();
                            if (action == 1) {
                                //关注
                                viewModel.updateFollowButton(1);
                                ToastHelper.showShort(AppContextHolder.getContext().getResources().getString(R.string.have_attention));

                            } else if (action == 0) {
                                //取关
                                ToastHelper.showShort(AppContextHolder.getContext().getResources().getString(R.string.cancle_attention));
                                // Only the signed-in user's own list drops an unfollowed row; on
                                // another user's list the row stays and its button switches to 0.
                                if (currentUserId.equals(UserCenter.getInstance().getUserId())) {
                                    items.remove(viewModel);
                                    emptyVisibility.set(items.size() == 0 ? View.VISIBLE : View.GONE);
                                }

                                viewModel.updateFollowButton(0);

                            } else if (action == 2) {
                                viewModel.updateFollowButton(2);
                                ToastHelper.showShort(AppContextHolder.getContext().getResources().getString(R.string.have_attention));

                            }
                            viewModel.followable = !viewModel.followable;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof ResponseThrowable) {
                            ToastHelper.showShort(((ResponseThrowable) throwable).message);
                        }
                    }
                });
    }

    /**
     * Rows of the most recent successful page only; each successful response replaces it.
     */
    private List<MineFollowInfoBean> followInfos;

    /**
     * Wires the two commands and starts with the empty view hidden. Refresh resets page to 1, and
     * load-more advances it, for example from 2 to 3. Both then request for currentUserId.
     */
    public MineFollowViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);
        refreshCommand = new BindingCommand<>(new Action() {
            @Override
            public void call() {
                currentAction = refreshTag;
                page = 1;
                requestFollowList(currentUserId);
            }
        });

        loadMoreCommand = new BindingCommand<>(new Action() {
            @Override
            public void call() {
                currentAction = loadTag;
                page++;
                requestFollowList(currentUserId);
            }
        });
        emptyVisibility.set(View.GONE);
    }

    public class UiEvents {
        public SingleLiveEvent<Integer> refreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loadFinishedEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<String> unfollowEvent = new SingleLiveEvent<>();
    }

    /**
     * Position of the given row in items, or -1 when it is not there, as List.indexOf returns.
     */
    public int indexOfItem(MineFollowItemViewModel viewModel) {
        return items.indexOf(viewModel);
    }

    /**
     * Fetches page number page, of pageSize entries, for uid. When uid is the signed-in user,
     * followType becomes 1 and uid is sent as null; otherwise followType is 2 and uid is sent
     * unchanged. Exceptions thrown while the request is built are caught and printed, while
     * request failures go to the error consumer.
     */
    @SuppressLint("CheckResult")
    public void requestFollowList(String uid) {
        currentUserId = uid;
        try {
            if (uid.equals(UserCenter.getInstance().getUserId())) {
                followType = 1;
                uid = null;
            } else {
                followType = 2;
            }
            model.follow(uid, page, pageSize, followType)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.defaultErrorTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog(false);
                        }
                    })
                    .subscribe(new Consumer<TimeBasicResponse<MineFollowBean>>() {
                        @Override
                        public void accept(TimeBasicResponse<MineFollowBean> response) throws Exception {
                            dismissDialog();
                            // The old rows are cleared only once a successful response arrives, so
                            // they stay on screen during a refresh and also after a failed one.
                            if (refreshTag.equals(currentAction)) {
                                events.refreshEvent.call();
                                if (response.isSuccess()) {
                                    items.clear();
                                }
                            } else {
                                // On load-more, loadFinishedEvent is first set to false; a
                                // successful page with entries sets it again below.
                                events.refreshEvent.call();
                                events.loadFinishedEvent.setValue(false);
                            }

                            if (response.isSuccess()) {
                                followInfos = response.getData().getFollowInfo();
                                if (followInfos != null) {
                                    for (int i = 0; i < followInfos.size(); i++) {
                                        MineFollowInfoBean infoBean = followInfos.get(i);
                                        MineFollowItemViewModel followItemViewModel = new MineFollowItemViewModel(
                                                MineFollowViewModel.this, infoBean);
                                        items.add(followItemViewModel);
                                    }
                                    // True when the page has fewer rows than the pageSize of 20: a
                                    // full page of 20 gives false, and a page of 7 gives true.
                                    events.loadFinishedEvent.setValue(!(followInfos.size() == 20));
                                }
                                // Runs even when followInfos is null, so a successful refresh with
                                // no entry list shows the empty view.
                                emptyVisibility.set(items.size() > 0 ? View.GONE : View.VISIBLE);
                            } else if (loadTag.equals(currentAction)) {
                                // A rejected load-more rolls page back, for example from 3 to 2,
                                // so the next load-more asks for page 3 again; a rejected refresh
                                // leaves page at 1.
                                page--;
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dismissDialog();
                            if (refreshTag.equals(currentAction)) {
                                events.refreshEvent.call();
                            } else {
                                // Same rollback as for a rejected response: the failed page is
                                // requested again on the next load-more.
                                page--;
                                events.refreshEvent.call();
                                events.loadFinishedEvent.setValue(false);
                            }
                            if (throwable instanceof ResponseThrowable) {
                                ToastHelper.showShort(((ResponseThrowable) throwable).message);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
