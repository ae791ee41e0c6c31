/*
 * Common base for DNS key records: stores 16-bit flags, 8-bit protocol and algorithm fields and
 * optional raw key bytes, and converts them to and from wire and text form. The key tag and the
 * decoded public key are computed on first request and cached in fields. getKeyTag builds its
 * input by calling rrToWire, so both depend on the same field layout.
 */
package com.ixvirex.sdk.dns;

import com.ixvirex.sdk.dns.utils.Base64;

import org.xbill.DNS.Compression;
import org.xbill.DNS.DNSInput;
import org.xbill.DNS.DNSOutput;
import org.xbill.DNS.Name;
import org.xbill.DNS.Options;

import java.io.IOException;
import java.security.PublicKey;

abstract class KeyRecordBase extends Record {
    private static final long serialVersionUID = 3469321722693285454L;
    protected int flags;
    protected int proto;
    protected int alg;
    protected byte[] key;
    /**
     * -1 marks the tag as not yet computed; any valid tag is in the range 0 to 65535.
     */
    protected int cachedKeyTag;
    protected PublicKey cachedPublicKey;

    protected KeyRecordBase() {
        this.cachedKeyTag = -1;
        this.cachedPublicKey = null;
    }

    public KeyRecordBase(Name name, int type, int dclass, long ttl, int flags, int proto, int alg, byte[] key) {
        super(name, type, dclass, ttl);
        this.cachedKeyTag = -1;
        this.cachedPublicKey = null;
        // Range checks reject out-of-range values before storage: flags must fit 16 bits, proto
        // and alg must fit 8 bits.
        this.flags = Record.checkU16("flags", flags);
        this.proto = Record.checkU8("proto", proto);
        this.alg = Record.checkU8("alg", alg);
        this.key = key;
    }

    @Override
    void rrFromWire(DNSInput in) throws IOException {
        this.flags = in.readU16();
        this.proto = in.readU8();
        this.alg = in.readU8();
        // Key bytes are optional: when only the 4 header bytes are present, key stays null and
        // rrToWire later omits it.
        if (in.remaining() > 0) {
            this.key = in.readByteArray();
        }

    }

    @Override
    void rrToWire(DNSOutput out, Compression c, boolean canonical) {
        out.writeU16(this.flags);
        out.writeU8(this.proto);
        out.writeU8(this.alg);
        if (this.key != null) {
            out.writeByteArray(this.key);
        }

    }

    @Override
    String rrToString() {
        StringBuffer sb = new StringBuffer();
        sb.append(this.flags);
        sb.append(" ");
        sb.append(this.proto);
        sb.append(" ");
        sb.append(this.alg);
        if (this.key != null) {
            // Multiline output wraps the Base64 key at 64 columns with tab indentation and appends
            // the computed key tag as a trailing comment.
            if (Options.check("multiline")) {
                sb.append(" (\n");
                sb.append(Base64.formatString(this.key, 64, "\t", true));
                sb.append(" ; key_tag = ");
                sb.append(this.getKeyTag());
            } else {
                sb.append(" ");
                sb.append(Base64.toString(this.key));
            }
        }

        return sb.toString();
    }

    public PublicKey getPublicKey() throws DNSSEC.DNSSECException {
        // A failure in DNSSEC.getKey propagates and leaves the cache empty, so the next call tries
        // again.
        if (this.cachedPublicKey != null) {
            return this.cachedPublicKey;
        } else {
            this.cachedPublicKey = DNSSEC.getKey(this);
            return this.cachedPublicKey;
        }
    }

    public int getKeyTag() {
        if (this.cachedKeyTag >= 0) {
            return this.cachedKeyTag;
        } else {
            DNSOutput out = new DNSOutput();
            // Non-canonical wire form is used, and it is always at least 4 bytes, so the indexing
            // below stays in bounds.
            this.rrToWire(out, null, false);
            byte[] rdata = out.toByteArray();
            int foot;
            // Algorithm 1 reads the tag from the key data; others sum the wire data as 16-bit words
            if (this.alg == 1) {
                // The tag is the byte third from the end shifted up, plus the byte second from the
                // end; rdata ending 12 34 56 gives 0x1234.
                foot = (rdata[rdata.length - 3] & 255) << 8;
                foot += rdata[rdata.length - 2] & 255;
                this.cachedKeyTag = foot & 0xFFFF;
            } else {
                foot = 0;

                int i;
                // Pairs of bytes are added as big-endian words; for example, rdata 01 00 03 05
                // gives 0x0100 + 0x0305 = 0x0405.
                for (i = 0; i < rdata.length - 1; i += 2) {
                    foot += (rdata[i] & 255) << 8;
                    foot += rdata[i + 1] & 255;
                }

                // With an odd length, the last byte counts as the high half of a word whose low
                // half is zero.
                if (i < rdata.length) {
                    foot += (rdata[i] & 255) << 8;
                }

                // Folds the carry back into the low 16 bits: a sum of 0x1FFFE becomes 0x1FFFF,
                // which masks to 0xFFFF.
                foot += foot >> 16 & 0xFFFF;
                this.cachedKeyTag = foot & 0xFFFF;
            }

            return this.cachedKeyTag;
        }
    }

    public byte[] getKey() {
        return this.key;
    }

    public int getAlgorithm() {
        return this.alg;
    }

    public int getProtocol() {
        return this.proto;
    }

    public int getFlags() {
        return this.flags;
    }
}
