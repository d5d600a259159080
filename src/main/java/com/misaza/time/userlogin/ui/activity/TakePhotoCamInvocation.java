package com.misaza.time.userlogin.ui.activity;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectInvocation;

/**
 * Around-advice closure that runs UpdateHeadActivity.takePhotoCam.
 */
public class TakePhotoCamInvocation extends AspectInvocation {

    public TakePhotoCamInvocation(Object[] ajc$args) {
        super(ajc$args);
    }

    @Override // unnamed.AspectInvocation
    public Object run(Object[] runArgs) {
        Object[] state = this.args;
        // args carries the activity at index 0 and the join point at index 1. run always returns
        // null.
        UpdateHeadActivity.takePhotoCam_aroundBody0((UpdateHeadActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
