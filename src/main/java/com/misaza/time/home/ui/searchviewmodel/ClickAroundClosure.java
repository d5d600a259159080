package com.misaza.time.home.ui.searchviewmodel;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectInvocation;

public class ClickAroundClosure extends AspectInvocation {
    public ClickAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        SearchUserClickAction.runClickBody((SearchUserClickAction) closureState[0], (JoinPoint) closureState[1]);
        // The body returns nothing, so the advice always gets null back.
        return null;
    }

}
