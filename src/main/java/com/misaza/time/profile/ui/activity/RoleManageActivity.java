/*
 * Lists the user's bound game roles as expandable groups with checkable role rows. initData stores
 * the "gameId" extra in the ViewModel and binds a SingleCheckGenreAdapter to the shared list. Row
 * callbacks ask the ViewModel to unbind or show a role, or open a detail page. initViewObservable
 * copies each roleGroupsLive emission into that list and stops the refresh spinner on
 * hideRefreshEvent. Both the back button and the back key leave through finishPage, which sets
 * result code 666.
 */
package com.misaza.time.profile.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.ui.dialog.SingleLineDialog;
import com.misaza.time.R;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.databinding.ActivityRoleManageBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.entity.RoleChildBean;
import com.misaza.time.profile.entity.RoleGroupBean;
import com.misaza.time.profile.ui.view.expandRecycler.CheckedExpandableGroup;
import com.misaza.time.profile.ui.view.expandRecycler.SingleCheckGenreAdapter;
import com.misaza.time.profile.ui.view.expandRecycler.SingleCheckGenreListener;
import com.misaza.time.profile.ui.viewmodel.RoleManageViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.ToastHelper;

/**
 * 角色绑定管理
 */
public class RoleManageActivity extends BaseActivity<ActivityRoleManageBinding, RoleManageViewModel> {

    /**
     * Handed to the adapter once; the observer refills it in place instead of replacing it.
     */
    List<RoleGroupBean> list = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_role_manage;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    private SingleCheckGenreAdapter mAdapter;


    @Override
    public void initData() {
        super.initData();
        viewModel.selectedGameId = getIntent().getIntExtra("gameId",0);
        // Only pull-to-refresh stays active.
        binding.smartRefreshLayout.setEnableLoadMore(false);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new SingleCheckGenreAdapter(list);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setListener(new SingleCheckGenreListener() {
            @Override
            public void onUnbindClick(View view, CheckedExpandableGroup group, int pos) {
                // Confirm dialog with an empty title and unbind, confirm and cancel texts from
                // resources.
                SingleLineDialog dialog = new SingleLineDialog(RoleManageActivity.this, "",  RoleManageActivity.this.getResources().getString(R.string.str_unbind),
                        RoleManageActivity.this.getResources().getString(R.string.confirm_text),  RoleManageActivity.this.getResources().getString(R.string.cancel), true);
                dialog.show();

                dialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        List<RoleChildBean> childBeans = group.getshowVoList();
                        dialog.dismiss();

                        // The pos captured from the tapped row selects the role bound id to
                        // delete. The group is passed along with it.
                        viewModel.deleteRole(String.valueOf(childBeans.get(pos).getRoleBoundId()), group);
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
            }


            @Override
            public void onCheckChanged(View view, boolean isChecked, CheckedExpandableGroup group, int pos) {
                List<RoleChildBean> childBeans = group.getshowVoList();
                // Checking and unchecking send the same call; isChecked is not read.
                viewModel.showRole(childBeans.get(pos).getRoleBoundId());
            }

            @Override
            public void onChildClick(View view, CheckedExpandableGroup group, int pos) {
                // Negative positions are ignored.
                if (pos < 0) {
                    return;
                }

                Bundle bundle = new Bundle();
                String roleBoundId = String.valueOf(group.getshowVoList().get(pos).getRoleBoundId());
                // Routes by the group's game id: 356 opens RolesDetailActivity with "roleBoundId",
                // and 827 opens InternalTokenWebActivity on a fixed address ending in the role
                // bound id. 510 and 358 do nothing, and any other id shows a toast asking to
                // update the binding. The casts expect every group to be a RoleGroupBean.
                if (((RoleGroupBean)group).getGameId()==  356) {
                    bundle.putString("roleBoundId", roleBoundId);
                    startActivity(RolesDetailActivity.class,bundle);
                }else if (((RoleGroupBean)group).getGameId() ==  827) {
                    bundle.putString("url","https://app.example:8022/moyu/acewar/roledetail/"+roleBoundId);
                    startActivity(InternalTokenWebActivity.class,bundle);
                }else if (((RoleGroupBean)group).getGameId() == 510 ||((RoleGroupBean)group).getGameId() == 358   ){
                    return;
                } else{
                    ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_please_update_bind));
                }


            }
        });

        binding.ivBack.setOnClickListener(view -> {
            finishPage();
        });

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.roleGroupsLive.observe(this, groups -> {
            // Non-empty data turns drag mode off. The first emission fills the list and sets the
            // groups. Later emissions replace the list's contents but re-set the adapter groups
            // only when hasOrderChanged is true, then clear that flag.
            if (groups != null && groups.size() > 0) {
                viewModel.isDragMode.set(false);
                if (list.size() == 0) {
                    list.addAll(groups);
                    mAdapter.setGroups(list);
                }else {
                    list.clear();
                    list.addAll(groups);
                    if (viewModel.hasOrderChanged) {
                        mAdapter.setGroups(list);
                        viewModel.hasOrderChanged = false;
                    }
                }

            } else {
                // Null or empty data empties the list and turns drag mode on.
                list.clear();
                mAdapter.setGroups(list);
                viewModel.isDragMode.set(true);
            }
            // Runs on every emission, so the adapter redraws from the shared list even when
            // setGroups was skipped.
            mAdapter.notifyDataSetChanged();
        });

        viewModel.hideRefreshEvent.observe(this,new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Both are called so that whichever indicator is running stops.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the key only on press, so the caller gets the same result as from the back
        // button. Returning true skips the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finishPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 结束此页面，并向前一个页面返回状态
     */
    private void finishPage(){
        setResult(666);
        finish();
    }

    @Override
    public RoleManageViewModel initViewModel() {
        return ViewModelProviders.of(this, ProfileViewModelFactory.getInstance(this.getApplication())).get(RoleManageViewModel.class);
    }
}
