// Stand-in for the JD Kepler SDK, whose sign-in and shopping pages are not served here: pages are logged, and there is no JD app to open them.
package com.kepler.jd.login;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.LoginListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.kepler.jd.sdk.exception.KeplerBufferOverflowException;

import org.json.JSONException;

public class KeplerApiManager {
    private static final String TAG = "Kepler";
    private static final int STATUS_OPENING = 1;
    private static final int STATUS_NO_APP = 3;
    private static final KeplerApiManager sWebViewService = new KeplerApiManager();
    private boolean mLogined;

    public static void asyncInitSdk(Application application, String appKey, String keySecret, AsyncInitListener listener) {
        Log.i(TAG, "asyncInitSdk appKey=" + appKey);
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(keySecret)) {
            listener.onFailure();
        } else {
            listener.onSuccess();
        }
    }

    public static KeplerApiManager getWebViewService() {
        return sWebViewService;
    }

    public void openJDUrlWebViewPage(String url, KeplerAttachParameter param) throws KeplerBufferOverflowException {
        Log.i(TAG, "JDUrlWebViewPage url=" + url + " " + param);
    }

    public void openItemDetailsWebViewPage(String itemId, KeplerAttachParameter param) throws KeplerBufferOverflowException {
        Log.i(TAG, "ItemDetailsWebViewPage id=" + itemId + " " + param);
    }

    public void openCartWebViewPage(KeplerAttachParameter param) throws KeplerBufferOverflowException {
        Log.i(TAG, "CartWebViewPage " + param);
    }

    public void openOrderListWebViewPage(KeplerAttachParameter param) throws KeplerBufferOverflowException {
        Log.i(TAG, "OrderListWebViewPage " + param);
    }

    public KelperTask openJDUrlPage(String url, KeplerAttachParameter param, Context context, OpenAppAction action, int timeout)
            throws KeplerBufferOverflowException, JSONException {
        return openApp("JDUrlPage url=" + url + " " + param, action, timeout);
    }

    public KelperTask openItemDetailsPage(String itemId, KeplerAttachParameter param, Context context, OpenAppAction action, int timeout)
            throws KeplerBufferOverflowException, JSONException {
        return openApp("ItemDetailsPage id=" + itemId + " " + param, action, timeout);
    }

    public KelperTask openCartPage(KeplerAttachParameter param, Context context, OpenAppAction action, int timeout)
            throws KeplerBufferOverflowException, JSONException {
        return openApp("CartPage " + param, action, timeout);
    }

    public KelperTask openOrderListPage(KeplerAttachParameter param, Context context, OpenAppAction action, int timeout)
            throws KeplerBufferOverflowException, JSONException {
        return openApp("OrderListPage " + param, action, timeout);
    }

    /**
     * Never checks for the JD app: each call reports both statuses in turn and returns an empty
     * task, whereas the Kepler SDK opens the page in the JD app when it is installed.
     */
    private KelperTask openApp(String page, OpenAppAction action, int timeout) {
        Log.i(TAG, page + " timeout=" + timeout);
        action.onStatus(STATUS_OPENING);
        action.onStatus(STATUS_NO_APP);
        return new KelperTask();
    }

    /**
     * Signs in at once with a null result and shows no sign-in page, whereas the Kepler SDK shows
     * one.
     */
    public void login(Activity activity, LoginListener listener) {
        mLogined = true;
        listener.authSuccess(null);
    }

    public boolean isKeplerLogined() {
        return mLogined;
    }

    public void cancelAuth(Context context) {
        mLogined = false;
    }
}
