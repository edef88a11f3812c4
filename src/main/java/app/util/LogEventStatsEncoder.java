/*
 * Encoder singleton for log event statistics. Its static block tags logEventKey, eventCount and
 * inferenceDurationStats with 1 to 3 in call order, and encode checks the value and casts the
 * context before throwing.
 */
package app.util;

import common.ProtoEncoding;
import fields.EncodedField;
import helpers.ObjectEncodingUtil;

public final class LogEventStatsEncoder implements rb.d_2 {
    public static final LogEventStatsEncoder instance = new LogEventStatsEncoder();

    // Field descriptors, each tagged with its proto number.
    static {
        // The builder chains through each call, so numbering follows call order.
        EncodedField builder = rb.c_2.a("logEventKey");
        ProtoTag tag = new ProtoTag();
        tag.number = 1;
        builder = ProtoEncoding.tagAndBegin(tag, builder, "eventCount");
        tag = new ProtoTag();
        tag.number = 2;
        builder = ProtoEncoding.tagAndBegin(tag, builder, "inferenceDurationStats");
        tag = new ProtoTag();
        tag.number = 3;
        ProtoEncoding.tagLast(tag, builder);
    }

    private LogEventStatsEncoder() {
    }

    // Always throws after the type check.
    @Override
    public final void encode(Object value, Object context) {
        ObjectEncodingUtil.requireNonNull(value);
        // The context must be an rb.e_2, or ClassCastException is thrown.
        rb.e_2 encoderContext = (rb.e_2) context;
        throw new NullPointerException();
    }
}
