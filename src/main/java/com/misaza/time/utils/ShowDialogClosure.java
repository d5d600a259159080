/*
 * Adapts the permission advice's proceed call: run unpacks the UploadUtils instance and JoinPoint
 * held in state and passes them to showDialogBody.
 */
package com.misaza.time.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowDialogClosure extends AroundClosure {
    public ShowDialogClosure(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UploadUtils.showDialogBody((UploadUtils)state[0], (JoinPoint)state[1]);
        return null;
    }
}
