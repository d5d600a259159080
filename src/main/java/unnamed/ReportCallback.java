/*
 * Empty default hooks plus two fan-out methods let a caller override whichever single name it
 * prefers.
 */
package unnamed;

/**
 * The answer of a request made for a caller: the helper that makes it reports a result
 * (onResult, onSuccess) or a failure (onFail, onFailure); the caller overrides the forms it
 * needs. onResult hands the result to onSuccess and onData; onFail tells onFailure and onError.
 */
public abstract class ReportCallback<T> {

    /**
     * A subclass that overrides onResult itself skips onSuccess and onData unless it calls super.
     */
    public void onResult(T result) {
        onSuccess(result);
        onData(result);
    }

    public void onFail() {
        onFailure();
        onError();
    }

    public void onSuccess(T result) {
    }

    public void onSuccess() {
    }

    public void onData(T result) {
    }

    public void onFailure() {
    }

    public void onError() {
    }
}
