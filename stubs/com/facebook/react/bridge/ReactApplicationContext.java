// Stand-in for React Native's ReactApplicationContext: the app's native modules by name, and its current activity.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.ReactPackage;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ReactApplicationContext extends ContextWrapper {
    private final Map<String, NativeModule> mNativeModules = new LinkedHashMap<>();
    private Activity mCurrentActivity;

    public ReactApplicationContext(Context base, List<ReactPackage> packages) {
        super(base);
        for (ReactPackage reactPackage : packages) {
            for (NativeModule module : reactPackage.createNativeModules(this)) {
                // A later module with the same name replaces the earlier one here, while React
                // Native throws unless that module allows overriding.
                mNativeModules.put(module.getName(), module);
            }
        }
    }

    public NativeModule getNativeModule(String name) {
        return mNativeModules.get(name);
    }

    public Set<String> getNativeModuleNames() {
        return mNativeModules.keySet();
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void onHostResume(Activity activity) {
        mCurrentActivity = activity;
    }

    public void onHostPause() {
        mCurrentActivity = null;
    }
}
