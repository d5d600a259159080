/*
 * Click action that records which comment was tapped on the shared list view model and fires the
 * event for opening a reply screen. As with the other item actions, call routes the body through
 * IdentityAuthAspect via a closure, so the recording happens only if the aspect proceeds.
 */
package com.misaza.time.home.ui.viewmodel;

import unnamed.Action;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommentItemViewModel$4 implements Action {
  private static JoinPoint.StaticPart ajc$tjp_0;
  final CommentItemViewModel outer;

  static {
    ajc$preClinit();
  }

  CommentItemViewModel$4(final CommentItemViewModel outer) {
      this.outer = outer;
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("CommentItemViewModel.java", CommentItemViewModel$4.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "call", "com.misaza.time.home.ui.viewmodel.CommentItemViewModel$4", "", "", "", "void"), 256);
  }

  static final void call_aroundBody0(CommentItemViewModel$4 ajc$this, JoinPoint ajc$thisJoinPoint) {
        // Both fields are set before the event fires so whatever reacts to
        // clickCommentToReplyActivityEvent can read the tapped position and comment id.
        ajc$this.outer.viewModel.selectCommentIndex = ajc$this.outer.viewModel.getItemPosition(ajc$this.outer);
        ajc$this.outer.viewModel.clickReplyPostCommentId = ajc$this.outer.entity.get().getCommentId();
        ajc$this.outer.viewModel.uc.clickCommentToReplyActivityEvent.call();
  }

  @Override
  @IdentityAuth
  public void call() {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
      IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
      Object[] state = {this, joinPoint};
      // The state order {this, joinPoint} must match the indices read in
      // CommentItemViewModel$4$AjcClosure1.run.
      aspect.aroundJoinPoint(new CommentItemViewModel$4$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
