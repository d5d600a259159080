package com.misaza.time.home.ui.viewmodel;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import kotlin.Pair;

import org.aspectj.lang.JoinPoint;

import unnamed.Action;
import org.aspectj.runtime.reflect.Factory;

/**
 * Opens the operation menu for a comment, gated by IdentityAuthAspect.
 */
class OpenReplyListAction implements Action {
    final CommentItemViewModel owner;
    @IdentityAuth
    @Override
    public void call() {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this);
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new HandleOpenReplyListInvocation(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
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
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.time.home.ui.viewmodel.CommentItemViewModel$7", "", "", "", "void"), 349);
    }

    /**
     * Records the position, sets postType to 2 and stores the comment ID. The event fires last,
     * carrying isMine and the joined text built in the constructor, so observers see the fields
     * already set.
     */
    static final void runSecondaryReply(OpenReplyListAction openReplyListAction, JoinPoint joinPoint) {
        openReplyListAction.owner.viewModel.selectedPosition = openReplyListAction.owner.viewModel.indexOfCommentItem(openReplyListAction.owner);
        openReplyListAction.owner.viewModel.postType = 2;
        openReplyListAction.owner.viewModel.commentId = openReplyListAction.owner.comment.get().getCommentId();
        openReplyListAction.owner.viewModel.events.pendingPairEvent.setValue(new Pair<>(openReplyListAction.owner.isMine, openReplyListAction.owner.contentBuilder.toString()));
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
