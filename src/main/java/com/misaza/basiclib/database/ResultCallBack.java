/*
 * Callback with one method, which is handed a computed value of type T.
 */
package com.misaza.basiclib.database;

/**
 * Receives the result of a {@link SimpleTask} on the thread that started it.
 */
public interface ResultCallBack<T> {
    void result(T t);
}
