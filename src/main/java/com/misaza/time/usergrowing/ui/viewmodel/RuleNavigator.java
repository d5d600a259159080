package com.misaza.time.usergrowing.ui.viewmodel;

import android.os.Bundle;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.time.welfare.ui.activity.DressDrawRuleActivity;

import unnamed.Action;

class RuleNavigator implements Action {
    final DressDrawViewModel viewModel;

    RuleNavigator(DressDrawViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @IdentityAuth
    @Override
    public void call() {
        final Bundle bundle = new Bundle();
        viewModel.startActivity(DressDrawRuleActivity.class,bundle);
    }
}
