// Stand-in for React Native's ReactActivity: starts the host and tells its context which activity is current.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;

public abstract class ReactActivity extends Activity {

    protected abstract String getMainComponentName();

    private ReactNativeHost getReactNativeHost() {
        return ((ReactApplication) getApplication()).getReactNativeHost();
    }

    private ReactApplicationContext getReactContext() {
        return getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host builds the native modules before the component runs
        getReactNativeHost().getReactInstanceManager();
        // Only logs the component and its bundle here, while React Native's activity starts that
        // JavaScript component in a root view it sets as its content.
        Log.i("ReactNative", "Running \"" + getMainComponentName() + "\" from " + getReactNativeHost().getJSBundleFile());
    }

    @Override
    public void onResume() {
        super.onResume();
        getReactContext().onHostResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        getReactContext().onHostPause();
    }
}
