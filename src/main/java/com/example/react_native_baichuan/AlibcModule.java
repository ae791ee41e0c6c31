/*
 * Exposes the Alibaba Baichuan trade SDK to JavaScript as a React Native native module, turning
 * each SDK callback into the resolve or reject of the Promise passed in from JavaScript.
 * Initialization, channel setup, login and logout call the SDK directly. Each page-opening method
 * follows one path: the integer openType becomes show parameters through setOpenType, and tPid
 * becomes taoke parameters through setTaokeParams. The method then calls AlibcTrade.show with a
 * page object and a TradeCallback that holds that call's promise. TradeCallback turns a cart or
 * payment result into a map, or an SDK failure into a rejection.
 */
package com.example.react_native_baichuan;

import android.app.Activity;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcAddCartPage;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.android.trade.page.AlibcShopPage;
import com.alibaba.baichuan.trade.biz.context.AlibcResultType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

/**
 * The class holds no state of its own, so each promise's outcome comes only from the callback
 * created for that call.
 */
public class AlibcModule extends ReactContextBaseJavaModule {

    public AlibcModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // JavaScript reaches the module under this name through React Native's NativeModules.
        return "AlibcModule";
    }

    @ReactMethod
    public void asyncInitWithPID(String pid,final Promise promise) {
        // The SDK init needs an Application, which is taken from the current activity; if no
        // activity is attached, the promise is rejected with code "initError" and the SDK is never
        // called.
        Activity activity = getCurrentActivity();
        if (activity == null){
             promise.reject("initError","初始化失败");
             return;
        }
        AlibcTradeSDK.asyncInit(activity.getApplication(), new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                // Success carries no payload, so JavaScript receives null.
                promise.resolve(null);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Promise.reject takes a string code, so the SDK's int code is turned into text,
                // for example 10 becomes "10", and the SDK message is passed through as the error
                // message.
                promise.reject(String.valueOf(code),msg);
            }
        });
    }

    /**
     * 设置渠道参数
     */
    @ReactMethod
    public void setChannel(String typeName, String channelName) {
        // Both strings go to the SDK unchanged, with no check on their values.
        AlibcTradeSDK.setChannel(typeName, channelName);
    }

    @ReactMethod
    public void login(final Promise promise) {
        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i) {
                // The user fields are read from the login singleton's session after login
                // succeeds, and the callback's int argument is ignored. The session's avatarUrl
                // field is exposed under the key "avatar".
                WritableMap map = Arguments.createMap();
                map.putString("nick", AlibcLogin.getInstance().getSession().nick);
                map.putString("avatar", AlibcLogin.getInstance().getSession().avatarUrl);
                map.putString("openId", AlibcLogin.getInstance().getSession().openId);
                map.putString("openSid", AlibcLogin.getInstance().getSession().openSid);
                promise.resolve(map);
            }

            @Override
            public void onFailure(int code, String msg) {
                promise.reject(String.valueOf(code),msg);
            }
        });
    }

    @ReactMethod
    public void logout(final Promise promise) {
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int code) {
                // Unlike login, a successful logout resolves with the SDK's int code as a plain
                // number rather than a map.
                promise.resolve(code);
            }

            @Override
            public void onFailure(int code, String msg) {
                promise.reject(String.valueOf(code),msg);
            }
        });
    }

    @ReactMethod
    public void openAlibcWithURL(String url, int openType, String tPid, Promise promise) {
        AlibcShowParams showParams = setOpenType(openType);
        AlibcTaokeParams taokeParams = setTaokeParams(tPid);
        // A new TradeCallback is built for each call, so each page opening settles its own promise
        // even when several are open at once.
        AlibcTrade.show(getCurrentActivity(), new AlibcPage(url), showParams, taokeParams, null, new TradeCallback(promise));
    }

    @ReactMethod
    public void openProductWithPID(String pid, int openType, String tPid, Promise promise) {
        AlibcShowParams showParams = setOpenType(openType);
        AlibcTaokeParams taokeParams = setTaokeParams(tPid);
        AlibcTrade.show(getCurrentActivity(), new AlibcDetailPage(pid), showParams, taokeParams, null, new TradeCallback(promise));
    }

    @ReactMethod
    public void openShopWithSID(String sid, int openType, String tPid, Promise promise) {
        AlibcShowParams showParams = setOpenType(openType);
        AlibcTaokeParams taokeParams = setTaokeParams(tPid);
        AlibcTrade.show(getCurrentActivity(), new AlibcShopPage(sid), showParams, taokeParams, null, new TradeCallback(promise));
    }

    @ReactMethod
    public void addProductToCart(String pid, int openType, String tPid, Promise promise) {
        AlibcShowParams showParams = setOpenType(openType);
        AlibcTaokeParams taokeParams = setTaokeParams(tPid);
        AlibcTrade.show(getCurrentActivity(), new AlibcAddCartPage(pid), showParams, taokeParams, null, new TradeCallback(promise));
    }

    @ReactMethod
    public void openOrdersPage(int orderType, boolean isAllOrder, int openType, String tPid, Promise promise) {
        AlibcShowParams showParams = setOpenType(openType);
        AlibcTaokeParams taokeParams = setTaokeParams(tPid);
        // orderType and isAllOrder go straight into the orders page; only openType and tPid pass
        // through the shared helpers.
        AlibcTrade.show(getCurrentActivity(), new AlibcMyOrdersPage(orderType, isAllOrder), showParams, taokeParams, null, new TradeCallback(promise));
    }

    @ReactMethod
    public void openCarts(int openType, String tPid, Promise promise) {
        AlibcShowParams showParams = setOpenType(openType);
        AlibcTaokeParams taokeParams = setTaokeParams(tPid);
        AlibcTrade.show(getCurrentActivity(), new AlibcMyCartsPage(), showParams, taokeParams, null, new TradeCallback(promise));
    }


    /**
     * 配置淘客参数
     */
    private AlibcTaokeParams setTaokeParams(String tpid) {
        // Only the first taoke field is set from tPid; the other two stay null.
        return new AlibcTaokeParams(tpid, null, null);
    }

    /**
     * 设置页面打开方式
     */
    private AlibcShowParams setOpenType(int type) {
        AlibcShowParams alibcShowParams;
        // Codes map as 0 to Auto, 1 to H5, and 2 or 3 to Native with a Taobao or Tmall client
        // scheme. Any other value, such as 7 or -1, falls to default and behaves like 0.
        switch (type) {
            case 0:
                alibcShowParams = new AlibcShowParams(OpenType.Auto, false);
                break;
            case 1:
                alibcShowParams = new AlibcShowParams(OpenType.H5, false);//H5打开
                break;
            case 2:
                alibcShowParams = new AlibcShowParams(OpenType.Native, false);//手淘打开
                // The client type is only set for the two Native cases, so the Auto and H5
                // parameters keep the SDK default.
                alibcShowParams.setClientType("taobao_scheme");//scheme优先手淘
                break;
            case 3:
                alibcShowParams = new AlibcShowParams(OpenType.Native, false);//天猫打开
                alibcShowParams.setClientType("tmall_scheme");//scheme优先天猫
                break;
            default:
                alibcShowParams = new AlibcShowParams(OpenType.Auto, false);
        }
        return alibcShowParams;
    }

    /**
     * This is an inner class so each instance belongs to one module; it carries only the promise
     * it was given.
     */
    class TradeCallback implements AlibcTradeCallback {

        private Promise promise;

        public TradeCallback(Promise promise) {
            this.promise = promise;
        }

        @Override
        public void onTradeSuccess(AlibcTradeResult tradeResult) {
            WritableMap result = Arguments.createMap();
            // A cart result resolves with just {type: 0}, with no order arrays.
            if (tradeResult.resultType.equals(AlibcResultType.TYPECART)) {
                result.putInt("type",0);
                promise.resolve(result);
            } else if (tradeResult.resultType.equals(AlibcResultType.TYPEPAY)) {
                // Before building the result, the success order list is printed to standard
                // output.
                System.out.println("支付成功,成功订单号为" + tradeResult.payResult.paySuccessOrders);
                WritableMap successMap = Arguments.createMap();
                for (int i = 0; i < tradeResult.payResult.paySuccessOrders.size(); i++) {
                    // Each order id becomes a string, keeping every digit, under its index as a
                    // string key, all in one map wrapped in a one-element array; orders [111, 222]
                    // arrive in JavaScript as [{"0": "111", "1": "222"}].
                    successMap.putString(String.valueOf(i),String.valueOf(tradeResult.payResult.paySuccessOrders.get(i)));
                }
                // The array always holds exactly one map, even when there are no orders, so an
                // empty success list reaches JavaScript as [{}].
                WritableArray successArray = Arguments.createArray();
                successArray.pushMap(successMap);
                WritableMap failedMap = Arguments.createMap();
                // Failed orders use the same index-keyed string map inside a one-element array as
                // the success orders.
                for (int j = 0; j < tradeResult.payResult.payFailedOrders.size(); j++) {
                    failedMap.putString(String.valueOf(j),String.valueOf(tradeResult.payResult.payFailedOrders.get(j)));
                }
                WritableArray failedArray = Arguments.createArray();
                failedArray.pushMap(failedMap);
                result.putArray("successOrders",successArray);
                result.putArray("failedOrders",failedArray);
                // Type 1 marks a payment result, so JavaScript can tell it from the cart result by
                // checking type before reading the order arrays.
                result.putInt("type",1);
                promise.resolve(result);

            }
        }

        @Override
        public void onFailure(int errCode, String errMsg) {
            // The SDK error is logged to standard output first, then the int code is turned into a
            // string for the rejection, in the same way as the init and login failures.
            System.out.println("电商SDK出错" + ",错误码=" + errCode + " / 错误消息=" + errMsg);
            promise.reject(String.valueOf(errCode),errMsg);
        }
    }

}
