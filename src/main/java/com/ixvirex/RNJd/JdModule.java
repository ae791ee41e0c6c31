/*
 * Exposes Kepler SDK calls to React Native JavaScript as promise-returning methods: SDK
 * initialisation, login state, and opening URL, item, cart and order pages. Each opener either
 * shows an in-app web view page or, when isEnableH5 is false, starts an app-opening task whose
 * status comes back through mOpenAppAction. All openers share one mutable attach parameter that
 * setCustomerInfo fills. Failures are mapped to JdErrorCode strings.
 */
package com.ixvirex.RNJd;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.LoginListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.kepler.jd.sdk.exception.KeplerBufferOverflowException;

import org.json.JSONException;

public class JdModule extends ReactContextBaseJavaModule {

    /**
     * Passed unchanged as the timeout argument of every app-opening call.
     */
    private static final int timeOut = 15;

    /**
     * Holds the task returned by the most recent app-opening call; only mOpenAppAction clears it.
     */
    private KelperTask mKelperTask;
    /**
     * One instance shared by every opener, so customer info stored through setCustomerInfo travels
     * with all later page opens until it is replaced.
     */
    private KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();

    OpenAppAction mOpenAppAction = new OpenAppAction() {
        @Override
        public void onStatus(final int status) {
            // The status callback is posted to the main looper, so the task field is cleared on
            // the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Any status other than 1 drops the stored task reference; status 1 leaves it
                    // in place.
                    if (status != 1) {
                        mKelperTask = null;
                    }
                }
            });
        }
    };

    public JdModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // React Native registers the module under this name, so JavaScript finds it as
        // NativeModules.JdModule.
        return "JdModule";
    }

    @ReactMethod
    public void asyncInitSdk(String appKey, String oauth2, final Promise promise) {
        // The activity is needed only to reach the Application for the SDK. With no foreground
        // activity the promise is rejected at once and the SDK is never called.
        Activity activity = getCurrentActivity();
        if (activity == null) {
            promise.reject(JdErrorCode.initError, "初始化失败");
            return;
        }
        // The promise is settled later, by whichever listener callback the SDK invokes, not when
        // this method returns.
        KeplerApiManager.asyncInitSdk(activity.getApplication(), appKey, oauth2, new AsyncInitListener() {
            @Override
            public void onSuccess() {
                promise.resolve("Kepler asyncInitSdk onSuccess");
            }

            @Override
            public void onFailure() {
                promise.reject(JdErrorCode.initError, "Kepler asyncInitSdk 授权失败，请检查lib 工程资源引用；包名,签名证书是否和注册一致");
            }
        });
    }

    @ReactMethod
    public void setCustomerInfo(ReadableMap readableMap, Promise promise){
        try {
            // Writes into the shared attach parameter. An overflow exception from the SDK is
            // reported as customerError, and the earlier value is not restored here.
            mKeplerAttachParameter.setCustomerInfo(readableMap.getString("userInfo"));
            promise.resolve(null);
        } catch (KeplerBufferOverflowException e) {
            e.printStackTrace();
            promise.reject(JdErrorCode.customerError, e.getMessage());
        }
    }

    @ReactMethod
    public void openJDUrlPage(boolean isEnableH5, String url, Promise promise){
        // The H5 branch opens a web view page and returns no task. The other branch also receives
        // the application context, the status action and the timeout, and it can throw
        // JSONException.
        if(isEnableH5){
            try {
                KeplerApiManager.getWebViewService().openJDUrlWebViewPage(url, mKeplerAttachParameter);
                promise.resolve(null);
            } catch (KeplerBufferOverflowException e) {
                e.printStackTrace();
                promise.reject(JdErrorCode.urlError, e.getMessage());
            }
        }else {
            try {
                mKelperTask = KeplerApiManager.getWebViewService().openJDUrlPage(url, mKeplerAttachParameter,
                        getReactApplicationContext(), mOpenAppAction, timeOut);
                // Resolves as soon as the SDK call returns without throwing; the later outcome of
                // the open is not reported through this promise.
                promise.resolve(null);
            } catch (KeplerBufferOverflowException e) {
                e.printStackTrace();
                promise.reject(JdErrorCode.urlError, e.getMessage());
            } catch (JSONException e) {
                e.printStackTrace();
                promise.reject(JdErrorCode.urlError, e.getMessage());
            }
        }
    }

    @ReactMethod
    public void openItemDetailsPage(boolean isEnableH5, String itemId, Promise promise){
        if(isEnableH5){
            try {
                KeplerApiManager.getWebViewService().openItemDetailsWebViewPage(itemId, mKeplerAttachParameter);
                promise.resolve(null);
            } catch (KeplerBufferOverflowException e) {
                e.printStackTrace();
                // H5 failures use itemDetailWebError, while failures on the app branch below use
                // itemDetailError.
                promise.reject(JdErrorCode.itemDetailWebError, e.getMessage());
            }
        }else {
            try {
                mKelperTask = KeplerApiManager.getWebViewService().openItemDetailsPage(itemId, mKeplerAttachParameter,
                        getReactApplicationContext(), mOpenAppAction, timeOut);
                promise.resolve(null);
            } catch (KeplerBufferOverflowException e) {
                e.printStackTrace();
                promise.reject(JdErrorCode.itemDetailError, e.getMessage());
            } catch (JSONException e) {
                e.printStackTrace();
                promise.reject(JdErrorCode.itemDetailError, e.getMessage());
            }
        }
    }

    @ReactMethod
    public void openCartPage(boolean isEnableH5, Promise promise){
        if(isEnableH5){
            try {
                KeplerApiManager.getWebViewService().openCartWebViewPage(mKeplerAttachParameter);
                promise.resolve(null);
            } catch (KeplerBufferOverflowException e) {
                e.printStackTrace();
                promise.reject(JdErrorCode.cartWebError, e.getMessage());
            }
        }else {
            try {
                mKelperTask = KeplerApiManager.getWebViewService().openCartPage(mKeplerAttachParameter,
                        getReactApplicationContext(), mOpenAppAction, timeOut);
                promise.resolve(null);
            } catch (KeplerBufferOverflowException e) {
                e.printStackTrace();
                promise.reject(JdErrorCode.cartError, e.getMessage());
            } catch (JSONException e) {
                e.printStackTrace();
                promise.reject(JdErrorCode.cartError, e.getMessage());
            }
        }
    }


    @ReactMethod
    public void openOrderListPage(boolean isEnableH5, Promise promise){
        if(isEnableH5){
            try {
                KeplerApiManager.getWebViewService().openOrderListWebViewPage(mKeplerAttachParameter);
                promise.resolve(null);
            } catch (KeplerBufferOverflowException e) {
                e.printStackTrace();
                promise.reject(JdErrorCode.orderWebError, e.getMessage());
            }
        }else {
            try {
                mKelperTask = KeplerApiManager.getWebViewService().openOrderListPage(mKeplerAttachParameter,
                        getReactApplicationContext(), mOpenAppAction, timeOut);
                promise.resolve(null);
            } catch (KeplerBufferOverflowException e) {
                e.printStackTrace();
                promise.reject(JdErrorCode.orderError, e.getMessage());
            } catch (JSONException e) {
                e.printStackTrace();
                promise.reject(JdErrorCode.orderError, e.getMessage());
            }
        }
    }

    @ReactMethod
    public void login(final Promise promise){
        Activity activity = getCurrentActivity();
        if (activity == null) {
            promise.reject(JdErrorCode.loginError, "登录失败");
            return;
        }
        KeplerApiManager.getWebViewService().login(activity, getLoginListener(promise));
    }

    @ReactMethod
    public void isLogin(final Promise promise){
        if(KeplerApiManager.getWebViewService().isKeplerLogined()){
            // Resolves with the boolean true only. A logged-out state reaches JavaScript as a
            // loginError rejection, not as false.
            promise.resolve(KeplerApiManager.getWebViewService().isKeplerLogined());
        }else {
            promise.reject(JdErrorCode.loginError, "用户没有登录");
        }
    }

    @ReactMethod
    public void cancelAuth(){
        // Has no promise, so JavaScript gets no confirmation or error from this call.
        KeplerApiManager.getWebViewService().cancelAuth(getReactApplicationContext());
    }

    /**
     * Builds a listener that settles the given promise exactly once per callback: "loginSuccess"
     * on success, or a loginError rejection otherwise.
     */
    private LoginListener getLoginListener(final Promise promise) {
        return new LoginListener() {
            @Override
            public void authSuccess(Object object) {
                //授权成功处理逻辑
                promise.resolve("loginSuccess");
            }

            @Override
            public void authFailed(int errorCode) {
                switch (errorCode){
                    default:
                        // Every error code takes this path, and the numeric code becomes the
                        // message text; for example, errorCode 5 yields the message "5".
                        promise.reject(JdErrorCode.loginError, String.valueOf(errorCode));
                        break;
                }
            }
        };
    }
}
