/*
 * IdentityAuthAspect calls this back when it lets the comment-manage tap proceed. run ignores
 * params, uses only the two-slot state given by OpenCommentManageAction.call, and returns null.
 */
package com.misaza.time.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Replays runOpenCommentManage with slot 0 as the action and slot 1 as the join point.
 */
public class OpenCommentManageClosure extends AroundClosure {
   public OpenCommentManageClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] params) {
      Object[] closureArgs = this.state;
      OpenCommentManageAction.runOpenCommentManage((OpenCommentManageAction)closureArgs[0], (JoinPoint)closureArgs[1]);
      return null;
   }
}
