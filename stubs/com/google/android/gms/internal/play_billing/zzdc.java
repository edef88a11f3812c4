// Stand-in for the parse error (InvalidProtocolBufferException) of the protobuf runtime that Play
// Billing bundles.
package com.google.android.gms.internal.play_billing;

import java.io.IOException;

public class zzdc extends IOException {
    public zzdc(String message) {
        super(message);
    }

    /** Invalid UTF-8 in a string field. */
    public static zzdc b() {
        return new zzdc("A string of the message is not valid UTF-8.");
    }

    /** A negative length. */
    public static zzdc c() {
        return new zzdc("A length in the message is negative.");
    }

    /** A group without its end tag. */
    public static zzdc d() {
        return new zzdc("A group of the message has no matching end tag.");
    }

    /** The input ended inside a field. */
    public static zzdc e() {
        return new zzdc("The message ends inside a field.");
    }
}
