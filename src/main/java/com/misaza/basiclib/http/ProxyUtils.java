package com.misaza.basiclib.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.util.List;

import okhttp3.OkHttpClient;

import unnamed.AppContextHolder;

/**
 * <p><b>Package：</b>com.misaza.basiclib.http </p>
 * <p><b>Class：</b> ProxyUtils </p>
 * <p>功能描述： 检测到代理且代理不在白名单中时禁用代理走直连；白名单中的代理保留 </p>
 */
public class ProxyUtils {

    /**
     * 对外暴露：根据代理信息 +  白名单配置 控制是否走代理走直连
     */
    public static void applyProxyBypass(OkHttpClient.Builder builder) {
        // ProxyWhiteList.isEnabled always returns true, so this never returns early.
        if (!ProxyWhiteList.isEnabled()) return;
        // hasProxy is also true for a VPN with no proxy address. In that case getProxyAddress may
        // give null, the whitelist check fails, and the builder is set to direct.
        if (hasProxy(AppContextHolder.getContext()) &&
                !ProxyWhiteList.isWhiteListedProxy(getProxyAddress(AppContextHolder.getContext()))) {
            // NO_PROXY makes OkHttp connect directly and ignore the system proxy settings.
            builder.proxy(java.net.Proxy.NO_PROXY);
        }
    }

    //获取代理主机地址（不同Android版本兼容）
    private static String getProxyHost(Context context) {
        try {
            // On Android 10 and later the host comes from the active network's proxy info through
            // reflection, and any reflection failure yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ConnectivityManager cm = (ConnectivityManager) context.
                        getSystemService(Context.CONNECTIVITY_SERVICE);
                Network network = cm.getActiveNetwork();
                // 使用反射获取代理信息（兼容处理）
                Method m = ConnectivityManager.class.getMethod("getProxyInfo", Network.class);
                Object proxyInfo = m.invoke(cm, network);
                if (proxyInfo != null) {
                    Method getHost = proxyInfo.getClass().getMethod("getHost");
                    return (String) getHost.invoke(proxyInfo);
                }
            } else {
                // Android 9及以下使用旧方法
                return Settings.Secure.getString(context.getContentResolver(), "http_proxy");
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    // 获取代理端口（不同Android版本兼容）
    private static String getProxyPort(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Android 10+
                ConnectivityManager cm = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                Network network = cm.getActiveNetwork();
                Method m = ConnectivityManager.class.
                        getMethod("getProxyInfo", Network.class);
                Object proxyInfo = m.invoke(cm, network);
                if (proxyInfo != null) {
                    Method getPort = proxyInfo.getClass().getMethod("getPort");
                    int port = (Integer) getPort.invoke(proxyInfo);
                    // A port of 0 or below counts as no port, so the address becomes the host
                    // alone.
                    return port > 0 ? String.valueOf(port) : null;
                }
            }
            else { // Android 9及以下
                // The field name is looked up reflectively, and null is returned if
                // Settings.Secure has no such field.
                return getSecureSetting(context, "HTTP_PROXY_PORT");
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }


    /**
     * 获取系统代理主机（https协议）
     */
    private static String getSystemHttpsHost() {
        // 获取系统属性 "https.proxyHost"，这是Java系统提供的标准属性名
        // 如果没有设置代理，返回 null
        try {
            return System.getProperty("https.proxyHost");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取系统代理端口（https协议）
     */
    private static String getSystemHttpsPort() {
        // 获取系统属性 "https.proxyPort"，这是Java系统提供的标准属性名
        // 如果没有设置代理，返回 null
        try {
            return System.getProperty("https.proxyPort");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取当前生效的系统代理地址（优先网络代理设置，次选https.proxyHost，最后ProxySelector）
     */
    public static String getProxyAddress(Context context) {
        // 优先使用动态检测方法
        String host = getProxyHost(context);
        String port = getProxyPort(context);
        // Sources are tried in order: active-network proxy, then https.proxyHost, then
        // ProxySelector. For example, host "proxy.local" with port 8888 gives "proxy.local:8888".
        if (!TextUtils.isEmpty(host)) {
            return TextUtils.isEmpty(port) ? host : host + ":" + port;
        }

        // 1. 其次使用系统属性（HTTPS代理）
        String httpsHost = getSystemHttpsHost();
        String httpsPort = getSystemHttpsPort();
        if (!TextUtils.isEmpty(httpsHost)) {  // 检查host是否有值（非null且非空字符串）
            return TextUtils.isEmpty(httpsPort) ? httpsHost : httpsHost + ":" + httpsPort;  // 有端口则拼接"host:port"，无端口返回host
        }

        // 2. 再检查ProxySelector
        return getSelectorProxyAddress();
    }

    /**
     * 从ProxySelector获取代理地址
     */
    private static String getSelectorProxyAddress() {
        try {
            // The URI only serves as a probe for ProxySelector; no connection is made to it.
            URI uri = URI.create("https://www.example.com");
            List<Proxy> proxies = ProxySelector.getDefault().select(uri);

            for (Proxy proxy : proxies) {
                if (proxy.type() != Proxy.Type.DIRECT) {
                    InetSocketAddress addr = (InetSocketAddress) proxy.address();
                    if (addr != null) {
                        // getHostName may do a reverse DNS lookup when the proxy was given as an
                        // IP address.
                        return addr.getHostName() + ":" + addr.getPort();
                    }
                }
            }
        } catch (Exception ignored) {}
        return null;
    }

    // 通过反射获取 Settings.Secure 的属性值
    private static String getSecureSetting(Context context, String name) {
        try {
            // 使用反射获取字段的字符串名称
            Field field = Settings.Secure.class.getField(name);
            String key = (String) field.get(null);

            // 读取系统值
            return Settings.Secure.getString(context.getContentResolver(), key);
        } catch (Exception e) {
            return null; // 反射失败时返回 null
        }
    }


    /*
    * 探测是否走了代理
    * */
    public static boolean hasProxy(Context context) {
        // 1. 检查HTTP代理
        if (!TextUtils.isEmpty(getProxyHost(context))) {
            return true; // 存在HTTP代理
        }

        // 2. 检查HTTPS代理（系统属性）
        if (!TextUtils.isEmpty(getSystemHttpsHost())) {
            return true; // 存在HTTPS代理
        }
        // 3. 检查VPN通道
        if (hasVpnTransport(context)) {
            // A VPN counts as a proxy here even though it yields no proxy address.
            return true;
        }

        // 4. 检查ProxySelector（兼容）
        if (hasSelectorProxy()) {
            return true; // 存在代理配置
        }
        // The connection is treated as direct only when all four checks find nothing.
        return false;
    }

    // 检查当前网络是否为VPN通道
    private static boolean hasVpnTransport(Context context) {
        try {
            final ConnectivityManager cm = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     * 检查ProxySelector是否配置了代理
     */
    private static boolean hasSelectorProxy() {
        try {
            URI uri = URI.create("https://www.example.com");
            List<Proxy> proxies = ProxySelector.getDefault().select(uri);
            for (Proxy proxy : proxies) {
                // Any non-DIRECT entry counts, even one with a null address, which
                // getSelectorProxyAddress would skip.
                if (proxy.type() != Proxy.Type.DIRECT) {
                    return true;
                }
            }
        } catch (Exception ignored) {}
        return false;
    }
}
