/*
 * Runs the follow or unfollow action for one recommended-user row behind IdentityAuthAspect's
 * around advice. call builds a join point for its own execution, packs the command and that join
 * point into a FollowClickClosure, and hands the linked closure to the aspect. onFollowClick runs
 * only when that closure's run is invoked. onFollowClick records the row's position in the parent
 * TrendAttenViewModel before asking it to follow or unfollow, then sends one analytics event.
 */
package com.misaza.time.trend.ui.viewmodel;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.utils.AnalyticsTracker;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;
import unnamed.Action;

class FollowClickCommand implements Action {

    final TrendAttenItemViewModel itemViewModel;

    FollowClickCommand(TrendAttenItemViewModel itemViewModel) {
        this.itemViewModel = itemViewModel;
    }

    @IdentityAuth
    @Override
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this);
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new FollowClickClosure(new Object[] { this, joinPoint }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    final static void onFollowClick(FollowClickCommand fallowClickCommand, JoinPoint joinPoint) {
        // Clicks are dropped while isRequesting is true; refreshCommand sets it and the
        // requestFinish event clears it.
        if (fallowClickCommand.itemViewModel.trendAttenViewModel.isRequesting) {
            return;
        }
        // Stored first so a later changeAttenBtnStatus event updates this row's button; a row
        // missing from the list yields -1, which that handler ignores.
        fallowClickCommand.itemViewModel.trendAttenViewModel.selectedIndex = fallowClickCommand.itemViewModel.trendAttenViewModel.indexOfUser(fallowClickCommand.itemViewModel);
        // canFollowUser true means not yet following, so this sends a follow with flag 1;
        // otherwise the user id goes to the unfollow event instead of a direct request.
        if (fallowClickCommand.itemViewModel.canFollowUser) {
            fallowClickCommand.itemViewModel.trendAttenViewModel.followUser(1, fallowClickCommand.itemViewModel.recomdUser.get().getUserId());
        } else {
            fallowClickCommand.itemViewModel.trendAttenViewModel.askUnfollowUser(fallowClickCommand.itemViewModel.recomdUser.get().getUserId());
        }
        // verAttend picks the event name for the vertical list versus the horizontal
        // recommendation strip.
        if (fallowClickCommand.itemViewModel.verAttend) {
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_notfollow_follow_click", null);
        } else {
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_follow_recommend_follow_click", null);
        }
    }

    // passes any throwable from the aspect on without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart joinPointStaticPart;

    static {
        // Filled once at class load, so call always has a static part to pass to makeJP.
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory jp = new Factory("TrendAttenItemViewModel.java", FollowClickCommand.class);
        joinPointStaticPart = jp.makeSJP("method-execution", jp.makeMethodSig("1", "call", "com.misaza.time.trend.ui.viewmodel.TrendAttenItemViewModel$4", "", "", "", "void"),185);
    }

}
