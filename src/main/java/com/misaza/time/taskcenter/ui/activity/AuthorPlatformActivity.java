/*
 * Works in two modes, chosen by the "type" extra. In "author" mode it loads the user's authorized
 * platforms through AuthorPlatformViewModel and shows them in a draggable list, with a
 * manage/confirm toggle for removing them. It also lists the platforms not yet authorized from the
 * fixed two-entry allPlatformList, and merges in new authorizations that arrive over EventBus. In
 * any other mode it only lists both platforms to choose from. In both modes, picking a platform
 * checks the cached task detail: an already authorized platform opens a contribute page, otherwise
 * a hint dialog leads to authorization. netAuthList is the shared state that the observers,
 * handNoAuthorList, handAuthorList and managerHaveAuthor all read and rewrite.
 */
package com.misaza.time.taskcenter.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.common.webactivity.bean.TaskDetailBean;
import com.misaza.time.databinding.ActivityAuthorPlatformBinding;
import com.misaza.time.taskcenter.data.http.TaskCenterViewModelFactory;
import com.misaza.time.taskcenter.entity.AuthorBean;
import com.misaza.time.taskcenter.ui.adapter.AuthorPlatformAdapter;
import com.misaza.time.taskcenter.ui.view.dialog.AuthorHintDialog;
import com.misaza.time.taskcenter.ui.viewmodel.AuthorPlatformViewModel;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import unnamed.AuthorChangeListener;
import unnamed.AuthorLoginManager;
import unnamed.CacheStore;
import unnamed.EventBus;
import unnamed.ReportCallback;
import unnamed.ToastHelper;

/**
 * 增加授权平台页面
 */
public class AuthorPlatformActivity extends BaseActivity<ActivityAuthorPlatformBinding, AuthorPlatformViewModel> {

    /**
     * Parsed from the "task_detail_bean" cache entry on each platform choice; it stays null until
     * then, which gates the cache write-back in the platformLiveData observer.
     */
    private TaskDetailBean taskDetailBean;
    /**
     * Current authorized platforms: replaced by the cached copy on a choice and by each loaded
     * list, grown by authorization events, and shrunk after a successful release.
     */
    private ArrayList<AuthorBean> netAuthList = new ArrayList<>();
    /**
     * Holds the two platform beans, types 1 and 2, added in initData; handNoAuthorList copies it
     * and filters out the authorized ones.
     */
    private final ArrayList<AuthorBean> allPlatformList = new ArrayList<>();
    private AuthorPlatformAdapter noAuthorPlatformAdapter;
    private String fromType;
    /**
     * Bean from the latest EventBus authorization that carried a non-empty auth code; read by the
     * authReleaseEvent observer.
     */
    private AuthorBean platFormAuthorBean;

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        fromType = intent.getStringExtra("type");
        initListener();
        noAuthorPlatformAdapter = new AuthorPlatformAdapter(AuthorPlatformActivity.this, new AuthorChangeListener() {
            @Override
            public void onPlatformChosen(AuthorBean authorBean) {
                boolean isReleaseContribute = false;
                // The choice is judged against the cached task detail, not against the list loaded
                // on this screen. For example, with cached auth types [2], choosing type 2 opens a
                // contribute page and choosing type 1 opens the hint dialog.
                String taskDetail = CacheStore.getInstance().getString("task_detail_bean");
                // If the cache entry is missing or does not parse into a bean with an auth list,
                // the resulting exception lands in the empty catch and the tap does nothing.
                try {
                    taskDetailBean = GsonUtils.fromJson(taskDetail, TaskDetailBean.class);
                    netAuthList = taskDetailBean.getBean().getAuthList();
                    for (int i = 0; i < netAuthList.size(); i++) {
                        if (netAuthList.get(i).getPlatformType() == authorBean.getPlatformType()) {
                            isReleaseContribute = true;
                            break;
                        }
                    }
                    if (isReleaseContribute) {
                        // 已授权该平台，跳转到投稿页
                        Bundle bundle = new Bundle();
                        // 任务 type 为 1 去短视频投稿页，否则去直播投稿页
                        if (taskDetailBean.getType() == 1) {
                            bundle.putInt("type", authorBean.getPlatformType());
                            startActivity(ChooseContributeActivity.class, bundle);
                        } else {
                            bundle.putInt("type", authorBean.getPlatformType());
                            startActivity(ChooseContributeLiveActivity.class, bundle);
                        }
                        finish();
                    } else {
                        AuthorHintDialog authorHintDialog = new AuthorHintDialog(AuthorPlatformActivity.this, authorBean.getPlatformType(), () -> {
                            // Starts authorization with an empty from-type from the top activity,
                            // then closes this screen.
                            AuthorLoginManager.getInstance().startAuth(AppManager.getAppManager().getTopActivity(), authorBean.getPlatformType(), "");
                            finish();
                        });
                        new XPopup.Builder(AuthorPlatformActivity.this)
                                .enableDrag(false)
                                .dismissOnBackPressed(true)
                                .dismissOnTouchOutside(true)
                                .asCustom(authorHintDialog)
                                .show();
                    }

                } catch (Exception e) {
                    // 忽略解析异常
                }
            }
        });
        // RecyclerView adapters refuse a stable-id change once they have observers, so this must
        // run before either setAdapter call below.
        noAuthorPlatformAdapter.setHasStableIds(true);
        // 未授权的平台
        AuthorBean authorDYBean = new AuthorBean();
        authorDYBean.setPlatformType(1);
        AuthorBean authorKSBean = new AuthorBean();
        authorKSBean.setPlatformType(2);
        // 选择平台打开添加平台任务页面
        if ("Contribute".equals(fromType)) {
            // Type id 3 marks the beans for the contribute flow; in author mode, handNoAuthorList
            // later sets both to 2.
            authorDYBean.setTypeId(3);
            authorKSBean.setTypeId(3);
        }
        allPlatformList.add(authorDYBean);
        allPlatformList.add(authorKSBean);
        binding.btnClose.setOnClickListener(view -> {
            finish();
        });
        // 设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AuthorPlatformActivity.this, RecyclerView.VERTICAL, false);
        // Only author mode loads the auth list from the network; the other mode shows both
        // platforms at once and hides the authorized and unauthorized sections.
        if ("author".equals(fromType)) {
            binding.rvNoAuthor.setLayoutManager(linearLayoutManager);
            binding.rvNoAuthor.setAdapter(noAuthorPlatformAdapter);
            binding.clContent.setMinHeight(CommonUtils.dipToPx(470f));
            binding.ivManager.setOnClickListener(view -> {
                managerHaveAuthor();
            });
            binding.tvManager.setOnClickListener(view -> {
                managerHaveAuthor();
            });
            // Results come back through platformLiveData, or through errorStateLiveData on
            // failure, both observed in initViewObservable.
            viewModel.loadAuthList();
        } else {
            // 点击投稿搜索是选择平台
            binding.clContent.setBackgroundResource(R.drawable.shape_rectangle_popbg_20_top);
            binding.rvChoosePlatform.setLayoutManager(linearLayoutManager);
            binding.rvChoosePlatform.setAdapter(noAuthorPlatformAdapter);
            noAuthorPlatformAdapter.replaceItems(allPlatformList);
            binding.tvTitle.setText(getString(R.string.str_choose_platform));
            binding.clHaveAuthor.setVisibility(View.GONE);
            binding.clNoAuthor.setVisibility(View.GONE);
            binding.rvChoosePlatform.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_author_platform;
    }

    private void initListener() {
        // An empty listener makes the content area consume taps, so they don't reach parentCl,
        // whose click closes the screen.
        binding.clContent.setOnClickListener(view -> {
        });
        binding.parentCl.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public AuthorPlatformViewModel initViewModel() {
        AuthorPlatformViewModel authorPlatformViewModel = ViewModelProviders.of(this, TaskCenterViewModelFactory.getInstance(getApplication())).get(AuthorPlatformViewModel.class);
        return authorPlatformViewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.rvDrag.setOnAuthorPlatformCallBack(new AuthorChangeListener() {
            @Override
            public void onAuthorRemoved(AuthorBean authorBean) {
                // Marks the drag list as changed. managerHaveAuthor sends releaseAuth only while
                // this is true.
                viewModel.dragListChanged = true;
                // Removing the last draggable item brings up the empty image.
                if (ObjectUtils.isEmpty(binding.rvDrag.getDragAdapterData())) {
                    binding.ivEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.platformLiveData.observe(this, platformBean -> {
            netAuthList = platformBean.getAuthList();
            // taskDetailBean is assigned only in onPlatformChosen. When set, the fresh platform
            // bean is written back to the cache, so the next removal sees the current auth list.
            if (ObjectUtils.isNotEmpty(taskDetailBean)) {
                taskDetailBean.setBean(platformBean);
                CacheStore.getInstance().put("task_detail_bean", GsonUtils.toJson(taskDetailBean));
            }
            if ("author".equals(fromType)) {
                binding.clNoAuthor.setVisibility(View.VISIBLE);
                handNoAuthorList(netAuthList);
                // Passing true replaces the drag list's data with the freshly loaded list.
                handAuthorList(netAuthList, true);
            }
        });
        // 授权回调进行授权 ，此处做数据处理
        viewModel.authReleaseEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                // handAuthorList gets false here, so the drag data is not replaced; the new bean
                // reaches the drag list only through addAuthor.
                netAuthList.add(platFormAuthorBean);
                handNoAuthorList(netAuthList);
                handAuthorList(netAuthList, false);
                binding.rvDrag.addAuthor(platFormAuthorBean);
                ToastHelper.showShort(getString(R.string.str_author_success));
            }
        });
        viewModel.errorStateLiveData.observe(this, integer -> {
            if ("author".equals(fromType)) {
                // A failed load in author mode shows the empty image and hides the unauthorized
                // section.
                handAuthorList(null, false);
                binding.clNoAuthor.setVisibility(View.GONE);
            }
        });
        viewModel.dialogLiveData.observe(this, aBoolean -> {
            setDialogProgressVisible(aBoolean);
        });

        if ("author".equals(fromType)) {
            // Registered only in author mode. An event with an auth code stores the bean, fires
            // authReleaseEvent with true and broadcasts its platform type on
            // more_platform_refresh. One without a code posts false, which the observer ignores.
            EventBus.getDefault().register(this, "platform_auth", AuthorBean.class, authorBean -> {
                if (ObjectUtils.isNotEmpty(authorBean.getAuthCode())) {
                    platFormAuthorBean = authorBean;
                    viewModel.authReleaseEvent.setValue(true);
                    EventBus.getDefault().send(authorBean.getPlatformType(), "more_platform_refresh");
                } else {
                    viewModel.authReleaseEvent.setValue(false);
                }
            });
        }
    }

    /**
     * Driven by dialogLiveData; shows or hides the loading overlay.
     */
    public void setDialogProgressVisible(boolean visible) {
        if (visible) {
            binding.loadingFl.setVisibility(View.VISIBLE);
        } else {
            binding.loadingFl.setVisibility(View.GONE);
        }
    }


    /**
     * 校验数据处理已授权平台
     */
    private void handAuthorList(ArrayList<AuthorBean> netAuthList, boolean reuseDrageData) {

        // A non-empty list shows the authorized group, and reuseDrageData decides whether the drag
        // data is replaced or left for the caller to update; a null or empty list shows the empty
        // image and hides the group.
        if (ObjectUtils.isNotEmpty(netAuthList)) {
            binding.ivEmpty.setVisibility(View.GONE);
            binding.groupDrag.setVisibility(View.VISIBLE);
            if (reuseDrageData) {
                binding.rvDrag.setDragAdapterData(netAuthList);
            }
        } else {
            binding.ivEmpty.setVisibility(View.VISIBLE);
            binding.groupDrag.setVisibility(View.GONE);
        }
    }

    /**
     * 未授权平台刷新
     */
    private void handNoAuthorList(ArrayList<AuthorBean> netAuthList) {
        // 处理未授权数据
        ArrayList<AuthorBean> allAuthList = new ArrayList<>(allPlatformList);
        // Copying the list shares its beans with allPlatformList, so setTypeId(2) changes those
        // beans too. For example, authorized types [1] put the type-1 bean in deleteList, leaving
        // only the type-2 bean to show.
        if (ObjectUtils.isNotEmpty(netAuthList)) {
            ArrayList<AuthorBean> deleteList = new ArrayList<>();
            for (int j = 0; j < allAuthList.size(); j++) {
                allAuthList.get(j).setTypeId(2);
                for (int k = 0; k < netAuthList.size(); k++) {
                    if (allAuthList.get(j).getPlatformType() == netAuthList.get(k).getPlatformType()) {
                        deleteList.add(allAuthList.get(j));
                    }
                }
            }
            allAuthList.removeAll(deleteList);
        } else {
            for (AuthorBean bean : allAuthList) {
                bean.setTypeId(2);
            }
        }
        // Adapter items are replaced on every call, and the section hides once every platform is
        // authorized.
        noAuthorPlatformAdapter.replaceItems(allAuthList);
        // 处理未授权布局的是否显示问题
        if (ObjectUtils.isNotEmpty(allAuthList)) {
            binding.clNoAuthor.setVisibility(View.VISIBLE);
        } else {
            binding.clNoAuthor.setVisibility(View.GONE);
        }
    }

    /**
     * 点击管理后
     */
    private void managerHaveAuthor() {
        List<AuthorBean> dragList = binding.rvDrag.getDragAdapterData();
        // The manage button's current label picks the action: the manage label enters edit mode,
        // and any other label, the confirm one, leaves it.
        if (getString(R.string.manager).equals(binding.tvManager.getText().toString())) {
            for (AuthorBean bean : dragList) {
                bean.setEditRecyclerView(true);
            }
            binding.rvDrag.refreshAdapter();
            // The unauthorized section stays hidden while editing.
            binding.clNoAuthor.setVisibility(View.GONE);
            binding.ivManager.setImageResource(R.drawable.profile_icon_check_s);
            binding.tvManager.setText(getString(R.string.sure));
            binding.tvManager.setTextColor(getColor(R.color.brand01));

        } else {
            // A release request is sent only if onAuthorRemoved ran since edit mode began; the
            // flag is cleared right after the request is issued, not when it completes.
            if (viewModel.dragListChanged) {
                viewModel.releaseAuth(viewModel.buildPlatformTypeString(netAuthList, binding.rvDrag.getDragAdapterData()), new ReportCallback<Boolean>() {
                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void onSuccess(Boolean response) {
                        // On success, the view model's authorList entries are removed from
                        // netAuthList and both sections are rebuilt from it; onFailure leaves the
                        // lists as they are.
                        netAuthList.removeAll(viewModel.authorList);
                        handNoAuthorList(netAuthList);
                        handAuthorList(netAuthList, true);
                    }
                });
            }
            viewModel.dragListChanged = false;
            for (AuthorBean bean : dragList) {
                bean.setEditRecyclerView(false);
            }
            binding.rvDrag.refreshAdapter();
            // The unauthorized section returns only if the adapter still holds items.
            if (ObjectUtils.isNotEmpty(noAuthorPlatformAdapter.getItems())) {
                binding.clNoAuthor.setVisibility(View.VISIBLE);
            }
            binding.ivManager.setImageResource(R.drawable.have_author_setting);
            binding.tvManager.setText(getString(R.string.manager));
            binding.tvManager.setTextColor(getColor(R.color.gray02));
        }
    }
}
