/*
 * Click action for the gold mall entry that runs through an identity check before it acts. call
 * builds a join point from the static part prepared once in the class initializer. It packs this
 * listener and the join point into a GoldMallClickClosure and hands that to the around advice of
 * IdentityAuthAspect. openGoldMall does the navigation, opening GoldMallActivity for the view
 * model's game when a top activity is present.
 */
package com.misaza.time.trend.ui.viewmodel;

import android.content.Intent;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.time.usergrowing.ui.activity.GoldMallActivity;

import org.aspectj.lang.JoinPoint;

import unnamed.Action;
import org.aspectj.runtime.reflect.Factory;

class GoldMallClickListener implements Action {
    final SquareCoinsViewModel coinsViewModel;

    GoldMallClickListener(final SquareCoinsViewModel coinsViewModel) {
        this.coinsViewModel = coinsViewModel;
    }

    /**
     * Does nothing when topActivity is null or empty; otherwise the view model's gameId goes into
     * the Intent as an extra.
     */
    static final void openGoldMall(GoldMallClickListener sq, JoinPoint joinPoint) {
        if (ObjectUtils.isNotEmpty(sq.coinsViewModel.topActivity)) {
            Intent intent = new Intent(sq.coinsViewModel.topActivity, GoldMallActivity.class);
            intent.putExtra("gameId", sq.coinsViewModel.gameId);
            sq.coinsViewModel.topActivity.startActivity(intent);
        }
    }

    //region Aspectj
    private static JoinPoint.StaticPart joinPointRef;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SquareCoinsViewModel.java",
                GoldMallClickListener.class);
        // Describes the execution of a public, parameterless void call(), which is the signature
        // the aspect receives through its join point.
        joinPointRef = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "call", "com.misaza.time.trend.ui.viewmodel.SquareCoinsViewModel$1", "",
                        "", "", "void"), 109);
    }

    @Override
    @IdentityAuth
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointRef, this, this);
            IdentityAuthAspect identityAuthAspect = IdentityAuthAspect.aspectOf();
            Object[] args = {this, joinPoint};
            identityAuthAspect.aroundJoinPoint(new GoldMallClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    // 不经声明地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    //endregion
}
