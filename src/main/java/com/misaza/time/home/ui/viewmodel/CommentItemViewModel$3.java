/*
 * Click action for a comment item that asks the outer item to prepare a reply target. It does so
 * only when the post is not locked and the click comes over a second after the last accepted one.
 * call wraps the body in a join point and closure for IdentityAuthAspect, so the body runs only if
 * the aspect proceeds through the closure.
 */
package com.misaza.time.home.ui.viewmodel;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.ToastHelper;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.time.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommentItemViewModel$3 implements Action {
  /**
   * Static join-point descriptor for call, built once in the static initializer before any
   * instance exists.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  final CommentItemViewModel outer;

  static {
    ajc$preClinit();
  }

  CommentItemViewModel$3(final CommentItemViewModel outer) {
      this.outer = outer;
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("CommentItemViewModel.java", CommentItemViewModel$3.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "call", "com.misaza.time.home.ui.viewmodel.CommentItemViewModel$3", "", "", "", "void"), 226);
  }

  static final void call_aroundBody0(CommentItemViewModel$3 ajc$this, JoinPoint ajc$thisJoinPoint) {

      if(ajc$this.outer.viewModel.isLocked){
          ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
          return;
      }
      //二次点击
      long currentTime = System.currentTimeMillis();
      // The gap must be strictly over 1000 ms: with lastClickTime 5000, clicks at 5800 or 6000 are
      // dropped, while one at 6001 proceeds and becomes the new baseline.
      if (currentTime - ajc$this.outer.lastClickTime > 1000) {
          ajc$this.outer.lastClickTime = currentTime;
      } else {
          return;
      }

      ajc$this.outer.prepareReplyTarget();


  }

  @Override
  @IdentityAuth
  public void call() {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
      IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
      Object[] state = {this, joinPoint};
      aspect.aroundJoinPoint(new CommentItemViewModel$3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Rethrows the caught throwable unchanged; the unchecked generic cast lets checked exceptions
   * leave call without a throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
