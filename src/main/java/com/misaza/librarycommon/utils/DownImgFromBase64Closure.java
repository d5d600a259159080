/*
 * Keeps the base64 text and join point of one save so the aspect can run it at a later point.
 */
package com.misaza.librarycommon.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The body of FileUtil.s base64 image saving, run by the permission aspect once storage may be written.
 */
public class DownImgFromBase64Closure extends AroundClosure {
    public DownImgFromBase64Closure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run ignores its own argument; the stored state holds the base64 text first, then the
        // join point.
        Object[] state = this.state;
        FileUtil.saveBase64Image((String) state[0], (JoinPoint) state[1]);
        return null;
    }
}
