/*
 * Holds the custom JPush message permission name as a string constant.
 */
package com.altarex;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.dile.app.shopping.permission.JPUSH_MESSAGE";
    }
}
