package com.misaza.basiclib.http;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * <p><b>Package：</b>com.misaza.basiclib.http </p>
 * <p><b>Class：</b> ExceptionHandle </p>
 * <p>功能描述： 处理异常 </p>
 */
public class ExceptionHandle {

    /**
     * The codes run from 1000 to 1008 with 1004 unused. Each user message below begins with its
     * own code, for example "1005：" for SSL_ERROR.
     */
    class ErrorCode {
        public static final int UNKNOWN_ERROR = 1000; //未知错误
        public static final int PARSE_ERROR = 1001; //解析错误
        public static final int NETWORK_ERROR = 1002; //网络错误
        public static final int HTTP_ERROR = 1003; //协议出错
        public static final int SSL_ERROR = 1005; //证书出错
        public static final int CONNECT_TIMEOUT = 1006; //连接超时
        public static final int SOCKET_TIMEOUT = 1007; //读写超时
        public static final int UNKNOWN_HOST = 1008; //未知主机
    }

    /**
     * 请求超时
     */
    private static final int HTTP_TIMEOUT = 408;
    /**
     * 未授权
     */
    private static final int HTTP_UNAUTHORIZED = 401;
    /**
     * 访问受限
     */
    private static final int HTTP_FORBIDDEN = 403;
    /**
     * 未找到资源
     */
    private static final int HTTP_NOT_FOUND = 404;
    /**
     * 服务器内部错误
     */
    private static final int HTTP_SERVER_ERROR = 500;
    /**
     * 服务不可用
     */
    private static final int HTTP_UNAVAILABLE = 503;
    /**
     * 网关超时
     */
    private static final int HTTP_GATEWAY_TIMEOUT = 504;


    /**
     * Maps any failure to a ResponseThrowable carrying one ErrorCode. Branches are tested in order
     * and the first matching type wins. Anything unmatched, null included, falls through to
     * UNKNOWN_ERROR.
     */
    public static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex;
        if (e instanceof HttpException) {             //HTTP错误
            HttpException httpException = (HttpException) e;
            ex = new ResponseThrowable(e, ErrorCode.HTTP_ERROR);
            // Only 504 and 500 get a message here. Any other status code leaves the message as it
            // was after construction.
            switch (httpException.code()) {
                case HTTP_GATEWAY_TIMEOUT:
                    ex.message = "504：网络异常，请重试";
                    break;
                case HTTP_SERVER_ERROR:
                    ex.message = "500：系统错误，请重试";
                    break;
                default:
                    break;
            }
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                || e instanceof MalformedJsonException) {  //解析错误
            ex = new ResponseThrowable(e, ErrorCode.PARSE_ERROR);
            ex.message = "1001：解析错误，请重试";
            return ex;
        } else if (e instanceof ConnectException) {//连接失败
            ex = new ResponseThrowable(e, ErrorCode.NETWORK_ERROR);
            ex.message = "1002：系统错误，请重试";
            return ex;
        } else if (e instanceof SSLException) {  //证书验证失败
            ex = new ResponseThrowable(e, ErrorCode.SSL_ERROR);
            ex.message = "1005：系统错误，请重试";
            return ex;
        } else if (e instanceof ConnectTimeoutException) {  //连接超时
            ex = new ResponseThrowable(e, ErrorCode.CONNECT_TIMEOUT);
            ex.message = "1006：系统错误，请重试";
            return ex;
        } else if (e instanceof SocketTimeoutException) {  //读操作超时
            ex = new ResponseThrowable(e, ErrorCode.SOCKET_TIMEOUT);
            ex.message = "1007：系统错误，请重试";
            return ex;
        } else if (e instanceof UnknownHostException) {  //域名解析失败
            ex = new ResponseThrowable(e, ErrorCode.UNKNOWN_HOST);
            ex.message = "1008：系统错误，请重试";
            return ex;
        } else {
            ex = new ResponseThrowable(e, ErrorCode.UNKNOWN_ERROR);
            ex.message = "1000：系统错误，请重试";
            return ex;
        }
    }
}
