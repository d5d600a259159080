/*
 * Callback contract for a DownloadTask's lifecycle.
 */
package unnamed;

/**
 * What a DownloadTask reports: start, progress in percent, and how it ended.
 */
public interface DownloadCallback {

    void onStart();

    void onProgress(int progress);

    void onSuccess();

    /**
     * This is the only default method, so a listener may ignore failures but must handle every
     * other event.
     */
    default void onFailed() {
    }

    void onPaused();

    void onCancelled();
}
