/*
 * Shows a user's fans list and keeps the new-fan badge in step with it. initData reads the target
 * user id and a from-mine flag from the intent, hands the flag to the view model and starts the
 * first load. The observers then drive the refresh layout's footer and an unfollow confirmation
 * dialog. Leaving by the close button or the back key runs setRefresh. For the signed-in user's
 * own list only, it scans the loaded fans for isNew entries. It then either clears the unread
 * count and notice status directly, or calls allCleanFan to clear new-fan marks through the view
 * model and reload.
 */
package com.misaza.time.profile.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.ui.dialog.SingleLineDialog;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.usercenter.entity.NoticeStatusBean;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityMineFansBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.ui.viewmodel.MineFansViewModel;

import unnamed.EventBus;
public class MineFansActivity extends BaseActivity<ActivityMineFansBinding, MineFansViewModel> {

    /**
     * Defaults to true when the intent lacks the extra; setRefresh does nothing while it is false.
     */
    private boolean mIsFromMine;

    private String otherUserId;

    /**
     * 清除新增粉丝提示
     */
    public void allCleanFan(String otherUserId){
        // The view model clears the new-fan marks before the list is reloaded. The local badge is
        // then reset only if the cached unread count is above zero, so a count of 0 sends no
        // event.
        viewModel.cleanNewFans(1,null);
        viewModel.loadFans(otherUserId);
        if (UserCenter.getInstance().getUnreadAddFanCount() > 0) {
            UserCenter.getInstance().setUnreadAddFanCount(0);
            NoticeStatusBean noticeStatusBean = UserCenter.getInstance().getNoticeStatus();
            if (noticeStatusBean != null) {
                noticeStatusBean.setHaveNewFans(false);
                UserCenter.getInstance().setNoticeStatus(noticeStatusBean);
                // Broadcasts false on this topic so listeners of the profile red dot can update;
                // it is sent only when a notice status exists to be rewritten.
                EventBus.getDefault().send(false, "profile_red_dot_refresh");
            }
        }
    }

    @Override
    public void initData() {
        super.initData();

        otherUserId = getIntent().getStringExtra("userId");
        // A missing userId extra leaves otherUserId null, and that null is passed on to the load
        // here and to the reload in allCleanFan.
        mIsFromMine = getIntent().getBooleanExtra("mIsFromMine",true);
        viewModel.setFromMine(mIsFromMine);
        viewModel.loadFans(otherUserId);
        binding.btnClose.setOnClickListener(v -> {
            // Runs setRefresh before finish so leaving by this button settles the badge just as
            // the back key does.
            setRefresh();
            finish();
        });
    }

    @Override
    public void initViewObservable() {
        // Any refresh result turns paging back on and ends both the pull-to-refresh and load-more
        // animations.
        viewModel.uiEvents.refreshFinishEvent.observe(this, o -> {
            binding.smartRefreshLayout.setEnableLoadMore(true);
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
        });
        viewModel.uiEvents.loadStateEvent.observe(this, aBoolean -> {
            // true means the last page arrived: with no fans at all, load-more is switched off
            // entirely, and in either case the footer shows no more data. false clears that flag
            // so paging can continue.
            if (aBoolean) {
                if (viewModel.fans.size() == 0) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                }
                binding.smartRefreshLayout.setNoMoreData(true);
            } else {
                binding.smartRefreshLayout.resetNoMoreData();
            }
        });
        viewModel.uiEvents.unfollowEvent.observe(this, userId -> {
            final SingleLineDialog dialog = new SingleLineDialog(this,
                    "",
                    getString(R.string.ask_cancel_attention) + "?",
                    getString(R.string.confirm),
                    getString(R.string.cancel),
                    true);
            dialog.show();
            dialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    // Type 2 is what this dialog sends for a cancel-follow request; the dialog
                    // closes right after the call without waiting for its result.
                    viewModel.followUser(2, userId);
                    dialog.dismiss();
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
        });
    }

    /**
     * 松开物理返回键时先刷新新增粉丝状态
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the back key triggers the refresh; the event is not consumed, so super still
        // handles it as usual.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getKeyCode()== KeyEvent.KEYCODE_BACK) {
            setRefresh();

        }
        return super.onKeyUp(keyCode, event);
    }

    public void setRefresh(){
        if (mIsFromMine){
            if (viewModel!=null){
                if (viewModel.fansInfos!=null){
                    // Any fan with isNew equal to 1 sets hasNewFans, but the flag is checked only
                    // at the last index. The badge is therefore cleared only after the whole list
                    // proves free of new fans. For isNew values [0, 1, 0], the flag turns true at
                    // index 1 and index 2 skips the clear. An empty list clears the badge at once,
                    // and a null list skips straight to the flag check.
                    if (viewModel.fansInfos.size()>0){
                        for (int i = 0; i < viewModel.fansInfos.size(); i++) {
                            if (viewModel.fansInfos.get(i).getIsNew()==1){
                                viewModel.hasNewFans = true;
                            }
                            if (i==viewModel.fansInfos.size()-1){
                                if (!viewModel.hasNewFans){
                                    UserCenter.getInstance().setUnreadAddFanCount(0);
                                    NoticeStatusBean noticeStatusBean = UserCenter.getInstance().getNoticeStatus();
                                    if (noticeStatusBean != null) {
                                        noticeStatusBean.setHaveNewFans(false);
                                        UserCenter.getInstance().setNoticeStatus(noticeStatusBean);
                                        EventBus.getDefault().send(false, "profile_red_dot_refresh");
                                    }
                                }
                            }
                        }
                    }else {
                        UserCenter.getInstance().setUnreadAddFanCount(0);
                        NoticeStatusBean noticeStatusBean = UserCenter.getInstance().getNoticeStatus();
                        if (noticeStatusBean != null) {
                            noticeStatusBean.setHaveNewFans(false);
                            UserCenter.getInstance().setNoticeStatus(noticeStatusBean);
                            EventBus.getDefault().send(false, "profile_red_dot_refresh");
                        }
                    }
                }
                // With new fans found, allCleanFan clears them and reloads; the flag is reset
                // afterwards so a later call starts from false.
                if (viewModel.hasNewFans){
                    allCleanFan(otherUserId);
                    viewModel.hasNewFans = false;
                }
            }
        }
    }

    @Override
    public MineFansViewModel initViewModel() {
        // The view model comes from the shared profile factory, which is built from the
        // application instance.
        return ViewModelProviders.of(this, ProfileViewModelFactory.getInstance(getApplication())).get(MineFansViewModel.class);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_fans;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
