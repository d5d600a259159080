/*
 * Describes a mutable HTTP request through paired getters and setters. It covers the method, URL,
 * headers, parameters, body, charset, content type, user agent, timeouts, retry count, redirect
 * handling and free-form string extension properties. The interface itself sets no defaults and
 * does no validation. Some accessors are deprecated and sit next to similar ones, such as
 * setRetryTimes beside setRetryCount and setFollowRedirect beside setAutoRedirect.
 */
package unnamed;

import anet.channel.request.BodyEntry;

import java.net.URI;
import java.net.URL;
import java.util.List;
import java.util.Map;

public interface HttpRequest {
    @Deprecated
    boolean isFollowRedirect();

    void setMethod(String method);

    void setBodyEntry(BodyEntry bodyEntry);

    @Deprecated
    void setRetryTimes(int retryTimes);

    String getMethod();

    void setRetryCount(int retryCount);

    BodyEntry getBodyEntry();

    @Deprecated
    URL getUrl();

    void setCharset(String charset);

    String getCharset();

    String getExtProperty(String key);

    @Deprecated
    URI getUri();

    void removeHeader(RequestHeader header);

    @Deprecated
    void setUri(URI uri);

    void addHeader(RequestHeader header);

    void setHeaders(List<RequestHeader> headers);

    void setConnectTimeout(int connectTimeout);

    List<RequestHeader> getHeaders();

    int getReadTimeout();

    String getUrlString();

    int getConnectTimeout();

    void setReadTimeout(int readTimeout);

    void setContentType(String contentType);

    void setUserAgent(String userAgent);

    void setHeader(String name, String value);

    /**
     * Returns an array because more than one header can share a name.
     */
    RequestHeader[] getHeadersByName(String name);

    @Deprecated
    void setFollowRedirect(boolean followRedirect);

    boolean isAutoRedirect();

    List<RequestParam> getParams();

    void setAutoRedirect(boolean autoRedirect);

    void setExtProperty(String key, String value);

    int getRetryCount();

    void setParams(List<RequestParam> params);

    @Deprecated
    void setRequestHandler(RequestHandler handler);

    String getContentType();

    String getUserAgent();

    @Deprecated
    RequestHandler getRequestHandler();

    Map<String, String> getExtProperties();
}
