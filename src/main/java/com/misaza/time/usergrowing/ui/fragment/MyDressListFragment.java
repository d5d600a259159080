/*
 * Shows the user's own dress items for one scene and wear type in a three-column staggered grid,
 * hosted by MyDressActivity. The activity pushes state in through updateWearList,
 * setSourceWearList and setRecyclerBottomMargin. View-model events push state back out: they copy
 * wearChanged to the activity and call its initTopShow and initBottomWearShow, and they open a
 * bottom dialog for a chosen asset. initData caches the host activity first. onLazyLoadData then
 * copies the arguments into the view model and requests page 1.
 */
package com.misaza.time.usergrowing.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentDressMyBinding;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.entity.AssetInnerBean;
import com.misaza.time.usergrowing.entity.MyDressWear;
import com.misaza.time.usergrowing.ui.activity.MyDressActivity;
import com.misaza.time.usergrowing.ui.view.MyDressBottomGetDialog;
import com.misaza.time.usergrowing.ui.viewmodel.MyDressListViewModel;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class MyDressListFragment extends BaseLazyFragment<FragmentDressMyBinding, MyDressListViewModel> {
    /**
     * Set in initData by casting the host. The dialog and the activity callbacks below rely on it.
     */
    private MyDressActivity activity;
    /**
     * Read from the arguments with a default of 0 and passed to the bottom dialog.
     */
    private int fromDressShopActivity;

    /**
     * entityId is stored under the "scene" key and wearItemType under "type". onLazyLoadData reads
     * those keys back.
     */
    public static MyDressListFragment newInstanceForScene(int entityId, int wearItemType, int fromDressShopActivity, long timestamp) {
        MyDressListFragment dressListFragment = new MyDressListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("scene", entityId);
        bundle.putInt("type", wearItemType);
        bundle.putInt("fromDressShopActivity", fromDressShopActivity);
        bundle.putLong("lastVisitTime", timestamp);//最后访问时间
        dressListFragment.setArguments(bundle);
        return dressListFragment;
    }

    public void updateWearList(List<MyDressWear> list) {
        // The call is dropped while viewModel is still null.
        if (viewModel != null) viewModel.resetSelection(list);
    }

    public void setRecyclerBottomMargin(boolean hasMargin) {
        // The view must already be bound, and the list's layout params must be margin params for
        // this cast. The margin is 40 dp when hasMargin is true, else 0.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.recyclerView.getLayoutParams();
        layoutParams.bottomMargin = CommonUtils.dipToPx(hasMargin ? 40 : 0f);
        binding.recyclerView.setLayoutParams(layoutParams);
    }

    public void setSourceWearList(List<MyDressWear> list) {
        // The caller's list object itself is stored, so later changes to it are visible to the
        // view model.
        if (viewModel != null) viewModel.wearList = list;
    }

    @Override
    public MyDressListViewModel initViewModel() {
        return ViewModelProviders.of(this, UserGrowingViewModelFactory.getInstance(getActivity().getApplication())).get(MyDressListViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The cast requires the host to be a MyDressActivity.
        activity = (MyDressActivity) getActivity();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // When the list is empty the footer is disabled. Otherwise it shows no more data. False
        // clears that state so paging can go on.
        viewModel.wearEvents.noMoreData.observe(this, aBoolean -> {
            if (aBoolean) {
                if (viewModel.items.size() == 0) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                binding.refreshLayout.setNoMoreData(true);
            } else {
                binding.refreshLayout.resetNoMoreData();
            }
        });

        viewModel.wearEvents.wearList.observe(this, wearResultList -> refreshActivityWear(wearResultList));

        viewModel.wearEvents.flagEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The activity's bottom area is refreshed only when bottomItemViability() returns
                // false. wearChanged is cleared before that refresh.
                if (activity != null && !activity.bottomItemViability()) {
                    activity.wearChanged = false;
                    // The bottom area is rebuilt from viewModel.wearList, not from the event's
                    // value.
                    activity.initBottomWearShow(viewModel.wearList);
                }
            }
        });

        viewModel.wearEvents.assetInfo.observe(this, wearInnerBean -> showBottomGetDialog(wearInnerBean));
    }

    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();
        // Pull-to-refresh is off. Only the load-more footer fetches further pages.
        binding.refreshLayout.setEnableRefresh(false);
        binding.recyclerView.setItemAnimator(null);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, OrientationHelper.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // 滚动停止且回到顶部附近时重新分配列，避免瀑布流错位
                int[] i = new int[3];
                // One slot per span, three here, but only the first two spans are tested. For
                // example, {1, 2, 0} at idle reassigns spans.
                layoutManager.findFirstCompletelyVisibleItemPositions(i);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (i[0] == 1 || i[1] == 1)) {
                    layoutManager.invalidateSpanAssignments();
                }
            }
        });

        if (getArguments() != null) {
            viewModel.sceneType = getArguments().getInt("scene");
            viewModel.wearType = getArguments().getInt("type");
            // Both values fall back to 0 when their keys are missing.
            fromDressShopActivity = getArguments().getInt("fromDressShopActivity",0);
            viewModel.timestamp = getArguments().getLong("lastVisitTime",0);
        }

        viewModel.pageNum = 1;
        viewModel.requestDressList();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_dress_my;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量 id
        return 31;
    }

    private void showBottomGetDialog(AssetInnerBean entityWearInnerBean) {
        // The dialog uses the cached activity, so initData must have run. Its height is capped at
        // the screen height minus 100 dp, and it closes on back press or an outside touch.
        new XPopup.Builder(activity)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .maxHeight(CommonUtils.getScreenHeight() - CommonUtils.dipToPx(100))
                .enableDrag(true)
                .asCustom(new MyDressBottomGetDialog(activity, entityWearInnerBean, fromDressShopActivity))
                .show();
    }

    private void refreshActivityWear(List<MyDressWear> list) {
        if (activity != null) {
            // The activity's flag is updated first, then its top and bottom areas are rebuilt from
            // the same list. Nothing happens if no activity was cached.
            activity.wearChanged = viewModel.wearChanged;
            activity.initTopShow(list);
            activity.initBottomWearShow(list);
        }
    }
}
