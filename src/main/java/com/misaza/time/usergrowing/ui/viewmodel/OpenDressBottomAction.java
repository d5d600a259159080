/*
 * Handles taps on a dress shop list item by routing them through IdentityAuthAspect's around
 * advice before DressBottomActivity opens. call builds a join point from the static part made at
 * class load, wraps this action and the join point in a DressBottomCallClosure and hands it to the
 * aspect. openDressBottom runs only if the advice proceeds into that closure. It then starts
 * DressBottomActivity with the item id and the fromMyDress value and logs a goods click event
 * named after the item.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.content.Intent;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.usergrowing.ui.activity.DressBottomActivity;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;

import unnamed.Action;
import org.aspectj.runtime.reflect.Factory;

class OpenDressBottomAction implements Action {
    /**
     * Describes the execution of call for the join point. It is built once in the static
     * initializer, before any call can run.
     */
    private static JoinPoint.StaticPart staticPart;
    /**
     * The item whose activity, item and fromMyDress fields are read at tap time.
     */
    final DressShopListItemViewModel outer;

    OpenDressBottomAction(final DressShopListItemViewModel outer) {
        this.outer = outer;
    }

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("DressShopItemViewModel.java", OpenDressBottomAction.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.time.usergrowing.ui.viewmodel.DressShopItemViewModel$3", "", "", "", "void"), 112);
    }

    static final void openDressBottom(OpenDressBottomAction outerAction, JoinPoint ajcp) {
        // Uses the activity the item captured when it was built, not the one on top at tap time.
        Intent intent = new Intent(outerAction.outer.activity, DressBottomActivity.class);
        intent.putExtra("id", outerAction.outer.item.get().getId());
        intent.putExtra("fromMyDressActivity", outerAction.outer.fromMyDress);
        outerAction.outer.activity.startActivity(intent);

        HashMap<String, Object> map = new HashMap<>();
        map.put("source", outerAction.outer.item.get().getName());
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_skinshop_goods_click", map);
    }

    // Runs openDressBottom through IdentityAuthAspect's around advice
    @IdentityAuth
    @Override
    public void call() {
        try {
            // This action serves as both the this object and the target of the join point.
            JoinPoint ajcp = Factory.makeJP(staticPart, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            aspect.aroundJoinPoint(new DressBottomCallClosure(new Object[]{this, ajcp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Lets any throwable from the advice, checked or not, leave call unchanged even though
            // call declares none.
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked generic cast lets the compiler accept rethrowing any Throwable; nothing is
        // wrapped.
        throw (T) th;
    }

}
