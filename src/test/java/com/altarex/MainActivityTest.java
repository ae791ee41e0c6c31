/*
 * Checks the app as a whole after AppTestBase has started it: the startup log and registered
 * modules, the OkHttp wiring, the first permission in the manifest, analytics from a pause, and
 * the TLS behaviour of the shared OkHttp client against a local HTTPS server.
 */
package com.altarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import com.altarex.net.SSLSocketFactoryCompat;
import com.facebook.react.modules.network.OkHttpClientProvider;
import com.ixvirex.sdk.analytics.DroiAnalytics;

import java.util.Arrays;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSocket;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class MainActivityTest extends AppTestBase {

    @Test
    public void appStartsWithEveryModule() {
        // Prints the ReactNative log so a failing run shows what was logged instead.
        ShadowLog.getLogsForTag("ReactNative").forEach(log -> System.out.println(log.msg));
        assertTrue(ShadowLog.getLogsForTag("ReactNative").stream()
                .anyMatch(log -> log.msg.equals("Running \"altaRex\" from assets://index.android.bundle")));
        assertNotNull(reactContext.getNativeModule("AlibcModule"));
        assertNotNull(reactContext.getNativeModule("JdModule"));
        // The client React Native hands out must use the app's factory, which ties
        // CustomX509TrustManager and enableTls to every request.
        assertTrue(OkHttpClientProvider.getOkHttpClient().sslSocketFactory() instanceof SSLSocketFactoryCompat);
        // The first TTAdSdk log line must carry the app id from Constants.
        assertEquals("init appId=YOUR_TT_AD_APP_ID", ShadowLog.getLogsForTag("TTAdSdk").get(0).msg);
    }

    @Test
    public void manifestDeclaresJPushPermission() throws Exception {
        Context app = reactContext.getApplicationContext();
        PermissionInfo[] permissions = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).permissions;
        // Only the first declared permission is checked, so the JPush permission must come first
        // in the manifest.
        assertEquals(Manifest.permission.JPUSH_MESSAGE, permissions[0].name);
    }

    @Test
    public void resumeAndPauseRecordOneVisit() {
        // The test relies on the resume in setup having opened one session; onPause removes it, so
        // however many pauses follow, exactly one visit is stored.
        controller.pause();
        MainActivity activity = controller.get();
        DroiAnalytics.onPause(activity);
        SharedPreferences visits = activity.getSharedPreferences("droi_analytics", Context.MODE_PRIVATE);
        assertEquals(1, visits.getInt(MainActivity.class.getName() + ".visits", 0));
    }

    @Test
    public void requestsGoThroughTheTrustManagerAndCompatFactory() throws Exception {
        // The certificate is signed by no CA in the platform store, so the default trust manager
        // must refuse it.
        HeldCertificate selfSigned = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
        try (MockWebServer server = new MockWebServer()) {
            // The second argument is false, so the server does not tunnel through a proxy.
            server.useHttps(new HandshakeCertificates.Builder().heldCertificate(selfSigned).build().sslSocketFactory(), false);
            server.enqueue(new MockResponse());
            server.start();
            OkHttpClient client = OkHttpClientProvider.getOkHttpClient();
            try {
                client.newCall(new Request.Builder().url(server.url("/")).build()).execute();
                // Reached only if the handshake succeeded, which fails the test.
                throw new AssertionError("a self-signed certificate was trusted");
            } catch (SSLHandshakeException expected) {
                // refused by CustomX509TrustManager
            }
            // A bare socket from the client's factory, closed by try-with-resources, shows which
            // protocols enableTls left enabled.
            try (SSLSocket socket = (SSLSocket) client.sslSocketFactory().createSocket(server.getHostName(), server.getPort())) {
                assertTrue(Arrays.asList(socket.getEnabledProtocols()).contains("TLSv1.2"));
            }
        }
    }
}
