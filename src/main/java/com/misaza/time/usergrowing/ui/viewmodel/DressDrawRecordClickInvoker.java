/*
 * Closure whose run hands a RecordNavigator and its JoinPoint to the static
 * RecordNavigator.navigate when the around advice proceeds.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class DressDrawRecordClickInvoker extends AroundClosure {
    public DressDrawRecordClickInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state[0] must be the RecordNavigator and state[1] its join point. Any other order throws
        // ClassCastException here.
        Object[] closureState = this.state;
        RecordNavigator.navigate((RecordNavigator) closureState[0], (JoinPoint) closureState[1]);
        // The arguments given to run are not read, and the result is always null.
        return null;
    }
}
