/*
 * Handles a click on a follow item by sending it through IdentityAuthAspect's around advice
 * instead of running the follow logic directly. A static AspectJ join-point descriptor is built
 * once when the class loads. Each call() then wraps this action and a fresh join point in a
 * FollowClickClosure and passes it to the aspect. callBody holds the follow logic, which reads and
 * writes state on the outer item's view model.
 */
package com.misaza.time.trend.ui.viewmodel;

import unnamed.Action;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.utils.UmengStatisticsUtil;
import com.misaza.time.app.AppApplication;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowClickAction implements Action {
    private static JoinPoint.StaticPart callJoinPoint;

    private static void initJoinPoint() {
        Factory factory = new Factory("TrendAttenItemViewModel.java", FollowClickAction.class);
        // Built once in the static initializer, so call() only has to create the per-call join
        // point. call() relies on this field being non-null.
        callJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.time.trend.ui.viewmodel.TrendAttenItemViewModel$2", "", "", "", "void"), 87);
    }

    static {
        initJoinPoint();
    }

    final TrendAttenItemViewModel outer;

    FollowClickAction(final TrendAttenItemViewModel outer) {

        this.outer = outer;
    }

    @IdentityAuth
    @Override
    public void call() {
        try {
            FollowClickClosure followClickClosure = new FollowClickClosure(new Object[]{this, Factory.makeJP(callJoinPoint, this, this)});
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            aspect.aroundJoinPoint(followClickClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect, checked or not, escapes unchanged through rethrow.
            // This outer throw is never reached, because rethrow always throws.
            throw rethrow(throwable);
        }
    }

    // Rethrows whatever the aspect throws without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final void callBody(FollowClickAction action, JoinPoint joinPoint) {
        // Clicks are ignored while clickExchange is set. Otherwise this item's position is stored
        // as SelectIndex before the follow request or dialog acts on it.
        if (!action.outer.viewModel.clickExchange) {
            action.outer.viewModel.SelectIndex = action.outer.viewModel.getItemPosition(action.outer);

            if (action.outer.isFollowCheck) {

                action.outer.viewModel.requestIsFollow(1, action.outer.entity.get().getUserId());
            } else {
                action.outer.viewModel.followDialog(action.outer.entity.get().getUserId());
            }

            // The statistics event is reported only when the click was acted on, whichever branch
            // ran.
            UmengStatisticsUtil.reportNormalParams(AppApplication.getInstance(),"moyu_recommended_follows_following_click",null );
        }

    }
}
