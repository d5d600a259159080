/*
 * Handles a tap on the comment entry of a post detail screen by running the call through AspectJ
 * around-advice before the body runs. call builds a join point from the static part prepared in
 * the static initializer and hands a closure to IdentityAuthAspect. runMuteCheck passes another
 * closure and the cached UserMute annotation to UserMuteAspect. runCommentLock is the body: it
 * either shows a locked-post toast or marks a reply as pending and sets the send hint. The static
 * initializer must run before call, because that is where ajc$tjp_0 is filled.
 */
package com.misaza.time.home.ui.viewmodel;

import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.UserMute;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.annotation.aop.UserMuteAspect;
import com.misaza.librarycommon.common.MuteType;
import com.misaza.time.R;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

import unnamed.Action;
import unnamed.AppContextHolder;
import org.aspectj.runtime.reflect.Factory;
import unnamed.ToastHelper;

//评论点击事件
class CommentClickAction implements Action {

  /**
   * Static description of the method-execution join point for call, filled once by ajc$preClinit
   * and shared by every call.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  /**
   * Cache for the UserMute annotation read from call; it stays null until runMuteCheck first looks
   * it up.
   */
  private static Annotation ajc$anno$0;

  final PostDetailViewModel viewModel;

  static {
    ajc$preClinit();
  }

  CommentClickAction(final PostDetailViewModel viewModel) {
    super();
    this.viewModel = viewModel;
  }

  private static void ajc$preClinit() {
    Factory ajc$Factory = new Factory(
        "PostDetailViewModel.java", CommentClickAction.class);
    // The signature names PostDetailViewModel$13 as the declaring type and
    // PostDetailViewModel.java as the file, not this class, and those are the names the aspects
    // see in the join point.
    ajc$tjp_0 = ajc$Factory.makeSJP("method-execution",
        ajc$Factory.makeMethodSig("1", "call", "com.misaza.time.home.ui.viewmodel.PostDetailViewModel$13", "", "", "", "void"), 709);
  }

  static final void runCommentLock(CommentClickAction ajc$this,
      final JoinPoint ajc$thisJoinPoint) {
    PostDetailViewModel viewModel = ajc$this.viewModel;
    // A locked post blocks commenting: only the toast is shown, and neither isPendingReply nor the
    // hint changes.
    if (viewModel.isLocked) {
      ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
      return;
    }
    // The pending flag is set on the shared view model before the hint is updated, so anything
    // reacting to commentHint already sees the flag as true.
    viewModel.isPendingReply = true;
    viewModel.events.commentHint
        .setValue(AppContextHolder.getContext().getResources().getString(R.string.post_btn_send));
  }

  static final void runMuteCheck(CommentClickAction ajc$this,
      final JoinPoint ajc$thisJoinPoint) {
    try {
      UserMuteAspect aspect = UserMuteAspect.aspectOf();
      Object[] args = {ajc$this, ajc$thisJoinPoint};
      ProceedingJoinPoint joinPoint = new PostDetailAspectCallA(args).linkClosureAndJoinPoint(69648);
      Annotation annotation = ajc$anno$0;
      if (annotation == null) {
        // looked up once and cached for later calls
        annotation = CommentClickAction.class.getDeclaredMethod("call").getAnnotation(UserMute.class);
        ajc$anno$0 = annotation;
      }
      // The aspect decides whether to proceed with joinPoint, and the annotation gives it the mute
      // type, COMMENT here.
      aspect.aroundJoinPoint(joinPoint, (UserMute) annotation);
    } catch (Throwable throwable) {
      // Throwables from the aspect or the reflective lookup leave unchanged, not wrapped, through
      // rethrow.
      throw rethrow(throwable);
    }
  }

  @UserMute(type = MuteType.COMMENT)
  @IdentityAuth
  @Override
  public void call() {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
      IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
      Object[] args = {this, joinPoint};
      // Identity checking wraps the whole call, and any throwable it raises is passed on through
      // rethrow.
      aspect.aroundJoinPoint(new PostDetailAspectCallB(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // throws any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable propagates as it is; the RuntimeException
    // return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
