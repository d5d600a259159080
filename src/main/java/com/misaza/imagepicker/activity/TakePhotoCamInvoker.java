/*
 * Holds an activity and a join point as AspectJ closure state, so that when advice proceeds, run
 * passes them to ImagePickerActivity.takePhotoCam_aroundBody0 and returns null.
 */
package com.misaza.imagepicker.activity;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class TakePhotoCamInvoker extends AroundClosure {
    public TakePhotoCamInvoker(Object[] aPoJoPoInT) {
        super(aPoJoPoInT);
    }

    @Override
    public Object run(Object[] aPoJoPoInT) {
        Object[] state = this.state;
        ImagePickerActivity.takePhotoCam_aroundBody0((ImagePickerActivity) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
