/*
 * Represents an NSAP address record whose data is a raw byte array. Text input must be a
 * "0x"-prefixed hex string that parseNsap turns into bytes; text output is "0x" followed by hex.
 * Wire input takes all remaining bytes as the address and writes them back unchanged.
 */
package com.ixvirex.sdk.dns;

import com.ixvirex.sdk.dns.utils.Hex;

import org.xbill.DNS.Compression;
import org.xbill.DNS.DNSInput;
import org.xbill.DNS.DNSOutput;
import org.xbill.DNS.Name;
import org.xbill.DNS.Tokenizer;
import org.xbill.DNS.Type;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class NsapRecord extends Record {
    private static final long serialVersionUID = -1037209403185658593L;
    private byte[] address;

    NsapRecord() {
    }

    public NsapRecord(Name name, int dclass, long ttl, String address) {
        super(name, Type.NSAP, dclass, ttl);
        // An invalid address string makes the constructor throw instead of creating a record with
        // a null address.
        this.address = parseNsap(address);
        if (this.address == null) {
            throw new IllegalArgumentException("invalid NSAP address " + address);
        }
    }

    // Parses "0x"-prefixed hex digits, skipping dots; an odd digit count is invalid
    private static final byte[] parseNsap(String s) {
        // The prefix match ignores case, so "0X47" is accepted too. A string of just "0x" yields
        // an empty array, not null.
        if (!s.regionMatches(true, 0, "0x", 0, 2)) {
            return null;
        } else {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            boolean partial = false;
            byte current = 0;

            for (int i = 2; i < s.length(); ++i) {
                char c = s.charAt(i);
                // '.' is skipped as a separator. For example, "0x47.0005" yields bytes 47 00 05.
                if (c != '.') {
                    // Any character that is not a hex digit, except '.', rejects the whole string.
                    int value = Character.digit(c, 16);
                    if (value == -1) {
                        return null;
                    }

                    if (partial) {
                        // The second digit is added to the shifted first one. For "0xF1", current
                        // is (byte)0xF0 = -16, and 1 + -16 = -15; write keeps only the low 8 bits,
                        // so 0xF1 is stored.
                        value += current;
                        bytes.write(value);
                        partial = false;
                    } else {
                        // The first digit of a pair is kept, shifted into the high four bits,
                        // until its partner arrives.
                        current = (byte) (value << 4);
                        partial = true;
                    }
                }
            }

            if (partial) {
                return null;
            } else {
                return bytes.toByteArray();
            }
        }
    }

    @Override
    Record newEmptyRecord() {
        return new NsapRecord();
    }

    @Override
    void rrFromString(Tokenizer st, Name origin) throws IOException {
        String s = st.getString();
        this.address = parseNsap(s);
        if (this.address == null) {
            // Bad text is reported through the tokenizer's exception, which carries the offending
            // string.
            throw st.exception("invalid NSAP address " + s);
        }
    }

    @Override
    void rrFromWire(DNSInput in) throws IOException {
        // The address takes every byte left in the record data, with no length prefix.
        this.address = in.readByteArray();
    }

    @Override
    void rrToWire(DNSOutput out, Compression c, boolean canonical) {
        out.writeByteArray(this.address);
    }

    @Override
    String rrToString() {
        return "0x" + Hex.encode(this.address);
    }

    public String getAddressString() {
        return Record.byteArrayToString(this.address, false);
    }
}
