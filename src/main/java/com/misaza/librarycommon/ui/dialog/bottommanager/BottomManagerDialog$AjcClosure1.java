/*
 * Runs the share logic under the AspectJ around advice: run reads the dialog, the boxed platform
 * index and the join point from the closure state, calls shareBody with them, and returns null.
 */
package com.misaza.librarycommon.ui.dialog.bottommanager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BottomManagerDialog$AjcClosure1 extends AroundClosure {
    public BottomManagerDialog$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BottomManagerDialog.shareBody((BottomManagerDialog) state[0], Conversions.intValue(state[1]),
                (JoinPoint) state[2]);
        return null;
    }
}
