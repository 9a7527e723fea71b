/*
 * Holds a DNS name, record type and class, built directly or read from a message stream, and
 * encodes them to wire bytes. The encoding is built once on first use and then cached. Equality
 * and hashing both compare those bytes, so two records are equal exactly when they encode
 * identically.
 */
package com.smaato.sdk.core.dns;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

final class DnsRecord {
    public final DnsName name;
    public final Record.Type type;
    final Record.Class dnsClass;

    private final boolean cacheFlush;
    private byte[] wireCache;

    /**
     * Defaults the class to IN and leaves the cache-flush flag off.
     */
    DnsRecord(final DnsName name,  final Record.Type type) {
        this(name, type, Record.Class.IN, false);
    }

    private DnsRecord(final DnsName name,  final Record.Type type,  final Record.Class dnsClass, final boolean cacheFlush) {
        this.name = Objects.requireNonNull(name);
        this.type = Objects.requireNonNull(type);
        this.dnsClass = Objects.requireNonNull(dnsClass);
        this.cacheFlush = cacheFlush;
    }

    /**
     * Reads fields in wire order: name, then type and class as unsigned 16-bit values. The whole
     * message array is given to DnsName.parse along with the stream.
     */
    DnsRecord(final DataInputStream dis,  final byte[] data) throws IOException {
        this.name = DnsName.parse(dis, data);
        this.type = Record.Type.getType(dis.readUnsignedShort());
        this.dnsClass = Record.Class.getClass(dis.readUnsignedShort());
        this.cacheFlush = false;
    }

    final byte[] toBytes() {
        if (this.wireCache == null) {
            final ByteArrayOutputStream baos = new ByteArrayOutputStream(512);
            final DataOutputStream dos = new DataOutputStream(baos);
            try {
                this.name.writeToStream(dos);
                dos.writeShort(this.type.getValue());
                // The cache-flush flag sets bit 15 of the class field; a class value of 1 with the
                // flag set becomes 0x8001, that is 32769.
                dos.writeShort(this.dnsClass.getValue() | (this.cacheFlush ? 1 << 15 : 0));
                dos.flush();
            } catch (IOException e) {
                // toBytes declares no checked exceptions, so the IOException from the in-memory
                // stream is rethrown unchecked.
                throw new RuntimeException(e);
            }
            // Name, type, class and the flag are final fields, so the cached bytes match them for
            // the object's life.
            this.wireCache = baos.toByteArray();
        }
        return this.wireCache;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DnsRecord)) {
            return false;
        }
        final DnsRecord dnsRecord = (DnsRecord) o;
        // Because this compares encoded bytes, the cache-flush flag counts toward equality.
        return Arrays.equals(this.toBytes(), dnsRecord.toBytes());
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.toBytes());
    }

    @Override
    public String toString() {
        return this.name.rawAce + ".\t" + this.dnsClass + '\t' + this.type;
    }
}
