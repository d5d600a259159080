/*
 * Closure whose run ignores its argument and calls RuleNavigator.navigate with the RuleNavigator
 * and JoinPoint held in state slots 0 and 1, returning null.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class DressDrawClickInvoker extends AroundClosure {
    public DressDrawClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        RuleNavigator.navigate((RuleNavigator) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
