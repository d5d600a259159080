/*
 * Shows a prompt that one platform's authorization has lapsed, with the cached account nickname,
 * and lets the user authorize again. initData reads the intent extras, sets the platform icon and
 * name, and wires two buttons. One button just closes the screen. The other opens a hint dialog
 * whose confirm action starts authorization through AuthorLoginManager and then closes this
 * screen.
 */
package com.misaza.time.taskcenter.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.common.Constants;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityAuthorLoseBinding;
import com.misaza.time.taskcenter.entity.AuthUserInfoBean;
import com.misaza.time.taskcenter.ui.view.dialog.AuthorHintDialog;
import com.lxj.xpopup.XPopup;

import unnamed.AuthorLoginManager;
import unnamed.CacheStore;

/**
 * 授权弹窗
 */
public class AuthorLoseActivity extends BaseActivity<ActivityAuthorLoseBinding, BaseViewModel> {

    /**
     * 1: 抖音， 2：快手
     */
    private int platformType;
    public String fromType = "";

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // Type 1 picks the first platform's icon and cache key, and any other value, including 2,
        // picks the second; the default is 1 when the extra is absent.
        platformType = intent.getIntExtra("type", 1);
        // getStringExtra returns null when the extra is missing, so fromType can become null
        // despite its empty initializer; it is passed unchanged to startAuth.
        fromType = intent.getStringExtra("from_type");
        binding.tvNotAmend.setOnClickListener(view -> {
            finish();
        });
        binding.ivPlatformIcon.setImageResource(platformType == 1 ? R.drawable.icon_task_dy : R.drawable.icon_task_ks);
        //获取用户信息，显示昵称
        Object object = CacheStore.readObject(this, platformType == 1 ? Constants.DY_AUTH_CONFIG : Constants.KS_AUTH_CONFIG);
        // If nothing is cached, or the cached bean's user name is null, the str_number_one string
        // is shown instead of a nickname.
        if (ObjectUtils.isNotEmpty(object)) {
            AuthUserInfoBean authUserInfoBean = (AuthUserInfoBean) object;
            if (ObjectUtils.isNotEmpty(authUserInfoBean) && authUserInfoBean.getUserInfo().getName() != null) {
                binding.tvUserName.setText(authUserInfoBean.getUserInfo().getName());
            } else {
                binding.tvUserName.setText(getString(R.string.str_number_one));
            }
        } else {
            binding.tvUserName.setText(getString(R.string.str_number_one));
        }

        binding.tvAgree.setOnClickListener(view -> {
            AuthorHintDialog authorHintDialog = new AuthorHintDialog(AuthorLoseActivity.this, platformType, () -> {
                // Authorization starts from whichever activity AppManager reports as top when the
                // dialog is confirmed, and this screen finishes right after.
                AuthorLoginManager.getInstance().startAuth(AppManager.getAppManager().getTopActivity(), platformType, fromType);
                finish();
            });
            new XPopup.Builder(AuthorLoseActivity.this)
                    .enableDrag(false)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(authorHintDialog)
                    .show();
        });
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_author_lose;
    }
}
