/*
 * A single no-argument callback, so it can be given as a lambda.
 */
package unnamed;

/**
 * Told when the media scanner has scanned a file.
 */
public interface ScanCompleteListener {
    void onComplete();
}
