/*
 * Lists a user's delivery addresses and forwards each row's actions (make default, delete, edit,
 * use) to OnAddressActionListener, which does the actual work. The adapter keeps its own list:
 * setAddresses fills it, and setDefaultAddress and removeAddress change it in place. Each of these
 * three ends in notifyDataSetChanged so rows rebind. findByAddressId and getDefaultAddress scan
 * the same list. The default flag is an int where 1 marks the default address and 0 any other; on
 * the settings screen the use-address action is hidden.
 */
package com.misaza.time.usergrowing.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.time.R;
import com.misaza.time.usergrowing.entity.AddressInformationBean;

import java.util.ArrayList;
import java.util.List;

//地址管理列表
public class AddressManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //地址列表
    private List<AddressInformationBean> addresses = new ArrayList<>();
    /**
     * Used only to inflate row layouts.
     */
    private final Context context;

    //是否是个人中心收货地址管理
    private boolean fromSetting;

    //地址管理列表回调
    private OnAddressActionListener listener;

    public AddressManageAdapter(Activity activity, boolean isFromSetting, OnAddressActionListener addressManageAdapterListener) {
        context = activity;
        fromSetting = isFromSetting;
        listener = addressManageAdapterListener;
    }

    /**
     * 地址管理列表回调
     */
    public interface OnAddressActionListener {
        //设置为默认地址
        void onSetDefault(Long addressId);

        //删除地址
        void onDeleteAddress(AddressInformationBean addressInformationBean);

        //编辑地址
        void onEditAddress(AddressInformationBean addressInformationBean);

        //使用地址
        void onUseAddress(AddressInformationBean addressInformationBean);
    }


    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddressInformationBean item = addresses.get(position);
        // onCreateViewHolder creates only AddressViewHolder, so this check passes for every row.
        if (holder instanceof AddressViewHolder) {
            ((AddressViewHolder) holder).bind(item);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_address_infomation, parent, false);
        return new AddressViewHolder(itemView);
    }

    /**
     * 查找地址
     *
     * @param addressId 地址id
     * @return 对应的地址，没有则为null
     */
    public AddressInformationBean findByAddressId(Long addressId) {
        // Linear scan returning the first match, or null; addressId must be non-null because
        // equals is called on it.
        for (AddressInformationBean addressInformationBean : addresses) {
            if (addressId.equals(addressInformationBean.getAddressId())) {
                return addressInformationBean;
            }
        }
        return null;
    }

    class AddressViewHolder extends RecyclerView.ViewHolder {
        //父类容器
        ConstraintLayout container;
        //姓名
        TextView nameText;
        //手机号
        TextView phoneText;

        //地址
        TextView addressText;

        //是否选中标识
        ImageView selectedIcon;

        //编辑
        ImageView editIcon;

        //删除
        ImageView deleteIcon;

        //是否选中文本
        TextView selectedText;

        //分割线
        View divider;

        //使用地址
        TextView useAddressText;


        public AddressViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.parent_cl);
            nameText = itemView.findViewById(R.id.name_tv);
            phoneText = itemView.findViewById(R.id.phone_tv);
            addressText = itemView.findViewById(R.id.address_tv);
            selectedIcon = itemView.findViewById(R.id.selected_iv);
            editIcon = itemView.findViewById(R.id.edit_iv);
            deleteIcon = itemView.findViewById(R.id.delete_iv);
            selectedText = itemView.findViewById(R.id.selected_tv);
            divider = itemView.findViewById(R.id.line_view);
            useAddressText = itemView.findViewById(R.id.use_address_tv);
        }

        public void bind(AddressInformationBean addressInformationBean) {
            //显示姓名
            nameText.setText(addressInformationBean.getReceiverName());
            //显示手机号

            phoneText.setText(addressInformationBean.getReceiverMobile());
            //显示收货地址
            addressText.setText(addressInformationBean.getReceiverAddress());
            // Any flag other than 1 shows the unchecked box.
            if (addressInformationBean.isDefault() == 1) {
                selectedIcon.setImageResource(R.drawable.agreement_selected_checkbox);
            } else {
                selectedIcon.setImageResource(R.drawable.agreement_un_checkbox);
            }
            //设置为默认
            //图标点击事件
            selectedIcon.setOnClickListener(view1 -> onIconClick(addressInformationBean, view1));
            //文本点击事件
            selectedText.setOnClickListener(view1 -> onTextClick(addressInformationBean, view1));
            //删除地址
            deleteIcon.setOnClickListener(view1 -> onDeleteClick(addressInformationBean, view1));
            //编辑地址
            editIcon.setOnClickListener(view1 -> onEditClick(addressInformationBean, view1));
            // Both branches set visibility because holders are recycled, and a reused row must not
            // keep the previous row's state.
            if (fromSetting) {
                useAddressText.setVisibility(View.GONE);
            } else {
                useAddressText.setVisibility(View.VISIBLE);
            }
            //使用地址
            useAddressText.setOnClickListener(view1 -> onUseClick(addressInformationBean, view1));
        }

        //选中文本点击事件
        private void onTextClick(AddressInformationBean addressInformationBean, View view) {
            // Only a row whose flag is 0 asks to become default; tapping the current default,
            // flagged 1, does nothing.
            if (addressInformationBean.isDefault() == 0) {
                listener.onSetDefault(addressInformationBean.getAddressId());
            }
        }

        //图标点击事件
        private void onIconClick(AddressInformationBean addressInformationBean, View view) {
            // Same rule as the text tap, so icon and text behave alike.
            if (addressInformationBean.isDefault() == 0) {
                listener.onSetDefault(addressInformationBean.getAddressId());
            }
        }

        //删除地址
        private void onDeleteClick(AddressInformationBean addressInformationBean, View view) {
            listener.onDeleteAddress(addressInformationBean);
        }

        //编辑地址
        private void onEditClick(AddressInformationBean addressInformationBean, View view) {
            listener.onEditAddress(addressInformationBean);
        }

        //使用地址
        private void onUseClick(AddressInformationBean addressInformationBean, View view) {
            listener.onUseAddress(addressInformationBean);
        }
    }


    /**
     * 获取当前地址的数量
     *
     * @return 地址数量
     */
    public int getAddressCount() {
        return addresses.size();
    }

    /**
     * 获取默认收货地址
     *
     * @return 默认地址
     */
    public AddressInformationBean getDefaultAddress() {
        // Returns the first row flagged 1, or null when none is flagged.
        for (AddressInformationBean addressInformationBean : addresses) {
            if (addressInformationBean.isDefault() == 1) {
                return addressInformationBean;
            }
        }
        return null;
    }


    /**
     * 设置列表
     *
     * @param addressInformationBeanList 地址列表
     */
    public void setAddresses(List<AddressInformationBean> addressInformationBeanList) {
        // Clearing before adding makes this a full replace; the new list must be non-null since
        // addAll reads it.
        if (ObjectUtils.isNotEmpty(addresses)) {
            addresses.clear();
        }
        addresses.addAll(addressInformationBeanList);
        notifyDataSetChanged();
    }

    public void setDefaultAddress(Long addressId) {
        // Every flagged row is reset to 0 and the row with the given id set to 1, so with unique
        // ids one default remains; if no id matches, no row stays default. Rows need non-null ids
        // here.
        for (AddressInformationBean addressInformationBean : addresses) {
            if (addressInformationBean.isDefault() == 1) {
                addressInformationBean.setDefault(0);
            }
            if (addressInformationBean.getAddressId().equals(addressId)) {
                addressInformationBean.setDefault(1);
            }
        }
        notifyDataSetChanged();
    }

    public void removeAddress(Long addressId) {
        for (AddressInformationBean addressInformationBean : addresses) {
            if (addressInformationBean.getAddressId().equals(addressId)) {
                addresses.remove(addressInformationBean);
                // Breaking right after the removal is required: continuing the for-each over the
                // changed list would throw ConcurrentModificationException. Only the first
                // matching row is removed.
                break;
            }
        }
        // Notified even when no row matched.
        notifyDataSetChanged();
    }
}
