package com.misaza.time.home.ui.viewmodel;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;

import unnamed.Action;
import org.aspectj.runtime.reflect.Factory;

/**
 * Refresh click handler, gated by IdentityAuthAspect.
 */
class RefreshAction implements Action {
    final CommentItemViewModel owner;
    @IdentityAuth
    @Override
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this);
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new RefreshJoinPoint(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }
    RefreshAction(final CommentItemViewModel owner) {
        this.owner = owner;
    }

    private static JoinPoint.StaticPart joinPointStaticPart;

    static {
        initJoinPointStaticPart();
    }

    private static void initJoinPointStaticPart() {
        Factory factory = new Factory("CommentItemViewModel.java", RefreshAction.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.time.home.ui.viewmodel.CommentItemViewModel$2", "", "", "", "void"), 234);
    }

    /**
     * The position and comment ID are written to the parent view model before refreshCommentEvent
     * fires, so observers read the new values.
     */
    static final void runRefresh(RefreshAction refreshAction, JoinPoint joinPoint) {
        refreshAction.owner.viewModel.selectedPosition = refreshAction.owner.viewModel.indexOfCommentItem(refreshAction.owner);
        refreshAction.owner.viewModel.latestCommentId = refreshAction.owner.comment.get().getCommentId();
        refreshAction.owner.viewModel.events.refreshCommentEvent.call();
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
