/*
 * Closure the aspect runs to proceed with an avatar click; it unpacks the action and join point
 * stored by AvatarClickAction.call and invokes its handler.
 */
package com.misaza.time.userlogin.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class AvatarClickInvoker extends AroundClosure {
  public AvatarClickInvoker(Object[] newParams) {
    super(newParams);
  }

  @Override
  public Object run(Object[] objects) {
    Object[] params = this.state;
    AvatarClickAction.invokeClickHandler((AvatarClickAction) params[0], (JoinPoint) params[1]);
    return null;
  }
}
