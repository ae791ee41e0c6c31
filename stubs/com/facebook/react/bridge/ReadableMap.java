// Stand-in for React Native's ReadableMap: a map JavaScript passes in.
package com.facebook.react.bridge;

public interface ReadableMap {
    /**
     * Only getString here, while React Native's also has hasKey, isNull and typed getters.
     */
    String getString(String name);
}
