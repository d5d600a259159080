package com.misaza.time.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs LoadPostAction.runLoadPost with the action and join point taken from
 * state.
 */
public class LoadPostClosure extends AroundClosure {
    public LoadPostClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoadPostAction.runLoadPost((LoadPostAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
