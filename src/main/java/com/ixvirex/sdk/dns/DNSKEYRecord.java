/*
 * Key record whose fields and behaviour come from KeyRecordBase; this class adds only the DNSKEY
 * type, the empty instance that Record copies, and text parsing.
 */
package com.ixvirex.sdk.dns;

import org.xbill.DNS.Name;
import org.xbill.DNS.Tokenizer;
import org.xbill.DNS.Type;

import java.io.IOException;

/**
 * Key record of type 48 (DNSKEY).
 */
public class DNSKEYRecord extends KeyRecordBase {
    private static final long serialVersionUID = -8679800040426675002L;

    /**
     * Used by newEmptyRecord; Record.getEmptyRecord then fills in the header fields.
     */
    DNSKEYRecord() {
    }

    public DNSKEYRecord(Name name, int dclass, long ttl, int flags, int proto, int alg, byte[] key) {
        super(name, Type.DNSKEY, dclass, ttl, flags, proto, alg, key);
    }

    @Override
    Record newEmptyRecord() {
        return new DNSKEYRecord();
    }

    // Flags, protocol and algorithm number, then the Base64 key, which may span several tokens
    @Override
    void rrFromString(Tokenizer st, Name origin) throws IOException {
        // The Tokenizer throws on out-of-range values, keeping flags within 0 to 65535 and
        // protocol and algorithm within 0 to 255.
        this.flags = st.getUInt16();
        this.proto = st.getUInt8();
        this.alg = st.getUInt8();
        this.key = st.getBase64();
    }
}
