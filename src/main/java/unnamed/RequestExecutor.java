/*
 * Interface for running a request spec, which pairs an anet request with its callback, and
 * returning a Future.
 */
package unnamed;

import anet.channel.request.Request;

import java.util.concurrent.Future;

/**
 * 请求执行器接口
 */
public interface RequestExecutor {

    /**
     * 请求及其回调的封装
     */
    interface RequestSpec {
        Request request();

        Callback callback();

        Future send(Request request, Callback callback);
    }

    Future execute(RequestSpec spec);
}
