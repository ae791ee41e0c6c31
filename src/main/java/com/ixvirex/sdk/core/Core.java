/*
 * Stores only the application context of whatever is passed; getContext returns null until
 * initialize runs, and a later call replaces it.
 */
package com.ixvirex.sdk.core;

import android.content.Context;

/**
 * Keeps the application context for the rest of the SDK.
 */
public class Core {

    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
