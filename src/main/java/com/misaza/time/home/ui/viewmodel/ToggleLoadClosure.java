package com.misaza.time.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Unpacks state[0] as ToggleLoadAction and state[1] as its join point, runs
 * runToggleLoad, and returns null.
 */
public class ToggleLoadClosure extends AroundClosure {
    public ToggleLoadClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ToggleLoadAction.runToggleLoad((ToggleLoadAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
