/*
 * Holds the follow-button click so the identity-auth aspect can run it later; run() ignores its
 * argument and calls SearchUserClickAction.runClickBody with the action and join point kept in the
 * state array.
 */
package com.misaza.time.home.ui.searchviewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ClickAroundClosure extends AroundClosure {
    public ClickAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        SearchUserClickAction.runClickBody((SearchUserClickAction) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }

}
