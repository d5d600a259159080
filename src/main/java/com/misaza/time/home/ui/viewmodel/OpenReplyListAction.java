/*
 * Handles the comment's refresh command. call() wraps itself in a join point and passes
 * OpenReplyListClosure to IdentityAuthAspect, with no mute check, unlike reply and like. The final
 * step stores this row's index and comment id on the parent view model before firing
 * refreshCommentEvent, so handlers of that event can read both values already set.
 */
package com.misaza.time.home.ui.viewmodel;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;

import unnamed.Action;
import org.aspectj.runtime.reflect.Factory;

/**
 * Opens the comment's reply list, gated by IdentityAuthAspect.
 */
class OpenReplyListAction implements Action {
    final CommentItemViewModel owner;
    @IdentityAuth
    @Override
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this);
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new OpenReplyListClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }
    OpenReplyListAction(final CommentItemViewModel owner) {
        this.owner = owner;
    }

    private static JoinPoint.StaticPart joinPointStaticPart;

    static {
        initJoinPointStaticPart();
    }

    private static void initJoinPointStaticPart() {
        Factory factory = new Factory("CommentItemViewModel.java", OpenReplyListAction.class);
        // A static join point describing call(), built once when the class loads.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.time.home.ui.viewmodel.CommentItemViewModel$2", "", "", "", "void"), 234);
    }

    static final void runOpenReplyList(OpenReplyListAction openReplyListAction, JoinPoint joinPoint) {
        openReplyListAction.owner.viewModel.selectedPosition = openReplyListAction.owner.viewModel.indexOfCommentItem(openReplyListAction.owner);
        openReplyListAction.owner.viewModel.latestCommentId = openReplyListAction.owner.comment.get().getCommentId();
        openReplyListAction.owner.viewModel.events.refreshCommentEvent.call();
    }

    /**
     * Rethrows the original throwable unchanged, checked or not; the declared return type only
     * lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
