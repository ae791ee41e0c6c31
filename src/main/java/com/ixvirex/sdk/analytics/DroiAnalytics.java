/*
 * Open sessions are kept in memory only; totals live in the private shared preferences file
 * droi_analytics under the keys "<class>.visits" and "<class>.millis". initialize must run after
 * Core.initialize, and before any onPause that closes a session, because onPause writes through
 * sVisits.
 */
package com.ixvirex.sdk.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.ixvirex.sdk.core.Core;

import java.util.HashMap;
import java.util.Map;

/**
 * Page visits: onResume opens a session for an activity, onPause closes it and adds one visit and
 * its milliseconds under the activity's class name. A pause with no open session records nothing.
 */
public class DroiAnalytics {

    /**
     * Keyed by class name, so a second resume of the same activity class restarts its timer
     * instead of opening another session.
     */
    private static final Map<String, Long> sSessionStarts = new HashMap<>();
    private static SharedPreferences sVisits;

    public static void initialize(Context context) {
        if (Core.getContext() == null) {
            throw new IllegalStateException("Core.initialize must be called first");
        }
        sVisits = Core.getContext().getSharedPreferences("droi_analytics", Context.MODE_PRIVATE);
    }

    public static void onResume(Context context) {
        // elapsedRealtime does not move when the wall clock is changed, so durations stay right
        // across clock changes.
        sSessionStarts.put(context.getClass().getName(), SystemClock.elapsedRealtime());
    }

    public static void onPause(Context context) {
        String page = context.getClass().getName();
        // Removing the start means a second pause without a resume finds nothing and adds nothing.
        Long start = sSessionStarts.remove(page);
        if (start == null) {
            return;
        }
        // Adds one visit and the elapsed time to the stored totals: with 2 visits and 5000 ms
        // stored, a session started at 10000 and paused at 12500 leaves 3 and 7500; apply writes
        // in the background.
        sVisits.edit()
                .putInt(page + ".visits", sVisits.getInt(page + ".visits", 0) + 1)
                .putLong(page + ".millis", sVisits.getLong(page + ".millis", 0) + SystemClock.elapsedRealtime() - start)
                .apply();
    }
}
