/*
 * Lets the permission aspect's proceed call reach BottomManagerDialog.shareBody: run ignores its
 * argument array and reads the dialog and the boxed platform code from state slots 0 and 1, which
 * share fills.
 */
package com.misaza.time.view;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShareClosure extends AroundClosure {
    public ShareClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BottomManagerDialog dialog = (BottomManagerDialog)state[0];
        int platType = Conversions.intValue(state[1]);
        dialog.shareBody(platType);
        return null;
    }
}
