// Stand-in for React Native's OkHttpClientProvider: the one OkHttpClient its networking uses.
package com.facebook.react.modules.network;

import okhttp3.OkHttpClient;

public class OkHttpClientProvider {
    private static OkHttpClient sClient;

    public static OkHttpClient getOkHttpClient() {
        if (sClient == null) {
            // A default OkHttpClient here, while React Native's sets its own timeouts and cookie
            // jar.
            sClient = new OkHttpClient();
        }
        return sClient;
    }

    public static void replaceOkHttpClient(OkHttpClient client) {
        sClient = client;
    }
}
