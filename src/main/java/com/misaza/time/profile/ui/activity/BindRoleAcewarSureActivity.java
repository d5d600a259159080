/*
 * Confirms binding a game role and then shows a completion panel. initData reads the
 * fromMailActivity extra to choose which of two panels is visible, rlSureBind or rlCompleteBind.
 * On the other path it fills the avatar and role name from the passed AcewarBean and also hands
 * the bean to the view model. The view model's resultEvent switches to the completion panel on
 * type 5, sets a push tag and posts two bus events. closeEvent and the back key both go through
 * backCommonMethod, which either closes this screen along with earlier bind screens or flips back
 * to the confirm panel.
 */
package com.misaza.time.profile.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityBindRoleSureBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.entity.AcewarBean;
import com.misaza.time.profile.ui.viewmodel.BindRoleAcewarSureViewModel;
import com.misaza.time.push.PushImp;

import unnamed.EventBus;
import unnamed.GlideImageLoader;
import unnamed.ToastHelper;

/**
 * @Describe 角色绑定确认
 */
public class BindRoleAcewarSureActivity extends BaseActivity<ActivityBindRoleSureBinding, BindRoleAcewarSureViewModel> {

    /**
     * Game id from the intent, read only on the non-mail path; it becomes the push tag suffix
     * after a successful bind, so it stays null when the screen was opened from the mail page.
     */
    private String mGameId;
    /**
     * True when the screen was started with fromMailActivity; the value is also copied into the
     * view model's fromMail.
     */
    private boolean fromPage = false;

    /**
     * 处理通用函数
     */
    public void backCommonMethod() {
        // A bind type of 5 on the view model, or arriving from the mail page, closes this screen
        // together with the earlier bind screens, so back does not lead into the flow again; the
        // mail path also closes BindRoleAcewarMailActivity. Otherwise the screen stays open and
        // only returns to the confirm panel.
        if (viewModel.bindType != null && viewModel.bindType == 5) {
            AppManager.getAppManager().killActivity(BindRoleSpecifyActivity.class);
            AppManager.getAppManager().killActivity(BindRoleAcewarActivity.class);
            finish();
        } else if (fromPage) {
            AppManager.getAppManager().killActivity(BindRoleSpecifyActivity.class);
            AppManager.getAppManager().killActivity(BindRoleAcewarActivity.class);
            AppManager.getAppManager().killActivity(BindRoleAcewarMailActivity.class);
            finish();
        } else {
            binding.rlSureBind.setVisibility(View.VISIBLE);
            binding.rlCompleteBind.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Read before the panel choice below; the flag is copied into the view model so it also
        // knows the source page.
        fromPage = getIntent().getBooleanExtra("fromMailActivity", false);
        viewModel.fromMail = fromPage;
        //判断是否是从邮箱验证页过来的
        if (fromPage) {
            binding.rlSureBind.setVisibility(View.GONE);
            binding.rlCompleteBind.setVisibility(View.VISIBLE);
        } else {
            binding.rlSureBind.setVisibility(View.VISIBLE);
            binding.rlCompleteBind.setVisibility(View.GONE);
            // The bean and gameId are read only here, so on the mail path the view model never
            // receives a bean.
            AcewarBean acewarBean = (AcewarBean) getIntent().getExtras().getSerializable("acewarBean");
            mGameId = getIntent().getStringExtra("gameId");
            viewModel.setAcewarBean(acewarBean);
            //设置头像和用户名
            if (TextUtils.isEmpty(acewarBean.getGameHeadUrl())) {
                binding.ivHead.setImageResource(R.drawable.avatar_image_default);
            } else {
                GlideImageLoader.getInstance().loadCircleImage(this, acewarBean.getGameHeadUrl(), binding.ivHead);
            }
            binding.userName.setText(acewarBean.getRoleName());
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //关闭当前页面
        viewModel.events.closeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                backCommonMethod();
            }
        });
        viewModel.events.resultEvent.observe(this, new Observer<AcewarBean>() {
            @Override
            public void onChanged(AcewarBean sureBindBean) {
                // Type 5 counts as success, 6 as already bound, and any other type as failure,
                // each shown differently.
                if (sureBindBean.getType() == 5) {
                    binding.rlSureBind.setVisibility(View.GONE);
                    binding.rlCompleteBind.setVisibility(View.VISIBLE);
                    //设置推送标签
                    PushImp.setTag(BaseApplication.getInstance(), "BAND_" + mGameId);
                    // Tells listeners on the bindRole and updateRoleOrder topics that a role was
                    // bound.
                    EventBus.getDefault().send(true, "bindRole");
                    EventBus.getDefault().send(true, "updateRoleOrder");
                } else if (sureBindBean.getType() == 6) {
                    //已绑定过该游戏
                    ToastHelper.showShort(getString(R.string.str_had_bound));
                } else {
                    ToastHelper.showShort(getString(R.string.str_bind_fail));
                }
            }
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        //拦截back键
        if (KeyEvent.KEYCODE_BACK == keyCode && KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            // While the completion panel shows, back runs backCommonMethod and consumes the key;
            // from the confirm panel it finishes and still passes the event to super.
            if (binding.rlSureBind.getVisibility() != View.VISIBLE) {
                backCommonMethod();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_role_sure;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public BindRoleAcewarSureViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(BindRoleAcewarSureViewModel.class);
    }

}
