/*
 * Wraps the compression in an AsyncTask, so the caller supplies only two strings and a callback
 * that runs on the main thread.
 */
package com.misaza.librarycommon.utils;

import android.os.AsyncTask;

/**
 * Makes the compressed copy of a picked image that is uploaded in its place: execute(source path,
 * file name) writes the copy off the main thread and hands its path to the listener.
 */
public class DownloadTask extends AsyncTask<String, Void, String> {
    /** The largest size, in KB, the copy is compressed to. */
    private static final int MAX_KB = 1024;

    public interface OnDownloadListener {
        void onComplete(String path);
    }

    private final OnDownloadListener listener;

    public DownloadTask(OnDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... params) {
        // params must hold the source path at index 0 and the copy's file name at index 1; with
        // fewer arguments this line throws.
        return BitmapUtil.getCompressImage(params[0], MAX_KB, params[1]);
    }

    @Override
    protected void onPostExecute(String path) {
        // With no listener the copy is still written; it is just not reported.
        if (listener != null) {
            listener.onComplete(path);
        }
    }
}
