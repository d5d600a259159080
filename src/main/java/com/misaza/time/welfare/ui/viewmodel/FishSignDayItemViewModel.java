/*
 * Turns one FishSignDayBean into display state for a day entry: reward texts prefixed with "+", a
 * day label from CommonUtils.formatDayLabel, and two visibility flags derived from isReSignin.
 */
package com.misaza.time.welfare.ui.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.welfare.entity.FishSignDayBean;

/**
 * Day entry for the sign-in strip under DailyTaskItemViewModel2. Its state is fixed at construction.
 */
public class FishSignDayItemViewModel {
    DailyTaskItemViewModel2 parentViewModel;

    public FishSignDayItemViewModel(DailyTaskItemViewModel2 viewModel, FishSignDayBean bean) {
        this.parentViewModel = viewModel;
        signDay.set(bean);
        // goldText and expText stay null unless the ObjectUtils.isNotEmpty check passes on each count.
        if (ObjectUtils.isNotEmpty(bean.getGoldNum())) {
            goldText.set("+" + bean.getGoldNum());
        }
        if (ObjectUtils.isNotEmpty(bean.getExpNum())) {
            expText.set("+" + bean.getExpNum());
        }

        dateText.set(CommonUtils.formatDayLabel(bean.getCurTime()));
        // A null isReSignin shows the signed overlay. Any non-null value hides it, and only 0 also
        // shows the re-sign overlay. Other values show neither, since both flags default to GONE.
        if (bean.isReSignin != null) {
            signedVisibility.set(View.GONE);
            if (bean.getIsReSignin() == 0) {
                reSignVisibility.set(View.VISIBLE);
            }
        } else {
            signedVisibility.set(View.VISIBLE);
            reSignVisibility.set(View.GONE);
        }
    }

    /**
     * These fields are declared after the constructor but are initialized before its body runs,
     * because Java runs field initializers first.
     */
    public ObservableField<FishSignDayBean> signDay = new ObservableField<>();
    public ObservableField<Integer> reSignVisibility = new ObservableField<>(View.GONE);
    public ObservableField<Integer> signedVisibility = new ObservableField<>(View.GONE);
    public ObservableField<String> goldText = new ObservableField<>();
    public ObservableField<String> expText = new ObservableField<>();
    public ObservableField<String> dateText = new ObservableField<>();
}
