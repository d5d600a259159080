/*
 * Each event method's default forwards to a more general one, ending in empty hooks, so a screen
 * can override whichever level it cares about.
 */
package unnamed;

/**
 * What the post sheet tells the screen that opened it. The sheet's view model reports an edit, a
 * move, a delete and that an item was picked; the sheet passes them on, and the screen overrides
 * the forms it handles: an edit reaches onChanged and then onRefresh(isMine), a move reaches
 * onRefresh() and then onRefreshCommand(), a picked item onDismiss().
 */
public abstract class PostManagerCallback {

    /**
     * A screen that overrides only onChanged or onRefresh(boolean) still sees edits, because each
     * default passes the call down the chain.
     */
    public void onEdit(boolean isMine) {
        onChanged(isMine);
    }

    public void onChanged(boolean isMine) {
        onRefresh(isMine);
    }

    public void onRefresh(boolean isMine) {
    }

    public void onMoved() {
        onRefresh();
    }

    public void onRefresh() {
        onRefreshCommand();
    }

    public void onRefreshCommand() {
    }

    public void onActionClick() {
        onDismiss();
    }

    public void onDismiss() {
    }

    /**
     * onDelete forwards nowhere, so a screen that ignores it hears nothing of deletes.
     */
    public void onDelete(boolean isMine, String reason, Integer reasonCode) {
    }
}
