/*
 * Task subclass that leaves the pre-step empty and hands the background result to an optional
 * callback.
 */
package com.misaza.basiclib.database;

/**
 * 启动一个任务
 *
 */
public abstract class SimpleTask<T> extends Task<T> {

    private ResultCallBack callback;

    public SimpleTask(ResultCallBack callback) {
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected void onPostExecute(T result) {
        // A null callback simply drops the result.
        if (callback != null) {
            callback.result(result);
        }
    }
}
