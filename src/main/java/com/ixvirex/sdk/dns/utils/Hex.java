/*
 * Returns dnsjava's base16 text of the bytes unchanged.
 */
package com.ixvirex.sdk.dns.utils;

import org.xbill.DNS.utils.base16;

/**
 * Upper-case hex text of bytes, by dnsjava.
 */
public class Hex {

    public static String encode(byte[] b) {
        return base16.toString(b);
    }
}
