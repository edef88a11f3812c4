// Stand-in for the message schema (Schema) of the protobuf runtime that Play Billing bundles: what
// the decoders merged into app.wire.WireUtils ask of it.
package com.google.android.gms.internal.play_billing;

public interface e2_2 {
    /** Reads the fields in data[position, end) into message. */
    void a(Object message, byte[] data, int position, int end, x_2 registers) throws zzdc;

    /** A new, empty message. */
    Object zze();

    /** Makes the message immutable. */
    void zzf(Object message);
}
