// Stand-in for the immutable byte string (ByteString) of the protobuf runtime that Play Billing
// bundles.
package com.google.android.gms.internal.play_billing;

import java.util.Arrays;

public final class f0_2 {
    /** The empty byte string. */
    public static final f0_2 b = new f0_2(new byte[0]);

    private final byte[] bytes;

    private f0_2(byte[] bytes) {
        this.bytes = bytes;
    }

    /** A copy of data[offset, offset + length). */
    public static f0_2 s(int offset, int length, byte[] data) {
        return new f0_2(Arrays.copyOfRange(data, offset, offset + length));
    }

    /** The byte at index. */
    public byte c(int index) {
        return bytes[index];
    }

    /** The number of bytes. */
    public int f() {
        return bytes.length;
    }
}
