/*
 * Deprecated subclass that adds no behavior: its constructor passes the Context straight to
 * SecureSSLSocketFactory and propagates the same checked exceptions.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

@Deprecated
public class LegacySslSocketFactory extends com.huawei.secure.android.common.ssl.SecureSSLSocketFactory {
    @Deprecated
    public LegacySslSocketFactory(Context context) throws IOException, NoSuchAlgorithmException,
            CertificateException, KeyStoreException, IllegalAccessException {
        super(context);
    }
}
