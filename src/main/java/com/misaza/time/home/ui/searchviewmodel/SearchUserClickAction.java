/*
 * Follow-button action for a user row, sent through the identity-auth aspect. call() builds a join
 * point from the static part made once at class load, wraps this action and that join point in
 * ClickAroundClosure, and passes it to the aspect. runClickBody runs only when the aspect
 * proceeds. The body allows at most one pass per 1000 ms and records the row's index on the
 * parent. It then follows the user or posts the user id to cancelFollowEvent, depending on the
 * row's shouldFollow.
 */
package com.misaza.time.home.ui.searchviewmodel;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.utils.ClickThrottle;

import org.aspectj.lang.JoinPoint;

import unnamed.Action;
import org.aspectj.runtime.reflect.Factory;

class SearchUserClickAction implements Action {
    /**
     * Shared by every instance and set in the static block before any call() can run.
     */
    private static JoinPoint.StaticPart staticPart;
    final SearchUserItemViewModel outer;

    static {
        initJoinPoints();
    }

    SearchUserClickAction(final SearchUserItemViewModel outer) {
        this.outer = outer;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SearchUserItemViewModel.java", SearchUserClickAction.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.time.home.ui.searchviewmodel.SearchUserItemViewModel$2", "", "", "", "void"), 112);
    }

    /**
     * Here outer is the action itself and outer.outer is the row it was built for.
     */
    static final void runClickBody(SearchUserClickAction outer, JoinPoint thiz) {
        if (ClickThrottle.isIntervalElapsed(1000)) {
            // Stored on the parent before either branch, so the parent holds this row's index
            // during the follow or unfollow step.
            outer.outer.viewModel.selectedPosition =  outer.outer.viewModel.indexOfUser(outer.outer);
            //执行关注或者取消关注操作
            if (outer.outer.shouldFollow) {
                outer.outer.viewModel.followUser(1, outer.outer.user.get().getUserId());
            } else {
                outer.outer.viewModel.events.cancelFollowEvent.setValue(outer.outer.user.get().getUserId());
            }
        }
    }

    @IdentityAuth
    @Override
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
            IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new ClickAroundClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Every throwable, checked ones included, leaves call() unwrapped.
            throw rethrow(throwable);
        }
    }

    // 不声明受检异常而原样抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
