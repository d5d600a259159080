/*
 * Copies the shared header map onto each outgoing request before passing it down the OkHttp chain.
 */
package unnamed;

import com.misaza.librarycommon.utils.RequestHeaders;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the common headers (the login token first of all) to every request to the app's server.
 */
public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : RequestHeaders.get().entrySet()) {
            // Null values are skipped. header() replaces an existing header of the same name
            // rather than adding a second one.
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
