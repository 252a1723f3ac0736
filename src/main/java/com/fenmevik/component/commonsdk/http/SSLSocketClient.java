/*
 * Supplies TLS settings built on the platform's default trust store and hostname check. The trust
 * manager is looked up once when the class loads and then shared; each socket-factory call builds
 * a new TLS context around it.
 */
package com.fenmevik.component.commonsdk.http;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * <p>HTTPS 设置：使用系统默认的证书与主机名校验</p>
 */
public class SSLSocketClient {

    private static final X509TrustManager DEFAULT_TRUST = defaultTrustManager();

    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default certificates.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Any failure here happens during class initialisation, so it surfaces as an error on the
        // first use of the class.
        throw new IllegalStateException("No X509TrustManager available");
    }

    public static X509TrustManager getTrustManager() {
        return DEFAULT_TRUST;
    }

    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{DEFAULT_TRUST}, new SecureRandom());
            return context.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static HostnameVerifier getHostnameVerifier() {
        // The default verifier is fetched on each check, so a later change to it is picked up.
        return (hostname, session) -> HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
