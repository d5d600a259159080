package unnamed;

/**
 * Told when the media scanner has scanned all the files it was given.
 */
public interface ScanCompleteListener {
    void onComplete();
}
