/*
 * Int constants 1 to 3 naming a selection popup kind. Source retention means the annotation is
 * dropped after compilation.
 */
package com.misaza.time.taskcenter.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SelectPopType {
    int GAME = 1;
    int PLATFORM = 2;
    int SORT = 3;
}
