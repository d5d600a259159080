/*
 * Runtime-retained method annotation listing the permission strings that SysPermissionAspect
 * requests before letting the annotated method run.
 */
package com.misaza.time.app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 添加有AndroidPermission注解的方法就有对系统权限的需要，在@AndroidPermission注解的方法中会被拦截到
 * value 是定义的系统需要权限，直接传递权限字符串或Manifest.permission.CAMERA等
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AndroidPermission {
    String[] value();
}
