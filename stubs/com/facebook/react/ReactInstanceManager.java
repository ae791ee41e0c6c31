// Stand-in for React Native's ReactInstanceManager: holds the context its host built.
package com.facebook.react;

import com.facebook.react.bridge.ReactApplicationContext;

public class ReactInstanceManager {
    private final ReactApplicationContext mCurrentReactContext;

    ReactInstanceManager(ReactApplicationContext context) {
        mCurrentReactContext = context;
    }

    /**
     * Never null here, unlike React Native's, which is null until its context exists.
     */
    public ReactApplicationContext getCurrentReactContext() {
        return mCurrentReactContext;
    }
}
