/*
 * Around-closure built in ToggleCollectAction.call and handed to IdentityAuthAspect; running it
 * performs the toggle.
 */
package com.misaza.time.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Unpacks state[0] as ToggleCollectAction and state[1] as its join point, runs
 * runToggleCollect, and returns null.
 */
public class ToggleCollectClosure extends AroundClosure {
    public ToggleCollectClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on call() packing the action first and the join point second; any other
        // order ends in ClassCastException.
        ToggleCollectAction.runToggleCollect((ToggleCollectAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
