/*
 * Single-method callback; the read completes by calling onSuccess with its value.
 */
package unnamed;

/**
 * The result of a read that ends later, handed back when it is done.
 */
public interface DataCallback<T> {

    void onSuccess(T result);
}
