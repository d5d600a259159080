/*
 * Holds a LikeClickAction and a JoinPoint in the AspectJ closure state array, and on run passes
 * both to LikeClickAction.runLikeClick, returning null.
 */
package com.misaza.time.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LikeClickActionClosure extends AroundClosure {
  public LikeClickActionClosure(Object[] args) { 
      super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    LikeClickAction.runLikeClick((LikeClickAction) state[0], (JoinPoint) state[1]);
    return null;
  }
}
