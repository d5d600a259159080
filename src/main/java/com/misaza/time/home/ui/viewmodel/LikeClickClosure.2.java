package com.misaza.time.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs LikeClickAction's body with state[0] as the action and state[1] as the join point.
 */
public class LikeClickClosure extends AroundClosure { public LikeClickClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = (Object[]) this.state; LikeClickAction.call_aroundBody0((LikeClickAction) state[0], (JoinPoint) state[1]); return null; }}
