/*
 * Opens the manage menu for the post itself through IdentityAuthAspect. call packs this action and
 * a join point into an OpenPostManageClosure, and the closure runs runOpenPostManage when the
 * advice proceeds. The body sets postType to 1, copies the post id into commentId and fires
 * pendingPairEvent, the same shape as the comment path, which uses postType 2. The shared state
 * lives in PostDetailViewModel, and ajc$tjp_0 comes from the static block.
 */
package com.misaza.time.home.ui.viewmodel;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;

import kotlin.Pair;

import org.aspectj.lang.JoinPoint;

import unnamed.Action;
import org.aspectj.runtime.reflect.Factory;

/**
 * Prepares the view model to act on the post itself, after the identity check.
 */
class OpenPostManageAction implements Action {

  private static JoinPoint.StaticPart ajc$tjp_0;

  final PostDetailViewModel viewModel;

  static {
    ajc$preClinit();
  }

  OpenPostManageAction(final PostDetailViewModel viewModel) {
    super();
    this.viewModel = viewModel;
  }

  private static void ajc$preClinit() {
    Factory ajc$Factory = new Factory("PostDetailViewModel.java",
        OpenPostManageAction.class);
    ajc$tjp_0 = ajc$Factory.makeSJP("method-execution",
        ajc$Factory.makeMethodSig("1", "call", "com.misaza.time.home.ui.viewmodel.PostDetailViewModel$49", "", "", "", "void"), 1524);
  }

  static final void runOpenPostManage(OpenPostManageAction ajc$this,
      final JoinPoint ajc$thisJoinPoint) {
    // postType is set even when the method returns early below.
    ajc$this.viewModel.postType = 1;
    // When no post is loaded or its id is empty, the method returns without an event. Otherwise,
    // an id "42" with getIsMine() 1 gives commentId 42 and the pair (1, "").
    if (ajc$this.viewModel.postDetail == null || TextUtils
        .isEmpty(ajc$this.viewModel.postDetail.getId())) {
      return;
    }
    // Long.valueOf throws NumberFormatException for an id that is not numeric. The empty case is
    // already excluded above.
    ajc$this.viewModel.commentId = Long.valueOf(ajc$this.viewModel.postDetail.getId());

    // The first element is getIsMine() when ObjectUtils.isNotEmpty accepts it and 0 otherwise, so a rejected value
    // never gets unboxed. The second element is always empty.
    ajc$this.viewModel.events.pendingPairEvent.setValue(new Pair<>(!ObjectUtils
        .isNotEmpty(ajc$this.viewModel.postDetail.getIsMine()) ? 0
        : ajc$this.viewModel.postDetail.getIsMine().intValue(), ""));
  }

  @Override
  @IdentityAuth
  public void call() {
    try {
      // this is both the this-object and the target.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
      IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
      Object[] args = {this, joinPoint};
      aspect.aroundJoinPoint(new OpenPostManageClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      // Rethrows without wrapping, so checked exceptions from the advice pass through call.
      throw rethrow(throwable);
    }
  }

  // throws any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
