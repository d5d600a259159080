package com.misaza.librarycommon.ui.dialog;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectInvocation;

public class InitApkDirCall extends AspectInvocation {

    public InitApkDirCall(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object proceed(Object[] args) {
        Object[] arguments = this.arguments;
        VersionDialog.initApkDirUnderQ((VersionDialog) arguments[0], (JoinPoint) arguments[1]);
        return null;
    }
}
