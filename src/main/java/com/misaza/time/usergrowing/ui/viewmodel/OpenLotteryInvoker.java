/*
 * Closure handed to IdentityAuthAspect by OpenLotteryCommand.call. Its run ignores the argument
 * and calls openLotteryPage with the command and JoinPoint held in state slots 0 and 1.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class OpenLotteryInvoker extends AroundClosure {
    public OpenLotteryInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        OpenLotteryCommand.openLotteryPage((OpenLotteryCommand) closureState[0], (JoinPoint) closureState[1]);
        return null;
    }
}
