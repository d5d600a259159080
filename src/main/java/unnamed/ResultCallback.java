/*
 * All three hooks are empty, so a caller overrides only the ones its query reports.
 */
package unnamed;

/**
 * The answer of an asynchronous local or server query, on the main thread: onResult with the
 * data, or, for queries that can fail, onSuccess / onFailure.
 */
public abstract class ResultCallback<T> {

    public void onResult(T result) {
    }

    public void onSuccess(T result) {
    }

    public void onFailure() {
    }
}
