package com.misaza.time.usergrowing.ui.viewmodel;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectInvocation;

public class MyDressClickClosure extends AspectInvocation {

    public MyDressClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] runArgs) {
        java.lang.Object[] proceedargs = this.args;
        // args is the state array built in call(). Index 0 is the command and index 1 is the join
        // point, and that order must match.
        MyDressItemClickCommand.onItemClick((MyDressItemClickCommand) proceedargs[0], (JoinPoint) proceedargs[1]);
        return null;
    }

}
