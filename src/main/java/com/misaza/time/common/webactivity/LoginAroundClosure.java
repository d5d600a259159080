package com.misaza.time.common.webactivity;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectInvocation;

public class LoginAroundClosure extends AspectInvocation {
    public LoginAroundClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object proceed(Object[] params) {
        // args must hold the activity at 0 and the join point at 1, or these casts throw.
        InternalTokenWebActivity.login_aroundBody0((InternalTokenWebActivity) args[0], (JoinPoint) args[1]);
        return null;
    }
}
