// Stand-in for React Native's WritableArray: an array handed back to JavaScript.
package com.facebook.react.bridge;

public interface WritableArray {
    /**
     * Only maps are pushed here, while React Native's also pushes strings, numbers, booleans,
     * arrays and null.
     */
    void pushMap(WritableMap map);
}
