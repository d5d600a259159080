/*
 * Shows the user's saved addresses so they can add, edit, delete or pick one, and hands the choice
 * back to the screen that opened it. initData reads the launch extras, sets up the view model's
 * adapter and starts loading the list. The view model reports taps on delete, edit and select
 * through three events that this activity observes. Every way out (close button, back key, picking
 * an address) sets a result before finishing. Web callers get the address as JSON under result
 * 200, and others get plain name, phone and address extras under 12, or 11 with no data.
 */
package com.misaza.time.usergrowing.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.ui.dialog.SingleLineDialog;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityAddressManageBinding;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.entity.AddressInformationBean;
import com.misaza.time.usergrowing.ui.viewmodel.AddressManageModel;

import unnamed.AppContextHolder;
import unnamed.ToastHelper;

/**
 * 地址管理 activity
 */
public class AddressManageActivity extends BaseActivity<ActivityAddressManageBinding, AddressManageModel> {
    /**
     * Chooses the result format: a JSON string with result 200 when true, separate extras with 12
     * or 11 when false.
     */
    private boolean isFromH5;
    /**
     * Picks the screen title and is passed to initAdapter.
     */
    private boolean isFromSetting;
    /**
     * Id of the address the caller is currently using; 0 (also the default when the extra is
     * absent) means none.
     */
    private Long useAddressId;
    @Override
    public void initData() {
        super.initData();
        isFromH5 = getIntent().getBooleanExtra("is_from_h5",false);//判断是否是从web进入
        isFromSetting = getIntent().getBooleanExtra("isFromSetting", false);
        useAddressId = getIntent().getLongExtra("use_address_id",0L);
        // The adapter is created first because the add button, finishActivity and setH5AddressData
        // all read viewModel.addressAdapter.
        viewModel.initAdapter(isFromSetting);
        initView();
        viewModel.loadAddressList();
    }

    /**
     * 初始化view
     */
    private void initView()
    {
        if(isFromSetting)
        {
            binding.tvTitle.setText(getString(R.string.str_address_manage));
        }else
        {
            binding.tvTitle.setText(getString(R.string.str_choose_address));
        }

        // Closing goes through finishActivity, so the caller gets a result rather than a bare
        // cancel.
        binding.btnClose.setOnClickListener((vs)->{
            finishActivity();
        });

        binding.addAddressBtn.setOnClickListener((vs)->{
            // ObjectUtils.isNotEmpty is false for null, so taps are ignored until the adapter
            // exists.
            if (!ObjectUtils.isNotEmpty(viewModel.addressAdapter))return;
            // Caps the list at five addresses; with 4 saved the editor opens, with 5 the toast
            // shows instead.
            if(viewModel.addressAdapter.getAddressCount()>=5)
            {
                ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_address_limit));
            }else
            {
                // Request code 10 is matched in onActivityResult to reload the list after the
                // editor returns.
                startActivityForResult(new Intent(this, ReceivAddressActivity.class),10);
            }
        });
    }

    private void finishActivity()
    {
        // H5 callers always get result 200 and an h5_address_information extra. If useAddressId
        // matches an address still in the list, that address is sent with its id. If it no longer
        // matches, the id is 0 and the default address is sent. If there is no id, only the
        // default is sent and use_address_id is not put.
        if(isFromH5)
        {
            // The address is wrapped in a TimeBasicResponse and serialized with GsonUtils, so the
            // web side receives response-shaped JSON.
            TimeBasicResponse<AddressInformationBean> h5AddressInsformatioBean=new TimeBasicResponse<>();
            Intent intentH5=new Intent();
            if(useAddressId!=0L)
            {
                // The in-use address may have been deleted on this screen, so it is looked up
                // again instead of being assumed present.
                AddressInformationBean item = viewModel.addressAdapter.findByAddressId(useAddressId);
                if(ObjectUtils.isNotEmpty(item)) {
                    h5AddressInsformatioBean.setData(item);
                    String h5Json = GsonUtils.toJson(h5AddressInsformatioBean);

                    intentH5.putExtra("use_address_id", item.getAddressId());
                    intentH5.putExtra("h5_address_information", h5Json);
                }else
                {
                    intentH5.putExtra("use_address_id", 0L);
                    setH5AddressData(h5AddressInsformatioBean,intentH5);
                }
            }else
            {
                setH5AddressData(h5AddressInsformatioBean,intentH5);
            }
            setResult(200,intentH5);
        }else
        {
            // Non-H5 callers with an id get result 12: full name, phone and address when the id is
            // still found, or only use_address_id 0 when it is not. Without an id they get result
            // 11 and no intent.
            if(useAddressId!=0L)
            {
                AddressInformationBean item = viewModel.addressAdapter.findByAddressId(useAddressId);
                Intent intent = new Intent();
                if(ObjectUtils.isNotEmpty(item)) {
                    intent.putExtra("name", item.getReceiverName());
                    intent.putExtra("phone", item.getReceiverMobile());
                    intent.putExtra("address", item.getReceiverAddress());

                    intent.putExtra("use_address_id", item.getAddressId());
                }else
                {
                    intent.putExtra("use_address_id", 0L);
                }
                setResult(12, intent);
            }else
            {
                setResult(11);
            }
        }


        // finish runs after setResult in every branch, so the result is already set when the
        // activity closes.
        finish();
    }

    /**
     * h5_address_information is always put. It holds the default address, or a response whose data
     * is null when the default does not pass ObjectUtils.isNotEmpty.
     */
    private void setH5AddressData(TimeBasicResponse<AddressInformationBean> h5AddressInsformatioBean,Intent intentH5)
    {
        // When no address passes ObjectUtils.isNotEmpty, the else branch still writes the JSON,
        // with its data field null.
        AddressInformationBean defaultAddress =viewModel.addressAdapter.getDefaultAddress();
        if(ObjectUtils.isNotEmpty(defaultAddress))
        {
            h5AddressInsformatioBean.setData(defaultAddress);
            String h5DefaultJson = GsonUtils.toJson(h5AddressInsformatioBean);
            intentH5.putExtra("h5_address_information", h5DefaultJson);
        }else
        {
            // Clears data explicitly, so the JSON carries null even if the passed wrapper already
            // held an address.
            h5AddressInsformatioBean.setData(null);
            String h5DefaultJson = GsonUtils.toJson(h5AddressInsformatioBean);
            intentH5.putExtra("h5_address_information", h5DefaultJson);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Deletion needs confirmation. Only onConfirm calls deleteAddress, and cancel just closes
        // the dialog.
        viewModel.deleteEvent.observe( this,(bean)->{
            // Confirmation dialog with an empty title, the confirm-delete prompt, a delete button
            // and a cancel button.
            final SingleLineDialog singleLineDialog = new SingleLineDialog(AddressManageActivity.this, "",
                    getString(R.string.str_confirm_delete), getString(R.string.delete),"取消",true);
            singleLineDialog.show();
            // Sets the two button colours after show().
            singleLineDialog.setButtonTextColor(getColor(R.color.brand01),getColor(R.color.color_F54153));
            singleLineDialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    //确定删除
                    viewModel.deleteAddress(bean);
                    singleLineDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    //取消删除
                    singleLineDialog.dismiss();
                }
            });
        } );

        // Opens the editor prefilled with the address fields; isEditAddress and editAddressId mark
        // it as an edit of that id. It uses request code 10 like add, so a saved edit also reloads
        // the list.
        viewModel.editEvent.observe( this,(bean)->{
            Intent intent=new Intent(AddressManageActivity.this, ReceivAddressActivity.class);
            intent.putExtra("name", bean.getReceiverName());
            intent.putExtra("phone", bean.getReceiverMobile());
            intent.putExtra("address", bean.getReceiverAddress());

            intent.putExtra("isEditAddress",true);
            intent.putExtra("editAddressId",bean.getAddressId());
            startActivityForResult(intent,10);
        } );

        // Picking an address returns it at once, in the same two formats as finishActivity.
        // use_address_id is always the picked address's id, and the result is 200 for H5 callers
        // or 12 for others.
        viewModel.selectEvent.observe(this,(bean)->{
            Intent intent = new Intent();
            if(isFromH5)
            {
                TimeBasicResponse<AddressInformationBean> h5AddressInsformatioBean=new TimeBasicResponse<>();
                h5AddressInsformatioBean.setData(bean);
                String h5Json = GsonUtils.toJson(h5AddressInsformatioBean);
                intent.putExtra("h5_address_information", h5Json);
                intent.putExtra("use_address_id",bean.getAddressId());
                setResult(200, intent);
            }else
            {
                intent.putExtra("name", bean.getReceiverName());
                intent.putExtra("phone", bean.getReceiverMobile());
                intent.putExtra("address", bean.getReceiverAddress());
                intent.putExtra("use_address_id",bean.getAddressId());
                setResult(12, intent);
            }

            finish();
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only when the editor opened with request 10 comes back with result 11;
        // any other result leaves it as it is.
        if (requestCode == 10 && resultCode == 11) {
            if (viewModel != null) {
                viewModel.loadAddressList();
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key is routed through finishActivity, so the caller gets the same result as
        // with the close button. Returning false skips the default key-up handling.
        if(keyCode==KeyEvent.KEYCODE_BACK && event.getKeyCode()==KeyEvent.KEYCODE_BACK)
        {
            finishActivity();
            return false;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public AddressManageModel initViewModel() {
        UserGrowingViewModelFactory factory = UserGrowingViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AddressManageModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_address_manage;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
