/*
 * Checks the SDK's NSAP and DNSKEY records against fixed wire bytes and text, and checks DNSKEY
 * key tags, public keys and multi-line output against dnsjava's own DNSKEYRecord built from the
 * same fields.
 */
package com.ixvirex.sdk.dns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.security.KeyPairGenerator;
import java.security.PublicKey;

import org.junit.Test;
import org.xbill.DNS.DClass;
import org.xbill.DNS.Name;
import org.xbill.DNS.Options;
import org.xbill.DNS.TextParseException;
import org.xbill.DNS.Type;

public class RecordTest {
    private static final Name NAME = Name.fromConstantString("example.com.");

    /**
     * Flags 257 and protocol 3 are fixed; only the algorithm and key bytes vary.
     */
    private static DNSKEYRecord key(int alg, byte[] key) {
        return new DNSKEYRecord(NAME, DClass.IN, 3600, 257, 3, alg, key);
    }

    /**
     * dnsjava's footprint is its key tag, computed by its own code, so the two can be compared.
     */
    private static int dnsjavaFootprint(DNSKEYRecord r) {
        return new org.xbill.DNS.DNSKEYRecord(NAME, DClass.IN, 3600, r.flags, r.proto, r.alg, r.key).getFootprint();
    }

    @Test
    public void nsapFromTextAndWire() throws Exception {
        // The dots are ignored, and the hex pairs 47 00 05 80 00 5a 00 give seven bytes.
        Record fromText = Record.fromString(NAME, Type.NSAP, DClass.IN, 3600, "0x47.0005.80.005a00", null);
        byte[] rdata = {0x47, 0x00, 0x05, (byte) 0x80, 0x00, 0x5a, 0x00};
        assertArrayEquals(rdata, fromText.rdataToWireCanonical());
        // The text form puts 0x in front of upper-case hex with no dots.
        assertEquals("example.com.\t3600\tIN\tNSAP\t0x47000580005A00", fromText.toString());
        assertEquals(fromText.toString(), Record.newRecord(NAME, Type.NSAP, DClass.IN, 3600, rdata).toString());
        // Three hex digits cannot make whole bytes, so parsing throws TextParseException.
        assertThrows(TextParseException.class, () -> Record.fromString(NAME, Type.NSAP, DClass.IN, 3600, "0x470", null));
        // Text without the 0x prefix is refused by the constructor.
        assertThrows(IllegalArgumentException.class, () -> new NsapRecord(NAME, DClass.IN, 3600, "47.0005"));
        NsapRecord raw = (NsapRecord) Record.newRecord(NAME, Type.NSAP, DClass.IN, 3600, new byte[]{'A', 5, '"', (byte) 200});
        // 'A' stays as it is, 5 becomes \005, '"' gets a backslash, and 200 becomes \200.
        assertEquals("A\\005\\\"\\200", raw.getAddressString());
    }

    @Test
    public void keyTagMatchesDnsjava() throws Exception {
        DNSKEYRecord fromText = (DNSKEYRecord) Record.fromString(NAME, Type.DNSKEY, DClass.IN, 3600, "257 3 8 AwEAAcNE ZWRrZXk=", null);
        // Flags 257 give 1 and 1, then protocol 3 and algorithm 8; the key bytes follow, with both
        // Base64 tokens joined.
        assertArrayEquals(new byte[]{1, 1, 3, 8, 3, 1, 0, 1, (byte) 0xc3, 0x44, 0x65, 0x64, 0x6b, 0x65, 0x79}, fromText.rdataToWireCanonical());
        assertEquals(dnsjavaFootprint(fromText), fromText.getKeyTag());
        DNSKEYRecord alg1 = key(1, new byte[]{1, 2, 0x12, 0x34, 0x56});
        // For algorithm 1 the tag is the 16 bits before the last key byte: 0x12 and 0x34 in front
        // of 0x56 give 0x1234.
        assertEquals(0x1234, alg1.getKeyTag());
        assertEquals(dnsjavaFootprint(alg1), alg1.getKeyTag());
        // A key of odd length makes the tag sum end on a lone byte.
        DNSKEYRecord odd = key(8, new byte[]{(byte) 0xff, (byte) 0xff, (byte) 0xff});
        assertEquals(dnsjavaFootprint(odd), odd.getKeyTag());
    }

    @Test
    public void publicKeyAndMultilineText() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        PublicKey publicKey = generator.generateKeyPair().getPublic();
        // dnsjava turns the generated RSA key into DNSKEY key bytes.
        byte[] keyData = new org.xbill.DNS.DNSKEYRecord(NAME, DClass.IN, 3600, 257, 3, 8, publicKey).getKey();
        DNSKEYRecord record = key(8, keyData);
        // The record must turn those bytes back into an equal PublicKey.
        assertEquals(publicKey, record.getPublicKey());
        // The option is global in dnsjava, so finally unsets it to keep other tests on single-line
        // output.
        Options.set("multiline");
        try {
            assertTrue(record.rrToString().startsWith("257 3 8 (\n\t"));
            // Multi-line output opens with a parenthesis and ends with the key tag as a comment.
            assertTrue(record.rrToString().endsWith(" ; key_tag = " + record.getKeyTag()));
        } finally {
            Options.unset("multiline");
        }
    }

    @Test
    public void headerOnlyKeyHasNoKey() throws Exception {
        // Flags 256 (bytes 1 and 0), protocol 3, algorithm 8, and no key bytes.
        byte[] header = {1, 0, 3, 8};
        KeyRecordBase record = (KeyRecordBase) Record.newRecord(NAME, Type.DNSKEY, DClass.IN, 3600, header);
        assertNull(record.getKey());
        // A record with no key still writes back the same four header bytes.
        assertArrayEquals(header, record.rdataToWireCanonical());
    }
}
