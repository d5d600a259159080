/*
 * Callback from the picker's folder list, carrying the chosen folder's name.
 */
package unnamed;

/**
 * Told which album folder the user picked in the picker's folder list.
 */
public interface DirSelectListener {
    void onDirSelected(String dirName);
}
