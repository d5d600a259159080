package com.misaza.time.userlogin.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds the signature action and its join point in state. run ignores its argument and always
 * returns null.
 */
public class SignatureClickInvoker extends AroundClosure {
  public SignatureClickInvoker(Object[] newParams) {
    super(newParams);
  }

  @Override
  public Object run(Object[] objects) {
    Object[] params = this.state;
    SignatureClickAction.invokeClickHandler((SignatureClickAction) params[0], (JoinPoint) params[1]);
    return null;
  }
}
