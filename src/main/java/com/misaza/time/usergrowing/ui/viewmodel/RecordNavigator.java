/*
 * Routes the draw record action through IdentityAuthAspect. call() packages this navigator and a
 * join point, built from the static part, into a closure and hands it to the aspect's around
 * advice. navigate opens DressDrawRecordActivity with an empty Bundle. DressDrawViewModel's
 * recordCommand holds an instance.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.os.Bundle;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.time.usergrowing.ui.activity.DressDrawRecordActivity;

import org.aspectj.lang.JoinPoint;

import unnamed.Action;
import org.aspectj.runtime.reflect.Factory;

class RecordNavigator implements Action {
    /**
     * Built once in the static block and shared by every call, describing the execution of a
     * public void call method.
     */
    private static final JoinPoint.StaticPart staticPart;

    static {
        Factory factory = new Factory("DressDrawViewModel.java", RecordNavigator.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call",
                "com.misaza.time.usergrowing.ui.viewmodel.DressDrawViewModel$2", "", "", "", "void"), 50);
    }

    /**
     * The view model whose startActivity navigate uses.
     */
    final DressDrawViewModel viewModel;

    RecordNavigator(DressDrawViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Runs navigate through IdentityAuthAspect's around advice
    @IdentityAuth
    @Override
    public void call() {
        try {
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new DressDrawRecordClickInvoker(new Object[]{this,
                    Factory.makeJP(staticPart, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Every throwable from the advice is rethrown wrapped in a RuntimeException.
            throw new RuntimeException(th);
        }
    }

    static final void navigate(RecordNavigator navigator, JoinPoint joinPoint) {
        final Bundle bundle = new Bundle();
        navigator.viewModel.startActivity(DressDrawRecordActivity.class,bundle);
    }
}
