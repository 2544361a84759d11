/*
 * Gives the image loader an OkHttp client in place of its default network stack.
 * registerComponents builds a TLS socket factory from the platform's default trust managers and
 * pairs it with the default host name verifier. It also sets 20-second connect and read timeouts,
 * then registers an OkHttpLoaderFactory wrapping that client with the registry. Any failure while
 * setting up the security context is rethrown unchecked, so registration either completes with
 * this client or aborts.
 */
package com.zalralin.tv.remote.control.util;

import imaging.ImageModule;

import android.content.Context;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import registry.ComponentRegistry;

import loader.OkHttpLoaderFactory;

/**
 * Glide module whose OkHttp client uses the platform trust manager and host name verifier.
 */
public class NeglectHttpsAppGlideModule extends ImageModule {
    @Override
    public final void isManifestParsingEnabled() {
        throw null;
    }

    @Override
    public final void registerComponents(Context context, com.bumptech.glide.a_2 glide, ComponentRegistry registry) {
        OkHttpClient okHttpClient;
        try {
            SSLContext sslContext;
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory load the system's default trusted
            // certificates.
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // OkHttp needs the trust manager along with the socket factory. The cast expects the
            // first manager returned to be an X509TrustManager; if it is not, the
            // ClassCastException is rethrown below.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);
            builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
            builder.connectTimeout(20L, TimeUnit.SECONDS);
            builder.readTimeout(20L, TimeUnit.SECONDS);
            okHttpClient = builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        registry.register(new OkHttpLoaderFactory(okHttpClient));
    }
}
