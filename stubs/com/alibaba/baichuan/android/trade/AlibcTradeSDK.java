// Stand-in for the Taobao trade SDK's setup: the trade service is not served here.
package com.alibaba.baichuan.android.trade;

import android.app.Application;
import android.util.Log;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class AlibcTradeSDK {

    /**
     * Calls back before returning; the Taobao SDK's asyncInit calls back later.
     */
    public static void asyncInit(Application application, AlibcTradeInitCallback callback) {
        Log.i("AlibcTradeSDK", "asyncInit application=" + application);
        if (application == null) {
            callback.onFailure(1, "no application");
        } else {
            callback.onSuccess();
        }
    }

    public static void setChannel(String typeName, String channelName) {
        Log.i("AlibcTradeSDK", "setChannel type=" + typeName + " name=" + channelName);
    }
}
