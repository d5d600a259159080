package com.misaza.time.home.ui.searchviewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ClickAroundClosure extends AroundClosure {
    public ClickAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objArr = this.state;
        SearchUserClickAction.runClickBody((SearchUserClickAction) objArr[0], (JoinPoint) objArr[1]);
        // The body returns nothing, so the advice always gets null back.
        return null;
    }

}
