package com.misaza.imagepicker;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import unnamed.ImageSelectListener;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure run when the permission aspect proceeds. The state order must match the array built in
 * ImagePicker.showWholeImagePicker, with ints boxed.
 */
public class ShowWholePickerJoinPoint extends AroundClosure {
    public ShowWholePickerJoinPoint(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImagePicker.doShowWholeImagePicker((ImagePicker) state[0], (Activity) state[1], Conversions.intValue(state[2]), (ImageSelectListener) state[3], (JoinPoint) state[4]);
        return null;
    }
}
