/*
 * Opens the manage menu for one comment through IdentityAuthAspect. call wraps this action and a
 * fresh join point in an OpenCommentManageClosure and passes it to aroundJoinPoint. If the advice
 * proceeds, the closure runs runOpenCommentManage, which writes selectedPosition, postType and
 * commentId into the owner's view model before it fires pendingPairEvent. joinPointStaticPart is
 * created once, in the static block.
 */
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
class OpenCommentManageAction implements Action {
    final CommentItemViewModel owner;
    @IdentityAuth
    @Override
    public void call() {
        try {
            // this is both the this-object and the target.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this);
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new OpenCommentManageClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any throwable, checked or not, without wrapping it.
            throw rethrowUnchecked(throwable);
        }
    }
    OpenCommentManageAction(final CommentItemViewModel owner) {
        this.owner = owner;
    }

    private static JoinPoint.StaticPart joinPointStaticPart;

    static {
        initJoinPointStaticPart();
    }

    private static void initJoinPointStaticPart() {
        Factory factory = new Factory("CommentItemViewModel.java", OpenCommentManageAction.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.misaza.time.home.ui.viewmodel.CommentItemViewModel$7", "", "", "", "void"), 349);
    }

    /**
     * Records the position, sets postType to 2 and stores the comment ID. The event fires last,
     * carrying isMine and the joined text built in the constructor, so observers see the fields
     * already set.
     */
    static final void runOpenCommentManage(OpenCommentManageAction openCommentManageAction, JoinPoint joinPoint) {
        // selectedPosition takes whatever indexOfCommentItem returns for the owner item.
        openCommentManageAction.owner.viewModel.selectedPosition = openCommentManageAction.owner.viewModel.indexOfCommentItem(openCommentManageAction.owner);
        openCommentManageAction.owner.viewModel.postType = 2;
        // comment.get() must be non-null here. Otherwise this line throws after selectedPosition
        // and postType have already changed.
        openCommentManageAction.owner.viewModel.commentId = openCommentManageAction.owner.comment.get().getCommentId();
        openCommentManageAction.owner.viewModel.events.pendingPairEvent.setValue(new Pair<>(openCommentManageAction.owner.isMine, openCommentManageAction.owner.contentBuilder.toString()));
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
