/*
 * Holds a deferred call for AspectJ around advice. run ignores its argument, unpacks the action
 * and join point stored at construction, calls openDressBottom with them and returns null.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class DressBottomCallClosure extends AroundClosure {
    public DressBottomCallClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OpenDressBottomAction.openDressBottom((OpenDressBottomAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
