/*
 * Shows bottom wheel pickers with a custom layout and reports the chosen row to a caller-supplied
 * listener. showPicker lists the names of ServerTypeBean entries and reports the name, id and
 * index. showRefreshTimePicker lists strings and reports one int parsed from the chosen entry.
 * Both methods build a new picker into the shared pvOccupation field, so each call replaces the
 * previous picker. The layout callbacks wire their own sure and cancel buttons to that field; they
 * read it at click time, so the buttons always act on the most recently built picker.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.misaza.basiclib.widget.wheelviews.OptionsPickerBuilder;
import com.misaza.basiclib.widget.wheelviews.listener.OnOptionsSelectListener;
import com.misaza.basiclib.widget.wheelviews.view.OptionsPickerView;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.common.ServerTypeBean;

import java.util.ArrayList;
import java.util.List;

public class PickerDialogUtils {

    /**
     * Used for string and color lookups and to build each picker, so it must stay valid as long as
     * a picker can be shown.
     */
    private Context mContext;
    private OptionsPickerView<String> pvOccupation;
    private OnPickerSelectListener mOnPickerSelectListener;
    /**
     * Kept separately from mOnPickerSelectListener, so each show method replaces only its own
     * listener.
     */
    private OnAdminRefreshTimeListener adminRefreshTimeListener;

    public PickerDialogUtils(Context context) {
        mContext = context;
    }

    public void showPicker(int selectType,
                           OnPickerSelectListener onPickerSelectListener,
                           List<ServerTypeBean> serverTypeBeans,
                           int defaultType) {
        // Names are added in the order of serverTypeBeans, so a picker index points to the same
        // entry in both lists. An empty list gives an empty picker, and a null list throws
        // NullPointerException here.
        final List<String> types = new ArrayList<>();
        for (ServerTypeBean serverTypeBean :serverTypeBeans){
            types.add(serverTypeBean.getServerTypeName());
        }
        mOnPickerSelectListener = onPickerSelectListener;
        //条件选择器
        pvOccupation = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            if (mOnPickerSelectListener != null) {
                // options1 indexes both lists. For example, with two beans and the second row
                // chosen, options1 is 1 and the second bean's name, id and index 1 are passed on.
                mOnPickerSelectListener.sureClick(selectType,types.get(options1), serverTypeBeans.get(options1).getServerTypeId(), options1);
            }
        })
                .setOptionsSelectChangeListener((options1, option2, options3) -> {
                })
                .setItemVisibleCount(5)
                .setLayoutRes(R.layout.pickerview_occupation_options, v -> {
                    TextView tvTitle = v.findViewById(R.id.tv_choose_des);
                    tvTitle.setText(mContext.getString(R.string.str_channel_type_hint));

                    TextView tvSure = v.findViewById(R.id.tv_sure);
                    tvSure.setOnClickListener(v1 -> {
                        // Only the sure button calls returnData before dismissing; cancel just
                        // dismisses.
                        pvOccupation.returnData();
                        pvOccupation.dismiss();
                    });
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    tvCancel.setOnClickListener(v1 -> {
                        pvOccupation.dismiss();
                    });
                })
                .setOutSideColor(ContextCompat.getColor(mContext, R.color.color_50))
                .setDividerColor(ContextCompat.getColor(mContext, R.color.color_role_14))
                .setContentTextSize(18)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_role_15))
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.color_role_16))
                .setBgColor(ContextCompat.getColor(mContext, R.color.color_1))
                .setOutSideCancelable(false)
                .setSelectOptions(defaultType)
                .build();
        // The second and third wheel lists are null, so only one column is shown.
        pvOccupation.setNPicker(types, null, null);
        pvOccupation.show();
    }

    /**
     * 更新资源时间
     */
    public void showRefreshTimePicker(OnAdminRefreshTimeListener onAdminRefreshTimeListener, final List<String> list) {
        // This stored listener is read when a selection is reported, so a later call swaps the
        // receiver.
        adminRefreshTimeListener = onAdminRefreshTimeListener;
        //条件选择器
        pvOccupation = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (adminRefreshTimeListener != null) {
                    int time = 0;
                    // Row 0 always reports 0 and is never parsed; any other row must hold an
                    // integer string or parseInt throws NumberFormatException. For example, with
                    // the list "x", "30", "60" and row 2 chosen, 60 is reported.
                    if (options1 != 0)
                        time = Integer.parseInt(list.get(options1));
                    adminRefreshTimeListener.refreshTime(time);
                }
            }
        })
                .setOptionsSelectChangeListener((options1, option2, options3) -> {

                })
                .setLayoutRes(R.layout.dialog_admin_refresh_time_post, v -> {
                    //对控件进行赋值，事件设置等
                    TextView tvCancel = v.findViewById(R.id.admin_adjust_cancel);
                    TextView tvSure = v.findViewById(R.id.admin_adjust_sure);
                    tvSure.setOnClickListener(v12 -> {
                        // As in showPicker, returnData runs only from the sure button; cancel and
                        // outside touches do not call it.
                        pvOccupation.returnData();
                        pvOccupation.dismiss();
                    });

                    tvCancel.setOnClickListener(v1 -> pvOccupation.dismiss());
                })
                .setItemVisibleCount(5)
                .setOutSideColor(ContextCompat.getColor(mContext, R.color.color_50))
                .setDividerColor(ContextCompat.getColor(mContext, R.color.color_role_14))
                .setContentTextSize(16)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.gray01))
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.gray01))
                .setBgColor(ContextCompat.getColor(mContext, R.color.pop_bg))
                .setOutSideCancelable(false)
                .build();
        pvOccupation.setNPicker(list, null, null);
        pvOccupation.show();
    }

}
