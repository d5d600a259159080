/*
 * Loads the author's videos for one platform page by page with a cursor, lets the user tick up to
 * nine of them, and uploads the chosen ones as a contribution to a task. refresh() drops the
 * cursor and reloads behind a dialog, while loadMoreCommand reuses the cursor from the last
 * successful page. Both set loadMode, which onVideoListResponse and onVideoListError read to
 * choose between ending pull-to-refresh and resetting noMoreEvent. Row taps go through itemBinding
 * to itemClickCommand and toggleSelect, which keeps selectedVideos and each bean's checked flag in
 * step and republishes the list. contribute() takes the serialized selection from its caller and,
 * on success, closes the chooser screen.
 */
package com.misaza.time.taskcenter.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.Constants;
import com.misaza.time.R;
import com.misaza.time.taskcenter.data.http.TaskCenterRepository;
import com.misaza.time.taskcenter.entity.AuthVideoDetailBean;
import com.misaza.time.taskcenter.entity.AuthVideoListBean;
import com.misaza.time.taskcenter.ui.activity.ChooseContributeActivity;
import com.misaza.time.taskcenter.ui.activity.MyContributeActivity;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import unnamed.AuthorLoginManager;
import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.EventBus;
import unnamed.RxTransformers;
import unnamed.ToastHelper;

/**
 * Screen model for picking videos to contribute. It keeps the loaded rows in videoList and the
 * user's picks in selectedVideos. A refresh clears both videoList and the picks.
 */
public class ChooseContributeViewModel extends BaseViewModel<TaskCenterRepository> {

    /**
     * Platform passed to both the video-list request and the platform error transformer.
     */
    public int platformType = 1;
    public int contributeType = 1;
    public String taskId = "";
    public String loadMode = "refresh";
    /**
     * Null until the first successful page, and each successful response replaces it with the
     * server's next cursor. refresh() sets it back to null so the first page is requested again.
     */
    private String cursor;
    public List<AuthVideoDetailBean> selectedVideos = new ArrayList<>();
    /**
     * Every emission carries the same selectedVideos instance, so observers hold the live list
     * rather than a snapshot.
     */
    public SingleLiveEvent<List<AuthVideoDetailBean>> selectedVideosEvent = new SingleLiveEvent<>();
    /**
     * Set true when a dialog load or an upload starts, and false on any response or error of those
     * requests.
     */
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();
    /**
     * 是否显示错误和空状态布局
     */
    public ObservableField<Boolean> emptyState = new ObservableField<>(false);

    public ObservableList<AuthVideoDetailBean> videoList = new ObservableArrayList<>();
    //给RecyclerView添加ObservableList
    public ItemBinding<AuthVideoDetailBean> itemBinding = ItemBinding.of(new OnItemBind<AuthVideoDetailBean>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, AuthVideoDetailBean bean) {
            itemBinding.set(4, R.layout.item_choose_contribute)
                    .bindExtra(15, itemClickCommand);
        }
    });

    public BindingCommand<AuthVideoDetailBean> itemClickCommand = new BindingCommand<>(bean -> {
        toggleSelect(bean);
    });

    public SingleLiveEvent<Integer> refreshFinishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> noMoreEvent = new SingleLiveEvent<>();

    //上啦加载
    public BindingCommand loadMoreCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Leaves cursor untouched so the request continues from the last successful page, and
            // passes false so no dialog is shown.
            loadMode = "load";
            loadVideoList(false);
        }
    });

    public ChooseContributeViewModel(Application application, TaskCenterRepository repository) {
        super(application, repository);
        // Seeds observers with the empty selection before any load.
        selectedVideosEvent.setValue(selectedVideos);
    }

    @SuppressLint("CheckResult")
    public void contribute(String taskId, int platformType, String videosJson, int type) {
        loadingEvent.setValue(true);
        // The caller supplies the selection already serialized as videosJson; the empty string and
        // Constants.CATE are passed unchanged on every call.
        model.contribute(taskId, platformType, videosJson, type, "", Constants.CATE)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.platformErrorTransformer("author", platformType))
                .subscribe(response -> {
                    onContributeResponse(taskId, response);
                }, error -> {
                    onContributeError(error);
                });
    }

    private void onContributeResponse(String taskId, TimeBasicResponse response) throws Exception {
        // A non-success response only hides the dialog: there is no toast, no navigation, and the
        // screen stays open.
        loadingEvent.setValue(false);
        if (response.isSuccess()) {
            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_upload_success));
            // The follow-up depends on where the user came from. "web_view" opens
            // MyContributeActivity with type 2 and the task id. "Contribute" posts
            // "contribute_success" on the bus. Any other value does neither. The chooser screen
            // closes after every successful upload.
            if ("web_view".equals(AuthorLoginManager.getInstance().contributeFromType)) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("id", taskId);
                startActivity(MyContributeActivity.class, bundle);
            } else if ("Contribute".equals(AuthorLoginManager.getInstance().contributeFromType)) {
                EventBus.getDefault().send(true, "contribute_success");
            }
            AppManager.getAppManager().killActivity(ChooseContributeActivity.class);
        }
    }

    private void onContributeError(Object throwable) throws Exception {
        loadingEvent.setValue(false);
        // Errors of any other type are dropped without a message.
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }

    @SuppressLint("CheckResult")
    public void loadVideoList(boolean isDialog) {
        // Only refresh() passes true, so a load-more runs without the dialog.
        if (isDialog) {
            loadingEvent.setValue(true);
        }
        // Successive pages differ only by cursor.
        // Page size is fixed at 20.
        model.videoList(platformType, cursor, 20)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.platformErrorTransformer("author", platformType))
                .subscribe(response -> {
                    onVideoListResponse(response);
                }, throwable -> {
                    onVideoListError(throwable);
                });
    }

    private void onVideoListResponse(TimeBasicResponse response) throws Exception {
        loadingEvent.setValue(false);
        // In refresh mode the list and the selection are emptied before the success check, so even
        // a failed refresh leaves nothing shown or selected.
        if ("refresh".equals(loadMode)) {
            refreshFinishEvent.call();//结束刷新
            videoList.clear();
            selectedVideos.clear();
            selectedVideosEvent.setValue(selectedVideos);
        }else{
            // Load-more first clears the no-more flag; a successful page then sets it again from
            // hasNext.
            noMoreEvent.setValue(false);
        }
        if (response.isSuccess()) {
            AuthVideoListBean listBean = (AuthVideoListBean) response.getData();
            // Taken before the emptiness check, so an empty page still advances the cursor.
            cursor = listBean.getCursor();
            List<AuthVideoDetailBean> videoListData = listBean.getVideoList();
            if (ObjectUtils.isNotEmpty(videoListData)) {
                videoList.addAll(videoListData);
            }
            noMoreEvent.setValue(!listBean.isHasNext());
        }
        // Recomputed even when the response failed. For example, a refresh answered with a
        // non-success code leaves videoList cleared and emptyState true.
        emptyState.set(ObjectUtils.isEmpty(videoList));
    }

    private void onVideoListError(Object throwable) throws Exception {
        // The list, the selection and the cursor are left as they were, so a later load-more asks
        // for the same cursor again.
        loadingEvent.setValue(false);
        if ("refresh".equals(loadMode)) {
            refreshFinishEvent.call();//结束刷新
        }else{
            noMoreEvent.setValue(false);
        }
        if (throwable instanceof ResponseThrowable) {
            ToastHelper.showShort(((ResponseThrowable) throwable).message);
        }
    }



    private void toggleSelect(AuthVideoDetailBean bean) {
        // Adding is refused once more than eight are selected, so at most nine videos can be
        // picked. With nine ticked, tapping a tenth shows the limit toast, while tapping a ticked
        // one still unticks it.
        if (selectedVideos.size() > 8 && !bean.isChecked()) {
            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_num_contribute_hint));
            return;
        }
        // Looked up before the flag flips so the row position can be written back below.
        int index = videoList.indexOf(bean);
        if (bean.isChecked()) {
            selectedVideos.remove(bean);
        } else {
            selectedVideos.add(bean);
        }
        bean.setChecked(!bean.isChecked());
        // Writing the same object back at its own index makes the observable list emit a change,
        // so the row redraws with the new checked state.
        videoList.set(index, bean);
        selectedVideosEvent.setValue(selectedVideos);
    }


    public void refresh() {
        // Resetting cursor and mode before the call makes the response handler clear both the list
        // and the selection.
        cursor = null;
        loadMode = "refresh";
        loadVideoList(true);
    }
}
