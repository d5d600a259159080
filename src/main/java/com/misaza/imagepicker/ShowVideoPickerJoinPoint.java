package com.misaza.imagepicker;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import unnamed.OnVideoSelectListener;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure run when the permission aspect proceeds. The state order must match the array built in
 * ImagePicker.showVideoPicker, with ints boxed.
 */
public class ShowVideoPickerJoinPoint extends AroundClosure {
    public ShowVideoPickerJoinPoint(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImagePicker.doShowVideoPicker((ImagePicker) state[0], (Activity) state[1], Conversions.intValue(state[2]), (OnVideoSelectListener) state[3], (JoinPoint) state[4]);
        return null;
    }
}
