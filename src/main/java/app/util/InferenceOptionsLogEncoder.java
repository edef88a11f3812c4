/*
 * Encoder singleton for an inference options log event. Its static block tags the descriptors
 * inferenceCommonLogEvent, options and imageInfo with 1, 2 and 3, and encode checks the value and
 * casts the context before throwing.
 */
package app.util;

import common.ProtoEncoding;
import fields.EncodedField;
import helpers.ObjectEncodingUtil;

public final class InferenceOptionsLogEncoder implements rb.d_2 {
    public static final InferenceOptionsLogEncoder instance = new InferenceOptionsLogEncoder();

    private InferenceOptionsLogEncoder() {
    }

    // Always throws after the type check.
    @Override
    public final void encode(Object obj, Object obj2) {
        ObjectEncodingUtil.requireNonNull(obj);
        // The second argument must be an rb.e_2, or ClassCastException is thrown.
        rb.e_2 encoderContext = (rb.e_2) obj2;
        throw new NullPointerException();
    }

    // Field descriptors, each tagged with its proto number.
    static {
        // Each returned builder is passed to the next call, so numbering follows call order.
        EncodedField builder = rb.c_2.a("inferenceCommonLogEvent");
        ProtoTag protoTag = new ProtoTag();
        protoTag.number = 1;
        builder = ProtoEncoding.tagAndBegin(protoTag, builder, "options");
        protoTag = new ProtoTag();
        protoTag.number = 2;
        builder = ProtoEncoding.tagAndBegin(protoTag, builder, "imageInfo");
        protoTag = new ProtoTag();
        protoTag.number = 3;
        ProtoEncoding.tagLast(protoTag, builder);
    }
}
