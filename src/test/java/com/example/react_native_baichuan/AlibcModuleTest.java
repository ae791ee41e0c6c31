/*
 * Exercises AlibcModule as registered in the running app. Results come from one RecordingPromise
 * per test, and the trade calls are checked through the lines logged under the AlibcTradeSDK and
 * AlibcTrade tags, in order.
 */
package com.example.react_native_baichuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.baichuan.trade.biz.context.AlibcResultType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.altarex.AppTestBase;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AlibcModuleTest extends AppTestBase {
    private AlibcModule module;
    /**
     * Reused across calls in a test, so every assertion sees the last call's result.
     */
    private final RecordingPromise promise = new RecordingPromise();

    @Before
    public void takeModule() {
        module = (AlibcModule) reactContext.getNativeModule("AlibcModule");
    }

    @Test
    public void initResolvesAndNeedsAnActivity() {
        module.asyncInitWithPID("mm_1", promise);
        assertNull(promise.code);
        module.setChannel("0", "shop");
        // get(1) means one earlier AlibcTradeSDK line is expected before setChannel's.
        assertEquals("setChannel type=0 name=shop", ShadowLog.getLogsForTag("AlibcTradeSDK").get(1).msg);
        controller.pause();
        module.asyncInitWithPID("mm_1", promise);
        // code was null after the first init, so this rejection comes from the call made with the
        // paused activity.
        assertEquals("initError", promise.code);
    }

    @Test
    public void loginGivesTheSessionAndLogoutEmptiesIt() {
        // Fills the shared session object, as a finished login would.
        AlibcLogin.Session session = AlibcLogin.getInstance().getSession();
        session.nick = "nick";
        session.avatarUrl = "avatar.png";
        session.openId = "id";
        session.openSid = "sid";
        module.login(promise);
        // The session's avatarUrl comes back under the key "avatar".
        assertEquals(Map.of("nick", "nick", "avatar", "avatar.png", "openId", "id", "openSid", "sid"), promise.value);
        module.logout(promise);
        assertEquals(0, promise.value);
        // Logout resolves 0 and clears the session, so the next login finds no openId and rejects
        // with "1".
        assertNull(session.openId);
        module.login(promise);
        assertEquals("1", promise.code);
    }

    @Test
    public void pagesOpenWithTheirOpenTypeAndPid() {
        // From the log lines: 0 opens Auto, 1 H5, 2 Native with taobao_scheme, 3 Native with
        // tmall_scheme, and 9 falls back to Auto with no client type; a null pid stays null.
        module.openAlibcWithURL("https://a", 0, "mm_1", promise);
        module.openProductWithPID("42", 1, "mm_2", promise);
        module.openShopWithSID("7", 2, "mm_3", promise);
        module.openOrdersPage(1, true, 3, "mm_4", promise);
        module.openCarts(9, null, promise);
        List<String> lines = ShadowLog.getLogsForTag("AlibcTrade").stream().map(log -> log.msg).collect(Collectors.toList());
        assertEquals(List.of(
                "AlibcPage url=https://a openType=Auto clientType=null pid=mm_1",
                "AlibcDetailPage id=42 openType=H5 clientType=null pid=mm_2",
                "AlibcShopPage id=7 openType=Native clientType=taobao_scheme pid=mm_3",
                "AlibcMyOrdersPage orderType=1 allOrders=true openType=Native clientType=tmall_scheme pid=mm_4",
                "AlibcMyCartsPage  openType=Auto clientType=null pid=null"), lines);
        // code is never cleared here, so the "2" may come from any of the five calls.
        assertEquals("2", promise.code);
    }

    @Test
    public void cartResolvesTypeZero() {
        module.addProductToCart("42", 0, "mm_1", promise);
        // Adding to the cart resolves a map holding only type 0.
        assertEquals(Map.of("type", 0), promise.value);
    }

    @Test
    public void payResultListsOrdersByIndex() {
        AlibcTradeResult result = new AlibcTradeResult();
        result.resultType = AlibcResultType.TYPEPAY;
        result.payResult = new AlibcTradeResult.PayResult();
        // The first id is larger than a JavaScript number holds exactly, so the expected strings
        // keep all 19 digits.
        result.payResult.paySuccessOrders.addAll(List.of(1234567890123456789L, 222L));
        module.new TradeCallback(promise).onTradeSuccess(result);
        // Each order list is a one-element list holding a map from index ("0", "1") to the id as
        // text; no failed orders gives a list with one empty map.
        assertEquals(Map.of("type", 1, "successOrders", List.of(Map.of("0", "1234567890123456789", "1", "222")),
                "failedOrders", List.of(Map.of())), promise.value);
    }
}
