package com.misaza.imagepicker;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import unnamed.ImageSelectListener;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure run when the permission aspect proceeds. The state order must match the array built in
 * ImagePicker.showSmallImagePicker, with ints boxed.
 */
public class ShowSmallPickerJoinPoint extends AroundClosure {
    public ShowSmallPickerJoinPoint(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImagePicker.doShowSmallImagePicker((ImagePicker) state[0], (Activity) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (ImageSelectListener) state[4], (JoinPoint) state[5]);
        return null;
    }
}
