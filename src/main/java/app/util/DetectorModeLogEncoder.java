/*
 * Encoder singleton tied to a detector-mode log record. When the class loads it creates its
 * instance and builds three named field descriptors numbered 1 to 3. Its encode method checks the
 * value for null and casts the context before throwing.
 */
package app.util;

import common.ProtoEncoding;
import fields.EncodedField;
import helpers.ObjectEncodingUtil;

public final class DetectorModeLogEncoder implements rb.d_2 {
    /**
     * Assigned in the static block before the descriptors are built; the private constructor means
     * no other instance is created.
     */
    public static final DetectorModeLogEncoder instance;

    private DetectorModeLogEncoder() {
    }

    // Always throws after the type check.
    @Override
    public final void encode(Object value, Object context) {
        ObjectEncodingUtil.requireNonNull(value);
        // The cast requires the context to be an rb.e_2 and throws ClassCastException otherwise.
        rb.e_2 encoderContext = (rb.e_2) context;
        throw new NullPointerException();
    }

    // Field descriptors, each tagged with its proto number.
    static {
        instance = new DetectorModeLogEncoder();
        // Each builder returned by ProtoEncoding is passed to the next call, so the numbers 1, 2
        // and 3 apply in call order.
        EncodedField builder = rb.c_2.a("detectorMode");
        ProtoTag tag = new ProtoTag();
        tag.number = 1;
        builder = ProtoEncoding.tagAndBegin(tag, builder, "streamModeSmoothingRatio");
        tag = new ProtoTag();
        tag.number = 2;
        builder = ProtoEncoding.tagAndBegin(tag, builder, "rawSizeMaskEnabled");
        tag = new ProtoTag();
        tag.number = 3;
        ProtoEncoding.tagLast(tag, builder);
    }
}
