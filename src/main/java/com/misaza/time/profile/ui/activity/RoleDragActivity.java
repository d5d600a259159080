/*
 * Lets the user reorder a list of role beans by dragging. initData reads the color mode from the
 * cache, copies the "dragRoleBeanList" extra into followList, gives the extra list to the
 * ViewModel, binds DragRoleAdapter and registers onDrop. Each drop moves one item inside
 * followList and points the ViewModel's originalRoles at that list.
 */
package com.misaza.time.profile.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.view.dragListView.DragSortListView;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityRoleDragBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.entity.DragRoleBean;
import com.misaza.time.profile.ui.adapter.DragRoleAdapter;
import com.misaza.time.profile.ui.viewmodel.RoleDraglViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.CacheStore;

/**
 * 角色绑定管理
 */
public class RoleDragActivity extends BaseActivity<ActivityRoleDragBinding, RoleDraglViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_role_drag;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initViewObservable() {

    }

    private DragRoleAdapter mFollowAdapter;
    private ArrayList<DragRoleBean> followList = new ArrayList<>();
    /**
     * 0 for "light", 1 for "dark", 2 for any other stored value, including the "system" default.
     * It must be set before setFollowAdapter, because the adapter receives it when built.
     */
    private int currentModeIsLight = 2;

    public void getCurrentColorMode() {
        String userModeStr = CacheStore.getInstance().getString(Constants.UI_MODE, "system");
        if (userModeStr.equals("light")) {
            currentModeIsLight = 0;
        } else if (userModeStr.equals("dark")) {
            currentModeIsLight = 1;
        } else {
            currentModeIsLight = 2;
        }
    }
    public ArrayList<DragRoleBean> getFollowList() {
        return followList;
    }


    @Override
    public void initData() {
        super.initData();
        getCurrentColorMode();
        // Expects the extras bundle to carry this list. The cast is unchecked.
        List<DragRoleBean> list = (List<DragRoleBean>) getIntent().getExtras().getSerializable("dragRoleBeanList");
        followList.clear();
        followList.addAll(list);
        // Both ViewModel fields point at the extra list itself, not at the followList copy.
        viewModel.sortedRoles = list;
        viewModel.originalRoles = list;
        setFollowAdapter();
        binding.followList.setDropListener(onDrop);
    }

    /**
     * The adapter reads followList directly, so notifying it after changing followList is enough
     * to redraw.
     */
    public void setFollowAdapter() {
        mFollowAdapter = new DragRoleAdapter(this, followList, currentModeIsLight);
        binding.followList.setAdapter(mFollowAdapter);
        binding.followList.setDragEnabled(true);
    }


    @Override
    public RoleDraglViewModel initViewModel() {
        return ViewModelProviders.of(this, ProfileViewModelFactory.getInstance(this.getApplication())).get(RoleDraglViewModel.class);
    }

    DragSortListView.DropListener onDrop =
            new DragSortListView.DropListener() {
                @Override
                public void drop(int from, int to) {
                    if (from != to) {
                        DragRoleBean item = (DragRoleBean) mFollowAdapter.getItem(from);
                        followList.remove(from);
                        mFollowAdapter.notifyDataSetChanged();
                        followList.add(to, item);
                        mFollowAdapter.notifyDataSetChanged();
                        // After the first drop, originalRoles refers to followList, so later moves
                        // reach the ViewModel without another assignment.
                        viewModel.originalRoles = followList;
                    }
                }
            };
}
