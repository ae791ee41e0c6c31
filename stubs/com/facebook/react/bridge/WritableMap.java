// Stand-in for React Native's WritableMap: a map handed back to JavaScript.
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {
    /**
     * Only strings, ints and arrays are put here, while React Native's also puts booleans,
     * doubles, maps and null.
     */
    void putString(String key, String value);

    void putInt(String key, int value);

    void putArray(String key, WritableArray value);
}
