/*
 * Exercises JdModule as registered in the running app, reading each result from one
 * RecordingPromise and following the Kepler page calls through the lines logged under the Kepler
 * tag, which keplerLog collects in order.
 */
package com.ixvirex.RNJd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.altarex.AppTestBase;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class JdModuleTest extends AppTestBase {
    private JdModule module;
    private final RecordingPromise promise = new RecordingPromise();

    @Before
    public void takeModule() {
        module = (JdModule) reactContext.getNativeModule("JdModule");
    }

    private List<String> keplerLog() {
        return ShadowLog.getLogsForTag("Kepler").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void initNeedsKeysAndAnActivity() {
        module.asyncInitSdk("key", "secret", promise);
        assertEquals("Kepler asyncInitSdk onSuccess", promise.value);
        // An empty app key rejects with initError even while the activity is running.
        module.asyncInitSdk("", "secret", promise);
        assertEquals(JdErrorCode.initError, promise.code);
        // Cleared so the next assertion can only pass on a new rejection from the paused activity.
        promise.code = null;
        controller.pause();
        module.asyncInitSdk("key", "secret", promise);
        assertEquals(JdErrorCode.initError, promise.code);
    }

    @Test
    public void customerInfoGoesWithLaterPages() {
        WritableMap info = Arguments.createMap();
        info.putString("userInfo", "u1");
        module.setCustomerInfo(info, promise);
        // The same map is changed after the first call, yet the page below logs "u1", so the
        // module kept the string, not the map.
        info.putString("userInfo", "x".repeat(257));
        module.setCustomerInfo(info, promise);
        assertEquals(JdErrorCode.customerError, promise.code);
        // Two settlements: the first call resolved and the 257-character one was rejected, each
        // exactly once.
        assertEquals(2, promise.settled);
        module.openCartPage(true, promise);
        // Later pages carry the last accepted customer info, not the rejected value.
        assertEquals(List.of("CartWebViewPage customerInfo=u1"), keplerLog());
    }

    @Test
    public void pagesOpenInH5AndInTheApp() {
        module.openJDUrlPage(true, "https://jd", promise);
        module.openJDUrlPage(false, "https://jd", promise);
        module.openItemDetailsPage(true, "42", promise);
        module.openItemDetailsPage(false, "42", promise);
        module.openCartPage(false, promise);
        module.openOrderListPage(true, promise);
        module.openOrderListPage(false, promise);
        // true opens the WebView page with no timeout; false opens the app page with timeout 15.
        assertEquals(List.of(
                "JDUrlWebViewPage url=https://jd customerInfo=null",
                "JDUrlPage url=https://jd customerInfo=null timeout=15",
                "ItemDetailsWebViewPage id=42 customerInfo=null",
                "ItemDetailsPage id=42 customerInfo=null timeout=15",
                "CartPage customerInfo=null timeout=15",
                "OrderListWebViewPage customerInfo=null",
                "OrderListPage customerInfo=null timeout=15"), keplerLog());
        assertNull(promise.code);
        // Seven calls, each settled once and none rejected.
        assertEquals(7, promise.settled);
    }

    @Test
    public void loginUntilAuthIsCancelled() {
        module.login(promise);
        assertEquals("loginSuccess", promise.value);
        module.isLogin(promise);
        assertEquals(true, promise.value);
        module.cancelAuth();
        // After cancelAuth, isLogin rejects with loginError instead of resolving false.
        module.isLogin(promise);
        assertEquals(JdErrorCode.loginError, promise.code);
        // Cleared so the last assertion can only pass on a new rejection from the paused activity.
        promise.code = null;
        controller.pause();
        module.login(promise);
        assertEquals(JdErrorCode.loginError, promise.code);
    }
}
