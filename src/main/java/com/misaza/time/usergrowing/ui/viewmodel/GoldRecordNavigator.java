package com.misaza.time.usergrowing.ui.viewmodel;

import android.os.Bundle;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.time.usergrowing.ui.activity.GoldRecordActivity;

import unnamed.Action;

class GoldRecordNavigator implements Action {
    final DressDrawViewModel viewModel;

    GoldRecordNavigator(DressDrawViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @IdentityAuth
    @Override
    public void call() {
        final Bundle bundle = new Bundle();
        // money_type tells GoldRecordActivity which currency's records to show.
        bundle.putString("money_type","mo_yu_money");
        viewModel.startActivity(GoldRecordActivity.class,bundle);
    }
}
