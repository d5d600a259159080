/*
 * Shows one platform's authorised account data and switches between three states: unbound, bound
 * but denied, and bound with fresh data. newInstance stores the platform type in the arguments,
 * and onLazyLoadData copies it into the view model, starts loadAuthUserInfo and wires the two
 * buttons. initViewObservable subscribes to the view model's events, and each handler sets the
 * visibility of the noAuth, haveAuth, scroll and list views itself. The view model fields
 * platformType, authType and loadMode are always assigned before loadAuthUserInfo is called. The
 * end of a refresh is reported to other components as an EventBus message tagged "finishRefresh".
 */
package com.misaza.time.taskcenter.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseLazyFragment;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.dialog.UpdateMsgDialog;
import com.misaza.librarycommon.utils.DateUtil;
import com.misaza.time.R;
import com.misaza.time.databinding.FragmentDataCenterDetailBinding;
import com.misaza.time.taskcenter.data.http.TaskCenterViewModelFactory;
import com.misaza.time.taskcenter.entity.AuthUserInfoBean;
import com.misaza.time.taskcenter.ui.activity.AuthorLoseActivity;
import com.misaza.time.taskcenter.ui.activity.DataCenterActivity;
import com.misaza.time.taskcenter.ui.activity.RecentWorksActivity;
import com.misaza.time.taskcenter.ui.view.dialog.AuthorHintDialog;
import com.misaza.time.taskcenter.ui.viewmodel.DataCenterDetailViewModel;
import com.lxj.xpopup.XPopup;

import unnamed.AppContextHolder;
import unnamed.AuthorLoginManager;
import unnamed.CacheStore;
import unnamed.GlideImageLoader;
import unnamed.EventBus;
/**
 * <pre>
 *     desc   : 数据中心详情页
 * </pre>
 */
public class DataCenterDetailFragment extends BaseLazyFragment<FragmentDataCenterDetailBinding, DataCenterDetailViewModel> {

    /**
     * Stores the given value under "platformType" in the arguments Bundle, so it is kept when
     * Android recreates the fragment and is read back in onLazyLoadData.
     */
    public static DataCenterDetailFragment newInstance(int positiom) {
        DataCenterDetailFragment fragment = new DataCenterDetailFragment();
        Bundle args = new Bundle();
        args.putInt("platformType", positiom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_data_center_detail;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    /**
     * ViewModelProviders.of(this, ...) scopes the view model to this fragment, so each platform
     * page gets its own instance, and that instance is retained across configuration changes.
     */
    @Override
    public DataCenterDetailViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        TaskCenterViewModelFactory factory = TaskCenterViewModelFactory.getInstance(getActivity().getApplication());
        DataCenterDetailViewModel dataCenterDetailViewModel = ViewModelProviders.of(this, factory).get(DataCenterDetailViewModel.class);
        return dataCenterDetailViewModel;
    }

    /**
     * Reloads this page for another platform. authType 2 and loadMode "refresh" are set before
     * loadAuthUserInfo so that call sees them. If the view model does not exist yet, nothing can
     * load, so "finishRefresh" is sent at once and the refresh indicator does not wait forever.
     */
    public void switchPlatform(int platformType) {
        if (viewModel != null) {
            viewModel.platformType = platformType;
            viewModel.authType = 2;
            viewModel.loadMode = "refresh";
            viewModel.loadAuthUserInfo();
        } else {
            EventBus.getDefault().send(true, "finishRefresh");
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Forwards the view model's refresh-finished signal as an EventBus message with payload
        // true and the tag "finishRefresh".
        viewModel.refreshFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                EventBus.getDefault().send(true, "finishRefresh");
            }
        });
        // Unbound state: only the noAuth block is shown. The logo is chosen from platformType,
        // where 1 gives icon_task_dy and any other value gives icon_task_ks.
        viewModel.uiEvents.bindRequiredEvent.observe(this, new Observer<Void>() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onChanged(Void unused) {
                binding.noAuth.setVisibility(View.VISIBLE);
                binding.haveAuth.setVisibility(View.GONE);
                binding.scrollview.setVisibility(View.GONE);
                binding.logo.setBackground(getActivity().getDrawable(viewModel.platformType == 1 ? R.drawable.icon_task_dy : R.drawable.icon_task_ks));
            }
        });
        // Bound but denied: the header shows the re-authorise icon in place of the refresh icon.
        // The scroll view is visible only when platformType is 2, and the list is hidden behind
        // the empty image.
        viewModel.uiEvents.authDeniedEvent.observe(this, new Observer<Void>() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onChanged(Void unused) {
                binding.noAuth.setVisibility(View.GONE);
                binding.haveAuth.setVisibility(View.VISIBLE);
                binding.againAuthIcon.setVisibility(View.VISIBLE);
                binding.refreshIcon.setVisibility(View.GONE);
                binding.scrollview.setVisibility(viewModel.platformType == 2 ? View.VISIBLE : View.GONE);
                binding.recyclerview.setVisibility(View.GONE);
                binding.emptyIv.setVisibility(View.VISIBLE);
                // Fills the header from the cached config: DY_AUTH_CONFIG when platformType is 1,
                // otherwise KS_AUTH_CONFIG. The stored object is cast to AuthUserInfoBean.
                Object authConfig = CacheStore.readObject(requireActivity(), viewModel.platformType == 1 ? Constants.DY_AUTH_CONFIG : Constants.KS_AUTH_CONFIG);
                if (ObjectUtils.isNotEmpty(authConfig)) {
                    AuthUserInfoBean infoBean = (AuthUserInfoBean) authConfig;
                    if (ObjectUtils.isNotEmpty(infoBean)) {
                        GlideImageLoader.getInstance().loadCircleImageWithFallback(BaseApplication.getInstance(), infoBean.getUserInfo().getHead(), binding.ivHead, viewModel.platformType == 1 ? R.drawable.icon_task_dy : R.drawable.icon_task_ks);
                        binding.userName.setText(infoBean.getUserInfo().getName());
                        // A null new-fans count is shown as "-" rather than passed to setText.
                        binding.addFanNum.setText(infoBean.getUserInfo().getNewFansNum() == null ? "-" : infoBean.getUserInfo().getNewFansNum());
                        binding.workNum.setText(infoBean.getUserInfo().getVideoTotalNum());
                    } else {
                        binding.noAuth.setVisibility(View.VISIBLE);
                        binding.haveAuth.setVisibility(View.GONE);
                        binding.scrollview.setVisibility(View.GONE);
                        binding.logo.setBackground(getActivity().getDrawable(viewModel.platformType == 1 ? R.drawable.icon_task_dy : R.drawable.icon_task_ks));
                    }
                } else {
                    // With no cached config the handler falls back to the same unbound layout that
                    // bindRequiredEvent shows.
                    binding.noAuth.setVisibility(View.VISIBLE);
                    binding.haveAuth.setVisibility(View.GONE);
                    binding.scrollview.setVisibility(View.GONE);
                    binding.logo.setBackground(getActivity().getDrawable(viewModel.platformType == 1 ? R.drawable.icon_task_dy : R.drawable.icon_task_ks));
                }
            }
        });
        // Fresh data: the refresh icon replaces the re-authorise icon. The list is reset to hidden
        // until videoListLoadedEvent arrives.
        viewModel.uiEvents.authUserInfoEvent.observe(this, new Observer<AuthUserInfoBean>() {
            @Override
            public void onChanged(AuthUserInfoBean authUserInfoBean) {
                binding.noAuth.setVisibility(View.GONE);
                binding.haveAuth.setVisibility(View.VISIBLE);
                binding.againAuthIcon.setVisibility(View.GONE);
                binding.refreshIcon.setVisibility(View.VISIBLE);
                binding.scrollview.setVisibility(viewModel.platformType == 2 ? View.VISIBLE : View.GONE);
                binding.recyclerview.setVisibility(View.GONE);
                binding.emptyIv.setVisibility(View.VISIBLE);
                // The timestamp arrives as a string, is parsed to a long and is formatted by
                // DateUtil for display.
                binding.updateTime.setText(DateUtil.timeStamp2Date(Long.parseLong(authUserInfoBean.getTimeStamp())));
                GlideImageLoader.getInstance().loadCircleImageWithFallback(BaseApplication.getInstance(), authUserInfoBean.getUserInfo().getHead(), binding.ivHead, viewModel.platformType == 1 ? R.drawable.icon_task_dy : R.drawable.icon_task_ks);
                binding.userName.setText(authUserInfoBean.getUserInfo().getName());
                binding.addFanNum.setText(authUserInfoBean.getUserInfo().getNewFansNum() == null ? "-" : authUserInfoBean.getUserInfo().getNewFansNum());
                binding.workNum.setText(authUserInfoBean.getUserInfo().getVideoTotalNum());
            }
        });
        // Swaps the empty image for the list. The two auth events above hide the list again, so
        // the list stays visible only when this event follows them.
        viewModel.uiEvents.videoListLoadedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                binding.recyclerview.setVisibility(View.VISIBLE);
                binding.emptyIv.setVisibility(View.GONE);
            }
        });
        // Shows the authorisation hint dialog. Drag is disabled, and the back key or a touch
        // outside closes it.
        viewModel.uiEvents.platformAuthEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                //授权提示框
                AuthorHintDialog authorHintDialog = new AuthorHintDialog(getActivity(), viewModel.platformType, () -> {
                    // The dialog's confirm callback starts authorisation on the top activity from
                    // AppManager rather than on this fragment's activity, passing an empty string
                    // as the last argument.
                    AuthorLoginManager.getInstance().startAuth(AppManager.getAppManager().getTopActivity(), viewModel.platformType, "");
                });
                new XPopup.Builder(getActivity())
                        .enableDrag(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(authorHintDialog)
                        .show();
            }
        });
        // Opens AuthorLoseActivity and passes the platform type under the "type" extra.
        viewModel.uiEvents.authLoseEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                //跳转到授权失效界面
                Intent intent = new Intent(getActivity(), AuthorLoseActivity.class);
                intent.putExtra("type", viewModel.platformType);
                startActivity(intent);
            }
        });
        // Asks the host DataCenterActivity to run handsRefresh, then reloads with the same
        // settings that switchPlatform uses. The null check covers a fragment that is no longer
        // attached.
        viewModel.uiEvents.refreshEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                DataCenterActivity activity = (DataCenterActivity) getActivity();
                if (activity != null) {
                    activity.handsRefresh();
                }
                viewModel.authType = 2;
                viewModel.loadMode = "refresh";
                viewModel.loadAuthUserInfo();
            }
        });
    }

    /**
     * Reads the platform type from the arguments and loads with whatever authType and loadMode the
     * view model already holds. The click listeners are attached here, after the binding exists.
     */
    @Override
    protected void onLazyLoadData() {
        super.onLazyLoadData();
        viewModel.platformType = getArguments().getInt("platformType");
        viewModel.loadAuthUserInfo();

        //查看全部作品
        binding.lookAll.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), RecentWorksActivity.class);
            // RecentWorksActivity receives the same platform type under "platformType".
            intent.putExtra("platformType", viewModel.platformType);
            startActivity(intent);
        });
        //更新说明
        binding.msgLook.setOnClickListener(v -> {
            UpdateMsgDialog dialog;
            // Platform type 2 shows the str_everyday_update text, and every other type shows
            // str_everyday_update2. Both use str_know as the button label.
            if (viewModel.platformType == 2) {
                dialog = new UpdateMsgDialog(getActivity(), AppContextHolder.getContext().getString(R.string.str_everyday_update), AppContextHolder.getContext().getString(R.string.str_know));
            } else {
                dialog = new UpdateMsgDialog(getActivity(), AppContextHolder.getContext().getString(R.string.str_everyday_update2), AppContextHolder.getContext().getString(R.string.str_know));
            }
            dialog.show();//显示
            // Because the back key cannot cancel the dialog, the confirm button is the only way to
            // close it.
            dialog.setCancelable(false);//是否可以按返回键取消
            // An effectively final copy of the dialog is kept so the anonymous listener below can
            // capture it.
            UpdateMsgDialog shownDialog = dialog;
            dialog.setClickListener(new UpdateMsgDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    shownDialog.dismiss();
                }
            });
        });
    }
}
