/*
 * Records are made only through newRecord, from wire rdata, or fromString, from text rdata. Both
 * copy an empty prototype for the type, set the header fields on the copy, and then let the
 * subclass parse its rdata. rdataToWireCanonical and toString go the other way through rrToWire
 * and rrToString. checkU8, checkU16 and byteArrayToString are helpers that subclasses use for
 * field checks and text output.
 */
package com.ixvirex.sdk.dns;

import org.xbill.DNS.Compression;
import org.xbill.DNS.DClass;
import org.xbill.DNS.DNSInput;
import org.xbill.DNS.DNSOutput;
import org.xbill.DNS.Name;
import org.xbill.DNS.Tokenizer;
import org.xbill.DNS.Type;

import java.io.IOException;
import java.io.Serializable;
import java.util.Map;

/**
 * Base of the SDK's DNS records: owner name, type, class and TTL. Each record type reads and writes
 * its own rdata, from wire data and from text.
 */
public abstract class Record implements Serializable {
    private static final long serialVersionUID = 2694906050116005466L;

    // The empty record each known type starts from
    private static final Map<Integer, Record> PROTOTYPES = Map.of(Type.NSAP, new NsapRecord(), Type.DNSKEY, new DNSKEYRecord());

    protected Name name;
    protected int type;
    protected int dclass;
    protected long ttl;

    /**
     * Used for prototypes and fresh copies; the header fields are left unset until getEmptyRecord
     * assigns them.
     */
    protected Record() {
    }

    Record(Name name, int type, int dclass, long ttl) {
        this.name = name;
        this.type = type;
        this.dclass = dclass;
        this.ttl = ttl;
    }

    abstract Record newEmptyRecord();

    abstract void rrFromWire(DNSInput in) throws IOException;

    abstract void rrToWire(DNSOutput out, Compression c, boolean canonical);

    abstract String rrToString();

    abstract void rrFromString(Tokenizer st, Name origin) throws IOException;

    private static Record getEmptyRecord(Name name, int type, int dclass, long ttl) {
        Record proto = PROTOTYPES.get(type);
        if (proto == null) {
            throw new IllegalArgumentException("unsupported record type " + type);
        }
        // A fresh instance per call, so parsing never changes the shared prototypes.
        Record rec = proto.newEmptyRecord();
        rec.name = name;
        rec.type = type;
        rec.dclass = dclass;
        rec.ttl = ttl;
        return rec;
    }

    public static Record newRecord(Name name, int type, int dclass, long ttl, byte[] rdata) throws IOException {
        Record rec = getEmptyRecord(name, type, dclass, ttl);
        rec.rrFromWire(new DNSInput(rdata));
        return rec;
    }

    public static Record fromString(Name name, int type, int dclass, long ttl, String rdata, Name origin) throws IOException {
        Record rec = getEmptyRecord(name, type, dclass, ttl);
        // origin is handed to the subclass for any names in the text that are relative.
        rec.rrFromString(new Tokenizer(rdata), origin);
        return rec;
    }

    public byte[] rdataToWireCanonical() {
        DNSOutput out = new DNSOutput();
        // No compression table and canonical form, so the bytes never use name pointers.
        rrToWire(out, null, true);
        return out.toByteArray();
    }

    @Override
    public String toString() {
        // Tab-separated presentation form, e.g. "example.com.\t3600\tIN\tNSAP\t0x47000580005A00".
        return name + "\t" + ttl + "\t" + DClass.string(dclass) + "\t" + Type.string(type) + "\t" + rrToString();
    }

    /**
     * Accepts 0 to 255 inclusive and returns val so it can be used inline; 256 for "alg" throws
     * "\"alg\" 256 must be an unsigned 8 bit value".
     */
    static int checkU8(String field, int val) {
        if (val < 0 || val > 0xFF) {
            throw new IllegalArgumentException("\"" + field + "\" " + val + " must be an unsigned 8 bit value");
        }
        return val;
    }

    /**
     * Same check over 0 to 65535.
     */
    static int checkU16(String field, int val) {
        if (val < 0 || val > 0xFFFF) {
            throw new IllegalArgumentException("\"" + field + "\" " + val + " must be an unsigned 16 bit value");
        }
        return val;
    }

    // Printable ASCII stays as it is ('"' and '\' behind a backslash); any other byte becomes \DDD
    static String byteArrayToString(byte[] array, boolean quote) {
        StringBuilder sb = new StringBuilder();
        if (quote) {
            sb.append('"');
        }
        for (byte b : array) {
            // The mask turns a signed byte such as -56 into 200 before the range test.
            int c = b & 0xFF;
            if (c < 0x20 || c >= 0x7F) {
                // Three-digit decimal escape: 5 becomes \005 and 200 becomes \200.
                sb.append(String.format("\\%03d", c));
            } else {
                if (c == '"' || c == '\\') {
                    sb.append('\\');
                }
                sb.append((char) c);
            }
        }
        if (quote) {
            sb.append('"');
        }
        return sb.toString();
    }
}
