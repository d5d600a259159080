/*
 * Wraps the URL and join point of one download so the aspect can run the save at a later point.
 */
package com.misaza.librarycommon.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The body of FileUtil's image download, run by the permission aspect once storage may be written.
 */
public class DownImgClosure extends AroundClosure {
    public DownImgClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run ignores its own argument and uses the stored state: the URL first, then the join
        // point.
        Object[] state = this.state;
        FileUtil.saveImageFromUrl((String) state[0], (JoinPoint) state[1]);
        return null;
    }
}
