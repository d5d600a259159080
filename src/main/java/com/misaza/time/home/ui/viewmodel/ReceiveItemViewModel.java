/*
 * Turns one ReceiveRecordListBean into display strings for a ReceiveRecordViewModel row. The
 * constructor fills the text fields once, so later changes to the bean are not shown. The icon is
 * loaded from the stored record each time the layout invokes iconBinding.
 */
package com.misaza.time.home.ui.viewmodel;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.time.R;
import com.misaza.time.home.entity.ReceiveRecordListBean;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;

/**
 * 收取记录条目ViewModel
 */

public class ReceiveItemViewModel extends MultiItemViewModel<ReceiveRecordViewModel> {
    //物品名称
    public ObservableField<String> awardName = new ObservableField<>();
    //角色id、名字
    public ObservableField<String> roleText = new ObservableField<>();
    //时间
    public ObservableField<String> timeText = new ObservableField<>();
    //天数
    public ObservableField<String> dayText = new ObservableField<>();
    //记录对象
    public ObservableField<ReceiveRecordListBean> record = new ObservableField<>();
    //天数是否展示
    public ObservableInt dayVisibility = new ObservableInt();

    //图标显示
    public BindingCommand<ImageView> iconBinding = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // Loads the record's icon URL without rounded corners through the shared
            // GlideImageLoader.
            GlideImageLoader.getInstance().loadImageNoRounding(BaseApplication.getInstance(), record.get().getIconUrl(), imageView);
        }
    });

    public ReceiveItemViewModel(ReceiveRecordViewModel viewModel, ReceiveRecordListBean entity) {
        super(viewModel);
        record.set(entity);
        awardName.set(entity.getAwardName());
        //角色(没有名字，就显示id，有名字就显示名字)
        if (ObjectUtils.isNotEmpty(entity.getRoleName()) && !entity.getRoleName().equals("-")) {
            roleText.set(AppContextHolder.getContext().getString(R.string.str_role_name) + "：" + entity.getRoleName());
        } else {
            roleText.set(AppContextHolder.getContext().getString(R.string.str_role_id) + entity.getRoleId());
        }
        //时间
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // createTime is read as epoch milliseconds and formatted as year-month-day hour:minute in
        // the default time zone, after the record-time label.
        timeText.set(AppContextHolder.getContext().getString(R.string.str_record_time) + simpleDateFormat.format(new Date(entity.getCreateTime())));
        //天数，没有就不显示
        if (ObjectUtils.isNotEmpty(entity.getDayInPeriod()) && entity.getDayInPeriod() != 0) {
            dayText.set("第" + String.valueOf(entity.getDayInPeriod()) + "天");
            dayVisibility.set(View.VISIBLE);
        } else {
            dayVisibility.set(View.GONE);
        }
    }
}
