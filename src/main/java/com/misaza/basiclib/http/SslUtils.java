package com.misaza.basiclib.http;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * <p><b>Package：</b>com.misaza.basiclib.http </p>
 * <p><b>Class：</b> SslUtils </p>
 * <p>功能描述： ssl 证书验证 </p>
 */
public class SslUtils {
    public static X509TrustManager trustAllManager = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    };

    public static HostnameVerifier trustAllHostnameVerifier = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    };

    /**
     * Returns the first X509TrustManager in the array, or null when there is none.
     */
    private static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        for(TrustManager tm : trustManagers) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        return null;
    }

    public static class SslParams {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * Uses platform default trust and no client certificate.
     */
    public static SslParams createDefault() {
        return buildSslParams(null, null, null);
    }

    /**
     * 使用bks证书和密码管理客户端证书
     * bksFile密钥存储证书
     * password 证书的密码
     * trustManager 预期的X509TrustManager
     */
    public static SslParams createWithKeyStore(InputStream bksFile, String password, X509TrustManager trustManager) {
        // buildSslParams takes the trust manager first, so the argument order differs from this
        // method's.
        return buildSslParams(trustManager, bksFile, password);
    }

    /**
     * 使用bks证书和密码管理客户端证书，并信任给定证书
     * cerFiles 多个Certificate文件
     */
    public static SslParams createWithKeyStoreAndCertificates(InputStream bksFile, String password,
                                                              InputStream... cerFiles) {
        return buildSslParams(null, bksFile, password, cerFiles);
    }

    /**
     * https单向验证，使用指定的 X509TrustManager
     *
     * @param trustManager X509TrustManager
     */
    public static SslParams createWithTrustManager(X509TrustManager trustManager) {
        return buildSslParams(trustManager, null, null);
    }

    /**
     * 信任给定证书的https验证
     * cerFiles 多个Certificate文件
     */
    public static SslParams createWithCertificates(InputStream... cerFiles) {
        return buildSslParams(null, null, null, cerFiles);
    }

    /**
     * Trust comes from, in priority order: an explicit trustManager, then one built from cerFiles,
     * then the platform default. Key managers come from the BKS store only when both stream and
     * password are given; otherwise null is passed and the context uses its default key managers.
     */
    private static SslParams buildSslParams(X509TrustManager trustManager, InputStream bksFile,
                                            String password, InputStream... cerFiles) {
        SslParams sslParams = new SslParams();
        try {
            KeyManager[] keyManagers = createKeyManagers(bksFile, password);
            TrustManager[] trustManagers = createTrustManagers(cerFiles);

            X509TrustManager realTrustManager;
            if (null != trustManager) {
                realTrustManager = trustManager;
            } else {
                if (null != trustManagers) {
                    // createTrustManagers returns null only when no cerFiles were given, and the
                    // else branch then uses the system default instead.
                    realTrustManager = findX509TrustManager(trustManagers);
                } else {
                    realTrustManager = systemDefaultTrustManager();
                }
            }

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null SecureRandom lets the context choose its default randomness source.
            sslContext.init(keyManagers, new TrustManager[]{realTrustManager}, null);
            sslParams.socketFactory = sslContext.getSocketFactory();
            // The trust manager is returned together with the factory because OkHttp's
            // sslSocketFactory(factory, trustManager) takes both and expects them to match.
            sslParams.trustManager = realTrustManager;
            return sslParams;

        } catch (NoSuchAlgorithmException e) {
            // Checked setup failures become an unchecked AssertionError, so callers need no
            // checked exception handling.
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        }
    }

    // 系统默认的证书校验
    private static X509TrustManager systemDefaultTrustManager() throws NoSuchAlgorithmException {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's installed CA certificates.
            trustManagerFactory.init((KeyStore) null);
            return findX509TrustManager(trustManagerFactory.getTrustManagers());
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Any load failure, such as a wrong password, a bad stream or a missing BKS type, is printed
     * and yields null. Null means no client certificate, not an error.
     */
    private static KeyManager[] createKeyManagers(InputStream bksFile, String password) {
        if (null == bksFile || password == null) return null;
        KeyManagerFactory keyManagerFactory;
        try {
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            clientKeyStore.load(bksFile, password.toCharArray());
            keyManagerFactory = KeyManagerFactory
                    .getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(clientKeyStore, password.toCharArray());
            return keyManagerFactory.getKeyManagers();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static TrustManager[] createTrustManagers(InputStream... cerFiles) {
        // A null or empty certificate list returns null, and the caller then falls back to other
        // trust.
        if (null == cerFiles || cerFiles.length <= 0) return null;
        KeyStore trustKeyStore;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            trustKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) creates an empty in-memory store so entries can be added to it.
            trustKeyStore.load(null);
            // Each certificate's position becomes its alias, as "0", "1" and so on, so identical
            // certificates still get separate entries.
            int index = 0;
            for (InputStream certStream : cerFiles) {
                trustKeyStore.setCertificateEntry
                        (Integer.toString(index++), certificateFactory.generateCertificate(certStream));
                if (certStream != null) {
                    try {
                        certStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                 }
            }

            TrustManagerFactory trustManagerFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(trustKeyStore);
            return trustManagerFactory.getTrustManagers();
        } catch (Exception e) {
            e.printStackTrace();
            throw new AssertionError(e);
        }
    }

}
