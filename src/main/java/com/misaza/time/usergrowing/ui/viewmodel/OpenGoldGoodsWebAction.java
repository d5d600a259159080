/*
 * Handles taps on a gold-shop goods card by routing them through IdentityAuthAspect's around
 * advice before the goods web page opens. call builds a join point from the static part made at
 * class load, wraps this action and the join point in a GoldGoodsCallClosure and hands it to the
 * aspect. openGoldGoodsWeb runs only if the advice proceeds into that closure. It starts
 * InternalTokenWebActivity with the goods id, the goods name and "shop" as the "from" extra. It
 * then logs two analytics events, one with the game and goods ids and one with the goods name.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.content.Intent;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;

import unnamed.Action;
import org.aspectj.runtime.reflect.Factory;

class OpenGoldGoodsWebAction implements Action {
    /**
     * Describes the execution of call for the join point. It is built once in the static
     * initializer, before any call can run.
     */
    private static JoinPoint.StaticPart staticPart;
    /**
     * The card whose activity, goodsId, gameId and name are read at tap time.
     */
    final GoldGoodsItemViewModel outer;

    OpenGoldGoodsWebAction(final GoldGoodsItemViewModel outer) {
        this.outer = outer;
    }

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("GoldGoodsItemViewModel.java", OpenGoldGoodsWebAction.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsItemViewModel$3", "", "", "", "void"), 117);
    }

    static final void openGoldGoodsWeb(OpenGoldGoodsWebAction outerAction, JoinPoint ajcp) {
        // Uses the activity the card captured at construction, not the one on top at tap time.
        Intent intent = new Intent(outerAction.outer.activity, InternalTokenWebActivity.class);
        intent.putExtra("productId", outerAction.outer.goodsId);
        intent.putExtra("productName", outerAction.outer.name.get());
        intent.putExtra("from", "shop");
        outerAction.outer.activity.startActivity(intent);

        HashMap<String, Object> map1 = new HashMap<>();
        // Both ids are sent as strings in the first event.
        map1.put("gameId", String.valueOf(outerAction.outer.gameId));
        map1.put("gid", String.valueOf(outerAction.outer.goodsId));
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_game_moyushop1_click", map1);

        HashMap<String, Object> map = new HashMap<>();
        map.put("source", outerAction.outer.name.get());
        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_store_goods_click", map);
    }

    // Runs openGoldGoodsWeb through IdentityAuthAspect's around advice
    @IdentityAuth
    @Override
    public void call() {
        try {
            // This action serves as both the this object and the target of the join point.
            JoinPoint ajcp = Factory.makeJP(staticPart, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            aspect.aroundJoinPoint(new GoldGoodsCallClosure(new Object[]{this, ajcp}).linkClosureAndJoinPoint(69648));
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
