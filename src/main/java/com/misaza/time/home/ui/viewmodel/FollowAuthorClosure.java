/*
 * Bridges IdentityAuthAspect back to FollowAuthorAction. call stores the action and its join point
 * as state, and run unpacks them, ignoring its own args, to run the tap logic.
 */
package com.misaza.time.home.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs FollowAuthorAction.runFollowAuthor from the state pair and always returns
 * null.
 */
public class FollowAuthorClosure extends AroundClosure {
    public FollowAuthorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FollowAuthorAction.runFollowAuthor((FollowAuthorAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
