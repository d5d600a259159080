/*
 * Shortens counts of 10000 or more by cutting the last four digits and adding 万, so 123456 becomes
 * 12万.
 */
package com.misaza.time.utils;

public class StringUtils {
    public static String handlerNum(int num){
        String str = String.valueOf(num);
        if (num<10000){
            return str;
        }else {
            return str.substring(0,str.length()-4)+"万";
        }
    }
}
