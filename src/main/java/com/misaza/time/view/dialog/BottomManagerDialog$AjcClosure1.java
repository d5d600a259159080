/*
 * Closure that the permission aspect proceeds through to run BottomManagerDialog's share body. Its
 * state holds the dialog, the boxed platform index and the join point, and run unpacks them into
 * shareAroundBody.
 */
package com.misaza.time.view.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BottomManagerDialog$AjcClosure1 extends AroundClosure {

    public BottomManagerDialog$AjcClosure1(Object[] state) {
        super(state);
    }



    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        BottomManagerDialog.shareAroundBody((BottomManagerDialog) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
       return null;
    }



}
