/*
 * Wraps saved call arguments as an AspectJ around-advice closure; running it replays
 * DiscussAreaViewModel.startPublish.
 */
package com.misaza.time.home.ui.discussviewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DiscussAreaCallInvoker extends AroundClosure {
    public DiscussAreaCallInvoker(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] objects) {
        // Reads the array saved by the constructor and ignores the argument passed to run; slot 1
        // is unboxed to a boolean through Conversions.
        Object[] args = this.state;
        DiscussAreaViewModel.startPublish((DiscussAreaViewModel)args[0], Conversions.booleanValue(args[1]), (JoinPoint)args[2]);
        return null;
    }
}
