/*
 * Wraps the state array {VersionDialog, JoinPoint} as an AspectJ around-closure, so that
 * proceeding from the permission aspect runs VersionDialog.initApkDirUnderQ.
 */
package com.misaza.librarycommon.ui.dialog;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class InitApkDirCall extends AroundClosure {

    public InitApkDirCall(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        Object[] arguments = this.state;
        VersionDialog.initApkDirUnderQ((VersionDialog) arguments[0], (JoinPoint) arguments[1]);
        return null;
    }
}
