// Stand-in for React Native's ReactNativeHost: builds the app's native modules from its packages.
package com.facebook.react;

import android.app.Application;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public abstract class ReactNativeHost {
    private final Application mApplication;
    private ReactInstanceManager mReactInstanceManager;

    protected ReactNativeHost(Application application) {
        mApplication = application;
    }

    public ReactInstanceManager getReactInstanceManager() {
        if (mReactInstanceManager == null) {
            // Builds the context and every module right away, while React Native makes only the
            // manager here and creates the context later, in the background.
            ReactApplicationContext context = new ReactApplicationContext(mApplication, getPackages());
            Log.i("ReactNative", "Native modules: " + context.getNativeModuleNames());
            mReactInstanceManager = new ReactInstanceManager(context);
        }
        return mReactInstanceManager;
    }

    protected String getJSBundleFile() {
        return null;
    }

    public abstract boolean getUseDeveloperSupport();

    protected abstract List<ReactPackage> getPackages();
}
