// Stand-in for Android's MultiDex support library: on a JVM every class is on one class path already.
package android.support.multidex;

import android.content.Context;

public class MultiDex {
    /**
     * Does nothing here; the real install adds an app's secondary dex files to its class loader on
     * older Android.
     */
    public static void install(Context context) {
    }
}
