package com.misaza.time.common.webactivity;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class LoginAroundClosure extends AroundClosure {
    public LoginAroundClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        // state must hold the activity at 0 and the join point at 1, or these casts throw.
        InternalTokenWebActivity.login_aroundBody0((InternalTokenWebActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
