/*
 * Like toggle for a comment item. Unless the post is locked, it sends a like request whose
 * arguments depend on the item's current isLike flag, then flips the liked state on the bound
 * comment entity. call passes the body through IdentityAuthAspect via a closure, so it runs only
 * when the aspect proceeds.
 */
package com.misaza.time.home.ui.viewmodel;

import com.misaza.time.home.entity.PostCommentListBean;
import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.ToastHelper;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.time.R;
import com.misaza.time.home.entity.CommentListResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CommentItemViewModel$5 implements Action {
  private static JoinPoint.StaticPart ajc$tjp_0;
  final CommentItemViewModel outer;

  static {
    ajc$preClinit();
  }

  CommentItemViewModel$5(final CommentItemViewModel outer) {
      this.outer = outer;
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("CommentItemViewModel.java", CommentItemViewModel$5.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "call", "com.misaza.time.home.ui.viewmodel.CommentItemViewModel$5", "", "", "", "void"), 526);
  }

  static final void call_aroundBody0(CommentItemViewModel$5 ajc$this, JoinPoint ajc$thisJoinPoint) {
      if(ajc$this.outer.viewModel.isLocked){
          ToastHelper.showShort(AppContextHolder.getContext().getText(R.string.str_post_lock));
          return;
      }
      // The two branches differ only in the second argument (1 versus 2) and the fifth (true
      // versus false); comment id, user id, game id and position are passed the same way.
      if (ajc$this.outer.isLike) {
          ajc$this.outer.viewModel.requestLike(2, 1, ajc$this.outer.entity.get().getCommentId(), ajc$this.outer.entity.get().getUserId(), true,true,ajc$this.outer.viewModel.postDetail.getGameId(),ajc$this.outer.getPosition());

      } else {
          ajc$this.outer.viewModel.requestLike(2, 2, ajc$this.outer.entity.get().getCommentId(), ajc$this.outer.entity.get().getUserId(), false,true,ajc$this.outer.viewModel.postDetail.getGameId(),ajc$this.outer.getPosition());

      }
      // The entity's flag is set to the inverse of outer.isLike, so true stores 0 and false stores
      // 1; outer.isLike itself is not changed here.
      PostCommentListBean postCommentListBean  = ajc$this.outer.entity.get();
      if(postCommentListBean != null){
          postCommentListBean.setIsLike(ajc$this.outer.isLike?0:1);
      }
  }

  @Override
  @IdentityAuth
  public void call() {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
      IdentityAuthAspect aspect = IdentityAuthAspect.aspectOf();
      Object[] state = {this, joinPoint};
      // The closure reads state[0] as this and state[1] as the join point, so this order must stay
      // as built.
      aspect.aroundJoinPoint(new CommentItemViewModel$5$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
