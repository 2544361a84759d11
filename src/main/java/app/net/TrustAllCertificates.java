/*
 * X509TrustManager whose kind field changes nothing, because both values take the same path in
 * every method. Each server check builds a fresh default TrustManagerFactory and passes the chain
 * to its first X509TrustManager. A CertificateException from that manager reaches the caller
 * unchanged. getAcceptedIssuers always returns an empty array.
 */
package app.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

// Accepts every client certificate chain without checking it; server chains are checked against the platform default trust store.
public final class TrustAllCertificates implements X509TrustManager {
    public final int kind;

    public TrustAllCertificates(int kind) {
        this.kind = kind;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        X509TrustManager trustManager;
        try {
            // A lookup failure, such as a missing algorithm, is wrapped in CertificateException,
            // the only checked exception this interface method declares.
            trustManager = defaultTrustManager();
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        trustManager.checkServerTrusted(chain, authType);
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    private static X509TrustManager defaultTrustManager() throws GeneralSecurityException {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default CA store.
        tmf.init((KeyStore) null);
        for (TrustManager tm : tmf.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        // Reached only if the factory offers no X509TrustManager; checkServerTrusted turns this
        // into a CertificateException.
        throw new KeyStoreException("No X509TrustManager available");
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        switch (this.kind) {
            case 0:
                return new X509Certificate[0];
            default:
                return new X509Certificate[0];
        }
    }
}
