/*
 * Contributes nothing to the React bridge: each createNativeModules call returns an immutable
 * empty list, so JavaScript sees no module from this package.
 */
package com.example.react_native_baas;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collections;
import java.util.List;

/**
 * No native module of this package is called yet, so it registers none.
 */
public class BaasPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
