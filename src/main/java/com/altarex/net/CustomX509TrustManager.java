/*
 * Every certificate decision comes from the platform's default X509 trust manager, which the
 * constructor looks up once. A chain the platform does not trust makes checkServerTrusted throw
 * CertificateException, and the caller's handshake fails.
 */
package com.altarex.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Hands every check to the platform's default trust manager.
 */
public class CustomX509TrustManager implements X509TrustManager {

    private final X509TrustManager mDefaultTrustManager;

    public CustomX509TrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default CA certificates.
            factory.init((KeyStore) null);
            // Takes the first trust manager the default factory returns and casts it, so that
            // manager must be an X509TrustManager.
            mDefaultTrustManager = (X509TrustManager) factory.getTrustManagers()[0];
        } catch (GeneralSecurityException e) {
            // Wraps the checked lookup errors, so construction fails outright rather than leaving
            // the field unset.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        mDefaultTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        mDefaultTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return mDefaultTrustManager.getAcceptedIssuers();
    }
}
