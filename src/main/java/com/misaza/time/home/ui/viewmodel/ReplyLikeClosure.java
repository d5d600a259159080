/*
 * When the around advice proceeds, run hands the stored like command and its join point to
 * guardedLike. The args given to run are not used, and null is returned because the call has no
 * result.
 */
package com.misaza.time.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs ReplyItemViewModel.LikeClickCommand.guardedLike with the state passed in.
 */
public class ReplyLikeClosure extends AroundClosure {

  public ReplyLikeClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // state must hold the command at index 0 and its join point at index 1.
    Object[] state = this.state;
    ReplyItemViewModel.LikeClickCommand.guardedLike((ReplyItemViewModel.LikeClickCommand) state[0],
        (JoinPoint) state[1]);
    return null;
  }
}
