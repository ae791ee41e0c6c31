/*
 * Initializes the TT ad SDK with the app id from Constants on the first init call; sInit makes
 * every later call do nothing.
 */
package com.altarex.Utils;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 广告SDK初始化--只初始化一次
 */
public class TTAdManagerHolder {

    private static boolean sInit;

    public static void init(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, new TTAdConfig.Builder().appId(Constants.TT_AD_APP_ID).build());
            sInit = true;
        }
    }
}
