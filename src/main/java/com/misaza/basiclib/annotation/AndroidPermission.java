/*
 * Marks a method that should run only after the listed Android runtime permissions are granted. It
 * is kept at runtime so SysPermissionAspect's pointcut can match and read it.
 */
package com.misaza.basiclib.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @description android6.0以后需要动态请求系统权限
 **/
@Target(ElementType.METHOD)//只作用于方法
@Retention(RetentionPolicy.RUNTIME)//注解保留到运行期
public @interface AndroidPermission {
    String[] value();//需要请求的权限
}
