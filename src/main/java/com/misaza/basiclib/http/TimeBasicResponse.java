/*
 * Generic response envelope with code, msg and data fields and their accessors. isSuccess compares
 * code with 200.
 */
package com.misaza.basiclib.http;

/**
 * The envelope of every server answer: a result code, a message and the data.
 */
public class TimeBasicResponse<T> {

    /** The code of a request that succeeded (librarycommon's Constants.SUCCESS). */
    private static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Any other code counts as failure, including 0 when the field was never set.
     */
    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
