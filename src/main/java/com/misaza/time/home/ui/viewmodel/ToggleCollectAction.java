/*
 * Action whose call() sends the collect toggle through IdentityAuthAspect's around advice. call
 * builds a join point from the static part prepared at class load. It packs this action and that
 * join point into a ToggleCollectClosure and passes the closure to aroundJoinPoint. When the
 * advice runs the closure, control comes back to runToggleCollect, which shows loading and asks
 * the view model to collect or uncollect the current post.
 */
package com.misaza.time.home.ui.viewmodel;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import org.aspectj.lang.JoinPoint;

import unnamed.Action;
import org.aspectj.runtime.reflect.Factory;

/**
 * Toggles the collected state of the current post after the identity check.
 */
class ToggleCollectAction implements Action {

  /**
   * Describes the execution of call(); set once at class load by ajc$preClinit and read by every
   * call().
   */
  private static JoinPoint.StaticPart ajc$tjp_0;

  final PostDetailViewModel viewModel;

  static {
    // Runs when the class loads, before any call(), so call() always finds ajc$tjp_0 set.
    ajc$preClinit();
  }

  ToggleCollectAction(final PostDetailViewModel viewModel) {
    super();
    this.viewModel = viewModel;
  }

  private static void ajc$preClinit() {
    Factory ajc$Factory = new Factory("PostDetailViewModel.java",
        ToggleCollectAction.class);
    ajc$tjp_0 = ajc$Factory.makeSJP("method-execution",
        ajc$Factory.makeMethodSig("1", "call", "com.misaza.time.home.ui.viewmodel.PostDetailViewModel$26", "", "", "", "void"), 1007);
  }

  /**
   * Static body the closure executes; it receives the action as ajc$this because it has no this of
   * its own.
   */
  static final void runToggleCollect(ToggleCollectAction ajc$this,
      final JoinPoint ajc$thisJoinPoint) {
    PostDetailViewModel viewModel = ajc$this.viewModel;
    // Without post detail there is nothing to toggle. Returning here also keeps the loading
    // indicator from being shown.
    if (viewModel.postDetail == null) {
      return;
    }
    viewModel.events.loading.setValue(true);
    // The request argument depends on the current state: an uncollected post sends (1, true), a
    // collected one sends (2, false).
    if (!ajc$this.viewModel.collected.get()) {
      ajc$this.viewModel.collectPost(1, true);
    } else {
      ajc$this.viewModel.collectPost(2, false);
    }
  }

  @Override
  @IdentityAuth
  public void call() {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
      IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
      Object[] args = {this, joinPoint};
      // Whether runToggleCollect runs is up to the advice; if the advice never runs the closure,
      // neither the loading indicator nor the request happens.
      aspect.aroundJoinPoint(new ToggleCollectClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      // Anything the advice throws, checked or not, leaves call() as it was thrown, even though
      // call() declares no exceptions.
      throw rethrow(throwable);
    }
  }

  // throws any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown unchanged; the RuntimeException
    // return type only lets the caller write throw rethrow(...).
    throw (T) thrown;
  }
}
