// Stand-in for the decoder state (Registers) of the protobuf runtime that Play Billing bundles: the
// last int, long and object a read left (used by the decoders merged into app.wire.WireUtils).
package com.google.android.gms.internal.play_billing;

public final class x_2 {
    public int a;
    public long b;
    public Object c;
}
