/*
 * Holds one package-visible string, paramStr, through a plain getter and setter.
 */
package com.misaza.time.userlogin.entity;

public class QuePageBean {

    String paramStr;

    public String getParamStr() {
        return paramStr;
    }

    public void setParamStr(String paramStr) {
        this.paramStr = paramStr;
    }
}
