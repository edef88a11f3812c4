// Stand-in for the generated-message schema (MessageSchema) of the protobuf runtime that Play
// Billing bundles.
package com.google.android.gms.internal.play_billing;

public abstract class w1_2 implements e2_2 {
    /** Reads fields of message from data until limit or the end-group tag; returns the position reached. */
    public abstract int p(Object message, byte[] data, int position, int limit, int endGroup, x_2 registers);
}
