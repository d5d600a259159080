/*
 * Around-closure for replying to a comment. run unpacks the action and its join point from the
 * stored state and executes ReplyToCommentAction.replyToComment.
 */
package com.misaza.time.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs ReplyToCommentAction.replyToComment with the state passed in.
 */
public class ReplyToCommentInvoker extends AroundClosure {

  public ReplyToCommentInvoker(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // state must hold the action at index 0 and its join point at index 1.
    Object[] state = this.state;
    ReplyToCommentAction.replyToComment((ReplyToCommentAction) state[0],
        (JoinPoint) state[1]);
    // The wrapped method returns void, so null is what the advice gets back.
    return null;
  }
}
