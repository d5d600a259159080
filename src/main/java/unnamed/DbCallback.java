/*
 * Adapts ResultCallBack to a named method: subclasses implement onResult, and result only forwards
 * its value there.
 */
package unnamed;

import com.misaza.basiclib.database.ResultCallBack;

/**
 * Receives the result of a database task on the main thread.
 */
public abstract class DbCallback<T> implements ResultCallBack<T> {

    public abstract void onResult(T result);

    @Override
    public void result(T t) {
        onResult(t);
    }
}
