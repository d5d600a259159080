/*
 * Source-only annotation whose one member, SERVICE_TYPE, is the int constant 2.
 */
package com.misaza.librarycommon.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SelectType {
    int SERVICE_TYPE = 2;
}
