/*
 * Runs a GoldMallClickListener's openGoldMall when the around advice proceeds. run ignores its
 * arguments, takes the listener from state slot 0 and the JoinPoint from slot 1, and always
 * returns null.
 */
package com.misaza.time.trend.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class GoldMallClickClosure extends AroundClosure {

    public GoldMallClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        GoldMallClickListener inv = (GoldMallClickListener) state[0];
        inv.openGoldMall((GoldMallClickListener) state[0], (JoinPoint) state[1]);
        return null;
    }

}
