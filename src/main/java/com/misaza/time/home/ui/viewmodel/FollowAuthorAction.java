/*
 * Runs the follow or unfollow tap through IdentityAuthAspect. call builds a join point from the
 * static part that the static block prepares, packs this action and that join point into a
 * FollowAuthorClosure, and hands the closure to aroundJoinPoint. When the advice proceeds, the
 * closure calls runFollowAuthor, which reads isLocked, canFollowAuthor and events from the shared
 * PostDetailViewModel. ajc$tjp_0 must be set before call runs, and the static initializer
 * guarantees this.
 */
package com.misaza.time.home.ui.viewmodel;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.utils.ClickThrottle;
import com.misaza.time.R;

import org.aspectj.lang.JoinPoint;

import unnamed.Action;
import unnamed.AppContextHolder;
import org.aspectj.runtime.reflect.Factory;
import unnamed.ToastHelper;

/**
 * Handles a tap that either follows the author or asks to unfollow, behind the lock check and the
 * identity check.
 */
class FollowAuthorAction implements Action {

  private static JoinPoint.StaticPart ajc$tjp_0;

  final PostDetailViewModel viewModel;

  static {
    ajc$preClinit();
  }

  FollowAuthorAction(final PostDetailViewModel viewModel) {
    super();
    this.viewModel = viewModel;
  }

  private static void ajc$preClinit() {
    Factory ajc$Factory = new Factory("PostDetailViewModel.java",
        FollowAuthorAction.class);
    // Describes the public, void, no-argument call method, and every join point built in call
    // shares this static part.
    ajc$tjp_0 = ajc$Factory.makeSJP("method-execution",
        ajc$Factory.makeMethodSig("1", "call", "com.misaza.time.home.ui.viewmodel.PostDetailViewModel$27", "", "", "", "void"), 1023);
  }

  static final void runFollowAuthor(FollowAuthorAction ajc$this,
      final JoinPoint ajc$thisJoinPoint) {

    // A locked post only shows a toast, and the click throttle is not consulted.
    if (ajc$this.viewModel.isLocked) {
      ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
    } else {
      // Taps that arrive within 1000 of the last accepted one, as measured by ClickThrottle, are
      // dropped.
      if (ClickThrottle.isIntervalElapsed(1000)) {
        // canFollowAuthor is set while the author is not followed: follow; else ask to unfollow.
        if (ajc$this.viewModel.canFollowAuthor) {
          // The argument 1 is passed through unchanged, and followAuthor decides what it selects.
          ajc$this.viewModel.followAuthor(1);
        } else {
          ajc$this.viewModel.events.cancelFollowEvent.call();
        }
      }
    }
  }

  @Override
  @IdentityAuth
  public void call() {
    try {
      // this serves as both the this-object and the target of the join point.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
      IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
      Object[] args = {this, joinPoint};
      aspect.aroundJoinPoint(new FollowAuthorClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      // Any throwable from the advice or the body, checked or not, leaves call unwrapped.
      throw rethrow(throwable);
    }
  }

  // throws any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
