/*
 * Lets the user pick one server from the list in the "childData" ServerTypeBean. The header shows
 * the type name and the list uses sticky headers. Tapping a server returns its name and id under
 * SERVICE_NAME and SERVICE_ID with RESULT_CODE, then closes the page. The back button closes
 * without setting a result.
 */
package com.misaza.time.profile.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.common.ServerTypeBean;
import com.misaza.librarycommon.common.ServiceNameData;
import com.misaza.librarycommon.ui.view.sticky.StickyItemDecoration;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivitySelectServiceNameBinding;
import com.misaza.time.profile.ui.adapter.ServiceNameListAdapter;

import java.util.List;

public class SelectServiceNameActivity extends BaseActivity<ActivitySelectServiceNameBinding, BaseViewModel> {
    /**
     * Read once from the intent in initData; getData and the header both depend on it.
     */
    private ServerTypeBean mChildData;

    /**
     * Extra keys the caller reads from the returned intent.
     */
    public static final String SERVICE_NAME = "service_name";

    public static final String SERVICE_ID = "service_ID";

    /**
     * Result code set on a pick; callers compare resultCode with this value.
     */
    public static final  int RESULT_CODE = 1003;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_service_name;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initData() {
        super.initData();
        mChildData = (ServerTypeBean) getIntent().getSerializableExtra("childData");
        RecyclerView recyclerview = binding.recyclerview;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);//实例化LinearLayoutManager对象
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerview.setLayoutManager(linearLayoutManager);

        binding.serverName.setText(mChildData.getServerTypeName());

        recyclerview.addItemDecoration(new StickyItemDecoration());

        // Without a server list no adapter is set and the list stays empty.
        if (getData() != null) {
            recyclerview.setAdapter(new ServiceNameListAdapter(this, getData(), serverData -> {
                String serverName = serverData.getServerName();
                Intent intent = new Intent();
                intent.putExtra(SERVICE_NAME, serverName);
                intent.putExtra(SERVICE_ID, serverData.getServerId());
                // Only a tap sets a result, so leaving by back returns no intent to the caller.
                setResult(RESULT_CODE, intent);
                finish();
            }));
        }

        binding.ivBack.setOnClickListener(view ->{
            finish();
        });
    }

    /**
     * Returns null when no bean was passed; otherwise returns the bean's server list.
     */
    private List<ServiceNameData> getData() {
        if (mChildData != null) {
            return mChildData.getGameServerBoList();
        }
        return null;
    }

}
