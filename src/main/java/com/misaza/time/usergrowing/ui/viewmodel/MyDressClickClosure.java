package com.misaza.time.usergrowing.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class MyDressClickClosure extends AroundClosure {

    public MyDressClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] runArgs) {
        java.lang.Object[] proceedargs = this.state;
        // state is the array built in call(). Index 0 is the command and index 1 is the join
        // point, and that order must match.
        MyDressItemClickCommand.onItemClick((MyDressItemClickCommand) proceedargs[0], (JoinPoint) proceedargs[1]);
        return null;
    }

}
