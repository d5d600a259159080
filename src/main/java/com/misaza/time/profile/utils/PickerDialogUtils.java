/*
 * Shows a one-column wheel picker filled with the names from a list of ServerTypeBean. showPicker
 * maps each bean to its name and builds the picker with a custom layout, where the sure button
 * sends the current selection through returnData and the cancel button only dismisses. It then
 * fills the wheel and shows it. On confirmation the listener receives the caller's selectType, the
 * chosen name, that bean's id and the index. The listener and picker are kept in fields, so each
 * call replaces those of the previous one.
 */
package com.misaza.time.profile.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.misaza.basiclib.widget.wheelviews.OptionsPickerBuilder;
import com.misaza.basiclib.widget.wheelviews.view.OptionsPickerView;
import com.misaza.time.R;
import com.misaza.time.profile.entity.ServerTypeBean;

import java.util.ArrayList;
import java.util.List;

public class PickerDialogUtils {
    private Context mContext;
    private  OptionsPickerView<String> pvOccupation;
    private  OnPickerSelectListener mOnPickerSelectListener;


    public PickerDialogUtils(Context mContext) {
        this.mContext = mContext;
    }

    public void showPicker(final int selectType, OnPickerSelectListener onPickerSelectListener, List<ServerTypeBean> list,int postion) {
        final List<String> typeList = new ArrayList<>();
        for (ServerTypeBean bean : list) {
            typeList.add(bean.getServerTypeName());
        }
        // The select callback reads this field rather than the parameter, so a later call
        // redirects any picker still open to the new listener.
        mOnPickerSelectListener=onPickerSelectListener;
        pvOccupation = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            if (null != mOnPickerSelectListener) {
                // options1 indexes both typeList and list, which line up because typeList was
                // built from list in order; index 2 yields the third bean's name and id.
                mOnPickerSelectListener.sureClick(selectType, typeList.get(options1),list.get(options1).getServerTypeId(),options1);
            }
        }).setOptionsSelectChangeListener(
                /*
                 * 联动监听回调
                 *
                 * options1 左面列表位置
                 * option2  中间列表位置
                 * options3 右面列表位置
                 */
                (options1, option2, options3) -> {
        }).setItemVisibleCount(5).setLayoutRes(R.layout.pickerview_occupation_options, v -> {
            final TextView tv_choose_des = (TextView) v.findViewById(R.id.tv_choose_des);
            tv_choose_des.setText(mContext.getString(R.string.str_channel_type_hint));

            final View tv_sure = v.findViewById(R.id.tv_sure);
            final View tv_cancel = v.findViewById(R.id.tv_cancel);

            tv_sure.setOnClickListener(view -> {
                // Confirming passes on the current wheel selection before the dialog closes.
                pvOccupation.returnData();
                pvOccupation.dismiss();

            });

            tv_cancel.setOnClickListener(view -> {
                // Cancel closes the dialog without calling the listener.
                pvOccupation.dismiss();

            });
        }).setOutSideColor(ContextCompat.getColor(mContext,R.color.color_50))
                .setDividerColor(ContextCompat.getColor(mContext,R.color.color_role_14))
                .setContentTextSize(16)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_role_15))
                .setTextColorOut(ContextCompat.getColor(mContext,R.color.color_role_16))
                .setBgColor(ContextCompat.getColor(mContext,R.color.color_1))
                .setOutSideCancelable(false)
                .setSelectOptions(postion).build();
        // Only the first column gets data; the two nulls leave a single-column picker.
        pvOccupation.setNPicker(typeList, null, null);
        pvOccupation.show();

    }
}
