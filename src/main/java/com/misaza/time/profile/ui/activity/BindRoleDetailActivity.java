/*
 * Gathers what is needed to bind a game role. It requests server data for the gameId extra, lets
 * the user pick a server group in a dialog and a service name in SelectServiceNameActivity, and
 * reads the role name and game user id from text fields. Every change runs checkData, which stores
 * the current inputs and enables the submit view only when all four are non-empty. A tap on that
 * view sends the stored values to viewModel.bindRole. mPosition ties the dialog choice to the list
 * handed to the service picker.
 */
package com.misaza.time.profile.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityBindRoleDetailBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.entity.ServerDataEntity;
import com.misaza.time.profile.entity.ServerTypeBean;
import com.misaza.time.profile.ui.viewmodel.BindRoleDetailViewModel;

import java.io.Serializable;
import java.util.List;

import unnamed.OnServerSelectListener;
import unnamed.ServerTypeDialog;
import unnamed.ToastHelper;
public class BindRoleDetailActivity extends BaseActivity<ActivityBindRoleDetailBinding, BindRoleDetailViewModel> implements OnServerSelectListener {


    /**
     * Filled by checkData. Unlike the user id, it is stored without trimming.
     */
    private String mRoleName;
    private String mGameUserId;
    private TextView mTvGetCode;
    /**
     * 服务区数据
     */
    private ServerDataEntity mServerDataEntity;

    /**
     * 选中的Position
     */
    private int mPosition = -1;
    /**
     * Stays null until a result comes back from SelectServiceNameActivity. It becomes 0 when that
     * result lacks the id extra.
     */
    private Integer mServiceId;

    @Override
    public void initData() {
        super.initData();
        // The same extra is used for the server request and is turned into an Integer again when
        // the user submits.
        String games_Id = getIntent().getStringExtra("gameId");
        viewModel.requestServerData(games_Id);

        ServerTypeDialog serverTypeDialog = new ServerTypeDialog(this);
        mTvGetCode = ((ActivityBindRoleDetailBinding) binding).tvGetCode;

        ((ActivityBindRoleDetailBinding) binding).layoutGameName.setOnClickListener(view -> {
            // Taps are ignored until the serverDataEvent observer has stored the entity.
            if (mServerDataEntity != null) {
                List<ServerTypeBean> list = mServerDataEntity.getList();
                // Highlights the earlier choice, or the first entry when nothing is picked yet.
                serverTypeDialog.showDialog(2, this, list, mPosition == -1 ? 0 : mPosition);
            }
        });

        ((ActivityBindRoleDetailBinding) binding).layoutServiceName.setOnClickListener(view -> {
            // -1 means no server group has been chosen. The list for the next screen depends on
            // that choice, so a hint is shown instead.
            if (mPosition == -1) {
                ToastHelper.showShort(getString(R.string.str_service_hint));
                return;
            }
            Intent intent = new Intent(this, SelectServiceNameActivity.class);
            // Passes the chosen group as a Serializable extra. Request code 100 is matched in
            // onActivityResult.
            intent.putExtra("childData", (Serializable) mServerDataEntity.getList().get(mPosition));
            startActivityForResult(intent, 100);
        });

        mTvGetCode.setOnClickListener(view -> {
            // Sends the values captured by the latest checkData run, not a fresh read of the
            // fields.
            viewModel.bindRole(Integer.valueOf(games_Id), mRoleName, mServiceId, mGameUserId);
        });

        ((ActivityBindRoleDetailBinding) binding).etRoleName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkData();
            }
        });
        ((ActivityBindRoleDetailBinding) binding).etGameUserId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkData();
            }
        });
    }


    /**
     * Reads the two picker labels and the two edit texts and stores the role name and user id. It
     * then styles the submit view as disabled or enabled. For example, when sureClick clears the
     * service label, the view turns disabled.
     */
    private void checkData() {
        String game_name = ((ActivityBindRoleDetailBinding) binding).tvGameName.getText().toString().trim();
        String service_name = ((ActivityBindRoleDetailBinding) binding).tvServiceName.getText().toString().trim();
        mRoleName = ((ActivityBindRoleDetailBinding) binding).etRoleName.getText().toString();
        mGameUserId = ((ActivityBindRoleDetailBinding) binding).etGameUserId.getText().toString().trim();

        // Any single empty value disables the submit view. Apart from the role name, the checks
        // are made on trimmed text.
        if (TextUtils.isEmpty(game_name) || TextUtils.isEmpty(service_name)
                || TextUtils.isEmpty(mRoleName) || TextUtils.isEmpty(mGameUserId)) {
            mTvGetCode.setEnabled(false);
            mTvGetCode.setBackgroundResource(R.drawable.button_blue_noclick_gradient);
            mTvGetCode.setTextColor(ContextCompat.getColor(this, R.color.color_role_28));
        } else {
            mTvGetCode.setBackgroundResource(R.drawable.btn_role);
            mTvGetCode.setEnabled(true);
            mTvGetCode.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only after this stores the entity can the group dialog open.
        viewModel.serverDataEvent.observe(this, entity -> {
            mServerDataEntity = entity;
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1003 for request 100, with data present, is accepted. Other results
        // leave the current choice unchanged.
        if (requestCode == 100 && resultCode == 1003 && data != null) {
            String service_name = data.getStringExtra("service_name");
            // The id is stored even when the name turns out to be empty. The label and the submit
            // state are updated only when a name came back.
            mServiceId = data.getIntExtra("service_ID", 0);
            if (!TextUtils.isEmpty(service_name)) {
                ((ActivityBindRoleDetailBinding) binding).tvServiceName.setText(service_name);
                checkData();
            }

        }
    }

    @Override
    public void sureClick(int code, String string, int id, int position) {
        // The old service belongs to the old group, so its label is cleared. For example, moving
        // from position 1 to 3 empties the label, and checkData then disables submit.
        if (mPosition != position) {
            //和之前选中的不同重新置空
            ((ActivityBindRoleDetailBinding) binding).tvServiceName.setText("");
        }
        ((ActivityBindRoleDetailBinding) binding).tvGameName.setText(string);
        mPosition = position;
        checkData();
    }


    @Override
    public BindRoleDetailViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，与ViewModelProviders工具类关联
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(BindRoleDetailViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_role_detail;
    }

    @Override
    public int initVariableId() {
        return 23;
    }

}
