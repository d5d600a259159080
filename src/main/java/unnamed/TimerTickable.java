package unnamed;

/**
 * A row that shows a countdown and is ticked by {@link LoadingStateHelper}.
 */
public interface TimerTickable {
    /**
     * Milliseconds left in the current phase when the row starts ticking.
     */
    long getRemainMillis();

    /**
     * Called each second with the milliseconds still left.
     */
    void updateStartingText(long remainMillis);

    /**
     * Called once when the current phase has run out.
     */
    void updateEndingText();
}
