/*
 * Backs a paged draft list. refreshCommand and loadMoreCommand set loadMode and pageNo, then
 * loadDrafts fetches a page and either replaces or extends drafts, whose size drives
 * emptyVisibility. The page learns the outcome through the single-shot events in DraftUiEvents:
 * refreshFinishEvent ends the refresh state, and loadStateEvent tells it whether more pages are
 * expected. deleteDraft and loadVoteDetail are separate one-off requests, and deleteDraft reads
 * draftId and itemPosition, which must be set before it is called. Every request shows the base
 * class dialog on subscribe and dismisses it in both its success and error callbacks.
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
import com.misaza.time.home.entity.VoteDetailEntity;
import com.misaza.time.profile.data.http.ProfileRepository;
import com.misaza.time.profile.entity.DraftBean;
import com.misaza.time.profile.entity.DraftListBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RxTransformers;

public class DraftViewModel extends BaseViewModel<ProfileRepository> {

    /**
     * Page size sent with every request; a page shorter than this is read as the last one.
     */
    private final int pageSize = 20;
    /**
     * One-based page index; a failed load-more steps it back so the next attempt asks for the same
     * page again.
     */
    public int pageNo = 1;

    /**
     * Sent unchanged as the third argument of getDraftList.
     */
    public int draftType = 3;
    private static final String refreshType = "refresh";
    private static final String loadType = "load";
    /**
     * Set by the two commands before each load and read again when the response arrives, so it
     * reflects the latest command, not necessarily the one that started the request.
     */
    public String loadMode = refreshType;
    // 草稿id，删除时使用
    public String draftId;
    /**
     * Row index that deleteDraft removes on success; it has to be set together with draftId.
     */
    public int itemPosition;

    public ObservableInt emptyVisibility = new ObservableInt();//控制显示空数据布局
    public DraftUiEvents uiEvents = new DraftUiEvents();
    public ObservableList<DraftItemViewModel> drafts = new ObservableArrayList<>();
    //绑定item布局为 draft_text_item
    public ItemBinding<DraftItemViewModel> draftItemBinding = ItemBinding.of(31, R.layout.draft_text_item);

    /**
     * The empty layout starts hidden until a refresh or a delete decides otherwise.
     */
    public DraftViewModel(@NonNull Application application, ProfileRepository model) {
        super(application, model);
        emptyVisibility.set(View.GONE);
    }


    /**
     * Pull-to-refresh restarts from page 1 in refresh mode.
     */
    public unnamed.BindingCommand refreshCommand = new unnamed.BindingCommand(new Action() {
        @Override
        public void call() {
            loadMode = refreshType;
            pageNo = 1;
            loadDrafts();
        }
    });

    /**
     * Advances the page before the request: from page 2 the request asks for page 3, and a failure
     * brings pageNo back to 2.
     */
    public unnamed.BindingCommand loadMoreCommand = new unnamed.BindingCommand<Void>(new Action() {
        @Override
        public void call() {
            loadMode = loadType;
            pageNo = pageNo + 1;
            loadDrafts();
        }
    });

    /**
     * 返回按钮的点击事件
     */
    public BindingCommand backCommand = new BindingCommand<Void>(new Action() {
        @Override
        public void call() {
            finish();
        }
    });

    @SuppressLint("CheckResult")
    public void deleteDraft() {
        // The server delete comes first, and the local row is removed only when the response
        // reports success, so a failed delete leaves the list as it was.
        model.draftDelete(draftId).compose(unnamed.RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(true);

                    }
                }).subscribe(new Consumer<TimeBasicResponse>() {
            @Override
            public void accept(TimeBasicResponse response) throws Exception {
                dismissDialog();
                if (response.isSuccess()) {
                    // Removes by index, so itemPosition must still point at the deleted draft's
                    // row when the response arrives.
                    drafts.remove(itemPosition);
                    // 数据为空时显示空布局
                    if (drafts.size() > 0) {
                        emptyVisibility.set(View.GONE);
                    } else {
                        emptyVisibility.set(View.VISIBLE);
                        // An emptied list also sends loadStateEvent true, the same value that a
                        // short last page sends.
                        uiEvents.loadStateEvent.setValue(true);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                if (throwable instanceof ResponseThrowable) {
                    // Only ResponseThrowable errors are toasted; other failures just close the
                    // dialog.
                    unnamed.ToastHelper.showShort(((ResponseThrowable) throwable).message);
                }
            }
        });
    }

    /**
     * Index of the given row in drafts, or -1 when it is not in the list.
     */
    public int positionOf(MultiItemViewModel itemViewModel) {
        return drafts.indexOf(itemViewModel);
    }

    /**
     * 草稿箱数据加载
     */
    @SuppressLint("CheckResult")
    public void loadDrafts() {
        // Requests page pageNo of size pageSize with draftType, under whatever loadMode the
        // calling command set.
        model.getDraftList(pageNo, pageSize, draftType).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(false);
                    }
                }).subscribe(new Consumer<TimeBasicResponse<DraftBean>>() {
            @Override
            public void accept(TimeBasicResponse<DraftBean> response) throws Exception {
                dismissDialog();
                // Successful refresh results replace the list. Load-more results are appended
                // after the load-more state is first set to false.
                if (refreshType.equals(loadMode)) {
                    // refreshFinishEvent fires on every response in both modes, even when the
                    // response is not a success.
                    uiEvents.refreshFinishEvent.call();
                    if (response.isSuccess()) {
                        drafts.clear();
                    }
                } else {
                    uiEvents.refreshFinishEvent.call();
                    uiEvents.loadStateEvent.setValue(false);
                }
                if (response.isSuccess()) {
                    List<DraftListBean> mDraftListBean = response.getData().getDraftList();
                    boolean isFinish = false;
                    // A null or empty page adds nothing and leaves loadStateEvent untouched here,
                    // so in load mode it stays at the false set above.
                    if (mDraftListBean != null && !mDraftListBean.isEmpty()) {
                        for (int i = 0; i < mDraftListBean.size(); i++) {
                            // Clears the lastItem flag of the current tail row, even one from an
                            // earlier page, so that only the newest final row keeps it.
                            if (!drafts.isEmpty()) {
                                drafts.get(drafts.size() - 1).setLastItem(false);
                            }
                            DraftListBean draftListBean = mDraftListBean.get(i);
                            // Only the batch's final row is created with isFinish true; with three
                            // new rows the flags are false, false, true.
                            isFinish = i == mDraftListBean.size() - 1;
                            DraftItemViewModel draftItemViewModel = new DraftItemViewModel(DraftViewModel.this, draftListBean, isFinish);
                            drafts.add(draftItemViewModel);
                        }
                        // True means no further pages: 20 rows give false, 7 rows give true.
                        uiEvents.loadStateEvent.setValue(mDraftListBean.size() != pageSize);
                    }

                    // The empty layout is re-evaluated only after a refresh; a load-more never
                    // changes it.
                    if (loadMode == refreshType) {
                        if (!drafts.isEmpty()) {
                            emptyVisibility.set(View.GONE);
                        } else {
                            emptyVisibility.set(View.VISIBLE);
                        }
                    }
                } else if (loadType.equals(loadMode)) {
                    // A non-success load-more response rolls the page back, as the error path
                    // does.
                    pageNo = pageNo - 1;
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                // Mirrors the success path's event handling, and a failed load-more undoes the
                // pageNo increment made by loadMoreCommand.
                if (refreshType.equals(loadMode)) {
                    uiEvents.refreshFinishEvent.call();
                } else {
                    uiEvents.refreshFinishEvent.call();
                    uiEvents.loadStateEvent.setValue(false);
                    pageNo = pageNo - 1;
                }
                if (throwable instanceof ResponseThrowable) {
                    unnamed.ToastHelper.showShort(((ResponseThrowable) throwable).message);
                }

            }
        });
    }


    /**
     * Single-shot events observed by the page; the methods here fire refreshFinishEvent,
     * loadStateEvent and voteDetailEvent.
     */
    public class DraftUiEvents {
        //刷新完成通知
        public SingleLiveEvent<Integer> refreshFinishEvent = new SingleLiveEvent<>();
        //加载更多通知
        public SingleLiveEvent<Boolean> loadStateEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<DraftListBean> draftEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> finishEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<VoteDetailEntity> voteDetailEvent = new SingleLiveEvent<>();
    }

    @SuppressLint("CheckResult")
    public void loadVoteDetail(String voteId){
        // Fetches one vote's details and hands them to the page through voteDetailEvent; a
        // non-success response sends nothing.
        model.voteDetail(voteId)
                .compose(unnamed.RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(true);
                    }
                }).subscribe(new Consumer<TimeBasicResponse<VoteDetailEntity>>() {
            @Override
            public void accept(TimeBasicResponse<VoteDetailEntity> response) throws Exception {
                dismissDialog();
                if (response.isSuccess()) {
                    uiEvents.voteDetailEvent.postValue(response.getData());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissDialog();
                if (throwable instanceof ResponseThrowable) {
                    unnamed.ToastHelper.showShort(((ResponseThrowable) throwable).message);
                }
            }
        });
    }
}
