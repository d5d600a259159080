/*
 * Routes the gold record action through IdentityAuthAspect. call() packages this navigator and a
 * join point, built from the class's static part, into a closure and hands it to the aspect's
 * around advice. navigate opens GoldRecordActivity with a money_type extra. DressDrawViewModel's
 * goldRecordCommand holds an instance.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.os.Bundle;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.time.usergrowing.ui.activity.GoldRecordActivity;

import org.aspectj.lang.JoinPoint;

import unnamed.Action;
import org.aspectj.runtime.reflect.Factory;

class GoldRecordNavigator implements Action {
    /**
     * Built once in the static block and reused by every call; it describes the execution of a
     * public void call method.
     */
    private static final JoinPoint.StaticPart staticPart;

    static {
        Factory factory = new Factory("DressDrawViewModel.java", GoldRecordNavigator.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call",
                "com.misaza.time.usergrowing.ui.viewmodel.DressDrawViewModel$3", "", "", "", "void"), 52);
    }

    /**
     * The view model whose startActivity navigate uses.
     */
    final DressDrawViewModel viewModel;

    GoldRecordNavigator(DressDrawViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Runs navigate through IdentityAuthAspect's around advice
    @IdentityAuth
    @Override
    public void call() {
        try {
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new DressDrawCallClosure(new Object[]{this,
                    Factory.makeJP(staticPart, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Every throwable, checked or unchecked, leaves call() as a RuntimeException, so the
            // action signature needs no throws clause.
            throw new RuntimeException(th);
        }
    }

    static final void navigate(GoldRecordNavigator navigator, JoinPoint joinPoint) {
        final Bundle bundle = new Bundle();
        bundle.putString("money_type","mo_yu_money");
        navigator.viewModel.startActivity(GoldRecordActivity.class,bundle);
    }
}
