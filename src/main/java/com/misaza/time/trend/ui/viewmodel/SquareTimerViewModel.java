/*
 * Backs the timer section of the square list. updateTimers copies the timers in and picks the
 * background for the given game from the cached game config list. Once a RecyclerView has been
 * attached through attachCommand, it also installs a fresh adapter and restarts the shared loading
 * helper. The helper is cancelled at the start of each update and started again only after a new
 * adapter is set, and every adapter position gets the same helper instance through
 * getLoadingHelper.
 */
package com.misaza.time.trend.ui.viewmodel;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.view.RecyclerViewSpaceItemDecoration;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.trend.entity.SquareTimeBean;
import com.misaza.time.trend.ui.adapter.SquareTimerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingCommand;
import unnamed.CacheStore;
import unnamed.LoadingStateHelper;

public class SquareTimerViewModel extends MultiItemViewModel<SquareViewModel> {
    /**
     * Set through attachCommand. updateTimers dereferences it whenever a top activity exists and it is set.
     */
    private RecyclerView recyclerView;

    //分割线
    private final RecyclerView.ItemDecoration spaceItemDecoration = new RecyclerViewSpaceItemDecoration(CommonUtils.dipToPx(6f));
    /**
     * Owned copy of the latest timer list, handed to each new adapter.
     */
    private final List<SquareTimeBean> timerList = new ArrayList<>();
    public final LoadingStateHelper loadingHelper = new LoadingStateHelper();
    /**
     * Starts empty and keeps the last matched background when a later game id has no config entry.
     */
    private String timerBg = "";
    public ObservableInt visibility = new ObservableInt(View.GONE);

    public BindingCommand<RecyclerView> attachCommand = new BindingCommand<RecyclerView>(recyclerView1 -> SquareTimerViewModel.this.setRecyclerView(recyclerView1));

    public SquareTimerViewModel(@NonNull SquareViewModel viewModel) {
        super(viewModel);
    }

    private void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * 获取对应position的辅助类，所有位置共用同一个
     */
    private LoadingStateHelper getLoadingHelper(int position) {
        // The position is ignored; all rows share one helper.
        return loadingHelper;
    }

    public void updateTimers(List<SquareTimeBean> timerList, int gameId) {
        // Stops the helper's current run before the data it serves is replaced.
        loadingHelper.cancel();
        this.timerList.clear();
        // The timerList argument must not be null, since addAll throws on null.
        this.timerList.addAll(timerList);
        visibility.set(ObjectUtils.isNotEmpty(this.timerList) ? View.VISIBLE : View.GONE);
        Activity topActivity = AppManager.getAppManager().getTopActivity();
        List<GameConfigResponse> responseList = CacheStore.getList(BaseApplication.getInstance(), Constants.HAVE_GAME_CONFIG, GameConfigResponse.class);
        // The first config entry with a matching game id wins; with no cached list or no match,
        // the previous background stays.
        if (ObjectUtils.isNotEmpty(responseList)) {
            for (GameConfigResponse response : responseList) {
                if (gameId == response.getGameId()) {
                    timerBg = response.getTimerBg();
                    break;
                }
            }
        }
        // Without a top activity or an attached list view the data is stored, but no adapter is set
        // and the helper is not restarted.
        if (topActivity != null && recyclerView != null) {
            // A new adapter is built on every update from the current list and background.
            SquareTimerAdapter adapter = new SquareTimerAdapter(topActivity, gameId, timerBg, this.timerList, SquareTimerViewModel.this::getLoadingHelper);
            recyclerView.setAdapter(adapter);
            //处理分割线
            recyclerView.removeItemDecoration(spaceItemDecoration);
            recyclerView.addItemDecoration(spaceItemDecoration);
            loadingHelper.start();
        }
    }

}
