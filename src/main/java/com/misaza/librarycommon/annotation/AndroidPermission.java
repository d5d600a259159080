/*
 * Runtime method annotation listing the Android permissions a method needs, plus a flag for media
 * setup after storage is granted.
 */
package com.misaza.librarycommon.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AndroidPermission {
    String[] value();
    boolean initMedia() default true;
}
