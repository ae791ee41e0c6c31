/*
 * Rebuilds a key record as dnsjava's DNSKEYRecord from the same fields and asks it for the
 * PublicKey; dnsjava's DNSSECException is rethrown as this class's own, keeping only its message.
 */
package com.ixvirex.sdk.dns;

import java.security.PublicKey;

/**
 * Public keys of key records, read by dnsjava.
 */
public class DNSSEC {

    public static class DNSSECException extends Exception {
        DNSSECException(String message) {
            super(message);
        }
    }

    static PublicKey getKey(KeyRecordBase r) throws DNSSECException {
        try {
            return new org.xbill.DNS.DNSKEYRecord(r.name, r.dclass, r.ttl, r.flags, r.proto, r.alg, r.key).getPublicKey();
        } catch (org.xbill.DNS.DNSSEC.DNSSECException e) {
            throw new DNSSECException(e.getMessage());
        }
    }
}
