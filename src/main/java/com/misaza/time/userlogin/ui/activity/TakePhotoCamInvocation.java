package com.misaza.time.userlogin.ui.activity;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs UpdateHeadActivity.takePhotoCam.
 */
public class TakePhotoCamInvocation extends AroundClosure {

    public TakePhotoCamInvocation(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] runArgs) {
        Object[] state = this.state;
        // state carries the activity at index 0 and the join point at index 1. run always returns
        // null.
        UpdateHeadActivity.takePhotoCam_aroundBody0((UpdateHeadActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
