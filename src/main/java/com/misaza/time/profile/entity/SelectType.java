/*
 * Source-only annotation holding SERVICE_TYPE; it is not kept in compiled classes.
 */
package com.misaza.time.profile.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SelectType {
    int SERVICE_TYPE = 2;
}
