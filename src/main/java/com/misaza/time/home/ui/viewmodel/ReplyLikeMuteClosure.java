/*
 * Around-closure for the like command. The advice holding it calls run, which unpacks the command
 * and its join point from the stored state and executes LikeClickCommand.runWithUserMute with
 * them.
 */
package com.misaza.time.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs ReplyItemViewModel.LikeClickCommand.runWithUserMute with the state passed in.
 */
public class ReplyLikeMuteClosure extends AroundClosure {

  public ReplyLikeMuteClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // state must hold the command at index 0 and its join point at index 1.
    Object[] state = this.state;
    ReplyItemViewModel.LikeClickCommand.runWithUserMute((ReplyItemViewModel.LikeClickCommand) state[0],
        (JoinPoint) state[1]);
    // The wrapped method returns void, so null is what the advice gets back.
    return null;
  }
}
