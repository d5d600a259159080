/*
 * Handles the follow button of one fan row. call() builds a join point and passes it to
 * IdentityAuthAspect's around advice, wrapped in a MineFansClickJoinPoint closure. When the advice
 * proceeds into that closure, performThrottledFollowClick does the work. That method drops clicks
 * inside the throttle interval and records the row's position on the parent view model. It then
 * either starts a follow or posts an unfollow event, depending on the row's followable flag.
 */
package com.misaza.time.profile.ui.viewmodel;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.utils.ClickThrottle;

import org.aspectj.lang.JoinPoint;

import unnamed.Action;
import org.aspectj.runtime.reflect.Factory;

class MineFansItemClickCommand implements Action {

    final MineFansItemViewModel itemViewModel;

    MineFansItemClickCommand(MineFansItemViewModel itemViewModel) {
        this.itemViewModel = itemViewModel;
    }

    static {
        initJoinPoints();
    }

    /**
     * Built once by the static initializer; each call() combines it with this to make the
     * per-click join point.
     */
    private static JoinPoint.StaticPart joinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("MineFansItemViewModel.java", MineFansItemClickCommand.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.time.profile.ui.viewmodel.MineFansItemViewModel$2", "", "", "", "void"), 151);
    }

    @IdentityAuth
    @Override
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(MineFansItemClickCommand.joinPoint, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new MineFansClickJoinPoint(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Any Throwable from the advice, checked or not, leaves call() unchanged rather than
            // wrapped.
            throw rethrow(th);
        }
    }

    /**
     * The cast to the inferred type parameter lets a checked Throwable escape without a throws
     * clause. The RuntimeException return type only exists so callers can write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    static final void performThrottledFollowClick(MineFansItemClickCommand command, JoinPoint point) {
        MineFansItemViewModel itemViewModel = command.itemViewModel;
        // When ClickThrottle.isIntervalElapsed(1000) returns false, the click does nothing at all,
        // including the position update.
        if (ClickThrottle.isIntervalElapsed(1000)) {
            // selectedPosition is written before either branch, so it is set for follows and
            // unfollow requests alike.
            command.itemViewModel.viewModel.selectedPosition = itemViewModel.viewModel.positionOf(command.itemViewModel);
            // followable is true only when isFollow was 0 at construction. Values 1 and 2 lead to
            // the unfollow event, which carries the fan's user id.
            if (itemViewModel.followable) {
                itemViewModel.viewModel.followUser(1, itemViewModel.fansInfo.get().getUserId());
            } else {
                itemViewModel.viewModel.uiEvents.unfollowEvent.setValue(itemViewModel.fansInfo.get().getUserId());
            }
        }
    }
}
