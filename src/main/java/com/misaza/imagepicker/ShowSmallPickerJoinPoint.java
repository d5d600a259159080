package com.misaza.imagepicker;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectInvocation;
import unnamed.ImageSelectListener;
import unnamed.PrimitiveUnboxer;

/**
 * Closure run when the permission aspect proceeds. The state order must match the array built in
 * ImagePicker.m, with ints boxed.
 */
public class ShowSmallPickerJoinPoint extends AspectInvocation {
    public ShowSmallPickerJoinPoint(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImagePicker.doShowSmallImagePicker((ImagePicker) state[0], (Activity) state[1], PrimitiveUnboxer.intValue(state[2]), PrimitiveUnboxer.intValue(state[3]), (ImageSelectListener) state[4], (JoinPoint) state[5]);
        return null;
    }
}
