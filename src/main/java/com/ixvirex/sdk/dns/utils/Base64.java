/*
 * Static pass-throughs to dnsjava's base64 encoder: one plain string, or text broken into lines of
 * lineLength with a prefix and an optional closing parenthesis.
 */
package com.ixvirex.sdk.dns.utils;

import org.xbill.DNS.utils.base64;

/**
 * Base64 text of key data, by dnsjava.
 */
public class Base64 {

    public static String toString(byte[] b) {
        return base64.toString(b);
    }

    public static String formatString(byte[] b, int lineLength, String prefix, boolean addClose) {
        return base64.formatString(b, lineLength, prefix, addClose);
    }
}
