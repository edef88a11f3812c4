/*
 * Holds one shared encoder instance. Its static block chains field descriptors: starting from
 * "options", each createField call builds on the previous result, adding eventType under tag 1 and
 * errorCode under tag 2, and tag 3 is registered last.
 */
package app.util;

import app.checks.ObjectEncodingUtil;
import app.encoding.EncodedField;
import app.proto.ProtoEncoding;

public final class EventEncoder implements rb.d_2 {

    public static final EventEncoder INSTANCE;

    static {
        EventEncoder eventEncoder = new EventEncoder();
        INSTANCE = eventEncoder;

        EncodedField optionsField = rb.c_2.a("options");

        // Each ProtoTag gets its number before it is handed on, so tags 1, 2 and 3 follow the
        // chain's order.
        ProtoTag tag = new ProtoTag();
        tag.tag = 1;
        EncodedField encoding = ProtoEncoding.createField(
                tag, optionsField, "eventType");

        ProtoTag sideFunctionOffsetField = new ProtoTag();
        sideFunctionOffsetField.tag = 2;
        EncodedField field1 = ProtoEncoding.createField(
                sideFunctionOffsetField, encoding, "errorCode");

        ProtoTag methodCallField = new ProtoTag();
        methodCallField.tag = 3;
        ProtoEncoding.registerField(methodCallField, field1);
    }

    private EventEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) {
        ObjectEncodingUtil.checkNotNull(value);

        rb.e_2 objectEncoderContext = (rb.e_2) context;

        throw null;
    }
}
