// Stand-in for the repeated-field list (ProtobufList) of the protobuf runtime that Play Billing
// bundles.
package com.google.android.gms.internal.play_billing;

import java.util.List;

public interface c1_2 extends List<Object> {
}
