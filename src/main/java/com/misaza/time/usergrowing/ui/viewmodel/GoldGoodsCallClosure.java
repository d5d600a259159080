/*
 * Holds a deferred call for AspectJ around advice. run ignores its argument, unpacks the action
 * and join point stored at construction, calls openGoldGoodsWeb with them and returns null.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class GoldGoodsCallClosure extends AroundClosure {
    public GoldGoodsCallClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OpenGoldGoodsWebAction.openGoldGoodsWeb((OpenGoldGoodsWebAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
