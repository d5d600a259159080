/*
 * Holds a deferred call for AspectJ around advice. run ignores its argument, unpacks the navigator
 * and join point stored at construction, passes both to GoldRecordNavigator.navigate and returns
 * null.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class DressDrawCallClosure extends AroundClosure {
    public DressDrawCallClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GoldRecordNavigator.navigate((GoldRecordNavigator) state[0], (JoinPoint) state[1]);
        return null;
    }
}
