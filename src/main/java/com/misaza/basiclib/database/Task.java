/*
 * Runs doInBackground on a new thread for each execute call and posts the result back through a
 * Handler to onPostExecute. onPreExecute runs first, synchronously on the caller's thread.
 */
package com.misaza.basiclib.database;

import android.os.Handler;
import android.os.Message;

/**
 * IO操作执行模型
 *
 */
public abstract class Task<T> {

    private static int OK = 200;
    /**
     * Built with the Looper of the thread that constructs the Task, so onPostExecute runs on that
     * thread. Construction fails on a thread without a Looper.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            T t = (T) msg.obj;
            onPostExecute(t);
            return true;
        }
    });

    /**
     * 执行任务
     */
    public void execute() {
        onPreExecute();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                T t = doInBackground();
                Message message = Message.obtain();
                message.obj = t;
                message.what = OK;
                handler.sendMessage(message);
            }
        });
        thread.start();
    }

    /**
     * 任务开始执行
     */
    protected abstract void onPreExecute();

    /**
     * 后台执行（子线程）
     */
    protected abstract T doInBackground();

    /**
     * 任务后期执行（主线程）
     */
    protected abstract void onPostExecute(T result);

}
