/*
 * Turns one income record into a list row. The constructor keeps the record and copies its
 * description and creation time into observable fields. The layout then runs two binding commands
 * against their TextViews, and each command reads the stored record at call time to style a
 * cash-state label or a tax label. Because of that, the record must be set before either command
 * runs.
 */
package com.misaza.time.taskcenter.ui.viewmodel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.time.R;
import com.misaza.time.taskcenter.entity.RecordsBean;

import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;

/**
 * @description: 收入记录列表项
 */
public class IncomeRecordItemViewModel extends ItemViewModel<IncomeViewModel> {
    public ObservableField<String> description = new ObservableField<>();
    public ObservableField<String> createTime = new ObservableField<>();
    public ObservableField<RecordsBean> record = new ObservableField<>();

    public IncomeRecordItemViewModel(IncomeViewModel viewModel, RecordsBean recordsBean) {
        super(viewModel);
        record.set(recordsBean);
        description.set(recordsBean.getDescription());
        createTime.set(recordsBean.getCreateTime());
    }

    /**
     * The label is visible only for records of type 2. Visibility is set before the state check
     * and apart from it, so a type-1 record in state 20 still gets its text and colour but stays
     * hidden. Only states 10, 20 and 30 set a text and colour; any other state leaves the
     * TextView's previous text and colour in place.
     */
    public BindingCommand<TextView> stateCommand = new BindingCommand(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView cashtext) {
            cashtext.setVisibility(record.get().getType() == 2 ? View.VISIBLE : View.GONE);
            if (record.get().getState() == 10) {
                cashtext.setText(AppContextHolder.getContext().getString(R.string.str_cash_current));
                cashtext.setTextColor(AppContextHolder.getContext().getColor(R.color.multicolor_orange));
            } else if (record.get().getState() == 20){
                cashtext.setText(AppContextHolder.getContext().getString(R.string.str_cash_success));
                cashtext.setTextColor(AppContextHolder.getContext().getColor(R.color.multicolor_green_success));
            } else if (record.get().getState() == 30){
                cashtext.setText(AppContextHolder.getContext().getString(R.string.str_cash_fail));
                cashtext.setTextColor(AppContextHolder.getContext().getColor(R.color.multicolor_red));
            }
        }
    });

    public BindingCommand<TextView> taxCommand = new BindingCommand(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView tax) {
            // The label shows only when the tax string is non-empty and not exactly "0.00". Values
            // such as "0" or "0.0" pass the check and are shown. The text is written even when the
            // label is hidden: the resource prefix, then the tax, then a closing parenthesis. For
            // example, tax "1.50" gives prefix + "1.50)".
            tax.setVisibility(ObjectUtils.isNotEmpty(record.get().getTax()) && !record.get().getTax().equals("0.00") ? View.VISIBLE : View.GONE);
            tax.setText(AppContextHolder.getContext().getString(R.string.str_cash_tax) + record.get().getTax() + ")");
        }
    });
}
