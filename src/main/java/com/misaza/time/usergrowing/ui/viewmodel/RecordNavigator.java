package com.misaza.time.usergrowing.ui.viewmodel;

import android.os.Bundle;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.time.usergrowing.ui.activity.DressDrawRecordActivity;

import unnamed.Action;

class RecordNavigator implements Action {
    final DressDrawViewModel viewModel;

    RecordNavigator(DressDrawViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @IdentityAuth
    @Override
    public void call() {
        final Bundle bundle = new Bundle();
        viewModel.startActivity(DressDrawRecordActivity.class,bundle);
    }
}
