// Stand-in for React Native's Arguments: bridge maps and arrays, kept in a HashMap and an ArrayList.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.HashMap;

public class Arguments {

    /**
     * Gives a plain Java HashMap, whereas React Native's createMap gives a WritableNativeMap held
     * by the native bridge.
     */
    public static WritableMap createMap() {
        return new JavaMap();
    }

    public static WritableArray createArray() {
        return new JavaArray();
    }

    private static class JavaMap extends HashMap<String, Object> implements WritableMap {
        @Override
        public String getString(String name) {
            return (String) get(name);
        }

        @Override
        public void putString(String key, String value) {
            put(key, value);
        }

        @Override
        public void putInt(String key, int value) {
            put(key, value);
        }

        @Override
        public void putArray(String key, WritableArray value) {
            put(key, value);
        }
    }

    private static class JavaArray extends ArrayList<Object> implements WritableArray {
        @Override
        public void pushMap(WritableMap map) {
            add(map);
        }
    }
}
