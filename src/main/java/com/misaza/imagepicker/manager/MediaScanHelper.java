/*
 * Scans a batch of files into the system media store through one MediaScannerConnection and
 * reports when all are done. scanFiles stores the paths, MIME types and listener, then connects;
 * once connected, each path is submitted with the MIME type at the same index, and onScanCompleted
 * counts callbacks until they match the path count, then disconnects, clears the stored state and
 * calls the listener.
 */
package com.misaza.imagepicker.manager;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import unnamed.ScanCompleteListener;

public class MediaScanHelper implements MediaScannerConnection.MediaScannerConnectionClient {

    private MediaScannerConnection scanner       = null;
    private String[]               filePaths     = null;
    private String[]               mimeTypes     = null;
    private int                    scannedCount  = 0;
    private ScanCompleteListener   completionListener = null;

    public MediaScanHelper(Context context) {
        scanner = new MediaScannerConnection(context, this);
    }

    public void scanFiles(String[] paths, String[] types, ScanCompleteListener completion) {
        filePaths = paths;
        mimeTypes = types;
        completionListener = completion;
        scanner.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // mimeTypes is indexed in step with filePaths, so it needs at least as many entries.
        for (int i = 0; i < filePaths.length; i++) {
            scanner.scanFile(filePaths[i], mimeTypes[i]);
        }
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The connection is closed, state reset and the listener told once callbacks reach the
        // path count.
        scannedCount++;
        if (scannedCount == filePaths.length) {
            scanner.disconnect();
            scannedCount = 0;
            // 所有文件扫描完成后才清空
            filePaths = null;
            mimeTypes = null;

            if (completionListener != null) {
                completionListener.onComplete();
            }
        }
    }
}
