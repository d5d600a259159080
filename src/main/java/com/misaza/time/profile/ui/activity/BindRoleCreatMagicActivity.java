/*
 * Collects a server region, a server name, a role name and a game user id, enables the bind button
 * only when all four are filled, and submits them through the view model. initData starts loading
 * the server list for the intent's gameId; the observed result is cached in mServerDataEntity and
 * feeds a picker dialog for the region. Choosing a region in sureClick stores its index in
 * mPosition, which gates the tap on the server name and selects the entry passed to
 * SelectServiceNameActivity. That screen's result sets the server name and mServiceId, and every
 * input change reruns checkData to restyle the button.
 */
package com.misaza.time.profile.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.ui.view.OnPickerSelectListener;
import com.misaza.librarycommon.ui.view.PickerDialogUtils;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityBindRoleDetailBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.entity.ServerDataEntity;
import com.misaza.time.profile.ui.viewmodel.BindRoleDetailViewModel;

import java.io.Serializable;

import unnamed.ToastHelper;

/**
 * @Describe 绑定角色
 */
public class BindRoleCreatMagicActivity extends BaseActivity<ActivityBindRoleDetailBinding, BindRoleDetailViewModel>
        implements OnPickerSelectListener {
    /**
     * Latest server list from the view model; while it is still null, tapping the region row does
     * nothing.
     */
    private ServerDataEntity mServerDataEntity;
    /**
     * Index of the chosen region in mServerDataEntity's list; -1 means no region has been chosen
     * yet.
     */
    private int mPosition = -1;
    private TextView mTvGetCode;
    /**
     * Server id from SelectServiceNameActivity's result; it is 0 when that extra is absent.
     */
    private Integer mServiceId;
    private String mGameUserId;
    private String mRoleName;

    /**
     * 判断绑定按钮的状态
     */
    private void checkData() {
        // All four values are reread on each call; the role name is kept untrimmed while the other
        // three are trimmed.
        String serverType = binding.tvStrServiceType.getText().toString().trim();
        String serverName = binding.tvStrServiceName.getText().toString().trim();
        mRoleName = binding.etRoleName.getText().toString();
        mGameUserId = binding.etCodeId.getText().toString().trim();
        // The enabled state and styling change together, so the button only looks active when all
        // four values are non-empty.
        if (!TextUtils.isEmpty(serverType) && !TextUtils.isEmpty(serverName) && !TextUtils.isEmpty(mRoleName) && !TextUtils.isEmpty(mGameUserId)) {
            mTvGetCode.setBackgroundResource(R.drawable.shape_rectangle_19172c_d5cfed_22);
            mTvGetCode.setEnabled(true);
            mTvGetCode.setTextColor(ContextCompat.getColor(this, R.color.card_bg));
        } else {
            mTvGetCode.setEnabled(false);
            mTvGetCode.setBackgroundResource(R.drawable.button_blue_noclick_gradient);
            mTvGetCode.setTextColor(ContextCompat.getColor(this, R.color.color_role_28));
        }
    }

    @Override
    public void initData() {
        super.initData();
        String gameId = getIntent().getStringExtra("gameId");
        // The request starts before the views are wired; its result arrives through serverList,
        // observed in initViewObservable.
        viewModel.loadServerList(gameId);
        PickerDialogUtils pickerDialogUtils = new PickerDialogUtils(this);
        mTvGetCode = binding.tvGetCode;
        binding.tv2.setOnClickListener(v -> {
            if (mServerDataEntity != null) {
                // Opens the picker on the last chosen region, or on the first entry when none is
                // chosen yet.
                pickerDialogUtils.showPicker(2, this, mServerDataEntity.getList(), mPosition == -1 ? 0 : mPosition);
            }
        });
        binding.tv3.setOnClickListener(v -> {
            //先判断大区是否已经选中
            if (mPosition == -1) {
                ToastHelper.showShort(getString(R.string.str_service_hint));
            } else {
                Intent intent = new Intent(this, SelectServiceNameActivity.class);
                // Passes the chosen region's entry as a Serializable extra and waits for the
                // result under request code 100.
                intent.putExtra("childData", (Serializable) mServerDataEntity.getList().get(mPosition));
                startActivityForResult(intent, 100);
            }
        });
        // Submits the values captured by the last checkData run, not the fields' current text, and
        // parses gameId with Integer.valueOf.
        mTvGetCode.setOnClickListener(v -> viewModel.bindRole(Integer.valueOf(gameId), mRoleName, mServiceId, mGameUserId));
        binding.etRoleName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkData();
            }
        });
        binding.etCodeId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkData();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.serverList.observe(this, serverDataEntity -> mServerDataEntity = serverDataEntity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with result code 1003 and non-null data is handled; an empty name
        // leaves the field and button unchanged, but mServiceId is still updated.
        if (requestCode == 100 && resultCode == 1003 && data != null) {
            String serviceName = data.getStringExtra("service_name");
            mServiceId = data.getIntExtra("service_ID", 0);
            if (!TextUtils.isEmpty(serviceName)) {
                binding.tvStrServiceName.setText(serviceName);
                checkData();
            }
        }
    }

    @Override
    public void sureClick(int type, String returnData, int serverTypeId, int position) {
        // Picking a different region clears the server name, because that name belonged to the old
        // region; picking the same index again keeps it.
        if (mPosition != position) {
            binding.tvStrServiceName.setText("");
        }
        binding.tvStrServiceType.setText(returnData);
        mPosition = position;
        checkData();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_role_detail;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public BindRoleDetailViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(BindRoleDetailViewModel.class);
    }
}
