package com.misaza.time.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectInvocation;

/**
 * Replays runSecondaryReply with slot 0 as the action and slot 1 as the join point.
 */
public class HandleOpenReplyListInvocation extends AspectInvocation {
   public HandleOpenReplyListInvocation(Object[] args) {
      super(args);
   }

   @Override
   public Object invoke(Object[] params) {
      Object[] closureArgs = this.args;
      OpenReplyListAction.runSecondaryReply((OpenReplyListAction)closureArgs[0], (JoinPoint)closureArgs[1]);
      return null;
   }
}
