/*
 * These are three signals without data, sent from the image preview back to the grid that opened
 * it.
 */
package unnamed;

/**
 * The picker's image preview reports to the grid: the selection limit was hit, the preview was
 * closed without confirming (the grid restores its selection), or it was confirmed (the grid shows
 * the changed selection).
 */
public interface PreviewActionListener {
    void onSelectLimit();

    void onRestoreSelection();

    void onSelectionChanged();
}
