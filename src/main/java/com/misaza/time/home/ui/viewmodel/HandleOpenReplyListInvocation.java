package com.misaza.time.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Replays runSecondaryReply with slot 0 as the action and slot 1 as the join point.
 */
public class HandleOpenReplyListInvocation extends AroundClosure {
   public HandleOpenReplyListInvocation(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] params) {
      Object[] closureArgs = this.state;
      OpenReplyListAction.runSecondaryReply((OpenReplyListAction)closureArgs[0], (JoinPoint)closureArgs[1]);
      return null;
   }
}
