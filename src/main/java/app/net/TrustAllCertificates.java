package app.net;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

// Accepts every certificate chain without checking it.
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
    public final void checkServerTrusted(X509Certificate[] chain, String authType) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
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
