/*
 * Closure that CommentItemViewModel$4.call hands to the aspect; run ignores args, reads target and
 * join point from state, calls call_aroundBody0 and returns null.
 */
package com.misaza.time.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommentItemViewModel$4$AjcClosure1 extends AroundClosure {
  public CommentItemViewModel$4$AjcClosure1(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object target = this.state[0];
    JoinPoint joinPoint = (JoinPoint)this.state[1];
    CommentItemViewModel$4.call_aroundBody0((CommentItemViewModel$4)target, joinPoint);
    return null;
  }
}
