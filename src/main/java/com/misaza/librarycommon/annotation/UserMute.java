/*
 * Runtime method annotation that marks a method with the kind of user action a mute check must
 * guard before the method runs.
 */
package com.misaza.librarycommon.annotation;

import com.misaza.librarycommon.common.MuteType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用户禁言校验注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface UserMute {
    MuteType type();
}
