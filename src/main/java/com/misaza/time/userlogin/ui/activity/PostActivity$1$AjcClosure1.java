/*
 * Holds one onClick call's arguments so the permission aspect can run the click later; run unpacks
 * listener, view and join point and calls postClick.
 */
package com.misaza.time.userlogin.ui.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PostActivity$1$AjcClosure1 extends AroundClosure {
    public PostActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        PostActivity$1.postClick((PostActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
