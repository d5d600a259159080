/*
 * Holds a click action and its join point so the identity-auth around advice can run the click
 * body through run.
 */
package com.misaza.time.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * run ignores its own args, reads the action and join point from state at indexes 0 and 1, and
 * returns null.
 */
public class ItemContentClickClosure extends AroundClosure { public ItemContentClickClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; ItemContentClickAction.call_aroundBody0((ItemContentClickAction) state[0], (JoinPoint) state[1]); return null; }}
