package com.misaza.time.usergrowing.ui.viewmodel;

import android.os.Bundle;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.time.usergrowing.ui.activity.DressDrawRecordActivity;

import org.aspectj.lang.JoinPoint;

import unnamed.Action;
import unnamed.JoinPointFactory;

class RecordNavigator implements Action {
    private static final JoinPoint.StaticPart staticPart;

    static {
        JoinPointFactory factory = new JoinPointFactory("DressDrawViewModel.java", RecordNavigator.class);
        staticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "call",
                "com.misaza.time.usergrowing.ui.viewmodel.DressDrawViewModel$2", "", "", "", "void"), 50);
    }

    final DressDrawViewModel viewModel;

    RecordNavigator(DressDrawViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Runs navigate through IdentityAuthAspect's around advice
    @IdentityAuth
    @Override
    public void call() {
        try {
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new DressDrawTicketClickInvoker(new Object[]{this,
                    JoinPointFactory.makeJoinPoint(staticPart, this, this)}).linkJoinPoint(69648));
        } catch (Throwable th) {
            throw new RuntimeException(th);
        }
    }

    static final void navigate(RecordNavigator navigator, JoinPoint joinPoint) {
        final Bundle bundle = new Bundle();
        navigator.viewModel.startActivity(DressDrawRecordActivity.class,bundle);
    }
}
